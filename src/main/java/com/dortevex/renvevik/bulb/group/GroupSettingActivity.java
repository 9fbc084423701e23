/*
 * Edits an existing group or creates a new one, depending on the "device_group_type" extra read in
 * createViewModel. The view model drives the screen through the GroupSettingVAction callbacks: it
 * fills the name, icon and member list, toggles loading and dismisses dialogs. The current name
 * lives in the groupName view and the current icon type in the groupImage view's tag. The name
 * dialog and icon dialog write back into those, and the header's save passes both plus the
 * adapter's items to saveGroup. Leaving with differences from the view model's values asks for
 * confirmation first.
 */
package com.dortevex.renvevik.bulb.group;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.adapter.GroupItemAdapter;
import com.dortevex.renvevik.bulb.group.vaction.GroupSettingVAction;
import com.dortevex.renvevik.bulb.group.vmodel.BaseGroupSettingVModel;
import com.dortevex.renvevik.bulb.group.vmodel.CreateGroupVModel;
import com.dortevex.renvevik.bulb.group.vmodel.ModifyGroupVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.GroupActivitySettingBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.callback.IEditNameSaveListener;
import com.dortevex.renvevik.device.helper.GroupTypeIconHelper;
import com.dortevex.renvevik.device.view.EditNameDialog;

import java.util.List;

