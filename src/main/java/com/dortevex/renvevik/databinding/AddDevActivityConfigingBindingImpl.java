/*
 * Binds the configuring screen's layout, which is an included common header and a description text
 * view, both fed from one HeaderInfo variable. setHeaderInfo, or a change in that HeaderInfo's
 * endText field, sets bits in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the object lock and pushes values to the description view and to the
 * included header binding. The header is registered as a contained binding, so its pending state
 * and invalidation follow this one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AddDevActivityConfigingBindingImpl extends AddDevActivityConfigingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the root layout at 0, the description text at 1, the included header
        // at 2, and the progress text and animated image mapped by id at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{2}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_progress_text_view, 3);
        sViewsWithIds.put(R.id.connecting_gif, 4);
    }

    @Nullable
    private final CommonHeaderLayoutBinding headerBinding;
    /**
     * Dirty bits: 0x1 means the endText observable changed, 0x2 means the HeaderInfo variable was
     * replaced and 0x4 means everything is invalid. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public AddDevActivityConfigingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddDevActivityConfigingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot (0) that executeBindings
        // registers.
        super(bindingComponent, root, 1, (TextView) bindings[3], (SimpleDraweeView) bindings[4],
                (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.headerBinding = (CommonHeaderLayoutBinding) bindings[2];
        setContainedBinding(this.headerBinding);
        this.contentLayout.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only the whole-value notification (property id 0,
     * which ObservableField sends on set) marks the text dirty; any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeTitleField(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because its bindings run inside this
        // binding's executeBindings.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the generated id of the headerInfo variable; any other id is reported as not
        // handled.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        switch (fieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId2);
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.mHeaderInfo;
        String titleFieldHg = null;
        ObservableField<String> titleField = null;

        // Any of bits 0x1, 0x2 or 0x4 forces endText to be read again. updateRegistration moves
        // slot 0's listener to the current field, or drops it when HeaderInfo is null, in which
        // case the text becomes null.
        if ((dirtyFlags & 0x7) != 0) {

            if (headerInfo != null) {
                titleField = headerInfo.endText;
            }
            updateRegistration(0, titleField);

            if (titleField != null) {
                titleFieldHg = titleField.get();
            }
        }
        // Only a new HeaderInfo (0x2) or a full invalidation (0x4) reaches the header. An endText
        // change alone gives 0x1 & 0x6 = 0, so only descText is updated.
        if ((dirtyFlags & 0x6) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x7) != 0) {
            TextViewBindingAdapter.setText(this.descText, titleFieldHg);
        }
        // Runs the included header's own pending bindings right after it was handed headerInfo.
        executeBindingsOn(this.headerBinding);
    }
}
