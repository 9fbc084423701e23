/*
 * Holds the mop level and selection flag for data binding. It also supplies a binding adapter that
 * styles a TextView as selected or unselected.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;

public class MopSettingViewModel extends BaseViewModel {

    /**
     * Starts at level 0 and unselected until the screen sets them.
     */
    public ObservableInt mopLevel = new ObservableInt(0);
    public ObservableBoolean mopSelected = new ObservableBoolean(false);

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @BindingAdapter({"mopSelected"})
    public static void updateMopSettingBackground(TextView textView, boolean selected) {
        // When selected, the view gets the selected background and a 24-size select icon. A
        // different position argument is passed under a right-to-left layout.
        if (selected) {
            textView.setBackgroundResource(R.drawable.robovac_mop_setting_selected_bg);
            if (RtlUtil.isRtl()) {
                DrawableUtil.setCompoundDrawableByRes(textView, R.drawable.ic_icon_outline_select, 24, 1);
            } else {
                DrawableUtil.setCompoundDrawableByRes(textView, R.drawable.ic_icon_outline_select, 24, 3);
            }
        } else {
            textView.setBackgroundResource(R.drawable.robovac_mop_setting_unselected_bg);
            // Clears every compound drawable, so the select icon added in the selected state is
            // removed.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        }
    }
}
