/*
 * Adds mode tracking and the music-mode permission flow to the base effect view model. Every start
 * method here records the mode being switched to in mode: white 0, color 1, scene 2, flow 3, music
 * 4. Each then arms a 3-second handler message that resets mode to -1, and a later switch restarts
 * that window. Entering music mode while the layout is visible runs requestAudioPermission, then
 * onPermissionResult, which starts music only when permission is granted, the product and
 * connection check passes, and audio focus is held. Every failure path stops music and shows an
 * alert. Audio focus changes re-enter the same path.
 */
package com.dortevex.renvevik.bulb.vmodel.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.device.device.bulb.Bulb;

import io.reactivex.disposables.Disposable;

import kr.co.namee.permissiongen.PermissionGen;

public abstract class BulbSelectVModel extends BaseEffectVModel {
    /**
     * Only the first entry is checked before asking, but both are requested together.
     */
    private static final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * -1 means no switch is pending. The start methods set 0 to 4, and the handler callback resets
     * it.
     */
    protected int mode = -1;
    /**
     * Built in the constructor and cleared in onDestroy. Every message it handles resets mode to
     * -1, whatever its what value.
     */
    private Handler modeHandler = null;

    /**
     * Built lazily on the first showSameNetworkDialog call that finds the layout visible, then
     * reused.
     */
    private EufyDialog sameNetworkDialog = null;

    //防止在弹出LAN权限窗后立刻切换到其他模式，这种情况不再次弹出框框
    protected boolean showLanDialog = true;

    /**
     * Cleared on audio focus loss and set on gain. onPermissionResult starts music only while this
     * is true.
     */
    protected boolean hasAudioFocus = true;
    /**
     * True only between onResume and onStop. requestAudioPermission returns early while it is
     * false, so no prompt appears in the background.
     */
    private boolean resumed = false;

