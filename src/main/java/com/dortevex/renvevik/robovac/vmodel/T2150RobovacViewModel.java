/*
 * Backs a robot vacuum controller screen with observable fields for data binding and two user
 * commands. Construction may open a router-driven guide page sequence, which is skipped once
 * preferences record it as dismissed for this user and product code. Each time onStart3 runs, it
 * reads the device, passes a running flag to the controller activity and refreshes the bound
 * fields. toggleCleaning and returnHome do nothing while the device is unavailable, and they send
 * their commands without acting on any result.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.robovac.bean.common.CommonGuidePage;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.UnitsUtils;
import com.dortevex.renvevik.robovac.ui.view.t2150.T2150ControllerActivity;

import java.util.ArrayList;

public class T2150RobovacViewModel extends BaseViewModel {
    /**
     * Set once by the constructor and dereferenced without null checks by the guide lookup,
     * onStart3 and both commands, so it must be non-null.
     */
    public RobovacT2150 robovac = null;

    public ObservableBoolean online = new ObservableBoolean(false);
    public ObservableField<String> stateText = new ObservableField<>();
    public ObservableField<String> cleanArea = new ObservableField<>("0");
    public ObservableField<String> cleanTime = new ObservableField<>("0");
    public ObservableInt fanSpeed = new ObservableInt(0);
    public ObservableInt mopLevel = new ObservableInt(0);
    public ObservableBoolean controlLocked = new ObservableBoolean(false);
    public ObservableBoolean sweepEnabled = new ObservableBoolean(false);
    public ObservableBoolean dndEnabled = new ObservableBoolean(false);

    public T2150RobovacViewModel(Activity activity, RobovacT2150 vacuum) {
        super(activity);
        this.robovac = vacuum;

        // Runs during construction, before onCreate or onStart3, so the guide can be launched as
        // soon as the view model exists.
        showControllerGuide(robovac.getProductCode());
    }

    private void showControllerGuide(String productCode) {
        UserBean userBean = UserBean.getUserBean();
        LogUtil.debug(this, userBean.toString());
        // The guide appears only while the preference for this user id and product code is not
        // marked dismissed. T2250-series codes get five layout pages; any other code gets the
        // three T2150 pages.
        if (!SpHelper.isControlGuideDismissed(userBean.realmGet$id(), productCode)) {
            ArrayList<CommonGuidePage> guidePageList = new ArrayList<>();
            if (ProductTypeUtils.isT2250Series(productCode)) {
                CommonGuidePage commonGuidePage = new CommonGuidePage(R.layout.robovac_2250_item_controller_guide_1, null);
                CommonGuidePage commonGuidePage2 = new CommonGuidePage(R.layout.robovac_2250_item_controller_guide_2, null);
                CommonGuidePage commonGuidePage3 = new CommonGuidePage(R.layout.robovac_2250_item_controller_guide_3, null);
                CommonGuidePage commonGuidePage4 = new CommonGuidePage(R.layout.robovac_2250_item_controller_guide_4, null);
                // The final page of each list is the only one built with the three-argument
                // constructor and true.
                CommonGuidePage commonGuidePage5 = new CommonGuidePage(R.layout.robovac_2250_item_controller_guide_5, null, true);

                guidePageList.add(commonGuidePage);
                guidePageList.add(commonGuidePage2);
                guidePageList.add(commonGuidePage3);
                guidePageList.add(commonGuidePage4);
                guidePageList.add(commonGuidePage5);
            }else{
                CommonGuidePage commonGuidePage = new CommonGuidePage(R.layout.robovac_2150_item_controller_guide_1, null);
                CommonGuidePage commonGuidePage2 = new CommonGuidePage(R.layout.robovac_2150_item_controller_guide_2, null);
                CommonGuidePage commonGuidePage3 = new CommonGuidePage(R.layout.robovac_2150_item_controller_guide_3, null, true);

                guidePageList.add(commonGuidePage);
                guidePageList.add(commonGuidePage2);
                guidePageList.add(commonGuidePage3);
            }

            // The uid and productCode extras repeat the keys of the dismissal check above, and the
            // activity field serves as the navigation context.
            ARouter.getInstance().build("/common/guide_page")
                    .withString("uid", userBean.realmGet$id())
                    .withString("productCode", productCode)
                    .withParcelableArrayList("guidePageList", guidePageList)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)//Set switching animation
                    .navigation(activity);
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart3() {
        {
            LogUtil.debug(this, "onStart3() mRobovac ");
            // Running needs the device to be available, not paused, and either cleaning or
            // returning home; for example, an available device that is paused while going home
            // counts as not running.
            boolean isRunning = robovac.isAvailable() && !robovac.isPaused() && (robovac.getStatus().isRunning()||robovac.isGoingHome());
            ((T2150ControllerActivity) activity).updateBottomMenu(isRunning);

            online.set(robovac.isAvailable());
            fanSpeed.set(robovac.getStatus().getSpeed());
            mopLevel.set(robovac.getBatteryCapacity());
            // Any model other than RobovacT2251 shows do-not-disturb as off.
            dndEnabled.set(robovac instanceof RobovacT2251 && ((RobovacT2251) robovac).isDoNotDisturbOpen());

            // status or error text resource
            int status = robovac.getStatusTextRes();
            stateText.set(getString2(status));
            cleanArea.set(String.valueOf(UnitsUtils.formatArea(robovac.getArea2(), activity)));
            // Integer division by 60, so a raw clean time of 125 shows as "2".
            cleanTime.set(String.valueOf(robovac.getCleanTime2() / 60));
            // Models other than RobovacT2251 never touch sweepEnabled, so it keeps its last value,
            // which starts as false.
            if (robovac instanceof RobovacT2251) {
                RobovacT2251 robovacT2151 = (RobovacT2251) robovac;

                sweepEnabled.set(robovacT2151.isDoNotDisturb());
            }
        }

    }

    /**
     * Shared no-op callback: command results and errors are dropped.
     */
    private ICmdCallback emptyCallback = new ICmdCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(String code, String msg) {
        }
    };

    /**
     * With a job in progress, recharging or a spot clean is sent startOrPause(false), other
     * running work is sent continueOrPause(false), and any other state gets no command. With no
     * job, a paused device is resumed and an idle one is started.
     */
    public void toggleCleaning(boolean asInitial) {
        if (!robovac.isAvailable()) {
            return;
        }
        if (robovac.hasWorkingDevice()) {
            if (robovac.getStatus().isRecharging()) {
                robovac.startOrPause(false, emptyCallback);
            } else if (robovac.getStatus().isRunning()) {
                if (robovac.getStatus().isSpot()){
                    robovac.startOrPause(false, emptyCallback);
                }else {
                    robovac.continueOrPause(false, emptyCallback);
                }

            }
        } else {
            if (robovac.isPaused()) {
                robovac.continueOrPause(true, null);
            } else {
                robovac.startOrPause(true, emptyCallback);
            }

        }
    }

    /**
     * Offline devices get no command; otherwise goHome2(true) is sent with no callback.
     */
    public void returnHome() {
        if (!robovac.isAvailable()) {
            return;
        }
        robovac.goHome2(true, null);
    }
}
