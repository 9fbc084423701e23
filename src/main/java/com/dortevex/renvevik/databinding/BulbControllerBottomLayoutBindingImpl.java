/*
 * Concrete binding for the bottom control layout, which has no variables or observables. The
 * public constructor has mapBindings find 16 views: the root at slot 0 and 15 views by id. The
 * private constructor wraps the five stub views in ViewStubProxy objects and links each proxy back
 * to this binding. At run time its only work is in executeBindings, which clears the single dirty
 * bit and runs the pending bindings of each stub that has been inflated.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BulbControllerBottomLayoutBindingImpl extends BulbControllerBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every slot is filled through the id table below.
        sIncludes = null;
        // These slot numbers decide which bindings index each constructor argument is read from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.mode_effect_btn, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.mode_schedule_btn, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.mode_favorites_btn, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.group_bulb_bottom, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.group_mode_effect_btn, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.group_mode_divider, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.group_mode_setting_btn, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_effect_layout, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_white, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_color, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_recommend, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_flow, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_music, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_close_view, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BulbControllerBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BulbControllerBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stubs in the order of their ids: colour (11), flow (13), music (14), recommend (12),
        // white (10, effectStub).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[6]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[8]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[2]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[4]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[3]
            );
        // Linking each proxy to this binding lets an inflated stub create its child binding with
        // this binding's component, and lets executeBindings reach that child.
        this.effectStub.setContainingBinding(this);
        this.colorStub.setContainingBinding(this);
        this.recommendStub.setContainingBinding(this);
        this.flowStub.setContainingBinding(this);
        this.musicStub.setContainingBinding(this);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass and schedules it, so any stub binding that already exists is run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mean that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stubs are visited, so a rebind requested during the
            // visit schedules a new pass.
            mDirtyFlags = 0;
        }
        // getBinding returns non-null only after the stub has inflated a layout that has its own
        // binding; executeBindingsOn then runs that child's pending work in step with this
        // binding, and a stub that was never inflated is skipped.
        if (this.effectStub.getBinding() != null) {
            executeBindingsOn(this.effectStub.getBinding());
        }
        if (this.colorStub.getBinding() != null) {
            executeBindingsOn(this.colorStub.getBinding());
        }
        if (this.recommendStub.getBinding() != null) {
            executeBindingsOn(this.recommendStub.getBinding());
        }
        if (this.flowStub.getBinding() != null) {
            executeBindingsOn(this.flowStub.getBinding());
        }
        if (this.musicStub.getBinding() != null) {
            executeBindingsOn(this.musicStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
