/*
 * Drives the add-robovacs widget settings screen. A HeaderInfo feeds the included common header,
 * an EmptyWidgetDeviceInfo feeds the included empty-devices page, and an AddRobovacWidgetViewModel
 * supplies the hasSavedDevices and hasAddableDevices observables that choose which sections show.
 * Every setter and observable callback only ORs a bit into mDirtyFlags and asks for a rebind;
 * executeBindings snapshots and clears the bits, recomputes the visibilities those bits touch,
 * applies them, and then runs both includes' bindings. Bits 0x1 and 0x4 follow the observables,
 * 0x10, 0x20 and 0x40 the header info, device info and view model, 0x80 a full invalidation; bits
 * from 0x100 up only mark which branch a pass took.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.main.menu.widget.viewModel.AddRobovacWidgetViewModel;
import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;

public class MenuActivityAddRobovacsWidgetBindingImpl extends MenuActivityAddRobovacsWidgetBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        // Two includes sit inside the root, slot 0, and their bindings occupy indices 6 and 7.
        includedLayouts =
                new IncludedLayouts(11);
        includedLayouts.setIncludes(0,
                new String[]{"common_header_layout", "empty_devices_widget_setting_page"}, new int[]{6, 7}, new int[]{R.layout.common_header_layout, R.layout.empty_devices_widget_setting_page});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Three id-only views take indices 8 to 10, giving the base class the scroll view, the
        // title text and the select-tip text.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_scrollview, 8);
        viewsWithIds.put(R.id.title_tv, 9);
        viewsWithIds.put(R.id.tv_selectTip, 10);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView2;

    @NonNull
    private final TextView mboundView4;

    public MenuActivityAddRobovacsWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // Eleven slots: tagged views 0 to 5, two includes and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts,
                viewsWithIds));
    }

    private MenuActivityAddRobovacsWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // call the base class constructor
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (TitleScrollView) bindings[8]
                , (EmptyDevicesWidgetSettingPageBinding) bindings[7]
                , (CommonHeaderLayoutBinding) bindings[6]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );

        // get the views that we have to manage
        this.contentLayout.setTag(null);
        // Indices 2 and 4 have no base-class fields; they are kept here because executeBindings
        // toggles their visibility.
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.robovacRecyclerView.setTag(null);
        this.selectedRobovacRecyclerView.setTag(null);
        this.footerLayout.setTag(null);

        setRootTag(root);
        // finally invalidate all so the first pass binds every view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 belongs to every mask tested in executeBindings, so the next pass recomputes
            // all sections, and the two includes are invalidated so they refresh as well.
            mDirtyFlags = 0x80L;
        }
        headerLayout.invalidateAll();
        emptyDevicesPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes' pending work counts too, since this binding runs theirs at the end of each
        // pass.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyDevicesPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter reports through notifyPropertyChanged; an id not
        // listed returns false so the caller knows this layout does not use it.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (32 == variableId) {
            setDeviceInfo((EmptyWidgetDeviceInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((AddRobovacWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        // 0x10 is checked only by mask 0x90, so changing the header info touches only the header
        // include.
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setDeviceInfo(@Nullable EmptyWidgetDeviceInfo emptyWidgetDeviceInfo) {
        // 0x20 is checked only by mask 0xa0, which forwards the info to the empty-devices include.
        this.mDeviceInfo = emptyWidgetDeviceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddRobovacWidgetViewModel addRobovacWidgetViewModel) {
        // 0x40 sits in every visibility mask, since a new view model means new observables to
        // register and read.
        this.mViewModel = addRobovacWidgetViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the two observables, slots 1 and 3 the includes; other slots return
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 2:
                return onChangeStatusFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEmptyWidget((EmptyDevicesWidgetSettingPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedFlag(ObservableBoolean selectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding headerLayout, int fieldId) {
        // No mask in executeBindings tests 0x2; setting it only makes the dirty value nonzero, so
        // a pass runs and reaches executeBindingsOn for the includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusFlag(ObservableBoolean statusFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyWidget(EmptyDevicesWidgetSettingPageBinding emptyWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so updates arriving during the pass mark new bits
            // and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HeaderInfo headerInfo = this.mHeaderInfo;
        EmptyWidgetDeviceInfo emptyWidgetDeviceInfo = this.mDeviceInfo;
        AddRobovacWidgetViewModel addRobovacWidgetViewModel = this.mViewModel;


        // Defaulting showContent to true lets saved devices alone keep the content visible without
        // reading the addable flag.
        boolean showContent = true;
        boolean addRobovacWidgetViewModelSelectedFlagBool = false;
        boolean addRobovacWidgetViewModelSelectedFlagNot = false;
        boolean addRobovacWidgetViewModelStatusFlagBool = false;
        boolean showEmptyWidget = false;
        ObservableBoolean addRobovacWidgetViewModelStatusFlag = null;
        int selectedListVisibility = 0;
        int noSelectionVisibility = 0;
        int statusTextVisibility = 0;
        int deviceListVisibility = 0;
        int contentVisibility = 0;
        int emptyWidgetVisibility = 0;


        // A change to the observables, the view model or everything enters this block; header-info
        // or device-info changes alone skip all visibility work.
        if ((dirtyFlags & 0xc5L) != 0) {

            ObservableBoolean addRobovacWidgetViewModelSelectedFlag = null;
            if (addRobovacWidgetViewModel != null) {
                // read addRobovacWidgetViewModel.hasSavedDevices
                addRobovacWidgetViewModelSelectedFlag = addRobovacWidgetViewModel.hasSavedDevices;
            }
            // Slot 0 is re-pointed at the current hasSavedDevices, or released when there is no
            // view model, which leaves the flag reading false.
            updateRegistration(0, addRobovacWidgetViewModelSelectedFlag);


            if (addRobovacWidgetViewModelSelectedFlag != null) {
                // read addRobovacWidgetViewModel.hasSavedDevices.get()
                addRobovacWidgetViewModelSelectedFlagBool = addRobovacWidgetViewModelSelectedFlag.get();
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (addRobovacWidgetViewModelSelectedFlagBool) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (addRobovacWidgetViewModelSelectedFlagBool) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // read !addRobovacWidgetViewModel.hasSavedDevices.get()
            addRobovacWidgetViewModelSelectedFlagNot = !addRobovacWidgetViewModelSelectedFlagBool;
            if ((dirtyFlags & 0xc5L) != 0) {
                if (addRobovacWidgetViewModelSelectedFlagNot) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // Example: hasSavedDevices true makes mboundView2 GONE and robovacRecyclerView
            // VISIBLE; false reverses both.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read addRobovacWidgetViewModel.hasSavedDevices.get() ? View.GONE : View.VISIBLE
                noSelectionVisibility = ((addRobovacWidgetViewModelSelectedFlagBool) ? (View.GONE) : (View.VISIBLE));
                // read addRobovacWidgetViewModel.hasSavedDevices.get() ? View.VISIBLE : View.GONE
                selectedListVisibility = ((addRobovacWidgetViewModelSelectedFlagBool) ? (View.VISIBLE) : (View.GONE));
            }

            // hasAddableDevices is read here only when it, the view model or everything changed;
            // otherwise its boolean stays false unless the following block reads it.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (addRobovacWidgetViewModel != null) {
                    // read addRobovacWidgetViewModel.hasAddableDevices
                    addRobovacWidgetViewModelStatusFlag = addRobovacWidgetViewModel.hasAddableDevices;
                }
                updateRegistration(2, addRobovacWidgetViewModelStatusFlag);

                if (addRobovacWidgetViewModelStatusFlag != null) {
                    // read addRobovacWidgetViewModel.hasAddableDevices.get()
                    addRobovacWidgetViewModelStatusFlagBool = addRobovacWidgetViewModelStatusFlag.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (addRobovacWidgetViewModelStatusFlagBool) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read addRobovacWidgetViewModel.hasAddableDevices.get() ? View.GONE : View.VISIBLE
                statusTextVisibility = ((addRobovacWidgetViewModelStatusFlagBool) ? (View.GONE) : (View.VISIBLE));
                // read addRobovacWidgetViewModel.hasAddableDevices.get() ? View.VISIBLE : View.GONE
                deviceListVisibility = ((addRobovacWidgetViewModelStatusFlagBool) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // 0x4000 and 0x20000 are set only when hasSavedDevices read false, so this block runs in
        // exactly that case and still fetches hasAddableDevices when only bit 0x1 was dirty and
        // the 0xc4 block was skipped.
        if (((dirtyFlags & 0x24000L) != 0)) {


            if (addRobovacWidgetViewModel != null) {
                // read addRobovacWidgetViewModel.hasAddableDevices
                addRobovacWidgetViewModelStatusFlag = addRobovacWidgetViewModel.hasAddableDevices;
            }
            updateRegistration(2, addRobovacWidgetViewModelStatusFlag);


            if (addRobovacWidgetViewModelStatusFlag != null) {
                // read addRobovacWidgetViewModel.hasAddableDevices.get()
                addRobovacWidgetViewModelStatusFlagBool = addRobovacWidgetViewModelStatusFlag.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (addRobovacWidgetViewModelStatusFlagBool) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // The empty page is a candidate only while no saved devices exist, and it then shows
            // when nothing is addable.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read !addRobovacWidgetViewModel.hasAddableDevices.get()
                showEmptyWidget = !addRobovacWidgetViewModelStatusFlagBool;
            }
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // read addRobovacWidgetViewModel.hasSavedDevices.get() || addRobovacWidgetViewModel.hasAddableDevices.get()
            if (!addRobovacWidgetViewModelSelectedFlagBool) {
                // Equivalent to hasSavedDevices || hasAddableDevices: saved devices keep the
                // default true, otherwise the addable flag decides.
                showContent = addRobovacWidgetViewModelStatusFlagBool;
            }
            // the empty widget is only shown when nothing is selected and the status flag is off
            if (!addRobovacWidgetViewModelSelectedFlagNot) {
                showEmptyWidget = false;
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (showContent) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (showEmptyWidget) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // Worked cases: saved false with addable false gives content GONE and empty page
            // VISIBLE; saved false with addable true gives content VISIBLE and empty page GONE;
            // saved true gives content VISIBLE and empty page GONE.
            contentVisibility = ((showContent) ? (View.VISIBLE) : (View.GONE));
            emptyWidgetVisibility = ((showEmptyWidget) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            // The include is a binding, so its root view is what gets hidden or shown.
            this.emptyDevicesPageBinding.getRoot().setVisibility(emptyWidgetVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The device info is passed down before the includes run at the end of this method, so
            // they render it in the same pass.
            this.emptyDevicesPageBinding.setDeviceInfo(emptyWidgetDeviceInfo);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The no-selection container and the robovac list swap visibility on hasSavedDevices,
            // so exactly one of them shows.
            this.mboundView2.setVisibility(noSelectionVisibility);
            this.robovacRecyclerView.setVisibility(selectedListVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Example: hasAddableDevices true hides mboundView4 and shows
            // selectedRobovacRecyclerView; false shows the text and hides the list.
            this.mboundView4.setVisibility(statusTextVisibility);
            this.selectedRobovacRecyclerView.setVisibility(deviceListVisibility);
        }
        // Running the includes last lets them pick up the header info and device info assigned
        // above in this same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(emptyDevicesPageBinding);
    }

}
