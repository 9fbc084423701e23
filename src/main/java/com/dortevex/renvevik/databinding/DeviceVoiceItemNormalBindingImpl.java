/*
 * Builds the normal voice-item binding. It looks up six views by id plus the root layout, passes
 * them to the base class, and marks itself for one rebind. The binding has no variables or
 * observed fields, so executeBindings has nothing to write and only clears the dirty bits. After
 * that first pass, hasPendingBindings returns false until invalidateAll is called again.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

public class DeviceVoiceItemNormalBindingImpl extends DeviceVoiceItemNormalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 1 to 6, and slot 0 holds the root RelativeLayout, for 7 slots
        // in total.
        sViewsWithIds.put(R.id.voice_layout, 1);
        sViewsWithIds.put(R.id.voice_pre_view, 2);
        sViewsWithIds.put(R.id.voice_title_tv, 3);
        sViewsWithIds.put(R.id.voice_select_view, 4);
        sViewsWithIds.put(R.id.no_update_progress, 5);
        sViewsWithIds.put(R.id.splitLine, 6);
    }

    public DeviceVoiceItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceVoiceItemNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (CircleProgressBarView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (View) bindings[6]
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        // Removes the root's layout binding tag. setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate bit. Setting it makes hasPendingBindings true until
                // the next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any data, so a pass consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
