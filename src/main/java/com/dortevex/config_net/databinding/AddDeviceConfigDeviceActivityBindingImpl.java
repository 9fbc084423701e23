/*
 * Keeps the views of the add_device_config_device_activity layout in step with a
 * ConfigureDeviceModel. The constructor finds the views in one mapBindings pass, links the
 * included pre-config binding and calls invalidateAll. Listeners registered on the model's
 * observable fields call onFieldChange, which sets one bit of mDirtyFlags per field, while
 * setConfigDeviceModel and invalidateAll set high bits that cover every field. executeBindings
 * then takes and clears those bits, re-reads only the flagged fields, re-registers their
 * listeners, writes the matching views and passes the model to the included binding. mDirtyFlags
 * is the shared state and is always touched under synchronized(this).
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;

public class AddDeviceConfigDeviceActivityBindingImpl extends AddDeviceConfigDeviceActivityBinding {

    /**
     * Describes the single include: the view in slot 6 holds add_device_configure_pre_config, and
     * mapBindings puts that layout's binding in slot 7 of the 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * header_layout is written by no expression, so it is found by its id and stored in slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(6, new String[]{"add_device_configure_pre_config"}, new int[]{7}, new int[]{R.layout.add_device_configure_pre_config});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 8);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    /**
     * The container of the included layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView6;

    public AddDeviceConfigDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills 9 slots by tag, include and id; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddDeviceConfigDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching onFieldChange cases 0 to 7. The view
        // fields come from these slots: 5 description, 8 header layout, 2 title, 1 left arrow, 7
        // pre-config, 3 right icon and 0 root.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.dortevex.config_net.databinding.AddDeviceConfigurePreConfigBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // setTag(null) clears the binding tag that mapBindings used to locate each view.
        this.desriptionText.setTag(null);
        this.headerTitle.setTag(null);
        this.leftArrow.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.preConfig);
        this.rightIcon.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        preConfig.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (preConfig.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.configDeviceModel == variableId) {
            setConfigDeviceModel((com.dortevex.old_configure.viewmodel.ConfigureDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigDeviceModel(@Nullable com.dortevex.old_configure.viewmodel.ConfigureDeviceModel ConfigDeviceModel) {
        this.mConfigDeviceModel = ConfigDeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.configDeviceModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preConfig.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfigDeviceModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConfigDeviceModelConfigingVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeConfigDeviceModelTitleHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfigDeviceModelRightHeaderIconVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeConfigDeviceModelSubTitleVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangePreConfig((com.dortevex.config_net.databinding.AddDeviceConfigurePreConfigBinding) object, fieldId);
            case 6 :
                return onChangeConfigDeviceModelSubTitleHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeConfigDeviceModelLeftBackArrowVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField or ObservableInt sends when
     * its value is set, and sets the bit for its slot. Any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeConfigDeviceModelProgressText(androidx.databinding.ObservableField<java.lang.String> ConfigDeviceModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelConfigingVisibility(ObservableInt ConfigDeviceModelConfigingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelTitleHeaderText(androidx.databinding.ObservableField<java.lang.String> ConfigDeviceModelTitleHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelRightHeaderIconVisibility(ObservableInt ConfigDeviceModelRightHeaderIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelSubTitleVisibility(ObservableInt ConfigDeviceModelSubTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 is left out of every mask in executeBindings, so a change here alone writes none of
     * this layout's views. The included binding is still executed at the end of each pass.
     */
    private boolean onChangePreConfig(com.dortevex.config_net.databinding.AddDeviceConfigurePreConfigBinding PreConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelSubTitleHeaderText(androidx.databinding.ObservableField<java.lang.String> ConfigDeviceModelSubTitleHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelLeftBackArrowVisibility(ObservableInt ConfigDeviceModelLeftBackArrowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0. With no model, the texts are set to null and the
        // visibility ints stay 0, which equals View.VISIBLE.
        int configDeviceModelConfigingVisibilityInt0VISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt configDeviceModelConfigingVisibility = null;
        java.lang.String configDeviceModelProgressTextGet = null;
        int configDeviceModelRightHeaderIconVisibilityInt0VISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt configDeviceModelRightHeaderIconVisibility = null;
        com.dortevex.old_configure.viewmodel.ConfigureDeviceModel configDeviceModel = mConfigDeviceModel;
        int configDeviceModelSubTitleVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> configDeviceModelProgressText = null;
        androidx.databinding.ObservableInt configDeviceModelSubTitleVisibility = null;
        java.lang.String configDeviceModelTitleHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> configDeviceModelTitleHeaderText = null;
        java.lang.String configDeviceModelSubTitleHeaderGet = null;
        androidx.databinding.ObservableInt configDeviceModelLeftBackArrowVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> configDeviceModelSubTitleHeaderText = null;
        int configDeviceModelLeftBackArrowVisibilityInt0VISIBLEViewGONE = 0;

        // 0x3df covers bits 0 to 9 except bit 5, so any model field change, a new model or a full
        // invalidation enters the read phase.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // Each block's mask is its own flag plus 0x300. For example, setting only progressText
            // gives dirtyFlags 0x1; 0x1 & 0x301 is nonzero but 0x1 & 0x302 is zero, so only
            // progressText is re-read. A new model (0x100) makes all seven blocks run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.progressText
                        configDeviceModelProgressText = configDeviceModel.progressText;
                    }
                    // This call binds slot 0 to the current observable and replaces any listener
                    // on an earlier one. A null argument just removes the listener, which is why
                    // the call runs even when the model is null.
                    updateRegistration(0, configDeviceModelProgressText);


                    if (configDeviceModelProgressText != null) {
                        // read configDeviceModel.progressText.get()
                        configDeviceModelProgressTextGet = configDeviceModelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.progressVisibility
                        configDeviceModelConfigingVisibility = configDeviceModel.progressVisibility;
                    }
                    updateRegistration(1, configDeviceModelConfigingVisibility);


                    if (configDeviceModelConfigingVisibility != null) {
                        // read configDeviceModel.progressVisibility.get()
                        configDeviceModelConfigingVisibilityInt0VISIBLEViewGONE = configDeviceModelConfigingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.title
                        configDeviceModelTitleHeaderText = configDeviceModel.title;
                    }
                    updateRegistration(2, configDeviceModelTitleHeaderText);


                    if (configDeviceModelTitleHeaderText != null) {
                        // read configDeviceModel.title.get()
                        configDeviceModelTitleHeaderGet = configDeviceModelTitleHeaderText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.rightHeaderIconVisibility
                        configDeviceModelRightHeaderIconVisibility = configDeviceModel.rightHeaderIconVisibility;
                    }
                    updateRegistration(3, configDeviceModelRightHeaderIconVisibility);


                    if (configDeviceModelRightHeaderIconVisibility != null) {
                        // read configDeviceModel.rightHeaderIconVisibility.get()
                        configDeviceModelRightHeaderIconVisibilityInt0VISIBLEViewGONE = configDeviceModelRightHeaderIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.subTitleVisibility
                        configDeviceModelSubTitleVisibility = configDeviceModel.subTitleVisibility;
                    }
                    updateRegistration(4, configDeviceModelSubTitleVisibility);


                    if (configDeviceModelSubTitleVisibility != null) {
                        // read configDeviceModel.subTitleVisibility.get()
                        configDeviceModelSubTitleVisibilityInt = configDeviceModelSubTitleVisibility.get();
                    }
            }
            // tipText uses slot 6 and flag 0x40, because slot 5 belongs to the included binding.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.tipText
                        configDeviceModelSubTitleHeaderText = configDeviceModel.tipText;
                    }
                    updateRegistration(6, configDeviceModelSubTitleHeaderText);


                    if (configDeviceModelSubTitleHeaderText != null) {
                        // read configDeviceModel.tipText.get()
                        configDeviceModelSubTitleHeaderGet = configDeviceModelSubTitleHeaderText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.leftBackArrowVisibility
                        configDeviceModelLeftBackArrowVisibility = configDeviceModel.leftBackArrowVisibility;
                    }
                    updateRegistration(7, configDeviceModelLeftBackArrowVisibility);


                    if (configDeviceModelLeftBackArrowVisibility != null) {
                        // read configDeviceModel.leftBackArrowVisibility.get()
                        configDeviceModelLeftBackArrowVisibilityInt0VISIBLEViewGONE = configDeviceModelLeftBackArrowVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // The apply phase reuses the read phase's masks, so a view is written only when the
            // value it shows was re-read. TextViewBindingAdapter.setText skips the write when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desriptionText, configDeviceModelSubTitleHeaderGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The int is passed to setVisibility as is, so the model's value must be VISIBLE,
            // INVISIBLE or GONE.
            this.desriptionText.setVisibility(configDeviceModelSubTitleVisibilityInt);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, configDeviceModelTitleHeaderGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.leftArrow.setVisibility(configDeviceModelLeftBackArrowVisibilityInt0VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // mboundView4 shows progressText, and its visibility comes from progressVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, configDeviceModelProgressTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView4.setVisibility(configDeviceModelConfigingVisibilityInt0VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Under mask 0x300, the included binding receives the model only when the model is
            // replaced or everything is invalidated, not when a single field changes.
            this.preConfig.setConfigDeviceModel(configDeviceModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.rightIcon.setVisibility(configDeviceModelRightHeaderIconVisibilityInt0VISIBLEViewGONE);
        }
        // Runs the included binding's pending bindings in this same pass, whatever the flags were.
        executeBindingsOn(preConfig);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configDeviceModel.progressText
        flag 1 (0x2L): configDeviceModel.progressVisibility
        flag 2 (0x4L): configDeviceModel.title
        flag 3 (0x8L): configDeviceModel.rightHeaderIconVisibility
        flag 4 (0x10L): configDeviceModel.subTitleVisibility
        flag 5 (0x20L): preConfig
        flag 6 (0x40L): configDeviceModel.tipText
        flag 7 (0x80L): configDeviceModel.leftBackArrowVisibility
        flag 8 (0x100L): configDeviceModel
        flag 9 (0x200L): null
    flag mapping end*/
}
