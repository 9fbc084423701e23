/*
 * Binds the main device list screen's views and routes three of their clicks to a
 * DeviceListMainViewModel. setViewModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and points two cached listener
 * objects at the current model. A null model leaves both listeners null, which clears the click
 * handlers instead.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.device.viewmodel.DeviceListMainViewModel;

public class MainDeviceListActivityBindingImpl extends MainDeviceListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 (drawer, add icon, left icon, left container) have no entry here; mapBindings
     * finds those through their view tags, which is why the table starts at slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dortevex.renvevik.R.id.header_layout, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.menu_icon, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.menu_red_dot, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.header_title, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.titleRecyclerView, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.no_device_layout, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_tv, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.subUser, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.dev_list_tab_tip_no_devices, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_addDevice, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tipsView, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.main_navigation_view, 16);
    }
    /**
     * Each listener object is created on first use and kept; later passes only swap the model it
     * forwards to.
     */
    private OnClickListenerImpl mViewModelOpenHelpFaqAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnAddDeviceAndroidViewViewOnClickListener;

    public MainDeviceListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MainDeviceListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.dortevex.renvevik.device.view.menu.MainNavigationView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (com.dortevex.renvevik.device.view.VerticalSwipeRefreshLayout) bindings[8]
                , (com.dortevex.renvevik.device.widget.TipsView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[1]
        );
        // These four views were found through their tags, so the tags are cleared once the views
        // are captured.
        this.leftIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.drawerLayout.setTag(null);
        this.addDeviceIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a new view model; both fall inside the
            // 0x3 mask that executeBindings tests, so either one reapplies the listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing. A value of another type fails with
        // ClassCastException.
        if (27 == variableId) {
            setViewModel((DeviceListMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeviceListMainViewModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener, which
         * then removes the handler instead of installing one that calls into a null model.
         */
        public OnClickListenerImpl setValue(DeviceListMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             value.openHelpFaq(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeviceListMainViewModel value;
        /**
         * Same contract as OnClickListenerImpl: null model in, null listener out.
         */
        public OnClickListenerImpl1 setValue(DeviceListMainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             value.onAddDevice(arg0); 
        }
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setViewModel call during this pass sets
        // a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dortevex.renvevik.device.viewmodel.DeviceListMainViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOpenHelpFaqListener = null;
        OnClickListenerImpl1 viewModelOnAddDeviceListener = null;

        // Example: after setViewModel(model) the flags hold 0x1, 0x1 & 0x3 is nonzero, and both
        // cached listeners are pointed at model; with a null model both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModelOpenHelpFaqAndroidViewViewOnClickListener
                    viewModelOpenHelpFaqListener = ((mViewModelOpenHelpFaqAndroidViewViewOnClickListener == null) ? (mViewModelOpenHelpFaqAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenHelpFaqAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModelOnAddDeviceAndroidViewViewOnClickListener
                    viewModelOnAddDeviceListener = ((mViewModelOnAddDeviceAndroidViewViewOnClickListener == null) ? (mViewModelOnAddDeviceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAddDeviceAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The left icon and left container get the add-device listener and addDeviceIcon gets
            // the help FAQ listener; passing null removes a listener set by an earlier pass.
            this.leftIcon.setOnClickListener(viewModelOnAddDeviceListener);
            this.leftContainer.setOnClickListener(viewModelOnAddDeviceListener);
            this.addDeviceIcon.setOnClickListener(viewModelOpenHelpFaqListener);
        }
    }

    @Override
    public void setViewModel(@Nullable DeviceListMainViewModel ViewModel) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
