/*
 * Binds the firmware update screen layout. It maps the layout's views into the base class fields,
 * forwards a header info value to the included common header binding, and shows or hides a group
 * of views according to an observable boolean. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, pushes only the affected values to the views, and then runs the header's own
 * pending bindings. The constructor ends with invalidateAll, so the first pass applies everything.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivityFirmwareUpdateBindingImpl extends GenieActivityFirmwareUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The fifteen slots match the size passed to mapBindings. The root (slot 0) contains one
        // include, the common header layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {R.layout.common_header_layout});
        // Views that have an id but no binding expression are found by id and placed in slots 3
        // through 14, which the constructor casts into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.icon_sdv, 5);
        sViewsWithIds.put(R.id.current_version_tv, 6);
        sViewsWithIds.put(R.id.start_margin_gl, 7);
        sViewsWithIds.put(R.id.end_margin_gl, 8);
        sViewsWithIds.put(R.id.enable_automatic_updates_tv, 9);
        sViewsWithIds.put(R.id.enable_automatic_updates_sv, 10);
        sViewsWithIds.put(R.id.first_divider, 11);
        sViewsWithIds.put(R.id.update_period_tv, 12);
        sViewsWithIds.put(R.id.second_divider, 13);
        sViewsWithIds.put(R.id.bottom_summary_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This Group sits in slot 1, and its visibility follows the switch state in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundGroup;

    // 0x1: header, 0x2: switchState, 0x4: headerInfo, 0x8: full rebind,
    // 0x10 / 0x20: switchState false / true
    private long mDirtyFlags = -1L;

    public GenieActivityFirmwareUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GenieActivityFirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the header binding and slot 1
        // for the switch state, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.dortevex.renvevik.commonmodule.widget.SwitchView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Links the included header binding to this one, so its pending bindings are run through
        // executeBindingsOn in this binding's passes.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views while the bindings were being mapped.
        this.rootLayout.setTag(null);
        this.mboundGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundGroup.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the header info and the
        // group visibility even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing into them. Every
                // mask tested in executeBindings (0xa and 0xc) includes 0x8, so all bindings run.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local flag is set or the included header still has bindings
        // it has not applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSwitchState(@Nullable ObservableBoolean SwitchState) {
        // Moves the change listener for slot 1 from any previous observable to this one, so a
        // later set() on it calls onFieldChange with localFieldId 1. Passing null just drops the
        // old registration.
        updateRegistration(1, SwitchState);

        this.mSwitchState = SwitchState;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the boolean and reapply the group visibility.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 34, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Header info is a plain value that is not observed, so only calling this setter again
        // triggers a rebind.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Generic entry point keyed by variable id. Id 34 goes to the switch state and 48 to the
     * header info. Any other id returns false, so the caller knows this layout has no such
     * variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setSwitchState((ObservableBoolean) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int fieldId) {
        // Only fieldId 0, a whole-object change notification, sets the dirty bit. Other property
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // Uses the same rule for the switch state: a whole-object notification on the observable
        // marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int switchStateViewVisible = 0;
        ObservableBoolean switchState = mSwitchState;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0xa is 0x2 | 0x8, so this block runs when the switch state changed or on a full rebind.
        // A null observable reads as false.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean switchStateGet = false;
                if (switchState != null) {
                    // read switchState.get()
                    switchStateGet = switchState.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(switchStateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read switchState.get() ? View.VISIBLE : View.GONE
                switchStateViewVisible = switchStateGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: an observable holding true gives View.VISIBLE; false, or no observable at
            // all, gives View.GONE, which takes the group's views out of the layout.
            this.mboundGroup.setVisibility(switchStateViewVisible);
        }
        // Runs the included header's pending bindings after its header info was set above, so the
        // new value shows in this same pass.
        executeBindingsOn(header);
    }
}
