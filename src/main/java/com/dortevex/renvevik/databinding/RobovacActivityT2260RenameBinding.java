/*
 * Holds typed references to the views of the robovac_activity_t2260_rename layout and to the
 * nested binding of its included header, plus a bindable HeaderInfo variable. The static inflate
 * and bind factories pass that layout id to ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies setHeaderInfo, which stores into mHeaderInfo and requests a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;

public abstract class RobovacActivityT2260RenameBinding extends ViewDataBinding {
    /**
     * This is the nested header binding, not a View; the subclass passes HeaderInfo and the
     * lifecycle owner down to it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final EditText roomNameEditText;
    @NonNull
    public final TagGroup roomNameGroup;
    @NonNull
    public final Button submitBtn;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    protected RobovacActivityT2260RenameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderLayoutBinding commonHeaderLayout, EditText roomNameEditText, TagGroup roomNameGroup,
        Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.roomNameEditText = roomNameEditText;
        this.roomNameGroup = roomNameGroup;
        this.submitBtn = submitBtn;
    }
    /**
     * Along with storing the value, the subclass sets the dirty bit and requests a rebind.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    @NonNull
    public static RobovacActivityT2260RenameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component and ends in the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RobovacActivityT2260RenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RobovacActivityT2260RenameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (RobovacActivityT2260RenameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_rename, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RobovacActivityT2260RenameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RobovacActivityT2260RenameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_rename, root, attachToRoot, component);
    }
    /**
     * Wraps a hierarchy already inflated from this layout rather than inflating it again.
     */
    public static RobovacActivityT2260RenameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RobovacActivityT2260RenameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding that belongs to this layout id.
        return (RobovacActivityT2260RenameBinding)bind(component, view, R.layout.robovac_activity_t2260_rename);
    }
}
