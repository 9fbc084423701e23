/*
 * Adapts one TimezoneInfoItem for a row's data binding, exposing its offset text, name and
 * selected flag by reading the item on each call rather than copying its values.
 */
package com.dortevex.renvevik.main.menu.timezone;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class SingleTimezoneViewModel extends BaseViewModel {

    private TimezoneInfoItem item;

    public SingleTimezoneViewModel(Activity activity, TimezoneInfoItem item) {
        super(activity);
        this.item = item;

    }

    public String getGmt() {
        return item.getGmt();
    }

    public String getTimezoneName() { return item.getName(); }

    public boolean isSelected() {
        return item.isSelected();
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
