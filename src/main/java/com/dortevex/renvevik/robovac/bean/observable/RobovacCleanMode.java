/*
 * Backs a bindable clean-mode view that shows text, icons and a text colour for the current mode,
 * chosen by whether it is selected. Every instance points at one of the shared static CleanMode
 * constants, so all instances share the same drawables, and the constructor reloads those
 * resources. setCleanMode remembers the outgoing mode so the previous icon and text can still be
 * bound. Mode checks compare by reference against the constants, and most setters refresh every
 * binding at once.
 */
package com.dortevex.renvevik.robovac.bean.observable;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

public class RobovacCleanMode extends BaseObservable {

    public int status;

    private RobovacCleanMode.CleanMode previousCleanMode;
    private RobovacCleanMode.CleanMode cleanMode;
    private boolean selected;

    /**
     * Text and icons stay unset until a constructor calls setResources on these shared objects.
     */
    public static final CleanMode AUTO_MODE = new CleanMode();
    public static final CleanMode SINGLE_ROOM_MODE = new CleanMode();
    public static final CleanMode QUICK_CLEAN_MODE = new CleanMode();
    public static final CleanMode SPOT_MODE = new CleanMode();
    public static final CleanMode EDGE_MODE = new CleanMode();
    public static final CleanMode COMMON_MODE = new CleanMode();

    /**
     * Previous and current mode start out equal, so the previous icon and text match the current
     * ones until setCleanMode is called.
     */
    public RobovacCleanMode(RobovacCleanMode.CleanMode cleanMode, boolean selected) {
        this.previousCleanMode = cleanMode;
        this.cleanMode = cleanMode;
        this.selected = selected;

        // The shared mode resources are reloaded on every construction.
        AUTO_MODE.setResources(R.string.common_auto, R.drawable.robovac_icon_auto_sel,
                R.drawable.robovac_icon_auto_dis,R.drawable.robovac_icon_auto2,R.drawable.robovac_icon_auto2_dis);
        SINGLE_ROOM_MODE.setResources(R.string.robo_main_mode_single, R.drawable.robovac_icon_singleroom_sel,
                R.drawable.robovac_icon_singleroom_dis,R.drawable.robovac_icon_singleroom2,R.drawable.robovac_icon_singleroom2_dis);
        QUICK_CLEAN_MODE.setResources(R.string.robo_main_mode_quick_clean, R.drawable.robovac_icon_quickclean_sel,
                R.drawable.robovac_icon_quickclean_dis,R.drawable.robovac_icon_quickclean2,R.drawable.robovac_icon_quickclean2_dis);
        SPOT_MODE.setResources(R.string.common_spot, R.drawable.robovac_icon_spot_sel,
                R.drawable.robovac_icon_spot_dis,R.drawable.robovac_icon_spot2,R.drawable.robovac_icon_spot2_dis);
        EDGE_MODE.setResources(R.string.common_edge, R.drawable.robovac_icon_edge_sel,
                R.drawable.robovac_icon_edge_dis,R.drawable.robovac_icon_edge2,R.drawable.robovac_icon_edge2_dis);
        COMMON_MODE.setResources(R.string.common_mode, R.drawable.robovac_icon_model,
                R.drawable.robovac_icon_model_dis,R.drawable.robovac_icon_model2,R.drawable.robovac_icon_model2_dis);

        // Refreshes every binding, since icon, text and colour all derive from the mode and the
        // selection flag.
        this.notifyChange();
    }

    @Bindable
    public RobovacCleanMode.CleanMode getCleanMode() {
        return cleanMode;
    }

    @Bindable
    public Drawable getIcon() {
        // The selection flag picks between the two icon variants of the current mode; getAltIcon,
        // getTextColor and getPreviousIcon follow the same rule.
        if (selected) {
            return cleanMode.selectedIcon;
        } else {
            return cleanMode.unselectedIcon;
        }
    }

    @Bindable
    public int getTextRes() {
        return cleanMode.textRes;
    }

    @Bindable
    public Drawable getAltIcon() {
        if (selected) {
            return cleanMode.selectedAltIcon;
        } else {
            return cleanMode.unselectedAltIcon;
        }
    }

    @Bindable
    public int getTextColor() {
        if (selected) {
            return ContextCompat.getColor(Utils.getAppContext(), R.color.common_online_text_color);
        } else {
            return ContextCompat.getColor(Utils.getAppContext(), R.color.common_offline_text_color);
        }
    }

    @Bindable
    public Drawable getPreviousIcon() {
        if (selected) {
            return previousCleanMode.selectedIcon;
        } else {
            return previousCleanMode.unselectedIcon;
        }
    }

    @Bindable
    public int getPreviousTextRes() {
        return previousCleanMode.textRes;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public boolean isAutoMode() {
        // Reference comparison: only the shared constants match, not another CleanMode loaded with
        // the same resources.
        return getCleanMode() == AUTO_MODE;
    }

    public boolean isEdgeMode() {
        return getCleanMode() == EDGE_MODE;
    }

    public boolean isQuickCleanMode() {
        return getCleanMode() == QUICK_CLEAN_MODE;
    }

    public boolean isSingleRoomMode() {
        return getCleanMode() == SINGLE_ROOM_MODE;
    }

    public boolean isSpotMode() {
        return getCleanMode() == SPOT_MODE;
    }

    public void setCleanMode(RobovacCleanMode.CleanMode cleanMode) {
        // The outgoing mode becomes the previous one. Setting the same mode twice makes both
        // equal: AUTO_MODE then AUTO_MODE leaves previous and current both AUTO_MODE.
        previousCleanMode = this.cleanMode;
        this.cleanMode = cleanMode;
        this.notifyChange();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        this.notifyChange();
    }

    public void setStatus(int status) {
        this.status = status;
        // Unlike the other setters, this refreshes only the one bound property with id 73.
        this.notifyPropertyChanged(73);
    }

    public static class CleanMode {
        public int textRes;
        public Drawable selectedIcon;
        public Drawable unselectedIcon;
        public Drawable selectedAltIcon;
        public Drawable unselectedAltIcon;

        /**
         * Loads all four drawables eagerly from the application context, so each call replaces the
         * drawable objects that earlier bindings received.
         */
        public void setResources(int textRes, int selectedIconRes, int unselectedIconRes,int selectedAltResId, int unselectedAltResId) {
            this.textRes = textRes;
            this.selectedIcon = Utils.getAppContext().getResources().getDrawable(selectedIconRes);
            this.unselectedIcon = Utils.getAppContext().getResources().getDrawable(unselectedIconRes);
            this.selectedAltIcon = Utils.getAppContext().getResources().getDrawable(selectedAltResId);
            this.unselectedAltIcon = Utils.getAppContext().getResources().getDrawable(unselectedAltResId);
        }
    }
}
