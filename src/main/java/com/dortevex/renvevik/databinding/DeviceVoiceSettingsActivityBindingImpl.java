/*
 * Binds the voice settings screen, which has an included header, a volume label and a value text.
 * Both texts take their visibility from an ObservableInt held by a VoiceSettingVModel. The model's
 * visibility field is registered in observation slot 0 during each pass, so later changes to it
 * set bit 0x1 and trigger another pass without the model being set again. The header binding is
 * invalidated, checked and executed together with this one.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.device.viewmodel.VoiceSettingVModel;

public class DeviceVoiceSettingsActivityBindingImpl extends DeviceVoiceSettingsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        // Root view 0 includes common_header_layout at slot 3, so headerBinding is a nested
        // binding.
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{3}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_seek_muted, 4);
        sViewsWithIds.put(R.id.voice_seek_bar, 5);
        sViewsWithIds.put(R.id.voice_seek_max, 6);
        sViewsWithIds.put(R.id.voice_muted_tv, 7);
        sViewsWithIds.put(R.id.voice_list, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView volumeLabel;

    public DeviceVoiceSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeviceVoiceSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observation slot 0 to viewModel.visibility and slot 1 to
        // the header binding.
        super(bindingComponent, root, 2
            , (CommonHeaderLayoutBinding) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (SeekBar) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The volume label sits in tagged slot 1 and is kept only in this subclass, not in the
        // base type.
        this.volumeLabel = (TextView) bindings[1];
        this.volumeLabel.setTag(null);
        this.volumeValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated together with this binding so that both are rewritten on the
        // next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((VoiceSettingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceSettingVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here must match the indexes passed to updateRegistration in
                // executeBindings.
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, which falls inside the 0x15 mask, so the
        // next pass reads the new int.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelVisibilityGet = 0;
        ObservableInt viewModelVisibility = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        VoiceSettingVModel viewModel = mViewModel;

        // 0x15 combines the visibility bit 0x1, the viewModel bit 0x4 and the invalidate bit 0x10.
        // A header-only change (0x8) skips this block.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
                // Called on every pass through this branch so that slot 0 follows whichever
                // ObservableInt the current model holds. Changes to that int come back through
                // onChangeViewModelVisibility.
                updateRegistration(0, viewModelVisibility);

                // A null model or a null field leaves the value at 0, which equals View.VISIBLE,
                // so both texts are shown.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        // 0x18 is the headerInfo bit 0x8 combined with the invalidate bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The int is passed straight to setVisibility. For example, View.GONE hides both the
            // label and the value.
            this.volumeLabel.setVisibility(viewModelVisibilityGet);
            this.volumeValueText.setVisibility(viewModelVisibilityGet);
        }
        // Runs after setHeaderInfo, so new header info is applied within the same pass. The
        // header's own pending work is also flushed on every pass.
        executeBindingsOn(headerBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): headerInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
