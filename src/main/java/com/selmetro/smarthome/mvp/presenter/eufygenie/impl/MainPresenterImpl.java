/*
 * Drives the device's main screen: it adapts rows to the product code and display language, guards
 * actions that need the device's IP, animates a dance view while playback is active and shows the
 * music-mode switch. Upgrade requests go to MainModelImpl, and everything else acts on views
 * through MainViewDelegateImpl. hideBlueToothDevices, setMusicMode and hideMusicMode all set the
 * ll_music_mode row's visibility, so whichever runs last decides it.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.SpotifyDanceView;
import com.dranetor.ui.widget.SwitchView;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.eufygenie.impl.MainModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.IMainPresenter;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.MainViewDelegateImpl;
import com.selmetro.smarthome.utils.AppUtils;

public class MainPresenterImpl extends BasePresenter<MainViewDelegateImpl, MainModelImpl>
        implements IMainPresenter {
    @Override
    public Class<MainViewDelegateImpl> getViewDelegateClass() {
        return MainViewDelegateImpl.class;
    }

    @Override
    public Class<MainModelImpl> getModelClass() {
        return MainModelImpl.class;
    }

    /**
     * A null or empty ip, both of which TextUtils.isEmpty treats as empty, counts as offline: the
     * method shows a confirm dialog about the phone and device being on different networks and
     * returns false. A non-empty ip returns true with no dialog, and the address itself is not
     * contacted.
     */
    @Override
    public boolean isGenieOnline(String ip, FragmentManager fragmentManager) {
        boolean result;
        result = !TextUtils.isEmpty(ip);
        if (!result) {
            DialogUtil.showConfirmDialog(fragmentManager, new ConfirmDialog.Builder()
                    .setStrMsgId(R.string.genie_main_spotify_when_device_and_phone_in_different_network)
                    .setPositiveTextId(R.string.eh_ok));
        }
        return result;
    }

    @Override
    public void hideBlueToothDevices(String productCode) {
        // Product code "T1241" shows the Bluetooth-devices entry, the music-mode row and their
        // dividers, and picks the pro artwork. Any other code, including null, hides them and uses
        // the default image; calling equals on the literal keeps a null code from throwing.
        mViewDelegate.setVisibility("T1241".equals(productCode)?View.VISIBLE:View.GONE,R.id.view_bluetooth_divider,R.id.bt_bluetooth_devices);
        mViewDelegate.setVisibility("T1241".equals(productCode)?View.VISIBLE:View.GONE,R.id.ll_music_mode,R.id.view_divider_music_mode);

        ImageView iv_genie = (ImageView)mViewDelegate.getView(R.id.iv_genie_main);
        iv_genie.setBackgroundResource("T1241".equals(productCode)?R.drawable.main_image_genie_pro:R.drawable.main_image_genie);

    }

    @Override
    public void upgrade(String deviceId, String component, int id, OnResponseListener listener) {
        mModel.upgrade(deviceId, component, id, listener);
    }

    public void setTitleTitle(String deviceName) {
        mViewDelegate.setTitleBarTitle(deviceName);
    }

    /**
     * A value of 0 hides and stops the view, and any other value shows and starts it; reading the
     * visibility back right after setting it keeps start and stop in step with what was set.
     */
    public void showSpotifyDanceView(int spotifyActive) {
        SpotifyDanceView sdv = (SpotifyDanceView) mViewDelegate.getView(R.id.sdv);
        sdv.setVisibility(spotifyActive == 0 ? View.GONE : View.VISIBLE);
        if (sdv.getVisibility() == View.GONE) {
            sdv.stop();
        } else {
            sdv.start();
        }
    }

    /**
     * Only hides rows when the app language is Japanese and never re-shows them, so for other
     * languages the current visibility is left as is.
     */
    public void hideItemForJapan() {
        if (AppUtils.isJaJpLanguage()){
            mViewDelegate.setVisibility(View.GONE,R.id.bt_pandora,R.id.view_divider_pandora);
            mViewDelegate.setVisibility(View.GONE,R.id.ll_spotify,R.id.view_divider_spotify);
        }
    }

    /**
     * The row is made visible before the switch is set, so it appears even for product codes where
     * hideBlueToothDevices had hidden it.
     */
    public void setMusicMode(boolean isOn) {
        mViewDelegate.setVisibility(View.VISIBLE,R.id.ll_music_mode,R.id.view_divider_music_mode);
        SwitchView musicMode = (SwitchView) mViewDelegate.getView(R.id.switch_music_mode);
        musicMode.setOpened(isOn);
    }

    public void hideMusicMode() {
        mViewDelegate.setVisibility(View.GONE,R.id.ll_music_mode,R.id.view_divider_music_mode);
    }
}
