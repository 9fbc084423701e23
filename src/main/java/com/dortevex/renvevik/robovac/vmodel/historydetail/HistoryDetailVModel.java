/*
 * Abstract base for history detail screens. Subclasses receive the map view through setMapView,
 * then load and draw the map in initMapView; the base adds only a per-subclass log tag and
 * supplies no model.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.app.Activity;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.robovac.ui.widget.path.BaseScaleImageView;

public abstract class HistoryDetailVModel extends BaseViewModel {

    protected final String TAG = getClass().getSimpleName();
    public HistoryDetailVModel(Activity context) {
        super(context);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public abstract void initMapView();

    public abstract void setMapView(BaseScaleImageView baseScaleImageView);
}
