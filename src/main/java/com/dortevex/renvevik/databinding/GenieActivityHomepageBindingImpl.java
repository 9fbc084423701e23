/*
 * Binds the homepage layout to a view model, a view action and a header info value. Two
 * observables read from the view model, an enabled flag and a status text, are registered as local
 * fields 0 and 2, so their changes come back through onFieldChange; the header binding is handled
 * as field 1. Each change only sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads the current values, toggles two groups in opposite ways, sets the status text and
 * installs the sign-in click listener. The included header receives the header info and then runs
 * its own bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivityHomepageBindingImpl extends GenieActivityHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots; the root's single include, the common header layout, goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {5}, new int[] {R.layout.common_header_layout});
        // Views that have only an id go into slots 6 to 17. The remaining slots below 5 are not
        // looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 6);
        sViewsWithIds.put(R.id.alexa_logo_iv, 7);
        sViewsWithIds.put(R.id.text_description_part_1_not_logged_in_tv, 8);
        sViewsWithIds.put(R.id.text_description_part_2_not_logged_in_tv, 9);
        sViewsWithIds.put(R.id.bubble_1_tv, 10);
        sViewsWithIds.put(R.id.bubble_2_tv, 11);
        sViewsWithIds.put(R.id.bubble_3_tv, 12);
        sViewsWithIds.put(R.id.bubble_4_tv, 13);
        sViewsWithIds.put(R.id.bubble_5_tv, 14);
        sViewsWithIds.put(R.id.do_more_with_alexa_btn, 15);
        sViewsWithIds.put(R.id.spotify_tv, 16);
        sViewsWithIds.put(R.id.pandora_tv, 17);
    }
    /**
     * A single click listener that is reused across passes. It is created the first time a
     * non-null view action is bound and is pointed at the current action on each later rebind.
     */
    private OnClickListenerImpl mSignInClickListener;
    // 0x1: viewModel.enabled, 0x2: header, 0x4: viewModel.statusText, 0x8: viewAction,
    // 0x10: headerInfo, 0x20: viewModel, 0x40: full rebind,
    // 0x80 / 0x100 and 0x200 / 0x400: viewModel.enabled false / true
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GenieActivityHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GenieActivityHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 for viewModel.enabled, 1 for the header binding and 2
        // for viewModel.statusText, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.header);
        // Clears the mapping tags on the bound views before the root is tagged with this binding.
        this.enabledGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.disabledGroup.setTag(null);
        this.doMoreButton.setTag(null);
        this.statusTV.setTag(null);
        setRootTag(root);
        // Ensures that the first pass applies every binding, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x65, 0x61, 0x64, 0x48 and
                // 0x50), so a full rebind recomputes all values.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header can still hold pending bindings even when this binding has none.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 48 to the header info, 59 to the view action and 95 to the view
        // model. Any other id returns false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (59 == variableId) {
            setViewAction((com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.genie.vmodel.GenieHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewAction(@Nullable com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction ViewAction) {
        // A new view action only sets bit 0x8; the button's listener is replaced in the next pass.
        this.mViewAction = ViewAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.genie.vmodel.GenieHomepageViewModel ViewModel) {
        // The view model itself is not observed. Replacing it sets 0x20, and the next pass
        // re-registers its enabled and status text observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings: 0 for
        // enabled and 2 for status text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only a whole-object notification (fieldId 0) counts as a change here, and the other two
        // handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken and cleared under the lock, so a change that arrives mid-pass sets a fresh bit and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        java.lang.String statusText = null;
        com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction viewAction = mViewAction;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        int viewModelEnabledViewVISIBLEViewGONE1 = 0;
        com.dortevex.renvevik.genie.vmodel.GenieHomepageViewModel viewModel = mViewModel;
        boolean viewModelEnabled = false;

        // 0x65 is 0x40 | 0x20 | 0x4 | 0x1, so this block is entered when the view model, its
        // enabled flag or its status text changed, or on a full rebind.
        if ((dirtyFlags & 0x65L) != 0) {

            // 0x61 covers the enabled flag, the view model or a full rebind. A null view model or
            // a null observable leaves viewModelEnabled false.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean viewModelEnabledObservable = null;
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabledObservable = viewModel.enabled;
                    }
                    // Registering each time this block runs keeps slot 0 pointed at the current
                    // view model's observable. A null argument clears the slot.
                    updateRegistration(0, viewModelEnabledObservable);
                    if (viewModelEnabledObservable != null) {
                        viewModelEnabled = viewModelEnabledObservable.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.enabled ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVISIBLEViewGONE1 = viewModelEnabled ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read viewModel.enabled ? View.GONE : View.VISIBLE
                    viewModelEnabledViewVISIBLEViewGONE = viewModelEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x64 covers the status text, the view model or a full rebind. With no view model or
            // no observable, the text stays null.
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> viewModelStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    // Re-registers slot 2 in the same way, so the current view model's status text
                    // is the one that triggers later passes.
                    updateRegistration(2, viewModelStatusText);
                    if (viewModelStatusText != null) {
                        statusText = viewModelStatusText.get();
                    }
            }
        }
        // 0x48 is 0x40 | 0x8. With a view action, the shared listener is pointed at it; with none,
        // the button gets a null listener.
        if ((dirtyFlags & 0x48L) != 0) {
            this.doMoreButton.setOnClickListener(((viewAction != null) ? (((mSignInClickListener == null) ? (mSignInClickListener = new OnClickListenerImpl()) : mSignInClickListener).setValue(viewAction)) : null));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 covers a header info change or a full rebind.
            this.header.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The two groups always get opposite visibility. Enabled true shows enabledGroup and
            // hides disabledGroup with GONE; false does the reverse, which is also what happens
            // when there is no view model.
            this.disabledGroup.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
            this.enabledGroup.setVisibility(viewModelEnabledViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed, so a
            // repeated status value does not reset the view.
            TextViewBindingAdapter.setText(this.statusTV, statusText);
        }
        // Applies the header's own bindings after setHeaderInfo above.
        executeBindingsOn(header);
    }
    /**
     * A click listener that forwards the clicked view to the current view action's
     * signInWithAmazon.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction value;
        /**
         * Returns null for a null action and itself otherwise, so the result can be handed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the binding installed this listener, because it is
            // only installed after setValue with a non-null action.
            this.value.signInWithAmazon(arg0);
        }
    }
}
