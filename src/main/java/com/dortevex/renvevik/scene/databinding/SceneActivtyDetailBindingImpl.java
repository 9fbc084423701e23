/*
 * Binds the scene detail screen. It puts the common header layout in slot 1, finds the other views
 * by id, passes the HeaderInfo variable to the header binding, and wires the map, name and delete
 * views to the ClickProxy. Setters record their change as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the bits, applies only the parts they cover, and
 * runs the header's own pending bindings.
 */
package com.dortevex.renvevik.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.scene.BR;
import com.dortevex.renvevik.scene.R;

/**
 * It also receives the numbered click callbacks, which arrive in _internalCallbackOnClick.
 */
public class SceneActivtyDetailBindingImpl extends SceneActivtyDetailBinding implements com.dortevex.renvevik.scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the header include; the rest are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"common_new_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_new_header_layout});
        // Each id maps to its slot in the bindings array. The private constructor casts the slots
        // into the base class fields in this same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.id_scene_detail_map, 3);
        sViewsWithIds.put(R.id.id_scene_detail_map_name, 4);
        sViewsWithIds.put(R.id.id_scene_detail_name, 5);
        sViewsWithIds.put(R.id.remove_detail_scene, 6);
        sViewsWithIds.put(R.id.scene_detail_repeat_label, 7);
        sViewsWithIds.put(R.id.scene_detail_repeat_switch, 8);
        sViewsWithIds.put(R.id.scene_detail_repeat_txt, 9);
        sViewsWithIds.put(R.id.scene_detail_task_list, 10);
        sViewsWithIds.put(R.id.time_line_list, 11);
        sViewsWithIds.put(R.id.time_line_list_label, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SceneActivtyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, the header include and the eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SceneActivtyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the header include.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dranetor.ui.widget.SwitchView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Links the header binding to this one, so a rebind the header asks for runs through this
        // binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevex.renvevik.scene.generated.callback.OnClickListener(this, 1);
        // Each callback carries its number back to _internalCallbackOnClick: 1 is the map, 2 the
        // scene name and 3 delete.
        mCallback2 = new com.dortevex.renvevik.scene.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dortevex.renvevik.scene.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x10, which covers both parts executeBindings applies:
                // the click listeners and the header info.
                mDirtyFlags = 0x10L;
        }
        // The header binding is invalidated as well, so its own views are rebound in the same
        // pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding still has bits set, or the header binding reports pending
            // work of its own.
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
        // The result tells the caller whether this layout declares the id; any other id is ignored
        // and gives false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dortevex.renvevik.scene.SceneDetailActivity.ClickProxy) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.renvevik.scene.viewmodel.SceneDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.scene.SceneDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 is one of the two bits in mask 0x14 that make executeBindings pass
            // headerInfo to the header binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.scene.viewmodel.SceneDetailModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is watched; changes of any other field are
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets bit 0x1; a single property
        // change returns false.
        if (fieldId == BR._all) {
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
            // The bits are taken and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0x14 is 0x4 | 0x10, so the header info is passed on after setHeaderInfo or
        // invalidateAll. After setClick alone (0x2) the header is left as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // the click proxy is read at tap time
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on an invalidateAll pass (0x10), since the three callbacks are fixed
            // objects.
            this.idSceneDetailMap.setOnClickListener(mCallback1);
            this.idSceneDetailName.setOnClickListener(mCallback2);
            this.removeDetailScene.setOnClickListener(mCallback3);
        }
        // Runs the header binding's pending work inside this pass, after its header info was set
        // above.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once per tap; a null proxy or an unknown source id makes the tap do
        // nothing.
        com.dortevex.renvevik.scene.SceneDetailActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.mapClick();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.sceneNameClick();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.deleteScene();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