@Route(path = "/bulb/group/setting")
public class GroupSettingActivity extends BaseActivity<GroupActivitySettingBinding, BaseGroupSettingVModel> implements
        IEditNameSaveListener, GroupSettingVAction, SelectIconDialog.IUpdateGroupIconTypeListener {

    /**
     * Injected from the "deviceId" extra and used in checkLaunchParams to look up the Device
     * handed to the view model.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    private EufyDialog atLeastOneDialog = null;
    private EditNameDialog editNameDialog = null;
    private SelectIconDialog selectIconDialog = null;
    private EufyDialog saveConfirmDialog = null;
    /**
     * Created in showGroupInfo and null until then; the save and back handlers check for that.
     */
    private GroupItemAdapter itemAdapter = null;
    /**
     * Set in checkLaunchParams and passed on by createViewModel, so that check must run before the
     * view model is created.
     */
    private Device device;

    private void showEditNameDialog() {
        // Created once with the current name and kept for reuse; each later show refreshes the
        // name from the view.
        if (editNameDialog == null) {
            editNameDialog = new EditNameDialog(this, binding.groupName.getText().toString(),
                    this.getString(R.string.common_save), 64);
            editNameDialog.setSaveListener(this);
        }

        if (!editNameDialog.isShowing()) {
            // place the dialog at the name field's position on screen
            Rect rectSourceName = new Rect();
            binding.groupName.getGlobalVisibleRect(rectSourceName);
            editNameDialog.setName(binding.groupName.getText().toString());
            // The top margin is the name field's top edge on screen minus the status bar. For
            // example, a field at 300 px with a 72 px status bar gives 228 px.
            editNameDialog.setTopMargin(rectSourceName.top - com.dortevex.renvevik.utils.ScreenUtils.getStatusBarHeight(this));
            editNameDialog.show();
        }
    }

    /**
     * The view model must call this first: it creates itemAdapter, which showItems and the save
     * action depend on.
     */
    @Override
    public void showGroupInfo(String groupType, String groupName, List<BaseGroupSettingVModel.GroupItemData> items) {

        binding.groupName.setText(groupName);
        // The tag holds the group type string; the icon dialog, save and back handlers all read
        // the current icon from it.
        binding.groupImage.setTag(groupType);
        binding.groupImage.setImageResource(GroupTypeIconHelper.getGroupIconRes(groupType, false));
        String deviceId = "";
        if (!"deviceId".equals(viewModel.getGroupType())) {
            deviceId = getIntent().getStringExtra("deviceId");
        }
        binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the list scrolls together with its parent rather than on its
        // own.
        binding.itemRecyclerView.setNestedScrollingEnabled(false);
        itemAdapter = new GroupItemAdapter(deviceId, items);
        binding.itemRecyclerView.setAdapter(itemAdapter);
        // The view model acts as the adapter's click listener, so item taps go straight to it.
        itemAdapter.setOnItemClickListener(viewModel);
    }

    @Override
    public void showItems(List<BaseGroupSettingVModel.GroupItemData> infoList) {
        // Needs the itemAdapter created by showGroupInfo.
        itemAdapter.replaceData(infoList);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
    }

    /**
     * Maps the action interface's loading calls onto the base activity's loading methods.
     */
    @Override
    public void showLoading2() {
        showLoading3();
    }

    @Override
    public void hideLoading2() {
        hideLoading();
    }

    @Override
    public void dismissDialogs() {
        // Closes the name and icon dialogs if they are open; called after a name or icon is
        // accepted, and by the view model.
        if (editNameDialog != null && editNameDialog.isShowing()) {
            editNameDialog.dismiss();
        }
        if (selectIconDialog != null && selectIconDialog.isShowing()) {
            selectIconDialog.dismiss();
        }
    }


    @Override
    public void showAtLeastOneDialog() {
        // Built once and reused on every later call.
        if (atLeastOneDialog == null) {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.group_bulb_at_least);
            builder.setMessageRes(R.string.common_ok_all_caps);
            atLeastOneDialog = builder.build(this);
        }
        atLeastOneDialog.show();
    }


    @Override
    public void onEditNameSave(View editNameDialog, String newName) {

        // An empty name keeps the dialog open with an error toast. Otherwise the name is only
        // written into the view and reaches the view model when the header save runs.
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showLong(this.getString(R.string.group_bulb_err_group_name_blank));
        } else {
            LogUtil.d(this, "onSaveBtClicked()");
            this.dismissDialogs();

            binding.groupName.setText(newName);
        }
    }

    @Override
    protected boolean checkLaunchParams() {
        // Resolves the Device for deviceId before the base check, so createViewModel can pass it
        // on.
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        return super.checkLaunchParams();
    }

    @Override
    public void onGroupIconTypeChanged(String iconType) {
        // Called from SelectIconDialog's save button; this closes that dialog, which does not
        // dismiss itself.
        dismissDialogs();
        binding.groupImage.setTag(iconType);
        binding.groupImage.setImageResource(GroupTypeIconHelper.getGroupIconRes(iconType, false));
    }

    /**
     * Compares name, items and icon tag with the view model's values; a null itemAdapter counts as
     * no item change. Any difference goes to showSaveConfirmDialog instead of leaving.
     */
    @Override
    public void onBackPressed() {

        // ask before leaving when name, items or icon were changed
        if (TextUtils.equals(viewModel.getIconPath(), binding.groupName.getText().toString())
                && (itemAdapter == null || !itemAdapter.isChanged())
                && TextUtils.equals(viewModel.getIconName(), (String) binding.groupImage.getTag())) {
            super.onBackPressed();
        } else {
            showSaveConfirmDialog();
        }
    }

    public void onDeleteGroupClick(View view) {
        // Builds a fresh dialog on each tap; only its second button deletes, through the view
        // model.
        EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
        dialogBuilder.setContentRes(R.string.group_bulb_delete_group_describe);
        dialogBuilder.setTitleRes(R.string.common_cancel);
        dialogBuilder.setSubtitleRes(R.string.common_yes);
        dialogBuilder.setCancelable2(true);
        dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                viewModel.deleteGroup();
            }
        });
        dialogBuilder.build(this).show();
    }

    public void onEditNameClicked(View v) {
        showEditNameDialog();
    }

    public void onGroupImageClick(View view) {
        if (selectIconDialog == null) {
            selectIconDialog = new SelectIconDialog(this, this);
        }
        // Preselects the icon that matches the current tag each time, so a choice closed without
        // saving does not carry over.
        selectIconDialog.setGroupType((String) binding.groupImage.getTag());
        selectIconDialog.show();
    }

    /**
     * Updates the tag the same way showGroupInfo does, so later saves and back checks see the new
     * icon.
     */
    @Override
    public void showNameChange(String groupIconRes, String groupName) {
        binding.groupName.setText(groupName);
        binding.groupImage.setTag(groupIconRes);
        binding.groupImage.setImageResource(GroupTypeIconHelper.getGroupIconRes(groupIconRes, false));
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.group_activity_setting;
    }

    @Override
    protected void initHeaderInfo(GroupActivitySettingBinding binding) {

        // The end icon saves. The start icon goes through onBackPressed, so the unsaved-changes
        // check applies there too.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {

                // Save is ignored until showGroupInfo has created itemAdapter.
                if (itemAdapter == null) {
                    return;
                }

                // Sends the values currently shown rather than the view model's copies, so the
                // edits made in the dialogs are what get saved.
                viewModel.saveGroup(binding.groupName.getText().toString(), (String) binding.groupImage.getTag(), itemAdapter.getData());
            }

            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(this.getString(R.string.common_save));
        headerInfo.titleColor.set(R.attr.brand);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseGroupSettingVModel createViewModel() {
        Intent intent = getIntent();
        // Only "device_group_type_modify", sent by GroupListActivity on item click, selects modify
        // mode. Any other or missing value, such as the create-from-current mode, creates a new
        // group.
        if ("device_group_type_modify".equals(intent.getStringExtra("device_group_type"))) {
            return new ModifyGroupVModel(this, device);
        } else {
            return new CreateGroupVModel(this, device);
        }
    }


    public void showSaveConfirmDialog() {
        // Built once; the isShowing check below stops repeated back presses from showing it twice.
        if (saveConfirmDialog == null) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setContentRes(R.string.bulb_group_dialog_save_confirm);
            dialogBuilder.setTitleRes(R.string.common_cancel);
            dialogBuilder.setSubtitleRes(R.string.common_yes);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onSecondClick(EufyDialog dialog, View v) {
                    super.onSecondClick(dialog, v);
                    // Confirming leaves the screen without saving.
                    GroupSettingActivity.this.finish();
                }
            });
            saveConfirmDialog = dialogBuilder.build(this);
        }

        if (!saveConfirmDialog.isShowing()) {
            saveConfirmDialog.show();
        }
    }

}
