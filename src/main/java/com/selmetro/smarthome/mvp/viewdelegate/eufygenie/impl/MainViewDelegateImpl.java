/*
 * Binds one listener to five home-screen buttons and to the music-mode switch, so the listener
 * must implement both View.OnClickListener and SwitchView.OnStateChangedListener.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import android.view.View;

import com.selmetro.smarthome.R;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.IMainViewDelegate;

public class MainViewDelegateImpl extends BaseViewDelegate implements IMainViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnClickListener((View.OnClickListener) listener
                , R.id.bt_amazon_alexa
                , R.id.ll_spotify
                , R.id.bt_bluetooth_devices
                , R.id.bt_explore_more
                , R.id.bt_pandora
        );

        // The second cast runs only when the switch is found in the layout, so a layout without
        // the switch needs only the click interface.
        SwitchView switchView = (SwitchView) holder.findViewById(R.id.switch_music_mode);
        if (switchView != null) {
            switchView.setOnStateChangedListener((SwitchView.OnStateChangedListener) listener);
        }
    }
}
