/*
 * Starts and stops the robot's find-me signal and shows whether it is active. Device data pushes
 * reach onDataChanged, which recomputes the ripple and finding flags from the robot's availability
 * and find-me state. Taps go to onStartOrPauseFindMe, which refuses while the robot is unavailable
 * or charging. Leaving by back turns an active signal off.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityFindMeBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.robovac.vmodel.RobovacFindMeViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/robovac/find_me")
public class FindMeActivity extends BaseActivity<RobovacActivityFindMeBinding, RobovacFindMeViewModel> implements OnDataObserver<Robovac>
{
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Resolved in checkLaunchParams and set back to null in onDestroy after the observer is
     * removed.
     */
    private Robovac robovac;

    @Override
    protected int getLayoutId(Bundle bundle)
    {
        return R.layout.robovac_activity_find_me;
    }


    @Override
    protected RobovacFindMeViewModel createViewModel()
    {
        return new RobovacFindMeViewModel();
    }

    @Override
    protected boolean checkLaunchParams()
    {
        if(TextUtils.isEmpty(deviceId)) {
            return false;
        }

        robovac = (Robovac) DeviceManager.getInstance().getDeviceById(deviceId);
        if(robovac == null) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    protected void initData(Bundle bundle)
    {
        binding.setViewModel(viewModel);

        robovac.registerDataChangeObserver(this);

        updateFindMeState();
    }

    private void updateFindMeState()
    {
        // An unavailable robot is never shown as finding, even if it still reports find-me active.
        viewModel.rippleEnabled.set(robovac.isAvailable());
        viewModel.findingMe.set(robovac.isFindMeActive() && robovac.isAvailable());
    }

    @Override
    protected void setupBinding(RobovacActivityFindMeBinding robovacActivityFindMeBinding)
    {
        HeaderInfo headerInfo = new HeaderInfo(this)
        {
            @Override
            public void onStartIconClick2()
            {
                onBackPressed();
            }

            @Override
            public void onEndIconClick2()
            {

            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.endText.set(getString(R.string.robo_find_find_my_robot));

        robovacActivityFindMeBinding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
        // Turns the signal off only if it is active. The call passes a null callback, so its
        // result is not handled here.
        if (robovac.isFindMeActive()) {
            robovac.findMe(false, null);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        if (robovac != null) {
            robovac.unregisterDataChangeObserver(this);
            robovac = null;
        }
    }

    public void onStartOrPauseFindMe(View view)
    {
        if(!robovac.isAvailable()) {
            return;
        }

        // For the subclass tested here, a completed charge also counts as charging. Other robots
        // use isCharging alone.
        boolean charging = robovac instanceof TuyaRobovac ?
                ((TuyaRobovac)robovac).isCharging() || ((TuyaRobovac)robovac).getStatus().isChargeComplete() :
                robovac.isCharging();

        if (charging) {
            EufyToast.showResource(activity, R.string.robo_find_my_robot_chargingbase);
            return;
        }

        boolean finding = robovac.isFindMeActive();
        // Non-hub products flip the finding flag before the command is sent. Hub products wait for
        // the next onDataChanged to show the new state.
        if (!ProductsConstantsUtils.isHubType(robovac.getProductCode())) {
            viewModel.findingMe.set(!finding);
        }

        // The requested state is the opposite of the one read above, so repeated taps alternate
        // between start and stop.
        robovac.findMe(!finding, null);
    }

    @Override
    public void onDataChanged(Robovac robovac)
    {
        updateFindMeState();
    }
}
