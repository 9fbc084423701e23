/*
 * Maps a feedback select-device layout's views by id into a six-slot array and passes them to the
 * parent constructor. It has no variables, no includes and no observed fields. The single dirty
 * flag is set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class FeedbackSelectDeviceActivityBindingImpl extends FeedbackSelectDeviceActivityBinding {

    private long dirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No included binding layouts exist here.
        includedLayouts  = null;
        viewIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so the id-mapped views take slots 1 to 5; the parent
        // constructor then picks them by these indices.
        viewIds.put(R.id.common_header_layout, 1);
        viewIds.put(R.id.common_header_start_icon, 2);
        viewIds.put(R.id.header_title, 3);
        viewIds.put(R.id.edit_scrollview, 4);
        viewIds.put(R.id.content, 5);

    }

    // ******************** Constructor ********************

    public FeedbackSelectDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the root plus five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private FeedbackSelectDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                ,(LinearLayout)  bindings[5]
                ,(ScrollView) bindings[4]
                ,(TextView) bindings[3]
                , (RelativeLayout) bindings[0]

        );
        // The root was found by its tag during mapping; the tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Any nonzero value works, because hasPendingBindings only tests for zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized (this){
            // Clearing the flag is the whole bind pass, which ends the pending state that
            // invalidateAll started.
            dirtyFlags = 0;
        }
    }


}
