/*
 * Holds the visibility and active flags of the manual control screen, plus a change listener for
 * the round control. The listener is stored and read through the getter and setter. A binding
 * adapter attaches whatever listener is bound to a RoundControlView.
 */
package com.dortevex.renvevik.robovac.vmodel;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlView;

public class RobovacManualControllerViewModel extends BaseViewModel{
    public ObservableBoolean controlVisible = new ObservableBoolean(false);
    public ObservableBoolean controlActive = new ObservableBoolean(false);
    /**
     * Null until setControlChangeListener is called. Binding a null value passes null on to the
     * view.
     */
    public RoundControlView.OnControlChangeListener controlChangeListener;

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onStop() {
        // Adds nothing beyond the base class's own onStop.
        super.onStop();
    }

    @BindingAdapter({"onControlChangeListener"})
    public static void bindControlChangeListener(RoundControlView controlView,
                                                 RoundControlView.OnControlChangeListener listener) {
        // Binding a new listener hands it directly to the view.
        controlView.setOnControlChangeListener(listener);
    }

    public RoundControlView.OnControlChangeListener getControlChangeListener(){
        return controlChangeListener;
    }

    public void setControlChangeListener(RoundControlView.OnControlChangeListener listener){
        controlChangeListener = listener;
    }
}
