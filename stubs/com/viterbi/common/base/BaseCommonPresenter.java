package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the maker's framework presenter with a view, the network client and a Gson.
 * newMyConsumer runs a request on io, answers on the main thread and hides the view's loading at the end.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    protected Gson mGson = new Gson();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    public void newMyConsumer(Observable<?> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(callBack::onNext, e -> callBack.onError(new APIException(e.getMessage(), e)));
    }
}
