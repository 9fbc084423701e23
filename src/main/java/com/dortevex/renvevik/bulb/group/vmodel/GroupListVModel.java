/*
 * Loads the device groups for one group id through RetrofitHelper and publishes the outcome in the
 * observable loadState for bound views. Meanwhile the view action shows loading, error or page
 * feedback. Groups that arrive are handed to an optional callback set through setDetailCallback.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.ListDeviceGroupResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;

public class GroupListVModel extends BaseViewModel {
    // 0 loading, 1 failed, 2 no groups, 3 groups loaded
    public ObservableInt loadState = new ObservableInt(0);
    public ObservableInt extraState = new ObservableInt(0);
    /**
     * Optional; when it is null, received groups are not passed on, but loadState still becomes 3.
     */
    private IDeviceGroupDetailCallback detailCallback = null;
    private String groupId;

    public GroupListVModel(Activity activity, BaseViewAction viewAction, String groupId) {
        super(activity, viewAction);
        this.groupId = groupId;
    }

    /**
     * Each call starts a new request. onStart resets loadState to 0 and shows the loading
     * indicator, and a failure sets 1 and shows the common group error string.
     */
    public void loadGroups() {
        RetrofitHelper.loadDeviceGroups(groupId, new NetCallback<ListDeviceGroupResponse>() {
            @Override
            public void onStart() {
                viewAction.showLoading3();
                loadState.set(0);
                LogUtil.debug(GroupListVModel.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int code, String error) {
                viewAction.hideLoading();
                loadState.set(1);
                viewAction.showError(activity.getString(R.string.common_group));
                LogUtil.debug(GroupListVModel.this, "onCallbackFail() message = " + error);
            }

            @Override
            public void onSuccess(ListDeviceGroupResponse result) {
                viewAction.hideLoading();
                viewAction.showLoadingPage();

                // A null or empty group list counts as no groups (2) and never reaches the
                // callback. Otherwise the callback runs before loadState becomes 3, so observers
                // see state 3 only after the groups were delivered.
                if (result.groups == null || result.groups.isEmpty()) {
                    loadState.set(2);
                } else {
                    if (detailCallback != null) {
                        detailCallback.onGroupsReceived(result.groups);
                    }

                    loadState.set(3);
                }
                LogUtil.debug(GroupListVModel.this, "onCallbackSuccess()");
            }
        });
    }

    public void setDetailCallback(IDeviceGroupDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    public interface IDeviceGroupDetailCallback {
        void onGroupsReceived(ArrayList<DeviceGroupDetail> groupDetails);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
