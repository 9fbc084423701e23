package com.dortevex.renvevik.robovac.vaction;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

/**
 * What the robovac controller view model asks of its page: the start/pause and find-me loading,
 * the find-me animation, the main, sub and speed panels, the mode tabs and the map.
 */
public interface RobovacControllerViewAction extends BaseViewAction {
    void showStartPauseLoading();

    void hideStartPauseLoading();

    void showFindMeLoading();

    void hideFindMeLoading();

    void startFindMeAnimation();

    void stopFindMeAnimation();

    boolean isSwitchingPanel();

    void openMap();

    void showMainPanel();

    void hideMainPanel();

    void refreshMainPanel();

    void showSubPanel();

    void hideSubPanel();

    void showSpeedPanel();

    void hideSpeedPanel();

    void selectSpeed(int speed);

    void enableSpeedSwitch();

    void disableSpeedSwitch();

    void showModeTabs();

    void hideModeTabs();

    void enableModeTabs();

    void disableModeTabs();

    void refreshModeTabs();

    void selectModeTab(int index);

    void clearModeTabSelection();

    void showMapArea();
}
