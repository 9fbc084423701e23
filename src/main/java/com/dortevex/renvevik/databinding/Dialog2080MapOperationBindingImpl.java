/*
 * Wires the four entries of the map-operation dialog to a ClickProxy: the rename text and its
 * arrow icon both call renameMap, and the delete text and its arrow icon both call deleteMap. Each
 * listener is built with this binding and a source id, and _internalCallbackOnClick dispatches on
 * that id using whatever mClick holds at click time. Because the proxy is looked up only when a
 * click happens, listeners are attached once, on the full-invalidation bit 0x2. The 0x1 bit set by
 * setClick causes no view work.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class Dialog2080MapOperationBindingImpl extends Dialog2080MapOperationBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ctl_map_manager is found by id, in slot 5; the other views fill slots 0 to 4 from
        // their tags.
        sViewsWithIds.put(R.id.ctl_map_manager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The listeners are final and created once in the constructor; their source ids 1 to 4 select
     * the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public Dialog2080MapOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 tvNameMap, 2 ivNameMapMore, 3 tvDeleteMap, 4 ivDeleteMapMore, 5
        // ctlMapManager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Dialog2080MapOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing here observes LiveData, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivDeleteMapMore.setTag(null);
        this.ivNameMapMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteMap.setTag(null);
        this.tvNameMap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        // Source ids follow the view slots: 1 tvNameMap, 2 ivNameMapMore, 3 tvDeleteMap, 4
        // ivDeleteMapMore, matching the assignments in executeBindings.
        mCallback65 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 15 is the variable id for click; any other id is rejected with false.
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080MapOperateDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080MapOperateDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so the rebind only clears it; the listeners
            // read mClick when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listeners are set. A later
        // setClick leaves only 0x1, which fails this test, so they are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDeleteMapMore.setOnClickListener(mCallback67);
            this.ivNameMapMore.setOnClickListener(mCallback65);
            this.tvDeleteMap.setOnClickListener(mCallback66);
            this.tvNameMap.setOnClickListener(mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080MapOperateDialog.ClickProxy click = mClick;

        // mClick is copied to a local first, so a setClick on another thread between the null
        // check and the call cannot swap it. A null proxy makes the click do nothing.
        switch(sourceId) {
            // Ids 1 and 2 are the name text and its arrow, and 3 and 4 are the delete text and its
            // arrow, so two views share each action.
            case 1: {
                if (click != null) {
                    click.renameMap();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.renameMap();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.deleteMap();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.deleteMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
