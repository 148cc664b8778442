/*
 * View contract for the launch screen, used to move on to the main screen.
 */
package com.study.english1569.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface ILauncherView extends BaseView {

    void toMain();
}
