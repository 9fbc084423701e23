/*
 * Holds the observable state a timer screen binds to: the repeat and enabled flags, the hour
 * value, a unit string resource, the count-down state, edit mode, title and description. Timer
 * saves and deletions are forwarded to the inherited model, for which createModel supplies a new
 * CommonTimerModel. The icon set starts as the plug drawables and can be swapped for the switch
 * set. Both sets are loaded from the application context when the class is initialised.
 */
package com.dortevex.renvevik.smartswitch.vmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.smartswitch.model.CommonTimerModel;

public class SwitchTimerVModel extends BaseViewModel<CommonTimerModel, BaseViewAction> {

    /**
     * Static, so the four drawables are fetched once when the class initialises, and every view
     * model instance shares the same Drawable objects.
     */
    public final static OnOffIcon PLUG_ICONS =
            new OnOffIcon(R.drawable.plug_icon_timer_on, R.drawable.plug_icon_timer_off,
                    R.drawable.plug_icon_timer_on_big, R.drawable.plug_icon_timer_off_big);
    public final static OnOffIcon SWITCH_ICONS = new OnOffIcon(R.drawable.switch_icon_timer_on,
            R.drawable.switch_icon_timer_off, R.drawable.switch_icon_timer_on_big, R.drawable.switch_icon_timer_off_big);

    public ObservableBoolean isRepeat = new ObservableBoolean(false);
    public ObservableBoolean isEnabled = new ObservableBoolean(true);
    public ObservableInt hourValue = new ObservableInt();
    /**
     * Holds a string resource id, not the text itself, and starts as the hours unit.
     */
    public ObservableInt unitText = new ObservableInt(R.string.timer_unit_hours);

    /** 1 while a count-down runs. */
    public ObservableInt state = new ObservableInt();
    public ObservableBoolean isEditMode = new ObservableBoolean(false);
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    /**
     * Set to PLUG_ICONS by the constructor; it is a plain field, so a later reassignment, for
     * example to SWITCH_ICONS, does not notify bound views.
     */
    public OnOffIcon icon;

    public SwitchTimerVModel(Activity activity) {
        super(activity);
        icon = PLUG_ICONS;
    }

    @Override
    protected CommonTimerModel createModel() {
        return new CommonTimerModel();
    }

    @Override
    public void onCreate() {

    }

    /**
     * Passes the device code and timer option straight to the model, which reports the outcome
     * through callback.
     */
    public void saveTimer(String deviceCode, TimerOptionWithUpdateMsg timerOption,
            NetCallback<SaveDeviceTimerResponse> callback) {
        model.saveTimer(deviceCode, timerOption, callback);
    }


    public void deleteTimer(String timerId, NetCallback<SaveDeviceTimerResponse> callback) {
        model.fetchTimer(timerId, callback);
    }




    /**
     * Groups the on and off drawables, in normal and big sizes, for one device kind; each
     * constructor call fetches all four from the application context.
     */
    public static class OnOffIcon {

        public Drawable onIcon;
        public Drawable offIcon;
        public Drawable onBigIcon;
        public Drawable offBigIcon;

        public OnOffIcon(@DrawableRes int onDrawableRes, @DrawableRes int offDrawableRes,
                @DrawableRes int onBigDrawableRes, @DrawableRes int offBigDrawableRes) {
            onIcon =
                    ContextCompat.getDrawable(Utils.getAppContext(), onDrawableRes);
            offIcon =
                    ContextCompat.getDrawable(Utils.getAppContext(), offDrawableRes);
            onBigIcon =
                    ContextCompat.getDrawable(Utils.getAppContext(), onBigDrawableRes);
            offBigIcon =
                    ContextCompat.getDrawable(Utils.getAppContext(), offBigDrawableRes);
        }

    }

}
