/*
 * Binds the Wi-Fi input layout to its two variables. Every change sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later reads and clears those bits and updates only the
 * views whose inputs changed. Three values reach views: the view model's networkStateFlag shows or
 * hides the check and password areas, its stateEnsure LiveData sets the config button's activated
 * state, and headerInfo is forwarded to the included header binding. Invalidation, the lifecycle
 * owner and binding execution are passed down to both included bindings so they stay in step with
 * this one.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anker.lib_smartrefresh.SmartRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.dortevex.config_net.BR;
import com.dortevex.configure.ui.viewModel.ConfigureInputWifiViewModel;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class ActivityWifiInputBindingImpl extends ActivityWifiInputBinding  {

    /**
     * The two layouts included under the root view (slot 0) go into binding slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 23 is the size of the bindings array. Slots 0 to 3 are views found through
        // binding tags, slots 4 and 5 are the includes, and slots 6 to 22 are the views found by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_new_header_layout", "configure_network_step"},
            new int[] {4, 5},
            new int[] {R.layout.common_new_header_layout, com.dortevex.config_net.R.layout.configure_network_step});
        // Maps a view id to its slot in the bindings array; these views are only referenced by
        // fields and carry no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.title_text_view, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.des_text_view, 7);
        sViewsWithIds.put(com.dortevex.config_net.R.id.guideline2, 8);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_ssid_hint, 9);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_wifi_ssid, 10);
        sViewsWithIds.put(com.dortevex.config_net.R.id.wifi_ssid_edit_text, 11);
        sViewsWithIds.put(com.dortevex.config_net.R.id.view_wifi_mask, 12);
        sViewsWithIds.put(com.dortevex.config_net.R.id.add_wifi, 13);
        sViewsWithIds.put(com.dortevex.config_net.R.id.icon_fold, 14);
        sViewsWithIds.put(com.dortevex.config_net.R.id.wifi_pwd_edit_text, 15);
        sViewsWithIds.put(com.dortevex.config_net.R.id.visible_view, 16);
        sViewsWithIds.put(com.dortevex.config_net.R.id.savePasswordChkbox, 17);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_learn_more, 18);
        sViewsWithIds.put(com.dortevex.config_net.R.id.wifi_refresh_layout, 19);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rv_wifi_ssid, 20);
        sViewsWithIds.put(com.dortevex.config_net.R.id.guideline3, 21);
        sViewsWithIds.put(com.dortevex.config_net.R.id.edit_scrollview, 22);
    }

    public ActivityWifiInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 23-entry array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWifiInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observable slots 0 to 3, which match the cases in
        // onFieldChange. Each argument takes a fixed slot: for example, slot 0 is rlRoot, the
        // layout root.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (Button) bindings[3]
            , (TextView) bindings[7]
            , (TitleScrollView) bindings[22]
            , (Guideline) bindings[8]
            , (Guideline) bindings[21]
            , (CommonNewHeaderLayoutBinding) bindings[4]
            , (ToggleButton) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[20]
            , (CheckBox) bindings[17]
            , (ConfigureNetworkStepBinding) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (ToggleButton) bindings[16]
            , (TextInputEditText) bindings[15]
            , (SmartRefreshLayout) bindings[19]
            , (TextInputEditText) bindings[11]
            );
        // Clears the tags used only to locate these views during mapping, so they do not stay on
        // the views.
        this.checkView.setTag(null);
        this.configBt.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.headerLayout);
        this.passwordLayout.setTag(null);
        this.rlRoot.setTag(null);
        setContainedBinding(this.steps);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Forces a first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone matches every mask tested in
                // executeBindings (0x66, 0x62, 0x64 and 0x50), so the next pass recomputes
                // everything.
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        steps.invalidateAll();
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
        if (steps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConfigureInputWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // If only this setter runs, the flags are 0x10, so only the 0x50 branch runs and the view
        // model reads are skipped.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ConfigureInputWifiViewModel ViewModel) {
        // Bit 0x20 matches both 0x62 and 0x64, so a new view model redoes both the stateEnsure
        // read and the networkStateFlag read and re-registers their listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        steps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSteps((ConfigureNetworkStepBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStateEnsure((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowWifiRefresh((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSteps(ConfigureNetworkStepBinding Steps, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a specific property id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateEnsure(MutableLiveData<Boolean> ViewModelStateEnsure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowWifiRefresh(ObservableBoolean ViewModelIsShowWifiRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        Boolean viewModelStateEnsureGetValue = null;
        int viewModelIsShowWifiRefreshViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowWifiRefreshViewGONE = false;
        ConfigureInputWifiViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsShowWifiRefresh = null;
        LiveData<Boolean> viewModelStateEnsure = null;

        // 0x66 covers invalidateAll, viewModel, stateEnsure and networkStateFlag, that is, every
        // change that requires reading the view model.
        if ((dirtyFlags & 0x66L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    // With a null view model, the LiveData stays null and slot 1's registration is
                    // dropped. The value then stays null, and safeUnbox turns that into false,
                    // leaving the button not activated.
                    if (viewModel != null) {
                        // read viewModel.stateEnsure
                        viewModelStateEnsure = viewModel.getStateEnsure();
                    }
                // LiveData changes reach onFieldChange only once a lifecycle owner has been set.
                updateLiveDataRegistration(1, viewModelStateEnsure);


                if (viewModelStateEnsure != null) {
                    // read viewModel.stateEnsure.getValue()
                    viewModelStateEnsureGetValue = viewModelStateEnsure.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowWifiRefresh
                        viewModelIsShowWifiRefresh = viewModel.networkStateFlag;
                    }
                // Re-registers slot 2 on the current flag object, replacing any listener on a
                // previous one, so a later set() on it lands in onFieldChange with id 2.
                updateRegistration(2, viewModelIsShowWifiRefresh);


                if (viewModelIsShowWifiRefresh != null) {
                    // read viewModel.isShowWifiRefresh.get()
                    viewModelIsShowWifiRefreshViewGONE = viewModelIsShowWifiRefresh.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsShowWifiRefreshViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.isShowWifiRefresh.get() ? View.GONE : View.VISIBLE
                viewModelIsShowWifiRefreshViewVISIBLEViewGONE = ((viewModelIsShowWifiRefreshViewGONE) ? (View.GONE)
                    : (View.VISIBLE));
            }
        }
        // Both areas always share one visibility, computed from the same flag.
        if ((dirtyFlags & 0x64L) != 0) {

            this.checkView.setVisibility(viewModelIsShowWifiRefreshViewVISIBLEViewGONE);
            this.passwordLayout.setVisibility(viewModelIsShowWifiRefreshViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setActivated exists only from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) { configBt.setActivated(ViewDataBinding.safeUnbox(viewModelStateEnsureGetValue));
                }
        }
        // 0x50 is invalidateAll or headerInfo; a header change is forwarded to the include without
        // touching any other view.
        if ((dirtyFlags & 0x50L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the includes' pending bindings after this binding's own, so changes just forwarded,
        // such as headerInfo, are applied in the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(steps);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): steps
        flag 1 (0x2L): viewModel.stateEnsure
        flag 2 (0x4L): viewModel.isShowWifiRefresh
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.isShowWifiRefresh.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isShowWifiRefresh.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
