/*
 * Backs one device entry in the FAQ device list, exposing its name, colours and isSelected flag to
 * the layout and handling the choose-device tap. When the page was opened for selection, the tap
 * returns the choice to the calling activity; otherwise it opens the resources page itself.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceColorBean;

import java.util.List;

public class SingleFaqViewModel extends BaseViewModel {
    private FaqDeviceBean deviceBean;
    private boolean fromSelectActivity = false;

    public SingleFaqViewModel(Activity activity, FaqDeviceBean deviceBean, boolean fromSelectActivity) {
        super(activity);
        this.deviceBean = deviceBean;
        this.fromSelectActivity = fromSelectActivity;
    }

    @Override
    public void onCreate() {

    }

    public List<FaqDeviceColorBean> getColors(){
        return deviceBean.deviceColors;
    }

    public String getProductName(){
        return deviceBean.name;
    }

    /**
     * With fromSelectActivity set, the product code and name go back as result code 101, the
     * activity finishes and no analytics event is sent; otherwise they are passed to the resources
     * route and a ChooseDevice click is reported.
     */
    public void onChooseDeviceClick(View view){
        if(fromSelectActivity){
            Intent intent = new Intent();
            intent.putExtra("product_code",deviceBean.productCode);
            intent.putExtra("product_name",deviceBean.name);
            activity.setResult(101,intent);
            activity.finish();
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("product_code",deviceBean.productCode);
            bundle.putString("product_name",deviceBean.name);
            Utils.navigate("/help/device_help_resources",bundle);
            RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.ChooseDevice,deviceBean.productCode,"");

        }
    }

    /**
     * Reads isSelected, which FaqDeviceUtilsV2 sets to true for entries built from bound devices.
     */
    public boolean isRecommended(){
        return deviceBean.isSelected;
    }


    @Override
    protected BaseModel createModel() {
        return null;
    }
}
