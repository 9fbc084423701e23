/*
 * View model for the Genie homepage that exposes two observable values for data binding and
 * creates a new GenieModel as its model; onCreate does no work.
 */
package com.dortevex.renvevik.genie.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.renvevik.commonmodule.base.activity.SimpleViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.genie.model.GenieModel;

public class GenieHomepageViewModel extends BaseViewModel<GenieModel, SimpleViewAction> {

    /**
     * Starts true, so bound controls are enabled until something sets it false.
     */
    public ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * Starts with no value, so bound text shows nothing until it is set.
     */
    public ObservableField<String> statusText = new ObservableField<>();

    public GenieHomepageViewModel(Activity activity) {
        super(activity);
    }

    @Override
    protected GenieModel createModel() {
        return new GenieModel();
    }

    @Override
    public void onCreate() {


    }

}
