/*
 * Exposes typed references to the views of the robovac_activity_t2260_review layout, together with
 * the nested binding of its included header and a bindable HeaderInfo variable. Callers get an
 * instance only through the static inflate or bind factories. These pass that layout id to
 * ViewDataBinding and cast what comes back, so the layout must resolve to a subclass of this type.
 * setHeaderInfo is left abstract for a subclass to implement, and getHeaderInfo just returns the
 * stored field.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText;

public abstract class RobovacActivityT2260ReviewBinding extends ViewDataBinding {
    /**
     * Typed as the header's binding, not a View, so the header's own views and its setHeaderInfo
     * are reachable through it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final ScrollConflictEditText etFeedback;
    @NonNull
    public final CheckBox reviewCb;
    @NonNull
    public final ImageView reviewCbIm;
    @NonNull
    public final TextView reviewContactedtv;
    @NonNull
    public final LinearLayout reviewEditLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View reviewEndLine;
    @NonNull
    public final LinearLayout reviewStarLayout;
    @NonNull
    public final View reviewStartLine;
    @NonNull
    public final Button reviewSubmit;
    @NonNull
    public final TextView reviewTxt;
    @NonNull
    public final TextView reviewX8Title;
    /**
     * star1 to star5 are five separate fields with no array over them, so code that handles them
     * together must name each one.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final TextView tvIssueLength;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    /**
     * The eighteen arguments after _localFieldCount are stored unchanged in matching fields;
     * _localFieldCount goes straight to ViewDataBinding for the subclass's observed fields.
     */
    protected RobovacActivityT2260ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderLayoutBinding commonHeaderLayout, ScrollConflictEditText etFeedback,
        CheckBox reviewCb, ImageView reviewCbIm, TextView reviewContactedtv,
        LinearLayout reviewEditLayout, View reviewEndLine, LinearLayout reviewStarLayout,
        View reviewStartLine, Button reviewSubmit, TextView reviewTxt, TextView reviewX8Title,
        ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
        TextView tvIssueLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.etFeedback = etFeedback;
        this.reviewCb = reviewCb;
        this.reviewCbIm = reviewCbIm;
        this.reviewContactedtv = reviewContactedtv;
        this.reviewEditLayout = reviewEditLayout;
        this.reviewEndLine = reviewEndLine;
        this.reviewStarLayout = reviewStarLayout;
        this.reviewStartLine = reviewStartLine;
        this.reviewSubmit = reviewSubmit;
        this.reviewTxt = reviewTxt;
        this.reviewX8Title = reviewX8Title;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.tvIssueLength = tvIssueLength;
    }
    /**
     * Abstract here; getHeaderInfo below only returns mHeaderInfo and triggers nothing.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    @NonNull
    public static RobovacActivityT2260ReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RobovacActivityT2260ReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RobovacActivityT2260ReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false gives back the layout's root, not attached to any
        // parent.
        return (RobovacActivityT2260ReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_review, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RobovacActivityT2260ReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RobovacActivityT2260ReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_review, root, attachToRoot, component);
    }
    /**
     * Wraps views already inflated from this layout instead of inflating new ones.
     */
    public static RobovacActivityT2260ReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RobovacActivityT2260ReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding returns for this layout id to this type.
        return (RobovacActivityT2260ReviewBinding)bind(component, view, R.layout.robovac_activity_t2260_review);
    }
}
