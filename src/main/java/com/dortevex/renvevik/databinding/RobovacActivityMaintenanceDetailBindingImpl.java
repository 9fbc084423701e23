/*
 * Binds the maintenance detail layout: a HeaderInfo goes to the included header binding, and that
 * info's endText observable supplies the text of an included title binding. Three sources set bits
 * in mDirtyFlags and each asks for a rebind: setHeaderInfo sets 0x4, a change in endText sets 0x2,
 * and invalidateAll sets 0x8. executeBindings snapshots and clears the bits. When the info or its
 * text changed, it re-reads endText and re-registers on it. It then pushes the values to the two
 * included bindings and runs their own passes.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;

public class RobovacActivityMaintenanceDetailBindingImpl extends RobovacActivityMaintenanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots are used: 0 is the root, 1 the content layout, 2 the header include and 3
        // the title include, while 4 to 15 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{2}, new int[]{R.layout.common_header_layout});
        // The title include sits inside slot 1, the content layout, while the header include sits
        // directly under the root.
        sIncludes.setIncludes(1, new String[]{"common_title_tv"}, new int[]{3}, new int[]{R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_btn, 4);
        sViewsWithIds.put(R.id.mainterance_icon, 5);
        sViewsWithIds.put(R.id.mainterance_progress_bar, 6);
        sViewsWithIds.put(R.id.center_view, 7);
        sViewsWithIds.put(R.id.used_title, 8);
        sViewsWithIds.put(R.id.used_num, 9);
        sViewsWithIds.put(R.id.used_unit, 10);
        sViewsWithIds.put(R.id.remaining_title, 11);
        sViewsWithIds.put(R.id.progress_num, 12);
        sViewsWithIds.put(R.id.progress_unit, 13);
        sViewsWithIds.put(R.id.maintenance_des, 14);
        sViewsWithIds.put(R.id.maintenance_second_des, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final CommonTitleTvBinding titleTvBinding;

    public RobovacActivityMaintenanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RobovacActivityMaintenanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to the header binding and id 1 to the endText field
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (Space) bindings[7]
            , (CommonHeaderLayoutBinding) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (Button) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The title binding has no public field; it is kept here so this class can feed it the
        // title text.
        this.titleTvBinding = (CommonTitleTvBinding) bindings[3];
        this.setContainedBinding(this.titleTvBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit and lies in both masks, 0xe and 0xc, so every target is
            // refreshed on the next pass.
            mDirtyFlags = 8;
        }
        header.invalidateAll();
        titleTvBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (titleTvBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                // Local id 1 is the endText field registered in executeBindings; a change to it
                // sets 0x2.
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 falls only inside the 0xe mask, so a new endText value updates the
                    // title but does not hand the header its info again.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            // Bit 0x4 is in both masks: flags of 0x4 give 0x4 & 0xe = 0x4 and 0x4 & 0xc = 0x4, so
            // the title and the header are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableField<String> headerInfoEndTextTitle = null;
        HeaderInfo headerInfo = this.headerInfo;
        String titleTitle = null;

        // Runs when the info, its endText or everything changed; a null HeaderInfo or a null
        // endText leaves the title null, and the null is still passed on.
        if ((dirtyFlags & 0xeL) != 0) {

                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndTextTitle = headerInfo.endText;
                }
                // Registering on every such pass follows the current endText object, so a later
                // set() on it comes back through onFieldChange as local id 1.
                updateRegistration(1, headerInfoEndTextTitle);


                if (headerInfoEndTextTitle != null) {
                    // read headerInfo.endText.get()
                    titleTitle = headerInfoEndTextTitle.get();
                }
        }
        // Only a new HeaderInfo (0x4) or a full rebind (0x8) resends the info to the header.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleTvBinding.setTitleText(titleTitle);
        }
        // The included bindings run after receiving their values, so the header and the title show
        // this pass's data before the method returns.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(titleTvBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
