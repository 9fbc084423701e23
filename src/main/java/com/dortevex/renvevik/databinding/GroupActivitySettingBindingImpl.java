/*
 * Binds the group settings screen to a BaseGroupSettingVModel and a HeaderInfo. The setters and
 * the loadingFlag callback set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * those bits, shows contentLayout only while the view model's loadingFlag is true, and forwards
 * the HeaderInfo to the included header binding, then runs that binding's pending work. The
 * included header is invalidated and checked for pending work together with this binding.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.vmodel.BaseGroupSettingVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class GroupActivitySettingBindingImpl extends GroupActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is contentLayout (found by tag), 2 is the
        // common_header_layout included in the root, and 3 to 6 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 3);
        sViewsWithIds.put(R.id.group_image, 4);
        sViewsWithIds.put(R.id.group_name, 5);
        sViewsWithIds.put(R.id.group_item_recycler_view, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 loadingFlag field, 0x2 header binding, 0x4 view model, 0x8 header info and 0x10
     * full invalidate. The field is -1 until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public GroupActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for loadingFlag and 1 for the header, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (CommonHeaderLayoutBinding) bindings[2]
            , (TitleScrollView) bindings[3]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks used by executeBindings (0x15 and 0x18), so the next pass
            // refreshes contentLayout and the header.
            mDirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 93 and 48 dispatch to the typed setters, and any other id returns false.
        if (93 == variableId) {
            setViewModel((BaseGroupSettingVModel) variable);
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
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean sends on set(), marks the
        // flag dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable BaseGroupSettingVModel ViewModel) {
        // Bit 0x4 is in mask 0x15, so the next pass re-reads loadingFlag from the new model and
        // moves the slot 0 listener to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Bit 0x8 reaches only the header binding (mask 0x18), so contentLayout is not touched.
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoadingFlag = null;
        BaseGroupSettingVModel viewModel = this.viewModel;
        int contentLayoutVisibility = 0;
        HeaderInfo headerInfo = this.headerInfo;
        boolean viewModelLoadingFlagGet0 = false;

        // 0x15 covers a loadingFlag change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.loadingFlag;
                }
                // Null, when there is no view model, removes any earlier listener in slot 0.
                // Otherwise a set() on loadingFlag reaches onChangeLoadingFlag.
                updateRegistration(0, viewModelLoadingFlag);


                if (viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    viewModelLoadingFlagGet0 = viewModelLoadingFlag.get();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= viewModelLoadingFlagGet0 ? 0x40L : 0x20L;
                }

                // For example, loadingFlag true gives VISIBLE. False or no view model gives
                // INVISIBLE, which hides the content but keeps its space.
                contentLayoutVisibility = viewModelLoadingFlagGet0 ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBinding.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending work after setHeaderInfo above, so it shows the new value in
        // this pass.
        executeBindingsOn(headerBinding);
    }
}
