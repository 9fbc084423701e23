/*
 * Drives the control page of one bulb whose state is a single brightness value plus an on/off
 * flag. onCreate registers this object as a data observer and a working-status listener on the
 * bulb, and release removes both. The toggle, the brightness slider and the favorites, schedule
 * and list buttons turn into bulb commands or navigation. Device reports flow back through
 * onDataChanged and onWorkingChanged into the two observable flags and the view action. The
 * luminance and lastBrightnessActionTime fields are shared between the slider and device reports,
 * so a report that arrives right after a drag does not undo the value the user just set.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.OnOffOption;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.model.T1011Model;
import com.dortevex.renvevik.bulb.ui.dialog.BulbEditFavoriteDialog;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.vaction.T1011ViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.AlertItemView;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.WeakSignalUtils;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

/**
 * <pre>
 *     desc   :Bulb t1011 页面操作 ViewModel
 * </pre>
 *
 */
public class BulbT1011ControllerVModel
        extends BaseViewModel<T1011Model, T1011ViewAction>
        implements OnDataObserver<Bulb>,
        OnWorkingStatusListener<Bulb>,
        BulbView.OnBulbCheckListener,
        BulbView.OnBulbBrightnessListener {

    /**
     * Cached brightness, seeded from bulb.getLum() in the constructor. It is overwritten by user
     * drags and by device reports, and it is read when building a favorite and when refreshing the
     * view.
     */
    private int luminance = 100;
    private Bulb bulb = null;
    /**
     * Bound flag for the layout; onWorkingChanged sets it from bulb.isAvailable().
     */
    public ObservableBoolean networkOnline = new ObservableBoolean();
    /**
     * Bound flag for the layout; onDataChanged sets it from hasWorkingDevice().
     */
    public ObservableBoolean powerOn = new ObservableBoolean();
    /**
     * Stays -1 until the first user drag, and is then stamped with the wall-clock time of each
     * drag.
     */
    private long lastBrightnessActionTime = -1;


    /**
     * The bulb must be non-null because getLum() is read here. The alert-close observer starts at
     * construction, while the device observers wait for onCreate.
     */
    public BulbT1011ControllerVModel(Activity activity, Bulb bulb, T1011ViewAction viewAction) {
        super(activity, viewAction);
        this.bulb = bulb;
        this.luminance = bulb.getLum();
        observeAlertDialogClose();
    }

    @Override
    protected T1011Model createModel() {
        return null;
    }

    /**
     * Stores the current luminance in the item's duration field and derives the glow image and the
     * action from that same number. For example, luminance 60 gives duration 60, the glow colour
     * for 60, and an action with luminous 60.
     */
    private BulbFavoriteItem createFavoriteItem() {
        BulbFavoriteItem item = new BulbFavoriteItem();
        item.setDuration(luminance);
        item.setImageRes(BulbColorUtils.getGlowColor(item.getDuration()));
        item.setActionOption(buildFavoriteAction(item.getDuration()));
        return item;
    }

    /**
     * Nests the brightness and on/off options into a light option, then wraps that in the favorite
     * action. Because on_off is fixed to 1, every favorite built here turns the light on.
     */
    private FavoriteActionOption buildFavoriteAction(int luminous) {
        LuminousOption luminousOption = new LuminousOption();
        luminousOption.luminous = luminous;
        OnOffOption onOffOption = new OnOffOption();
        onOffOption.on_off = 1;
        LightOption lightOption = new LightOption();
        lightOption.luminous_option = luminousOption;
        lightOption.onoff_option = onOffOption;
        FavoriteActionOption actionOption = new FavoriteActionOption();
        actionOption.light_option = lightOption;
        return actionOption;
    }

    private void observeAlertDialogClose() {
        // The cast requires activity to be an AppCompatActivity.
        LiveEventBus.get("alertDialogChannelEventClose", Boolean.class).observe(((AppCompatActivity) activity), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDontRemindMeChecked) {
                activity.findViewById(R.id.alert_view).setVisibility(View.GONE);
                WeakSignalUtils.updateWeakSignalExpiry(UserBean.getUserBean().realmGet$id(), bulb.getId(), isDontRemindMeChecked);
            }
        });
    }

    /**
     * Runs on every device report. The alert appears only when the signal index is at or below -65
     * and the current time has reached the stored remind time. For example, an index of -70 past
     * that time shows the alert, while an index of -60 never does. After showing, the expiry is
     * updated with false, the same call the close observer makes with the checkbox value.
     */
    private void showWeakSignalAlert() {
        boolean wifiWeak = bulb.getIndex() <= -65;
        boolean overOneDay = System.currentTimeMillis() >= SpHelper.getWeakSignalRemindTime(UserBean.getUserBean().realmGet$id(), bulb.getId());
        if (wifiWeak && overOneDay) {
            AlertItemView alertView = activity.findViewById(R.id.alert_view);
            alertView.setAlertText(activity.getString(R.string.bulb_signal_weak_dialog_title));
            alertView.setDialogTitle(activity.getString(R.string.bulb_signal_weak_dialog_title));
            alertView.setDialogText(activity.getString(R.string.bulb_signal_weak_dialog_content));
            alertView.setBigDialogIconRes(R.drawable.bulb_img_signal);
            alertView.setVisibleDontRemindMeCb(true);
            // The 10 dp offset is converted to pixels before being used as a translation.
            alertView.setTranslationY(SizeUtils.dp2px(10.0F));
            alertView.setVisibility(View.VISIBLE);
            WeakSignalUtils.updateWeakSignalExpiry(UserBean.getUserBean().realmGet$id(), bulb.getId(), false);
        }
    }

    /**
     * Turning on goes through sendCommandSilently(null) and turning off through sendCommand(null).
     * Both paths then report the same analytics event with a TurnOn or TurnOff label.
     */
    @Override
    public void onBulbCheckChanged(boolean checked) {
        if (checked) {
            bulb.sendCommandSilently(null);
            LogUtil.debug(this, "onBulbCheckChange() ===mController.turnOn 100");
        } else {
            bulb.sendCommand(null);
            LogUtil.debug(this, "onBulbCheckChange() ===mController.turnOff");
        }
        RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), checked ? "TurnOn" : "TurnOff");
    }

    /**
     * Undoes the two registrations made in onCreate, after the base class has released its own
     * state.
     */
    @Override
    public void release() {
        super.release();
        bulb.unregisterDataChangeObserver(this);
        bulb.removeWorkingStatusListener(this);
    }

    public Bulb getBulb() {
        return bulb;
    }

    /**
     * Opens the favorite editor in add mode, prefilled from the current luminance and this bulb's
     * id. The title string resource id is what gets stored in selectedIndex.
     */
    public void onAddFavoriteClick(View v) {
        BulbFavoriteItem item = createFavoriteItem();
        BulbEditFavoriteDialog dialog = new BulbEditFavoriteDialog(activity);
        BulbFavoritesDialogViewModel vm = new BulbFavoritesDialogViewModel(activity);
        vm.dialogData.favoriteItem.set(item);
        vm.dialogData.selectedIndex.set(R.string.bulb_favorites_dialog_title_add_to_favorites);
        vm.setAddMode(true);
        vm.setDeviceId(bulb.getId());
        dialog.setViewModel(vm);
        dialog.show();
    }

    /**
     * Uses Math.abs on the time gap. While lastBrightnessActionTime is still -1, the gap is about
     * the current epoch time, so reports are always accepted. For example, a report that arrives
     * 400 ms after a drag is ignored, and one that arrives 1500 ms after is accepted.
     */
    @Override
    public void onDataChanged(Bulb device) {
        // ignore reported brightness shortly after the user changed it
        if (Math.abs(System.currentTimeMillis() - lastBrightnessActionTime) > 1000)
            luminance = device.getLum();
        powerOn.set(device.hasWorkingDevice());
        // Both view updates receive the local luminance, not device.getLum(), so any report
        // suppressed above does not move the slider back.
        viewAction.updateLightState(device.hasWorkingDevice(), luminance);
        viewAction.setModeValue(luminance);
        LogUtil.debug(this, "deviceStatusChanged()" + "mBulbUpActionTime = " + lastBrightnessActionTime + ", mLum = " + luminance + " bulb = " + device);
        showWeakSignalAlert();
    }

    /**
     * An event with what equal to 0 is dropped, and so is any change the user did not make. Only
     * real drags send setLum2, update luminance, and stamp the time used by onDataChanged.
     */
    @Override
    public void onBrightnessChanged(int what, int progress, boolean fromUser) {
        if (what == 0) {
            return;
        }
        if (fromUser) {
            luminance = progress;
            bulb.setLum2(progress, null);
            lastBrightnessActionTime = System.currentTimeMillis();
            LogUtil.debug(this, "onBrightnessChange() ===mController.setLumAndColorTemp() = " + progress + ", mBulbUpActionTime = " + lastBrightnessActionTime);
            RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBrightness");

        }
    }

    /**
     * Passes the bulb id under the "deviceId" key to the favorites list route.
     */
    public void onFavoritesListClick(View v) {
        Bundle args = new Bundle();
        args.putString("deviceId", bulb.getId());
        Utils.navigate("/bulb/favorites/list", args);
    }

    /**
     * The switch state and the online flag both come from device.isAvailable().
     */
    @Override
    public void onWorkingChanged(Bulb device, boolean netWorkStatus) {
        viewAction.setSwitchState(device.isAvailable());
        networkOnline.set(device.isAvailable());
        LogUtil.debug(this, "networkStatusChange() device = " + device);

    }


    /**
     * Pairs with release; without these registrations, neither onDataChanged nor onWorkingChanged
     * is ever called.
     */
    @Override
    public void onCreate() {
        bulb.registerDataChangeObserver(this);
        bulb.addWorkingStatusListener(this);
    }

    public void onScheduleClick(View v) {
        ARouterUtils.startRouteWithDeviceId("/bulb/schedule", bulb.getId());
        LogUtil.debug(this, "onScheduleClick()");
    }
}
