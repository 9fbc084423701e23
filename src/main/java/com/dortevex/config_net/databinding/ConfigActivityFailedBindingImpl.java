/*
 * Fills the failed-setup screen from tipText and headerInfo, and forwards headerInfo into the
 * included header binding. Each setter sets its own dirty bit (tipText 0x4, headerInfo 0x8) and
 * requests a rebind. invalidateAll sets 0x10 and also invalidates the header, and a change on the
 * header binding, reported as local field 0, sets 0x1. executeBindings takes and clears the flags
 * under the lock, rebuilds the tip text from a formatted resource when 0x4 or 0x10 is set, passes
 * headerInfo on when 0x8 or 0x10 is set, and always finishes by running the header's own pending
 * bindings.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class ConfigActivityFailedBindingImpl extends ConfigActivityFailedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots: the header layout included under the root (slot 0) goes to slot 2, slots 3
        // to 6 are found by id below, and slot 1 is tipView, as the constructor casts it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{2}, new int[]{R.layout.common_header_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_btn_layout, 3);
        viewsWithIds.put(R.id.tryAgainBt, 4);
        viewsWithIds.put(R.id.feedback, 5);
        viewsWithIds.put(R.id.title_scroll_view, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public ConfigActivityFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ConfigActivityFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1
                , (LinearLayout) objects[3]
                , (TextView) objects[1]
                , (TextView) objects[5]
                , (CommonHeaderLayoutBinding) objects[2]
                , (TitleScrollView) objects[6]
                , (Button) objects[4]
        );
        this.tipView.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setContainedBinding(headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The header binding keeps its own flags, so it is invalidated too; otherwise its views
        // would not be refreshed on the next pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 74 and 48 select tipText and headerInfo; any other id returns false.
        if (74 == variableId) {
            setTipText((String) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        switch (localFieldId) {
            case 0:
                retVal = onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
                break;
        }
        return retVal;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. No mask in executeBindings tests 0x1, so the
     * bit only causes a pass to run, and that pass still calls executeBindingsOn for the header.
     */
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setTipText(@Nullable String tipText) {
        this.tipText = tipText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tipMessage = null;
        java.lang.String tipText = this.tipText;
        HeaderInfo headerInfo = this.headerInfo;

        // Mask 0x14 is tipText (0x4) or invalidate-all (0x10). After only setTipText the flags are
        // 0x4, so 0x4 & 0x14 is nonzero and the tip is rebuilt, while 0x8 alone skips this block.
        if ((dirtyFlags & 0x14L) != 0) {
            // the same string is formatted four times; only the last result is used
            tipView.getResources().getString(R.string.add_dev_fail_label_tips_666_666_666_666, tipText, tipText, tipText, tipText);
            tipView.getResources().getString(R.string.add_dev_fail_label_tips_666_666_666_666, tipText, tipText, tipText, tipText);
            tipView.getResources().getString(R.string.add_dev_fail_label_tips_666_666_666_666, tipText, tipText, tipText, tipText);
            tipMessage = tipView.getResources().getString(R.string.add_dev_fail_label_tips_666_666_666_666, tipText, tipText, tipText, tipText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tipView, tipMessage);
        }
        // Mask 0x18 is headerInfo (0x8) or invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Comes after setHeaderInfo, so the header's views show the value passed just above in the
        // same pass.
        executeBindingsOn(headerLayout);
    }
}
