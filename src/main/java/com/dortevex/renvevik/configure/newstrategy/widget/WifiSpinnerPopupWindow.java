package com.dortevex.renvevik.configure.newstrategy.widget;

import android.content.Context;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.WifiListSpinnerPopupWindow;

import java.util.List;

/**
 * The Wi-Fi input's drop-down of scanned networks: the list popup, a chosen row handed on as the
 * network it shows.
 */
public class WifiSpinnerPopupWindow extends WifiListSpinnerPopupWindow {

    public interface OnWifiSpinnerClick {
        void onWifiSelected(ScannedWifiInfo wifi);
    }

    public WifiSpinnerPopupWindow(Context context, List<ScannedWifiInfo> wifiList, OnWifiSpinnerClick click) {
        super(context, wifiList, (parent, view, position, id) ->
                click.onWifiSelected((ScannedWifiInfo) parent.getItemAtPosition(position)));
    }
}
