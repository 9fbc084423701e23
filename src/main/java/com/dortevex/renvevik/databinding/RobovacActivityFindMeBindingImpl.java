/*
 * Binds the find-me screen to a RobovacFindMeViewModel and a HeaderInfo. Two ObservableBoolean
 * fields of the view model drive the views. findingMe picks the button text, the button background
 * and whether the ripple animates. rippleEnabled sets the alpha, enabled state and online state of
 * the button area. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, re-registers listeners on the current observables,
 * updates only the affected views and runs the header include's pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.CircularBgImageView;
import com.dortevex.renvevik.robovac.ui.widget.Ripple;
import com.dortevex.renvevik.robovac.vmodel.RobovacFindMeViewModel;

public class RobovacActivityFindMeBindingImpl extends RobovacActivityFindMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Slot 0 is the root, and its header include lands in slot 6. Slots 1 to 5
        // are tagged views bound below, and slot 7 is the loading view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{6}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final CircularBgImageView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public RobovacActivityFindMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RobovacActivityFindMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the header include, 1 is viewModel.findingMe and 2 is
        // viewModel.rippleEnabled, matching the onFieldChange cases.
        super(bindingComponent, root, 3
            , (CommonHeaderLayoutBinding) bindings[6]
            , (ProgressBar) bindings[7]
            , (Ripple) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CircularBgImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        ripple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings (0x36, 0x32, 0x34,
                // 0x28) includes it, so assigning it alone redraws everything.
                mDirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        // rebind dirty flag requests
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 routes to setHeaderInfo and id 95 to setViewModel. Any other id changes nothing
        // and returns false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((RobovacFindMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slots 1 and 2 point at whichever ObservableBoolean objects the last executeBindings
        // registered, so swapping the view model moves these listeners on the next pass.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) variable, fieldId);
            case 1 :
                return onChangeViewModelIsRunning((ObservableBoolean) variable, fieldId);
            case 2 :
                return onChangeViewModelIsOnline((ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.findingMe. Bit 0x2 causes it to be re-read, which refreshes the text,
     * background and ripple.
     */
    private boolean onChangeViewModelIsRunning(ObservableBoolean viewModelIsRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.rippleEnabled. Bit 0x4 refreshes the alpha, enabled state and online
     * state.
     */
    private boolean onChangeViewModelIsOnline(ObservableBoolean viewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RobovacFindMeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in both 0x32 and 0x34, so a new view model re-reads and re-registers
            // both booleans. It is not in 0x28, so the header is not touched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at false or null, so a null view model binds as not running and not
        // enabled. The result is the common_start text, the search icon, alpha 0.3 and a disabled
        // button.
        HeaderInfo headerInfo = mHeaderInfo;
        RobovacFindMeViewModel viewModel = mViewModel;
        float viewModelIsRunningViewAlpha1 = 0f;
        boolean viewModelIsRunningGetValue = false;
        ObservableBoolean viewModelIsOnline = null;
        float viewModelIsRunningViewAlpha0 = 0f;
        ObservableBoolean viewModelIsRunning = null;
        String viewTextFinding = null;
        boolean viewModelIsOnlineGetValue = false;
        Drawable viewModelIsRunningviewStartFinding = null;

        // 0x36 covers 0x2, 0x4, 0x10 and 0x20, the bits that make either boolean worth re-reading.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findingMe
                        viewModelIsRunning = viewModel.findingMe;
                    }
                    // Re-registers slot 1 on the current findingMe, or clears it when the view
                    // model is null.
                    updateRegistration(1, viewModelIsRunning);


                    if (viewModelIsRunning != null) {
                        viewModelIsRunningGetValue = viewModelIsRunning.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsRunningGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // Example: findingMe true gives the common_pause string and the
                    // ic_icon_solid_ring_off drawable; false gives common_start and
                    // ic_icon_outline_search. Both are resolved from the target views' own
                    // resources and context.
                    viewTextFinding = ((viewModelIsRunningGetValue) ? (mboundView5.getResources().getString(R.string.common_pause)) : (mboundView5.getResources().getString(R.string.common_start)));
                    viewModelIsRunningviewStartFinding = AppCompatResources.getDrawable(
                        mboundView4.getContext(),
                        ((viewModelIsRunningGetValue) ? (R.drawable.ic_icon_solid_ring_off) : (R.drawable.ic_icon_outline_search)));
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rippleEnabled
                        viewModelIsOnline = viewModel.rippleEnabled;
                    }
                    // Re-registers slot 2 on the current rippleEnabled, or clears it when the view
                    // model is null.
                    updateRegistration(2, viewModelIsOnline);


                    if (viewModelIsOnline != null) {
                        viewModelIsOnlineGetValue = viewModelIsOnline.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsOnlineGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // rippleEnabled true gives full opacity 1.0, and false dims to 0.3. Both
                    // values are computed the same way, one for mboundView3 and one for
                    // mboundView1.
                    viewModelIsRunningViewAlpha0 = ((viewModelIsOnlineGetValue) ? (1.0f) : (0.3f));
                    viewModelIsRunningViewAlpha1 = ((viewModelIsOnlineGetValue) ? (1.0f) : (0.3f));
            }
        }
        // 0x28 means only a new HeaderInfo (0x8) or a full refresh (0x20) pushes the value into
        // the header include.
        if ((dirtyFlags & 0x28L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // View.setAlpha exists only from API 11, so older builds skip the dimming but still
            // get the enabled and online state.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(viewModelIsRunningViewAlpha1);
                this.mboundView3.setAlpha(viewModelIsRunningViewAlpha0);
            }
            this.mboundView3.setEnabled(viewModelIsOnlineGetValue);
            this.mboundView3.setOnline(viewModelIsOnlineGetValue);
        }
        // 0x32 gates everything that follows findingMe. The same flag is handed to the view
        // model's static setRippleAnimating for the Ripple view.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView4, viewModelIsRunningviewStartFinding);
            TextViewBindingAdapter.setText(this.mboundView5, viewTextFinding);
            RobovacFindMeViewModel.setRippleAnimating(this.ripple, viewModelIsRunningGetValue);
        }
        // Runs the header include's pending bindings now so it updates in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
