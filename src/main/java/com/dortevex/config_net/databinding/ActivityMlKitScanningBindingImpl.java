/*
 * Binds the scanning screen's views to a ClickProxy and a ConfigureScanQrViewModel. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind: 0x1 is a state value change, 0x2
 * the click proxy, 0x4 the view model and 0x8 everything. executeBindings later takes and clears
 * those bits under the lock and reads the view model's state LiveData. It shows the refresh
 * button, help text and no-QR text only when that state equals COMMON_STATE_FAIL, and shows
 * mboundView2 otherwise. Click listeners are attached only on the full pass, and each one forwards
 * to whichever ClickProxy is current when the click happens.
 */
package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;
import com.dortevex.config_net.generated.callback.OnClickListener;
import com.dortevex.configure.scan.ViewfinderView;
import com.dortevex.renvevik.common.data.CommonState;
import com.dortevex.old_configure.widget.UnderLineTextView;

public class ActivityMlKitScanningBindingImpl extends ActivityMlKitScanningBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 6);
        sViewsWithIds.put(R.id.viewfinderView, 7);
        sViewsWithIds.put(R.id.guide_one, 8);
        sViewsWithIds.put(R.id.guide_two, 9);
        sViewsWithIds.put(R.id.guide_three, 10);
        sViewsWithIds.put(R.id.tv_holder, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout child at slot 2 with no public field; it gets the onHelp listener and is visible
     * exactly when the state is not a failure.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * mCallback5 to mCallback8 wrap source ids 1 to 4, and _internalCallbackOnClick switches on
     * that id: 1 is back, 2 and 3 are help, and 4 is refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public ActivityMlKitScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 12 slots, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMlKitScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the single slot 0 used for the
        // state LiveData in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (Guideline) bindings[8]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (ImageView) bindings[1]
            , (PreviewView) bindings[6]
            , (UnderLineTextView) bindings[4]
            , (Placeholder) bindings[11]
            , (TextView) bindings[3]
            , (ViewfinderView) bindings[7]
            );
        // Tags on the captured views are cleared, and setRootTag then marks the root view with
        // this binding.
        this.btnRefresh.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGetHelp.setTag(null);
        this.tvNoFoundQr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8, so the first pass both attaches listeners and evaluates visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both masks in executeBindings (0x8 &
                // 0xd = 0x8 and 0x8 & 0x8 = 0x8), so every binding runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.MlKitScanningActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.configure.ui.viewModel.ConfigureScanQrViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.configure.ui.activity.MlKitScanningActivity.ClickProxy Click) {
        // Bit 0x2 is outside both masks, so a new ClickProxy causes no view update; the listeners
        // read mClick at click time and pick it up anyway.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.configure.ui.viewModel.ConfigureScanQrViewModel ViewModel) {
        // Bit 0x4 is inside mask 0xd. For flags 0x4, 0x4 & 0xd = 0x4, so the state is re-read and
        // re-registered, while 0x4 & 0x8 = 0 leaves the listeners alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the state LiveData registered in executeBindings; any other slot id
                // reports no change.
                return onChangeViewModelScanQrState((androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanQrState(androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> ViewModelScanQrState, int fieldId) {
        // A LiveData change arrives as BR._all: it sets 0x1 and returns true.
        if (fieldId == BR._all) {
            // Bit 0x1 is inside mask 0xd, so the next pass recomputes the four visibilities from
            // the new value.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.configure.ui.viewModel.ConfigureScanQrViewModel viewModel = mViewModel;
        boolean viewModelScanQrStateIsFail = false;
        LiveData<CommonState> viewModelScanQrState = null;
        CommonState viewModelScanQrStateValue = null;
        boolean viewModelScanQrStateIsNotFail = false;

        if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model, the LiveData and its value stay null, and null counts as
                // not failed, so only mboundView2 is made visible.
                if (viewModel != null) {
                    // read viewModel.scanQrState
                    viewModelScanQrState = viewModel.getConnectState();
                }
                // Registering on each relevant pass moves observation to the current view model's
                // LiveData; passing null leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, viewModelScanQrState);

                if (viewModelScanQrState != null) {
                    // read viewModel.scanQrState.getValue()
                    viewModelScanQrStateValue = viewModelScanQrState.getValue();
                }

                // read viewModel.scanQrState.getValue() != COMMON_STATE_FAIL
                viewModelScanQrStateIsNotFail = (viewModelScanQrStateValue) != (CommonState.COMMON_STATE_FAIL);
                // read viewModel.scanQrState.getValue() == COMMON_STATE_FAIL
                viewModelScanQrStateIsFail = (viewModelScanQrStateValue) == (CommonState.COMMON_STATE_FAIL);
        }
        // Listeners are set only after a full invalidation, because no setter or field change adds
        // bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRefresh.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.tvGetHelp.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // btnRefresh, tvGetHelp and tvNoFoundQr share the fail flag, while mboundView2 takes
            // its negation, so the two groups always get opposite values.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.btnRefresh, viewModelScanQrStateIsFail);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView2, viewModelScanQrStateIsNotFail);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvGetHelp, viewModelScanQrStateIsFail);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvNoFoundQr, viewModelScanQrStateIsFail);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick to a local and calls it only if it is non-null, so a click
        // before setClick does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.dortevex.configure.ui.activity.MlKitScanningActivity.ClickProxy clickProxy = mClick;

                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.dortevex.configure.ui.activity.MlKitScanningActivity.ClickProxy clickProxy = mClick;

                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onHelp();
                }
                break;
            }
            // Source id 4 comes from btnRefresh.
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.dortevex.configure.ui.activity.MlKitScanningActivity.ClickProxy clickProxy = mClick;

                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.refresh();
                }
                break;
            }
            // Source id 2 comes from mboundView2 and calls the same onHelp as tvGetHelp under id
            // 3.
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.dortevex.configure.ui.activity.MlKitScanningActivity.ClickProxy clickProxy = mClick;

                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
