package com.study.english1569.ui.mime.launcher;

/**
 * Nothing has to load before the main screen, so launch data is ready at once.
 */
public class LauncherPresenter implements ILauncherPresenter {
    private final ILauncherView view;

    public LauncherPresenter(ILauncherView view) {
        this.view = view;
    }

    @Override
    public void loadLaunchData() {
        view.toMain();
    }
}
