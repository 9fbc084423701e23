/*
 * Connects the robot Wi-Fi screen's views to two bindable variables. The Next button's clicks go
 * to a click proxy, and header info is passed down to the included header binding. One long of
 * dirty bits records what changed: setters and the included bindings' change callbacks set bits,
 * and executeBindings snapshots and clears them under the lock, then reapplies only what those
 * bits cover. The button's listener routes every click back into _internalCallbackOnClick. That
 * method reads the proxy current at click time, so a later setClick takes effect without a rebind.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.generated.callback.OnClickListener;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityConnectRobotWifiBindingImpl extends ActivityConnectRobotWifiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots match the seven-element array that mapBindings fills; the root in slot 0
        // includes the header layout into slot 2 and the step layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_new_header_layout", "configure_network_step"},
                new int[] {2, 3}, new int[] {R.layout.common_new_header_layout, com.dortevex.config_net.R.layout.configure_network_step});
        // Views that have ids but no expressions are placed in slots 4 to 6, which the private
        // constructor casts to the image and the two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.iv_image, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_title, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_step, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ActivityConnectRobotWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConnectRobotWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the header and step bindings, which arrive
        // in onFieldChange as local ids 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[1]
                , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
                , (com.dortevex.config_net.databinding.ConfigureNetworkStepBinding) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.btNext.setTag(null);
        // Registering the included binding lets its invalidations reach onFieldChange, and
        // executeBindingsOn later drives its own pass.
        setContainedBinding(this.headerLayout);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.steps);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // The first full invalidation sets the 0x10 bit, so the first pass attaches the click
        // listener and pushes header info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: only the setup bit is set, and it falls inside
                // both masks that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        steps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while either included binding has unapplied changes,
        // even when its own bits are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (steps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that this layout does not declare return false, so a caller can tell that the
        // variable was not taken.
        if (BR.click == variableId) {
            setClick((com.dortevex.configure_v4.ConnectRobotWifiActivity.ClickProxy) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.configure_v4.ConnectRobotWifiActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither mask tested by executeBindings, so this rebind changes no
            // view; the new proxy is simply read at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x8 lies within the 0x18 mask, so the next pass forwards the value to the header
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, which signals that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSteps((com.dortevex.config_net.databinding.ConfigureNetworkStepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object invalidation of the child marks it dirty; changes to the child's
        // single fields are left to that child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSteps(com.dortevex.config_net.databinding.ConfigureNetworkStepBinding Steps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their observations follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        steps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the setters use, so a setter that runs
        // during the pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // Only a full invalidation sets 0x10, so the listener is attached once rather than on
        // every setter call.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btNext.setOnClickListener(clickCallback);
        }
        // For example, setHeaderInfo leaves flags at 0x8, and 0x8 & 0x18 is nonzero, so the header
        // updates; setClick alone leaves 0x4, and 0x4 & 0x18 is 0, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The children run on every pass; their own dirty bits decide whether they do any work.
        executeBindingsOn(headerLayout);
        executeBindingsOn(steps);
    }
    /**
     * Only one callback exists, with id 1, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.configure_v4.ConnectRobotWifiActivity.ClickProxy Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;



        // With no proxy set, the click does nothing.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {


            Click.openWifiSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): steps
        flag 2 (0x4L): click
        flag 3 (0x8L): headerInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
