/*
 * Receives the result of a reset command for one accessory shown in AccessoriesDetailActivity and
 * reports success or failure to analytics. On error it also clears the activity's pending
 * accessory, hides the loading view and shows a failure toast. The activity is held through a weak
 * reference, so the callback does not keep a closed screen alive, and error handling is skipped
 * once that screen is gone.
 */
package com.dortevex.renvevik.main.menu.caring;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.lang.ref.WeakReference;

public class ResetCmdCallback implements ICmdCallback {
    private WeakReference<AccessoriesDetailActivity> activityRef;
    private String deviceId;
    private String caringName;
    private String accessoryName;

    public ResetCmdCallback(AccessoriesDetailActivity activity, BaseRobovacAccessoriesData model,
                            BaseAccessories accessories, String deviceId,
                            String caringName) {
        activityRef = new WeakReference<AccessoriesDetailActivity>(activity);
        this.deviceId = deviceId;
        this.caringName = caringName;
        // The accessory name is resolved once here, so the activity passed in must be non-null
        // when the callback is built.
        accessoryName = activity.getString(accessories.getNameRes());
    }

    @Override
    public void onError(String specialDeviceId, String errorCode) {
        AccessoriesDetailActivity activity = activityRef.get();
        // On the error path, even the analytics event is sent only while the activity still
        // exists.
        if (activity != null) {
            GATrackerTools.getInstance().trackAccessoryResetResult(deviceId,
                    accessoryName,
                    caringName,
                    false);
            LogUtil.d(this, "onFailure() " + activity.pendingAccessories);
            activity.pendingAccessories = null;
            activity.hideLoading();
            EufyToast.showResource(activity, R.string.accessory_card_wnd_txt_failed);
        }
    }

    @Override
    public void onSuccess() {
        LogUtil.d("devtag", "onSuccess()");

        AccessoriesDetailActivity activity = activityRef.get();

        // Success is tracked whether or not the activity is still alive, and no UI step runs on
        // this path.
        GATrackerTools.getInstance().trackAccessoryResetResult(deviceId,
                accessoryName,
                caringName,
                true);
    }
}
