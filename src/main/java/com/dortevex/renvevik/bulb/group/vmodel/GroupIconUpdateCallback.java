/*
 * Handles the server reply to a group update on behalf of a ModifyGroupVModel, reaching into its
 * view actions, activity and groupDetail. It shows a loading state on start. On failure it hides
 * the loading state, shows the message as a toast and closes dialogs. On success it refreshes the
 * device cache and the view model's detail, redraws the title and returns that detail as result
 * 223 without finishing the activity.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.content.Intent;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.GetGroupResponse;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.DeviceManager;

class GroupIconUpdateCallback implements NetCallback<GetGroupResponse> {
    ModifyGroupVModel viewModel;

    GroupIconUpdateCallback(ModifyGroupVModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.viewAction.showLoading2();
    }

    @Override
    public void onFail(int code, String message) {
        viewModel.viewAction.hideLoading();
        EufyToast.showText(viewModel.activity, message);
        viewModel.viewAction.dismissDialogs();
    }

    @Override
    public void onSuccess(GetGroupResponse response) {
        viewModel.viewAction.hideLoading();
        DeviceManager.getInstance().updateGroupDetail(new DeviceGroupDetail(response));
        viewModel.updateDetail(response);
        // This runs after updateDetail, so the title shows the icon type and name the server just
        // returned.
        viewModel.viewAction.showNameChange(viewModel.groupDetail.group_type, viewModel.groupDetail.group_name);
        viewModel.viewAction.dismissDialogs();
        Intent intent = new Intent();
        intent.putExtra("device_group_detail", viewModel.groupDetail);
        // Only the result is set here; the caller receives it once the activity finishes by some
        // other path.
        viewModel.activity.setResult(223, intent);
    }
}
