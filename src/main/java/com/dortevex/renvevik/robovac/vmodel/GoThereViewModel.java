/*
 * Holds the RobovacT2190 passed to its constructor, supplies no model and does no work when
 * created.
 */
package com.dortevex.renvevik.robovac.vmodel;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;

public class GoThereViewModel extends BaseViewModel
{
    private RobovacT2190 mRobovac = null;


    public GoThereViewModel(RobovacT2190 robovac)
    {
        mRobovac = robovac;
    }


    @Override
    protected BaseModel initModel()
    {
        // Null is returned on every call, so this class gives its base class no model object.
        return null;
    }


    @Override
    public void onCreate()
    {
    }
}
