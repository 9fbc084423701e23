/*
 * Minimal view model with no model or setup: createModel returns null and onCreate is empty, so
 * only BaseViewModel's behavior applies.
 */
package com.dortevex.renvevik.main.menu.widget.viewModel;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import io.reactivex.annotations.NonNull;

public class WidgetSettingsViewModel extends BaseViewModel {

    public WidgetSettingsViewModel(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }
}
