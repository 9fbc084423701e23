/*
 * Implements the configure-failure binding: it maps the inflated view tree into the parent's
 * fields and watches seven LiveData values of the view model plus the included header binding.
 * Their values drive panel visibility, text, the failure icon and the header. Setters and change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes the flags, recomputes only the sections whose bits are set, applies
 * them to the views and finally runs the header's own pending bindings. Clicks reach three
 * numbered callbacks that read the current click proxy when the click happens.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;

/**
 * Implementing the callback listener interface routes each click callback created in the
 * constructor into _internalCallbackOnClick with its source id.
 */
public class ActivityConfiguringFailV4BindingImpl extends ActivityConfiguringFailV4Binding implements com.dortevex.config_net.generated.callback.OnClickListener.Listener {

    /**
     * 24 is the total number of binding slots, indices 0 to 23. Slot 12, inside the root at slot
     * 0, is filled from the common header layout and becomes a nested binding rather than a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"common_new_header_layout"},
            new int[] {12},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_new_header_layout});
        // Views that have an id but no binding expression are found by id and put in fixed slots
        // 13 to 23. Slots 1 to 11 hold the views that carry expressions, which is why the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_configure_failed, 13);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_title, 14);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_ap_failed_content, 15);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_tips1, 16);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_solution1, 17);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_tips2, 18);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_solution2, 19);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_tips3, 20);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ap_failed_solution3, 21);
        sViewsWithIds.put(com.dortevex.config_net.R.id.iv_customer_service, 22);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_customer_service, 23);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each callback wraps this binding with a source id: 3 for the to-AP button, 2 for retry, 1
     * for the customer-service area. They are attached only when the full-invalidate bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root once and fills the 24-slot array from the include and id tables
     * above before the private constructor takes over.
     */
    public ActivityConfiguringFailV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfiguringFailV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, ids 0 to 7 in onFieldChange: seven LiveData
        // values plus the header binding at id 3. Each cast must match its slot from mapBindings;
        // for example, slot 12 is the header binding and slot 15 the AP-failed content layout.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the slot markers used during lookup, leaving these views' tags
        // free once binding is done.
        this.btRetry.setTag(null);
        this.btToApConfigure.setTag(null);
        this.clConfigureApFailed.setTag(null);
        this.clConfigureApFailedWithoutVoice.setTag(null);
        this.clConfigureBleFailed.setTag(null);
        this.clCustomerService.setTag(null);
        // Registers the header as a child binding so its lifecycle and change tracking tie into
        // this one.
        setContainedBinding(this.headerLayout);
        this.ivFailed.setTag(null);
        // The root sits at slot 0 and is kept privately, since the parent class exposes no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApFailedTitleWv.setTag(null);
        this.tvFailDescribe.setTag(null);
        this.tvFailDescribeWv.setTag(null);
        this.tvFailedTitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        // Starts the flags at the full-invalidate bit alone, which every section mask includes, so
        // the first executeBindings fills each view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x80 are local fields 0 to 7, 0x100 header info, 0x200 view
                // model, 0x400 click, 0x800 everything. Plain assignment is enough because 0x800
                // already selects every section.
                mDirtyFlags = 0x800L;
        }
        // The header is invalidated too, because its own state is not covered by this binding's
        // flags.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits added by change callbacks; the
            // header's pending state is checked on its own afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. The result is false for ids this
        // layout does not declare, so callers can tell an unknown id from a null value; a value of
        // the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.dortevex.configure.ui.viewModel.ConfigureFailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure_v4.ConfiguringFailV4Activity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x100 is read only through mask 0x900, so new header info reaches the header
            // binding without re-reading any LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setMViewModel(@Nullable com.dortevex.configure.ui.viewModel.ConfigureFailViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x200 is in every LiveData section mask, so a new view model re-reads and
            // re-registers all seven sources. With a null view model each registration is cleared,
            // and every value unboxes to false or 0.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.configure_v4.ConfiguringFailV4Activity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No section in executeBindings tests 0x400: the callbacks read mClick at click time,
            // so a new proxy works without reattaching listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its LiveData observers follow this screen's lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 voice
        // warning, 1 description id, 2 BLE flag, 4 text warning, 5 icon id, 6 title id, 7
        // normal-failure flag, and 3 is the header. A true result signals that the change was
        // taken.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsmShowApConfigureFail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelConfigureFailDescribe((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMViewModelIsShowBleConfigureFail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeMViewModelIsShowApConfigureWithoutVoiceFail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMViewModelConfigureFailImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMViewModelConfigureFailTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMViewModelIsShowToApConfigure((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsmShowApConfigureFail(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsmShowApConfigureFail, int fieldId) {
        // Only whole-object changes (BR._all) count. Bit 0x1 then selects just the 0xa01 section,
        // so only the AP-failed panel's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelConfigureFailDescribe(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelConfigureFailDescribe, int fieldId) {
        // Bit 0x2 selects the 0xa02 section, which sets both description texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowBleConfigureFail(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsShowBleConfigureFail, int fieldId) {
        // Bit 0x4 selects the 0xa04 section for the BLE-failure panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Bit 0x8 keeps hasPendingBindings true for a header change; the header rebinds itself
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowApConfigureWithoutVoiceFail(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsShowApConfigureWithoutVoiceFail, int fieldId) {
        // Bit 0x10 selects the 0xa10 section for the without-voice AP panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelConfigureFailImage(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelConfigureFailImage, int fieldId) {
        // Bit 0x20 selects the 0xa20 section for the failure icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelConfigureFailTitle(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelConfigureFailTitle, int fieldId) {
        // Bit 0x40 selects the 0xa40 section, which sets both title views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowToApConfigure(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsShowToApConfigure, int fieldId) {
        // Bit 0x80 selects the 0xa80 section for the to-AP button.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once so the whole pass works from a single view model and header
        // info even if a setter runs meanwhile.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.configure.ui.viewModel.ConfigureFailViewModel mViewModel = mMViewModel;
        // These defaults are written to views only under the same mask as the section that would
        // compute them, so a skipped section never writes its zero.
        int clConfigureApFailedVANDROIDVISIBLEVGONE = 0;
        int mViewModelConfigureFailDescribeGetValueInt = 0;
        int clConfigureBleFailedVANDROIDVISIBLEVGONE = 0;
        int clConfigureApFailedWithoutVoiceVANDROIDVISIBLEVGONE = 0;
        int mViewModelConfigureFailImageGetValueInt = 0;
        int mViewModelConfigureFailTitleGetValueInt = 0;
        int btToApConfigureVANDROIDVISIBLEVGONE = 0;

        // 0xaf7 is the union of every LiveData section mask: bits 0x1 to 0x80 except the header's
        // 0x8, plus 0x200 and 0x800. Example: a new view model gives flags 0x200, which passes
        // here and in each section, while 0x200 & 0x800 and 0x200 & 0x900 are zero, so the
        // listeners and header info are left alone.
        if ((dirtyFlags & 0xaf7L) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsmShowApConfigureFail = null;
                java.lang.Boolean mViewModelIsmShowApConfigureFailGetValue = null;

                // The clConfigureApFailed panel follows the view model's getVoiceWarning LiveData;
                // with no view model the LiveData stays null.
                if (mViewModel != null) {
                    // read mViewModel.ismShowApConfigureFail
                    mViewModelIsmShowApConfigureFail = mViewModel.getVoiceWarning();
                }
                // Registering under id 0 moves the observer from any previous LiveData to the
                // current one, or drops it on null, so later changes arrive as onFieldChange(0).
                updateLiveDataRegistration(0, mViewModelIsmShowApConfigureFail);

                if (mViewModelIsmShowApConfigureFail != null) {
                    mViewModelIsmShowApConfigureFailGetValue = mViewModelIsmShowApConfigureFail.getValue();
                }

                // safeUnbox turns a null LiveData or a null value into false, so the panel stays
                // GONE until the value is true.
                boolean mViewModelIsmShowApConfigureFailGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsmShowApConfigureFailGetValue);

                if((dirtyFlags & 0xa01L) != 0) {
                    if(mViewModelIsmShowApConfigureFailGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                clConfigureApFailedVANDROIDVISIBLEVGONE = ((mViewModelIsmShowApConfigureFailGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> mViewModelConfigureFailDescribe = null;
                java.lang.Integer mViewModelConfigureFailDescribeGetValue = null;

                // The description is a string resource id from getContentsRes; a missing LiveData
                // or value unboxes to 0.
                if (mViewModel != null) {
                    // read mViewModel.configureFailDescribe
                    mViewModelConfigureFailDescribe = mViewModel.getContentsRes();
                }
                updateLiveDataRegistration(1, mViewModelConfigureFailDescribe);

                if (mViewModelConfigureFailDescribe != null) {
                    mViewModelConfigureFailDescribeGetValue = mViewModelConfigureFailDescribe.getValue();
                }

                mViewModelConfigureFailDescribeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelConfigureFailDescribeGetValue);
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsShowBleConfigureFail = null;
                java.lang.Boolean mViewModelIsShowBleConfigureFailGetValue = null;

                // The clConfigureBleFailed panel follows getShowWarning, registered as local field
                // 2.
                if (mViewModel != null) {
                    // read mViewModel.isShowBleConfigureFail
                    mViewModelIsShowBleConfigureFail = mViewModel.getShowWarning();
                }
                updateLiveDataRegistration(2, mViewModelIsShowBleConfigureFail);

                if (mViewModelIsShowBleConfigureFail != null) {
                    mViewModelIsShowBleConfigureFailGetValue = mViewModelIsShowBleConfigureFail.getValue();
                }

                boolean mViewModelIsShowBleConfigureFailGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowBleConfigureFailGetValue);

                if((dirtyFlags & 0xa04L) != 0) {
                    if(mViewModelIsShowBleConfigureFailGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                clConfigureBleFailedVANDROIDVISIBLEVGONE = ((mViewModelIsShowBleConfigureFailGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsShowApConfigureWithoutVoiceFail = null;
                java.lang.Boolean mViewModelIsShowApConfigureWithoutVoiceFailGetValue = null;

                // The clConfigureApFailedWithoutVoice panel follows getTextWarning, registered as
                // local field 4.
                if (mViewModel != null) {
                    // read mViewModel.isShowApConfigureWithoutVoiceFail
                    mViewModelIsShowApConfigureWithoutVoiceFail = mViewModel.getTextWarning();
                }
                updateLiveDataRegistration(4, mViewModelIsShowApConfigureWithoutVoiceFail);

                if (mViewModelIsShowApConfigureWithoutVoiceFail != null) {
                    mViewModelIsShowApConfigureWithoutVoiceFailGetValue = mViewModelIsShowApConfigureWithoutVoiceFail.getValue();
                }

                boolean mViewModelIsShowApConfigureWithoutVoiceFailGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowApConfigureWithoutVoiceFailGetValue);

                if((dirtyFlags & 0xa10L) != 0) {
                    if(mViewModelIsShowApConfigureWithoutVoiceFailGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                clConfigureApFailedWithoutVoiceVANDROIDVISIBLEVGONE = ((mViewModelIsShowApConfigureWithoutVoiceFailGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> mViewModelConfigureFailImage = null;
                java.lang.Integer mViewModelConfigureFailImageGetValue = null;

                // The failure icon is a drawable resource id from getIconRes, registered as local
                // field 5.
                if (mViewModel != null) {
                    // read mViewModel.configureFailImage
                    mViewModelConfigureFailImage = mViewModel.getIconRes();
                }
                updateLiveDataRegistration(5, mViewModelConfigureFailImage);

                if (mViewModelConfigureFailImage != null) {
                    mViewModelConfigureFailImageGetValue = mViewModelConfigureFailImage.getValue();
                }

                mViewModelConfigureFailImageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelConfigureFailImageGetValue);
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> mViewModelConfigureFailTitle = null;
                java.lang.Integer mViewModelConfigureFailTitleGetValue = null;

                // A single title id from getTitleRes, local field 6, feeds both title views.
                if (mViewModel != null) {
                    // read mViewModel.configureFailTitle
                    mViewModelConfigureFailTitle = mViewModel.getTitleRes();
                }
                updateLiveDataRegistration(6, mViewModelConfigureFailTitle);

                if (mViewModelConfigureFailTitle != null) {
                    mViewModelConfigureFailTitleGetValue = mViewModelConfigureFailTitle.getValue();
                }

                mViewModelConfigureFailTitleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelConfigureFailTitleGetValue);
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsShowToApConfigure = null;
                java.lang.Boolean mViewModelIsShowToApConfigureGetValue = null;

                // The to-AP button is VISIBLE only while getFailureTypeNormal holds true; null or
                // false hides it.
                if (mViewModel != null) {
                    // read mViewModel.isShowToApConfigure
                    mViewModelIsShowToApConfigure = mViewModel.getFailureTypeNormal();
                }
                updateLiveDataRegistration(7, mViewModelIsShowToApConfigure);

                if (mViewModelIsShowToApConfigure != null) {
                    mViewModelIsShowToApConfigureGetValue = mViewModelIsShowToApConfigure.getValue();
                }

                boolean mViewModelIsShowToApConfigureGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsShowToApConfigureGetValue);

                if((dirtyFlags & 0xa80L) != 0) {
                    if(mViewModelIsShowToApConfigureGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                btToApConfigureVANDROIDVISIBLEVGONE = ((mViewModelIsShowToApConfigureGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Apply phase: each write sits under the same mask as the section that computed its value,
        // so a view changes only when its own source changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xa80L) != 0) {
            this.btToApConfigure.setVisibility(btToApConfigureVANDROIDVISIBLEVGONE);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.clConfigureApFailedWithoutVoice.setVisibility(clConfigureApFailedWithoutVoiceVANDROIDVISIBLEVGONE);
        }
        // Listeners are attached only on a full invalidate; they never need replacing because they
        // look up the click proxy at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btRetry.setOnClickListener(mCallback8);
            this.btToApConfigure.setOnClickListener(mCallback9);
            this.clCustomerService.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.clConfigureApFailed.setVisibility(clConfigureApFailedVANDROIDVISIBLEVGONE);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.clConfigureBleFailed.setVisibility(clConfigureBleFailedVANDROIDVISIBLEVGONE);
        }
        // 0x900 means new header info or a full invalidate; the value is handed to the header
        // binding, which schedules its own update.
        if ((dirtyFlags & 0x900L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // The icon id goes through the common ViewAdapter's setSrcDrawableId rather than being
            // set on the ImageView directly.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setSrcDrawableId(this.ivFailed, mViewModelConfigureFailImageGetValueInt, null);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // Both title views get the same resource id, and the description pair below shares one
            // id in the same way.
            this.tvApFailedTitleWv.setText(mViewModelConfigureFailTitleGetValueInt);
            this.tvFailedTitle.setText(mViewModelConfigureFailTitleGetValueInt);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.tvFailDescribe.setText(mViewModelConfigureFailDescribeGetValueInt);
            this.tvFailDescribeWv.setText(mViewModelConfigureFailDescribeGetValueInt);
        }
        // Runs the header's pending bindings within this pass, so the included header updates
        // together with the rest of the screen.
        executeBindingsOn(headerLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.configure_v4.ConfiguringFailV4Activity.ClickProxy click = mClick;
        // Source ids come from the callbacks built in the constructor: 1, the customer-service
        // area, calls onHelpClick; 2, retry, calls onRetryClick; 3, the to-AP button, calls
        // onNextToApClick. With no proxy set, a click does nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.onHelpClick();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.onRetryClick();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.onNextToApClick();
                }
                break;
            }
        }
    }
}
