package com.viterbi.common.base;

/** Stand-in for the maker's framework view: presenters show and hide the loading dialog through it. */
public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
