/*
 * Drives the bulb's light-effect screen: it builds the top, middle and bottom layouts, turns a
 * chosen mode index into a running effect, and opens or closes the effect panel. Mode indices are
 * 0 white, 1 color, 2 scene, 3 flow and 4 music, each started by its own abstract method. The
 * layouts and this class call back into one another through the listener interfaces it implements.
 * The layout fields stay null until initLayouts runs, so it must be called before any callback or
 * lifecycle method. The effect-panel visibility is a static flag on BaseBulbLayout, so all screens
 * share it.
 */
package com.dortevex.renvevik.bulb.vmodel.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.layout.BaseBulbLayout;
import com.dortevex.renvevik.bulb.ui.layout.BulbBottomLayout;
import com.dortevex.renvevik.bulb.ui.layout.BulbMiddleLayout;
import com.dortevex.renvevik.bulb.ui.layout.BulbTopLayout;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBottomListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbEffectListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IDeviceStatusClickListener;
import com.dortevex.renvevik.bulb.ui.widget.BulbSelectView;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.WeakSignalUtils;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.OfflineUtils;

import io.reactivex.disposables.Disposable;

/**
 * Subclasses supply the five start methods for the effect modes and the music start/stop behavior.
 */
public abstract class BaseEffectVModel extends BaseViewModel implements IBulbEffectListener, IBulbModeChangeListener,
        IBottomListener, BulbSelectView.OnModeClickListener, IDeviceStatusClickListener {
    /**
     * The device this screen controls; given at construction and used for ids, product code and
     * availability.
     */
    protected Bulb bulb = null;
    protected BulbBottomLayout bottomLayout = null;
    protected BulbMiddleLayout middleLayout = null;
    protected BulbTopLayout topLayout = null;
    /**
     * Index of the mode shown now, or -1 before any mode has been applied; onModeChanged sets it.
     */
    protected int currentMode = -1;

    /**
     * Handle of the effect started by the last onModeClick; it is disposed before a new effect
     * starts and on destroy, so that only one effect runs at a time.
     */
    private Disposable modeDisposable = null;

    /**
     * Exit confirmation for music mode, built on first need and reused on later stops.
     */
    private EufyDialog dialog = null;


    /**
     * Resets the shared effect-panel flag so that a new screen starts with the panel closed.
     */
    public BaseEffectVModel(Activity context, Bulb bulb) {
        super(context);
        this.bulb = bulb;
        BaseBulbLayout.setEffectShow2(false);
        observeDialogClose();
    }

    /**
     * When a close event arrives on the bus, dismisses the top alert and updates the weak-signal
     * expiry for this user and bulb, passing on the event's flag. The observer is bound to the
     * activity's lifecycle, so the activity must be an AppCompatActivity or the cast fails.
     */
    private void observeDialogClose() {
        LiveEventBus.get("alertDialogChannelEventClose", Boolean.class).observe((AppCompatActivity) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isCloseCurrent) {
                topLayout.dismissAlertDialog3();
                WeakSignalUtils.updateWeakSignalExpiry(UserBean.getUserBean().realmGet$id(), bulb.getId(), isCloseCurrent);
            }
        });
    }


    /**
     * Only an unavailable bulb brings up the offline dialog; an available one only logs.
     */
    @Override
    public void onDeviceStatusClick2() {
        if (bulb == null) return;
        LogUtil.debug(this, "onDeviceStatusClick() isOnline = " + bulb.isAvailable());
        if (!bulb.isAvailable()) {
            OfflineUtils.showOfflineDialog(activity, getBulb().getProductCode());
        }
    }

    /**
     * Keeps the three layouts and currentMode in step; the layouts are updated before currentMode
     * changes.
     */
    @Override
    public void onModeChanged(int mode) {
        LogUtil.debug(this, "onModeChange() mode = " + mode);
        topLayout.updateModeTitle(mode);
        middleLayout.applyMode(mode);
        bottomLayout.switchEffect(mode);
        currentMode = mode;
    }

    /**
     * Disposes the running effect after the parent's cleanup, and nulls the handle so a second
     * destroy does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != modeDisposable) {
            modeDisposable.dispose();
            modeDisposable = null;
        }
        middleLayout.setBrightnessChangeListener(topLayout);
    }

    /**
     * Undoes onEffectStarted: clears the shared flag and restores each layout for currentMode.
     */
    protected void closeEffect() {
        LogUtil.debug(this, "closeEffect()");
        topLayout.dismissAlertDialog3();
        BaseBulbLayout.setEffectShow2(false);
        bottomLayout.showEffect(currentMode);
        middleLayout.dismissModeSelect(currentMode);
        topLayout.startStatusHideAnimation(currentMode);
    }

    public Bulb getBulb() {
        return bulb;
    }


    /**
     * Opens the effect panel for currentMode, and in music mode also begins music playback.
     */
    @Override
    public void onEffectStarted() {
        BaseBulbLayout.setEffectShow2(true);
        bottomLayout.showBottomLayout(currentMode);
        middleLayout.setModeAnimated(currentMode);
        topLayout.showModeTitle(currentMode);

        // mode 4 is the music mode
        if (currentMode == 4) {
            startMusicEffect();
        }
    }

    /**
     * Must run before the other methods, since it creates the layouts they use. The middle layout
     * starts sending brightness changes to the top layout.
     */
    public void initLayouts(View model) {
        // 初始化上方布局
        topLayout = new BulbTopLayout(model, this);
        // 初始化中间布局布局
        middleLayout = new BulbMiddleLayout(model, this, this);
        // 初始化底部布局的
        bottomLayout = new BulbBottomLayout(model, false, this,
                this, bulb.getProductCode(), bulb.getId());
        topLayout.setTitle(bulb.getAliasName());
        middleLayout.setDisplayMode(bulb.getProductCode());
        middleLayout.setBrightnessListener(topLayout);
    }

    public boolean isLayoutVisible() {
        return BaseBulbLayout.getEffectShow();
    }

    /**
     * Leaving music mode needs a confirmation dialog only when the bulb is available and either
     * its product code differs from the one compared or it is connected; in every other case music
     * stops and the panel closes at once. Leaving any other mode closes the panel directly.
     */
    @Override
    public void onEffectStopped() {
        LogUtil.debug(this, "onCloseEffectClick() mCurrentMode = " + currentMode);

        if (4 == currentMode) {
            if (null != bulb && bulb.isAvailable() && (!TextUtils.equals("T1013",
                    bulb.getProductCode()) || bulb.isConnected())) {
                if (dialog == null) {
                    EufyDialog.Builder builder = new EufyDialog.Builder();
                    builder.setContentRes(R.string.bulb_1013_music_dialog_exit);
                    builder.setTitleRes(R.string.common_cancel);
                    builder.setSubtitleRes(R.string.common_ok_all_caps);
                    builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        // Only the second button stops the music and closes the panel; the first
                        // button just dismisses the dialog.
                        @Override
                        public void onSecondClick(EufyDialog dialog, View v) {
                            super.onSecondClick(dialog, v);
                            stopMusicEffect(true);
                            closeEffect();
                        }
                    });
                    dialog = builder.build(activity);
                }
                dialog.show();
            } else {

                stopMusicEffect(true);
                closeEffect();
            }
        } else {
            closeEffect();
        }

    }

    /**
     * Disposes the previous effect, stops music unless music mode (4) was chosen, then keeps the
     * new effect's handle. An index outside 0 to 4 starts nothing, but the mode-set event is still
     * reported.
     */
    @Override
    public void onModeClick(int mode) {
        LogUtil.debug(this, "onModeClick() mode = " + mode + ", mCurrentMode = " + currentMode);
        if (null != modeDisposable) {
            modeDisposable.dispose();
        }

        if (mode != 4) {
            stopMusicEffect(false);
        }

        switch (mode) {
            case 0:
                modeDisposable = startWhiteEffect(this);
                break;

            case 1:
                modeDisposable = startColorEffect(this);
                break;

            case 2:
                modeDisposable = startSceneEffect(this);
                break;

            case 3:
                modeDisposable = startFlowEffect(this);
                break;

            case 4:
                modeDisposable = startMusicEffectMode(this);
                break;

            default:
                break;
        }

        RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBulbMode");

    }

    /**
     * 开始音乐效果
     */
    protected abstract void startMusicEffect();

    /**
     * 停止音乐特效
     */
    protected abstract void stopMusicEffect(boolean isChannelDisConnect);

    /**
     * Each start method begins its effect, reports back through the listener, and returns a handle
     * that cancels it.
     */
    abstract Disposable startSceneEffect(IBulbModeChangeListener listener);

    abstract Disposable startWhiteEffect(IBulbModeChangeListener listener);

    abstract Disposable startColorEffect(IBulbModeChangeListener listener);

    abstract Disposable startFlowEffect(IBulbModeChangeListener listener);

    abstract Disposable startMusicEffectMode(IBulbModeChangeListener listener);

}
