/*
 * Main-screen presenter contract: fetch service keys by type and load first-run content.
 */
package com.study.english1569.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface IMainPresenter extends BasePresenter {

    //请求百度token需要的key、secret
    void queryBaiduKey(String typeKey);

    void loadInitialData(Context context);
}
