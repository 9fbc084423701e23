/*
 * Holds the ripple and finding flags of the find-me screen. A binding adapter starts or stops a
 * Ripple view whenever its bound rippleAnimating value changes.
 */
package com.dortevex.renvevik.robovac.vmodel;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.robovac.ui.widget.Ripple;

public class RobovacFindMeViewModel extends BaseViewModel{
    /**
     * Ripple starts enabled and finding starts off.
     */
    public ObservableBoolean rippleEnabled = new ObservableBoolean(true);
    public ObservableBoolean findingMe = new ObservableBoolean(false);

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @BindingAdapter({"rippleAnimating"})
    public static void setRippleAnimating(Ripple ripple, boolean animating) {
        // True starts the ripple and false stops it.
        if (animating) {
            ripple.start();
        } else {
            ripple.stop();
        }
    }
}
