/*
 * Screen that renames one room on a robot vacuum. initData looks up the device by mDeviceId and
 * fails unless its controller is a RobovacT2260BaseController. initComp then pre-fills the old
 * name, shows suggested names as tags, and registers as a data observer, so it depends on mRobovac
 * being set by initData. After the rename command succeeds, a progress dialog waits until
 * onDataChanged reports the room rename as succeeded or failed. isRenameLoading and mRenameSeq let
 * that observer and a 60-second timeout decide which one ends the wait.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;
import com.dortevex.renvevik.databinding.RobovacActivityT2260RenameBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.vmodel.T2260RenameRoomVModel;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/robovac/map/t2260/edit_room/rename")
public class RenameActivity extends BaseActivity<RobovacActivityT2260RenameBinding, T2260RenameRoomVModel>
        implements TagGroup.OnTagClickListener, OnDataObserver<RobovacT2260> {

    private RobovacT2260BaseController mController = null;
    private RobovacT2260 mRobovac;


    @Autowired(name = "room_id")
    int mRoomId;

    @Autowired(name = "room_old_name")
    String mOldName;

    @Autowired(name = "deviceId")
    String mDeviceId;

    private List<String> roomNames = new ArrayList<>();

    @Override
    protected void initComp(Bundle savedInstanceState) {

        setDarkModeStatusBar();
        if (!TextUtils.isEmpty(mOldName)) {
            mBinding.roomNameEditText.setText(mOldName);
        }

        initRoomNameGroup();

        // The matching unregister is in onDestroy.
        mRobovac.registerDataChangeObserver(this);
    }

    @Override
    protected boolean initData() {
        // Returning false here stops before super.initData when the device is unknown or belongs
        // to a different controller family.
        Device d = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (d == null) {
            return false;
        }
        BaseController controller = d.getController();

        if (controller instanceof RobovacT2260BaseController) {
            mController = (RobovacT2260BaseController) controller;
            mRobovac = (RobovacT2260) d;
        } else {
            return false;
        }

        return super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
        }
    }

    private void initRoomNameGroup() {
        // The field is replaced by the view model's list, and onTagClick indexes into this same
        // list.
        roomNames = mViewModel.getRoomNameGroupList();
        if (!ListUtils.isEmpty(roomNames)) {
            mBinding.roomNameGroup.setTags(roomNames);
            mBinding.roomNameGroup.setOnTagClickListener(this);
        }
    }

    public void onRenameClick(final View v) {
        String newName = mBinding.roomNameEditText.getText().toString();
        // The edit text's content is sent exactly as typed. A command error only shows a toast,
        // without opening the dialog.
        mController.sendRenameRoomCmd(mRoomId, newName, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.showResource(RenameActivity.this, R.string.edit_room_fail_toast);
            }

            @Override
            public void onSuccess() {
                // Command success only means the request was sent; the dialog stays open until
                // onDataChanged sees a result flag or the timeout fires.
                isRenameLoading = true;
                // Each accepted request takes a new sequence number, so only the latest request's
                // timeout can act. If request 1 is followed by request 2, mRenameSeq is 2 and
                // request 1's runnable sees 1 and does nothing.
                final int seq = ++mRenameSeq;
                showDialog();

                HandlerUtils.postDelayedUIHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Does nothing if onDataChanged already cleared the loading flag.
                        if (isRenameLoading && seq == mRenameSeq) {
                            dismissDialog();
                            isRenameLoading = false;
                            EufyToast.showResource(RenameActivity.this, R.string.edit_room_fail_toast);
                        }
                    }
                }, DELAY_TIME);
            }
        });
    }

    private boolean isRenameLoading = false;

    private int mRenameSeq = 0;

    /**
     * 60 * 1000 ms is a 60-second timeout.
     */
    private int DELAY_TIME = 60 * 1000;

    @Override
    public void onTagClick(TagGroup.TagView tagView, int position) {

        LogUtil.d(logTag, "onTagClick() position = " + position);

        // Ignores positions outside 0 to size-1; with three names, position 3 is skipped.
        if (position <= roomNames.size() - 1 && position >= 0) {
            mBinding.roomNameEditText.setText(roomNames.get(position));
            // Puts the cursor after the inserted name.
            mBinding.roomNameEditText.setSelection(roomNames.get(position).length());
        }
    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260RenameBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.common_icon_back_white);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.common_rename));
        headerInfo.titleColor.set(R.color.common_bg_c8);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2260_rename;
    }

    @Override
    protected T2260RenameRoomVModel initViewModel() {
        return new T2260RenameRoomVModel(this);
    }

    @Override
    public void onDataChanged(RobovacT2260 robovacT2260) {
        // Reads the result flags from mRobovac rather than from the argument. While no rename is
        // pending, or while neither flag is set, it keeps waiting.
        if (isRenameLoading) {
            if (mRobovac.isRoomRenameSucceed()) {
                dismissDialog();
                isRenameLoading = false;
                EufyToast.showResource(this, R.string.common_success);
                // On success the screen closes right after the toast.
                finish();
            } else if (mRobovac.isRoomRenameFailed()) {
                dismissDialog();
                isRenameLoading = false;
                EufyToast.showResource(this, R.string.edit_room_fail_toast);
            }
        }
    }
}
