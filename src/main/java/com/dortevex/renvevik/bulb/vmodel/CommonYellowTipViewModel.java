/*
 * Holds the data for a yellow tip view in an observable field for data binding; it has no model
 * and does nothing on create.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.dortevex.renvevik.bulb.bean.observable.CommonYellowTipData;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

public class CommonYellowTipViewModel extends BaseViewModel<BaseModel, BaseViewAction> {

  /**
   * Starts empty; setting a value notifies the views bound to it.
   */
  public ObservableField<CommonYellowTipData> tipData = new ObservableField<>();

  public CommonYellowTipViewModel(Activity activity) {
    super(activity);
  }

  @Override
  public void onCreate() {

  }

  @Override
  protected BaseModel createModel() {
    return null;
  }

}
