/*
 * Concrete binding for the scene-list layout. It maps five views, pushes headerInfo into the
 * included header binding and keeps the two included bindings in step. Each change sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and applies only what they cover. The included bindings are invalidated, executed and
 * given the lifecycle owner together with this one.
 */
package com.dortevex.renvevik.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.scene.BR;

public class ActivitySceneListBindingImpl extends ActivitySceneListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 and 2 are the included header and
        // empty-state layouts, and 3 and 4 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside slot 0, the root LinearLayout.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "scene_item_list_exception"},
            new int[] {1, 2},
            new int[] {R.layout.common_header_layout,
                com.dortevex.renvevik.scene.R.layout.scene_item_list_exception});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.scene.R.id.id_sceneList, 3);
        sViewsWithIds.put(com.dortevex.renvevik.scene.R.id.id_scene_add, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySceneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySceneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, numbered 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortevex.renvevik.scene.databinding.SceneItemListExceptionBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.idSceneEmptyContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so afterwards only 0x8 is set; executeBindings
                // treats that bit as a reason to push headerInfo.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        idSceneEmptyContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the included bindings are asked only
            // when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (idSceneEmptyContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // headerInfo is the only variable of this layout, so any other id sets nothing and returns
        // false.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 marks headerInfo dirty for the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is headerLayout and field 1 is idSceneEmptyContainer, which match the flag bits
        // 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIdSceneEmptyContainer((com.dortevex.renvevik.scene.databinding.SceneItemListExceptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) is recorded; any other property id returns
            // false and marks nothing.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdSceneEmptyContainer(com.dortevex.renvevik.scene.databinding.SceneItemListExceptionBinding IdSceneEmptyContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0xc is 0x4 | 0x8, so headerInfo is pushed after setHeaderInfo or invalidateAll, but not
        // when only 0x1 or 0x2 is set.
        if ((dirtyFlags & 0xcL) != 0) {
            headerLayout.setHeaderInfo(headerInfo);
        }
        // The included bindings are executed on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(idSceneEmptyContainer);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also applied to both includes, so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        idSceneEmptyContainer.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): idSceneEmptyContainer
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
