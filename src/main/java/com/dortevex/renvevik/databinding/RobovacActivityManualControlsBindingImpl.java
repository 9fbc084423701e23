/*
 * Binds the manual control screen to a HeaderInfo and a RobovacManualControllerViewModel. The view
 * model's controlVisible chooses the title's start drawable, its controlActive drives alpha,
 * enabled state and an online flag across seven views, and its change listener is attached to the
 * control view. The HeaderInfo goes to the included header, and its endText goes to the included
 * title. Setters and observed-field changes set bits in mDirtyFlags. executeBindings snapshots
 * those bits, computes each value only when one of its bits is set, and then applies it, so a
 * change touches only the views that depend on it.
 */
package com.dortevex.renvevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.robovac.ui.widget.CircularBgImageView;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlView;
import com.dortevex.renvevik.robovac.vmodel.RobovacManualControllerViewModel;

public class RobovacActivityManualControlsBindingImpl extends RobovacActivityManualControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are used: 0 is the content layout root, 1 to 7 are the bound views, and 8 and
        // 9 are the header and title includes, both placed under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_header_layout", "common_title_tv"}, new int[]{8, 9}, new int[]{R.layout.common_header_layout, R.layout.common_title_tv});
        // Every mapped view here carries a binding expression and is found by its tag, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final CircularBgImageView leftIcon;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final CircularBgImageView rightIcon;
    @Nullable
    private final CommonTitleTvBinding titleTvBinding;

    public RobovacActivityManualControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RobovacActivityManualControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are used: 0 is the header, 1 controlActive, 2 controlVisible and 3
        // endText, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[5]
            , (CommonHeaderLayoutBinding) bindings[8]
            , (RoundControlView) bindings[1]
            , (TextView) bindings[7]
            );
        // The tags used to locate views during mapping are cleared once each view is held in a
        // field.
        this.titleView.setTag(null);
        this.setContainedBinding(this.header);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleTvBinding = (CommonTitleTvBinding) bindings[9];
        this.setContainedBinding(this.titleTvBinding);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.leftIcon = (CircularBgImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.rightIcon = (CircularBgImageView) bindings[6];
        this.rightIcon.setTag(null);
        this.controlView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit and sits inside every mask in executeBindings (0x58,
            // 0x64, 0x62, 0x60, 0x50), so all targets refresh on the next pass.
            mDirtyFlags = 64;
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
        // Id 48 goes to setHeaderInfo and id 95 to setViewModel; any other id leaves both
        // untouched and returns false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((RobovacManualControllerViewModel) variable);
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
                // Local id 1 is registered on viewModel.controlActive; its bit 0x2 matches only
                // the 0x62 blocks.
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                // Local id 2 is registered on viewModel.controlVisible; its bit 0x4 matches only
                // the 0x64 drawable blocks.
                return onChangeOnline((ObservableBoolean) object, fieldId);
            case 3 :
                // Local id 3 is registered on headerInfo.endText; its bit 0x8 matches only the
                // 0x58 title blocks.
                return onChangeText((ObservableField<String>) object, fieldId);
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
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOnline(ObservableBoolean Online, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Bit 0x10 is in masks 0x58 and 0x50, so a new HeaderInfo re-reads endText and reaches
            // the header but leaves the views driven by the view model alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RobovacManualControllerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x64, 0x62 and 0x60. For example, flags of 0x20 refresh the
            // drawable, the active state and the listener, while 0x20 & 0x58 and 0x20 & 0x50 are
            // 0, so the header and title are untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable titleViewAndroidDrawableStart = null;
        // These false defaults stand when the view model or its field is null, so a missing view
        // model reads as inactive and not visible.
        boolean controlViewControlActiveGet = false;
        boolean viewModelControlVisibleGet = false;
        float controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f = 0.0f;
        // localize variables for thread safety
        HeaderInfo headerInfo = this.headerInfo;
        RoundControlView.OnControlChangeListener viewModelControlChangeListener = null;
        ObservableField<String> headerInfoEndTextTitle = null;
        com.dortevex.renvevik.robovac.vmodel.RobovacManualControllerViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelControlActive = null;
        java.lang.String titleTitle = null;
        ObservableBoolean viewModelControlVisible = null;

        // Runs when the info, its endText or everything changed; a null info or a null endText
        // leaves the title null.
        if ((dirtyFlags & 0x58L) != 0) {

                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndTextTitle = headerInfo.endText;
                }
                // Re-registering follows the current endText object, so swapping the HeaderInfo
                // moves observation to the new field.
                updateRegistration(3, headerInfoEndTextTitle);


                if (headerInfoEndTextTitle != null) {
                    // read headerInfo.endText.get()
                    titleTitle = headerInfoEndTextTitle.get();
                }
        }
        // Runs when controlVisible, the view model or everything changed; a null view model reads
        // as false and picks the start drawable.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.controlVisible
                    viewModelControlVisible = viewModel.controlVisible;
                }
                updateRegistration(2, viewModelControlVisible);


                if (viewModelControlVisible != null) {
                    // read viewModel.controlVisible.get()
                    viewModelControlVisibleGet = viewModelControlVisible.get();
                }
                dirtyFlags |= viewModelControlVisibleGet ? 0x100L : 0x80L;

                // pause icon while set, start icon otherwise
                titleViewAndroidDrawableStart = AppCompatResources.getDrawable(this.titleView.getContext(),
                        viewModelControlVisibleGet ? R.drawable.eufy_common_icon_pause : R.drawable.eufy_common_icon_start);
        }
        // Runs when controlActive, the view model or everything changed, and re-registers on the
        // current controlActive field.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.controlActive
                    viewModelControlActive = viewModel.controlActive;
                }
                updateRegistration(1, viewModelControlActive);


                // A null view model or a null controlActive leaves the value false, which gives
                // the 0.3f alpha below.
                if (viewModelControlActive != null) {
                    // read viewModel.controlActive.get()
                    controlViewControlActiveGet = viewModelControlActive.get();
                }
                dirtyFlags |= controlViewControlActiveGet ? 0x400L : 0x200L;


                // read viewModel.controlActive.get() ? 1.0f : 0.3f
                controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f = ((controlViewControlActiveGet) ? (1.0f) : (0.3f));
        }
        // The listener is fetched only when the view model itself or everything changed; changes
        // to its observable fields do not fetch it again.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getControlChangeListener()
                    viewModelControlChangeListener = viewModel.getControlChangeListener();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.titleView, titleViewAndroidDrawableStart);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // View.setAlpha exists only from API 11, so on older builds only the enabled and
            // online states change.
            if(getBuildSdkInt() >= 11) {
                // For example, controlActive true gives alpha 1.0f on all seven views, and false
                // gives 0.3f, dimming them while they are also disabled below.
                this.titleView.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
                this.nameText.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
                this.leftIcon.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
                this.valueText.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
                this.rightIcon.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
                this.controlView.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
                this.subtitleView.setAlpha(controlViewControlActiveLeftIconControlActiveNameControlActiveValueControlActiveTitleControlActiveSubtitleControlActiveJavaLangFloat0f);
            }
            // The enabled state follows controlActive on the title, name, value and subtitle text
            // views and on both icons.
            this.titleView.setEnabled(controlViewControlActiveGet);
            this.nameText.setEnabled(controlViewControlActiveGet);
            this.leftIcon.setEnabled(controlViewControlActiveGet);
            // Both icons and the control view also receive the same value through setOnline.
            this.leftIcon.setOnline(controlViewControlActiveGet);
            this.valueText.setEnabled(controlViewControlActiveGet);
            this.rightIcon.setEnabled(controlViewControlActiveGet);
            this.rightIcon.setOnline(controlViewControlActiveGet);
            this.controlView.setOnline(controlViewControlActiveGet);
            this.subtitleView.setEnabled(controlViewControlActiveGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // A null title is passed on as well, so the title view is cleared when endText or the
            // info is missing.
            this.titleTvBinding.setTitleText(titleTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model's static binding method attaches the listener; a null view model
            // passes null.
            com.dortevex.renvevik.robovac.vmodel.RobovacManualControllerViewModel.bindControlChangeListener(this.controlView, viewModelControlChangeListener);
        }
        // The included bindings run last, after they have received this pass's values.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(titleTvBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
