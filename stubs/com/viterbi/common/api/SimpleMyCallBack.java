package com.viterbi.common.api;

import android.util.Log;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

/** Stand-in for the maker's request callback: onNext gets the JSON tree; a failure logs and toasts. */
public abstract class SimpleMyCallBack {

    public abstract void onNext(Object response);

    public void onError(APIException ex) {
        Log.e("SimpleMyCallBack", "request failed", ex);
        ToastUtils.showShort("网络请求失败");
    }
}
