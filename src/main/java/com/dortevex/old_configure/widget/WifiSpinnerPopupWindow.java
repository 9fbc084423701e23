package com.dortevex.old_configure.widget;

import android.content.Context;

import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.WifiListSpinnerPopupWindow;

import java.util.List;

/**
 * The Wi-Fi input's drop-down of scanned networks: the list popup, a tapped row handed on as the
 * network it shows.
 */
public class WifiSpinnerPopupWindow extends WifiListSpinnerPopupWindow {

    public interface OnWifiSpinnerClick {
        void onWifiItemClick(ScannedWifiInfo wifi);
    }

    public WifiSpinnerPopupWindow(Context context, List<ScannedWifiInfo> wifiList, OnWifiSpinnerClick click) {
        super(context, wifiList, (parent, view, position, id) ->
                click.onWifiItemClick((ScannedWifiInfo) parent.getItemAtPosition(position)));
    }
}