    public BulbSelectVModel(Activity activity, Bulb bulb) {
        super(activity, bulb);

        // The Handler(Callback) constructor binds to the looper of the constructing thread.
        modeHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                LogUtil.d(BulbSelectVModel.this, "handleMessage() mSelectModeHandler");
                mode = -1;
                return false;
            }
        });
    }

    @Override
    public void onModeChanged(int mode) {
        // 4 是音乐模式
        if (mode == 4 && isLayoutVisible()) {
            requestAudioPermission();
        } else if (mode != 4 || !isLayoutVisible()) {
            stopMusicEffect(true);
        }

        super.onModeChanged(mode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (modeHandler != null) {
            // Drops a pending reset so the callback cannot run after destruction.
            modeHandler.removeCallbacksAndMessages(null);
            modeHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    // 记录正在切换的模式，3秒后由handler清除
    @Override
    @CallSuper
    protected Disposable startSceneEffect(IBulbModeChangeListener listener) {
        mode = 2;

        // Removing before sending restarts the window. A switch at 0 s and another at 2 s reset
        // mode at 5 s, not at 3 s.
        modeHandler.removeCallbacksAndMessages(null);
        modeHandler.sendEmptyMessageDelayed(0, 3000);

        // With recommendations enabled, the listener hears mode 2 at once and no request is made,
        // so null is returned.
        if (bottomLayout.isRecommendEnabled()) {
            listener.onModeChanged(2);
            return null;
        }

        // Otherwise the recommendation load is started and its Disposable is handed to the caller.
        // bottomLayout builds the callback that reports back to the listener.
        return RetrofitHelper.loadFavoriteRecommend(bulb.getProductCode(), bulb.getId(), bottomLayout.createRecommendCallback(listener));
    }


    @Override
    @CallSuper
    protected Disposable startColorEffect(IBulbModeChangeListener listener) {
        mode = 1;
        modeHandler.removeCallbacksAndMessages(null);
        modeHandler.sendEmptyMessageDelayed(0, 3000);
        return null;
    }

    @Override
    @CallSuper
    protected Disposable startWhiteEffect(IBulbModeChangeListener listener) {
        mode = 0;
        if (modeHandler != null) {
            modeHandler.removeCallbacksAndMessages(null);
            modeHandler.sendEmptyMessageDelayed(0, 3000);
        }
        return null;
    }

    @Override
    @CallSuper
    protected Disposable startMusicEffectMode(IBulbModeChangeListener listener) {

        mode = 4;
        modeHandler.removeCallbacksAndMessages(null);
        modeHandler.sendEmptyMessageDelayed(0, 3000);

        return null;
    }

    @Override
    @CallSuper
    protected Disposable startFlowEffect(IBulbModeChangeListener listener) {
        mode = 3;
        modeHandler.removeCallbacksAndMessages(null);
        modeHandler.sendEmptyMessageDelayed(0, 3000);

        return null;
    }

    /**
     * Does nothing unless resumed. If record-audio is missing, PermissionGen asks for both
     * permissions; otherwise the grant path runs synchronously.
     */
    private void requestAudioPermission() {
        if (!resumed) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity,AUDIO_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            PermissionGen
                    .with(activity)
                    .addRequestCode(PERMISSION_REQUEST_CODE)
                    .permissions(
                            AUDIO_PERMISSIONS
                    )
                    .request();

        } else {
            onPermissionResult(true);
        }
    }

    protected void dismissDialog() {
        // Safe to call before the dialog exists or after it has closed.
        if (sameNetworkDialog != null && sameNetworkDialog.isShowing()) {
            sameNetworkDialog.dismiss();
        }
    }

    /**
     * Returns before building anything while the layout is hidden. The dialog is built once, but
     * it is shown only while showLanDialog is true.
     */
    private void showSameNetworkDialog() {

        if (!isLayoutVisible()) {
            return;
        }

        if (sameNetworkDialog == null) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.bulb_1013_music_err_same_network);
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                        @Override
                        public void onThirdClick(EufyDialog dialog, View check) {
                            super.onThirdClick(dialog, check);
                            // Pressing the dialog's third button suppresses later shows until a
                            // successful start sets the flag back to true.
                            showLanDialog = false;
                        }
                    });

            sameNetworkDialog = builder.build(activity);
        }

        if (showLanDialog) {
            sameNetworkDialog.show();
        }

    }

    /**
     * 音频焦点改变回调，开启音乐后必须响应的回调
     *
     * @param focusChange focusChange
     */
    public void onAudioFocusChange(int focusChange) {
        // Checks the base class's currentMode, not the pending mode field.
        LogUtil.d(tag, "onAudioFocusChange: focusChange=" + focusChange);
        // 不是音乐模式的回调不处理
        if (this.currentMode != 4) {
            return;
        }
        // The focus-loss constants are all negative, so LOSS, LOSS_TRANSIENT and
        // LOSS_TRANSIENT_CAN_DUCK all take the stop branch. Gain variants other than
        // AUDIOFOCUS_GAIN are ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            //获取权限，重新开始
            hasAudioFocus = true;
            // Restarting through the permission check re-applies the resumed, permission and
            // connection conditions rather than starting music directly.
            requestAudioPermission();
        } else if (focusChange <= AudioManager.AUDIOFOCUS_LOSS) {
            // 焦点被抢占，停止播放
            hasAudioFocus = false;
            stopMusicEffect(false);
        }

    }

    /**
     * 权限请求回调
     *
     * @param granted 是否被授予了权限。
     */
    public void onPermissionResult(boolean granted) {
        LogUtil.d(this, "permissionRequestResult() main thread = " +
                (Looper.getMainLooper() == Looper.myLooper()));

        // Three outcomes are possible. A denial shows alert 1. A granted permission for the
        // product code below with a disconnected bulb shows alert 2 and the same-network dialog.
        // Anything else starts music, but only while focus is held.
        if (!granted) {
            LogUtil.d(this, "permissionRequestResult() show permission dialog");

            stopMusicEffect(false);
            topLayout.showAlertDialog3(1);
        } else if (TextUtils.equals("T1013", bulb.getProductCode()) && !bulb.isConnected()) {

            LogUtil.d(this, "permissionRequestResult() show lan dialog");

            stopMusicEffect(false);
            topLayout.showAlertDialog3(2);

            showSameNetworkDialog();
        } else {
            //已经开启了权限，打开音乐律动
            if (hasAudioFocus) {
                // Re-enables the same-network dialog for later failures once music has started
                // successfully.
                showLanDialog = true;
                dismissDialog();
                topLayout.dismissAlertDialog3();
                // Starts the view model's music effect first, then the bottom layout's.
                startMusicEffect();
                bottomLayout.startMusicEffect();
            }
        }
    }
}
