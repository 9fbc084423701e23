/*
 * Sets and reads the mopping water level of a T218X robot. setWaterLevel sends one waterMode
 * switch state with the chosen level through the robot's controller and shows a success or failure
 * toast. waterLevel reads the last reported level from the robot status. Other product types are
 * ignored when setting and report Dry when read.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.vmodel;

import android.app.Activity;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.SwitchState112;
import com.dortevex.lib_tuya.model.robovac.T218XRobovacStatus;

import java.util.ArrayList;
import java.util.List;

public class CustomsettingsViewModel extends BaseViewModel {

    public RobovacT2260 mRobovac;

    public CustomsettingsViewModel(Activity context,RobovacT2260 rovobovac){
        super(context);
        mRobovac = rovobovac;

    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    /**
     * Does nothing, silently, when there is no robot or the product is not T218X; the product
     * check is what lets the cast to RobovacT218X below hold.
     */
    public void setWaterLevel(String ModeType){

        if(mRobovac == null){
            return ;
        }

        if(!ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())){
            return ;
        }

        RobovacT2182Controller controller = ((RobovacT218X) mRobovac).getController();
        SwitchState112 state = new SwitchState112();
        state.setMode("waterMode");
        state.setLevel(ModeType);
        List<SwitchState112> states = new ArrayList<>();
        states.add(state);
        // The callbacks only show a toast and change no local state, so waterLevel shows the new
        // level only after the robot's status changes.
        controller.switchStateChange112(states, new ICmdCallback() {
            @Override
            public void onError(String E, String s) {
                EufyToast.showResource(mContext, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                EufyToast.showResource(mContext, R.string.common_success);
            }
        });
    }



    /**
     * Maps Dp112WaterModeLevel, ignoring case, onto High, Mid, Low or Dry; for example, "mid"
     * returns "Mid", and null or any unknown value falls back to "Dry".
     */
    public String waterLevel(){


        if(!ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())){
            return "Dry";
        }

        // The cast holds because only T218X products reach this line.
        T218XRobovacStatus robovacStatus = (T218XRobovacStatus)mRobovac.getStatus();

        if("High".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)){
            return "High";
        }
        if("Mid".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)){
            return "Mid";
        }
        if("Low".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)){
            return "Low";
        }
        if("Dry".equalsIgnoreCase(robovacStatus.Dp112WaterModeLevel)){
            return "Dry";
        }

        return "Dry";
    }

}
