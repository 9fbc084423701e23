/*
 * Binds the invite dialog layout. It maps the root and eight id-tagged views into a nine-slot
 * array, passes the views to the parent, and has nothing to evaluate at bind time. Its single
 * dirty bit is set on construction and by invalidateAll, and cleared by executeBindings; that bit
 * is all hasPendingBindings reports.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public class CommonAmazonInviteDialogBindingImpl extends CommonAmazonInviteDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 go to id views and slot 0 to the root, hence the count 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.dialog_bg_layout, 1);

        sViewsWithIds.put(R.id.dialog_rating_bg_layout, 2);

        sViewsWithIds.put(R.id.dialog_title, 3);

        sViewsWithIds.put(R.id.dialog_describe_tv, 4);

        sViewsWithIds.put(R.id.dialog_double_btns_layout, 5);

        sViewsWithIds.put(R.id.dialog_btn_left, 6);

        sViewsWithIds.put(R.id.dialog_btn_right, 7);

        sViewsWithIds.put(R.id.dialog_rating_paperplane_layout, 8);

    }
    // views
    @NonNull
    private final LinearLayout rootLayout;


    public CommonAmazonInviteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CommonAmazonInviteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above: 1 background, 6 and 7 the left and right
        // buttons, 4 description, 5 the button row, 2 rating background, 8 image, 3 title.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (View) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though no variables exist, so any value is accepted and
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change callback ever triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        // Only clears the flag; the views keep whatever state callers set on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
