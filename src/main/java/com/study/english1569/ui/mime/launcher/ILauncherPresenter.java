/*
 * Presenter contract for the launch screen: one call starts loading launch data.
 */
package com.study.english1569.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface ILauncherPresenter extends BasePresenter {

    void loadLaunchData();
}
