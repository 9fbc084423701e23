/*
 * Hosts the control panel for one device group, found by the id injected from the route. The group
 * is looked up when the launch parameters are checked and then handed to GroupControllerVModel.
 * Most behaviour is delegated to that view model: audio focus changes, permission results for
 * request 100, stopping an effect on back, and saving settings on stop. Audio focus is requested
 * on the first resume and released when the activity is destroyed.
 */
package com.dortevex.renvevik.bulb.group;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.vmodel.GroupControllerVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.GroupActivityControllerBinding;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/bulb/group/control_panel")
public class GroupControllerActivity extends BaseActivity<GroupActivityControllerBinding, GroupControllerVModel> {
    /**
     * ARouter fills this from the "device_group_id" extra before checkLaunchParams looks the group
     * up.
     */
    @Autowired(name = "device_group_id")
    String deviceGroupId;
    private DeviceGroup deviceGroup;

    private AudioManager audioManager;

    private AudioManager.OnAudioFocusChangeListener focusChangeListener;

    /**
     * The null check on audioManager means focus is requested only once per activity instance,
     * even though onResume calls this each time. Focus is requested for the voice call stream with
     * a full gain.
     */
    private void requestAudioFocus2() {
        if (audioManager == null) {
            audioManager = (AudioManager) this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Focus changes go straight to the view model, which decides how to react.
                    viewModel.onAudioFocusChange(focusChange);
                }
            };
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    protected boolean checkLaunchParams() {
        // createViewModel hands deviceGroup to the view model, so it gets null if this lookup has
        // not run. An unknown id returns false before the base check runs.
        deviceGroup = DeviceManager.getInstance().getGroup(deviceGroupId);
        if (deviceGroup == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setDarkModeStatusBar();
        //设置全局内容布局
        viewModel.initLayouts(binding.getRoot());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug(this, "onActivityResult() requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Both codes must be 222; for example, a child started with request 222 that returns 222
        // also closes this screen.
        if (requestCode == 222 && 222 == resultCode) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // While the bulb layout is shown, back stops the effect instead of leaving the screen.
        if (viewModel.isBulbLayoutShown()) {
            viewModel.onEffectStopped();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Focus is abandoned with the same listener that requested it, and only if a request was
        // made.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
            focusChangeListener = null;
            audioManager = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result with no grant entries is not forwarded to PermissionGen.
        if (grantResults != null && grantResults.length != 0) {
            PermissionGen.onRequestPermissionsResult(GroupControllerActivity.this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestAudioFocus2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Settings are saved each time the screen stops, not only when it is destroyed.
        viewModel.saveSettingToSp2();
    }

    /**
     * PermissionGen calls this or permissionRequestSuccess for request code 100, and each passes
     * the outcome to the view model.
     */
    @PermissionFail(requestCode = 100)
    public void permissionRequestFail() {
        viewModel.permissionRequestResult2(false);
    }

    @PermissionSuccess(requestCode = 100)
    public void permissionRequestSuccess() {
        viewModel.permissionRequestResult2(true);
    }

    @Override protected void setupBinding(final GroupActivityControllerBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        // Replaces the header's start icon with the white left arrow.
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        binding.setHeaderInfo(headerInfo);
    }

    @Override protected GroupControllerVModel createViewModel() {
        return new GroupControllerVModel(this, deviceGroup);
    }

    @Override protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.group_activity_controller;
    }
}
