/*
 * Binds the log-upload screen. A HeaderInfo goes to the included header layout, and the
 * ObservableField title inside it goes to the included title layout. setHeaderInfo and the two
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes the title listener, title text and header value as their
 * masks allow. It then runs both includes' pending bindings. The settings title, switch and
 * description are found by id only and are never written here.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public class RobovacActivityLogUploadBindingImpl extends RobovacActivityLogUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The root (0) holds both includes, the header in slot 1 and the title in slot
        // 2. Slots 3 to 5 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header_layout", "common_title_tv"}, new int[]{1, 2}, new int[]{R.layout.common_header_layout, R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cleaning_setting_title, 3);
        sViewsWithIds.put(R.id.log_upload_sv, 4);
        sViewsWithIds.put(R.id.log_upload_desc, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final CommonTitleTvBinding mboundView2;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public RobovacActivityLogUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobovacActivityLogUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the header include and 1 is the title ObservableField registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (TextView) bindings[5]
            , (SwitchView) bindings[4]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CommonTitleTvBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks 0xe and 0xc, so assigning it
                // alone redraws everything.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        // Both includes are invalidated so the final executeBindingsOn calls redraw them too.
        mboundView2.invalidateAll();
        // rebind dirty flag requests
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id returns false and changes nothing.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) variable, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the title field registered in slot 1 changes. Bit 0x2 re-reads the title without
     * re-setting the header.
     */
    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            // Bit 0x4 lies in 0xe and 0xc. A new HeaderInfo therefore re-registers its title field
            // and is passed to the header include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        ObservableField<String> titleField = null;
        String titleFieldTitle = null;

        // 0xe is 0x2, 0x4 or 0x8. Example: a title change sets 0x2; 0x2 & 0xe = 0x2, so the title
        // is re-read, but 0x2 & 0xc = 0, so the header is not re-set.
        if ((dirtyFlags & 0xeL) != 0) {

                if (headerInfo != null) {
                    // read headerInfo.title
                    titleField = headerInfo.title;
                }
                // Moves the slot-1 listener to the current title field. It passes null when the
                // HeaderInfo or its title is null, which unregisters the listener and leaves the
                // title text null.
                updateRegistration(1, titleField);

                if (titleField != null) {
                    titleFieldTitle = titleField.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setTitleText(titleFieldTitle);
        }
        // Runs both includes' pending bindings now so header and title views match this pass.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }
}
