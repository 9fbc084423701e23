/*
 * Holds the observable state that a data-bound screen header reads (icons, texts, colors,
 * visibility) and routes the header's clicks. Color fields hold theme attribute ids, which the
 * static binding adapters turn into colors at bind time through ThemeAttrValueUtil. Each click
 * passes through onClick, which drops clicks CommonUtils.isClickAllowed rejects. Start and end
 * clicks then go to a registered callback or, with none set, to default handlers that finish the
 * activity or only log.
 */
package com.dortevex.renvevik.commonmodule.base.vmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;

public class HeaderInfo {

    public ObservableField<Integer> startIconRes = new ObservableField<>();
    public ObservableField<Integer> endIconRes = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Defaults are theme attribute ids, not colors; the textColorAttr and background adapters
     * resolve them against the skin engine's current theme.
     */
    public ObservableField<Integer> titleColor = new ObservableField<Integer>(R.attr.t3);
    public ObservableField<Integer> tipsIconRes = new ObservableField<>();
    public ObservableField<String> endText = new ObservableField<>();
    public ObservableField<Integer> endColor = new ObservableField<>();
    public ObservableField<Integer> backgroundColor = new ObservableField<Integer>(R.attr.t1);
    public ObservableField<Integer> visibility = new ObservableField<Integer>(View.INVISIBLE);
    /**
     * The new header's (common_new_header_layout) own fields: its title text, end text, background
     * and the visibility of its title, start icon and end red dot.
     */
    public ObservableField<String> titleTv = new ObservableField<>();
    public ObservableField<String> endTv = new ObservableField<>();
    public ObservableField<Integer> backgroundRes = new ObservableField<>();
    public ObservableField<Integer> titleVisible = new ObservableField<>();
    public ObservableField<Integer> startIconVisible = new ObservableField<>();
    /**
     * The red dot starts as GONE, taking no layout space until a screen shows it.
     */
    public ObservableField<Integer> redRodVisible = new ObservableField<Integer>(View.GONE);

    private Activity activity = null;
    private HeaderInfoClickCallback callback;

    public HeaderInfo(Activity activity) {
        this.activity = activity;
        // Screens on the older header (common_header_layout) set the new header's fields too; the
        // older header shows the page title from endText and the end text from title.
        forward(titleTv, endText);
        forward(titleVisible, visibility);
        forward(endTv, title);
        forward(endColor, titleColor);
    }

    /**
     * One-way link: every change to from is copied into to, and setting to directly never reaches
     * from. For example, titleTv.set("Home") makes endText hold "Home".
     */
    private static <T> void forward(ObservableField<T> from, ObservableField<T> to) {
        from.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                to.set(from.get());
            }
        });
    }

    @BindingAdapter("background")
    public static void setBackground(View view, int res) {
        // The header passes backgroundColor, a theme attribute; other bindings a drawable.
        if (res != 0 && "attr".equals(view.getResources().getResourceTypeName(res))) {
            view.setBackgroundColor(ThemeAttrValueUtil.getAttrData(res));
            return;
        }
        // Reached for drawable or color resource ids and for 0, which setBackgroundResource treats
        // as removing the background. The res != 0 guard above keeps getResourceTypeName from
        // being asked about id 0, which it cannot resolve.
        view.setBackgroundResource(res);
    }

    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int res) {
        view.setImageResource(res);
    }

    @BindingAdapter("textColorAttr")
    public static void setTextColorAttr(TextView view, int res) {
        // An unset attribute (0) leaves the current text color as it is; an attribute the theme
        // cannot resolve yields 0, which is a transparent color.
        if (res != 0){
            view.setTextColor(ThemeAttrValueUtil.getAttrData(res));
        }
    }

    public interface HeaderInfoClickCallback {
        void onStartIconClicked(View view);

        void onEndIconClicked(View view);
    }

    /**
     * Holds one callback. Setting it replaces the default start and end handling, and passing null
     * brings the defaults back.
     */
    public void setCallback(HeaderInfoClickCallback callback) {
        this.callback = callback;
    }

    public void onClick(View view) {
        if (!CommonUtils.isClickAllowed(view)) {//连续点击无效
            LogUtil.d(this, "onClick needClick = false");
            return;
        }
        // The account header (common_header_account_layout) hands its back icon, region title and
        // region arrow here too.
        if (view.getId() == R.id.common_header_start_icon || view.getId() == R.id.left_icon) {
            // A registered callback takes precedence; the default handler runs only when none is
            // set.
            if (callback != null) {
                callback.onStartIconClicked(view);
            } else {
                onStartIconClick2();
            }
        } else if (view.getId() == R.id.common_header_end_icon || view.getId() == R.id.common_header_end_tv
                || view.getId() == R.id.title_Text || view.getId() == R.id.right_icon) {
            if (callback != null) {
                callback.onEndIconClicked(view);
            } else {
                onEndIconClick2();
            }
        } else if (view.getId() == R.id.header_tips) {
            onTipsIconClick2(view);
        }
    }

    /**
     * Only logs; a subclass can override it to act on end clicks when no callback is set.
     */
    public void onEndIconClick2() {
        LogUtil.d(this, "onEndIconClick()");
    }

    /**
     * Default back action: finishes the activity, then hides the soft keyboard. It does nothing
     * when the header was built with a null activity.
     */
    public void onStartIconClick2() {
        LogUtil.d(this, "onStartIconClick()");
        if (activity != null) {
            activity.finish();
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    /**
     * Only logs; a subclass can override it to act on the tips icon.
     */
    public void onTipsIconClick2(View view) {
        LogUtil.d(this, "onTipsIconClick()");
    }
}
