/*
 * Drives the add-bulbs widget settings screen from three variables. A HeaderInfo is passed into
 * the included common header, an EmptyWidgetDeviceInfo is passed into the included empty-devices
 * page, and an AddBulbWidgetViewModel supplies the hasSavedDevices and hasAddableDevices
 * observables that decide which sections are visible. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings then reads and clears those bits,
 * recomputes just the visibilities the bits cover, applies them, and finally runs the pending
 * bindings of both included layouts. Bits 0x1 and 0x4 follow the two observables, 0x10, 0x20 and
 * 0x40 follow the three variables, 0x80 marks a full invalidation, and higher bits only record
 * branch choices within one pass.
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
import com.dortevex.renvevik.main.menu.widget.viewModel.AddBulbWidgetViewModel;
import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;

public class MenuActivityAddBulbsWidgetBindingImpl extends MenuActivityAddBulbsWidgetBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        // The root, slot 0, contains two included layouts whose bindings land at indices 6 and 7
        // of the binding array.
        includedLayouts =
                new IncludedLayouts(10);
        includedLayouts.setIncludes(0,
                new String[]{"common_header_layout", "empty_devices_widget_setting_page"}, new int[]{6, 7}, new int[]{R.layout.common_header_layout, R.layout.empty_devices_widget_setting_page});
    }

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views known only by id, not by a binding tag, are placed at indices 8 and 9 so the
        // constructor can hand the scroll view and title text to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_scrollview, 8);
        viewsWithIds.put(R.id.title_tv, 9);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView4;

    public MenuActivityAddBulbsWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // The array size of 10 covers tagged views 0 to 5, the two includes and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts,
                viewsWithIds));
    }

    private MenuActivityAddBulbsWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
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
                , (TextView) bindings[2]
        );

        // get the views that we have to manage
        this.contentLayout.setTag(null);
        // Index 4 is a text view with no field on the base class; it is kept here so its
        // visibility can follow hasAddableDevices.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.bulbRecyclerView.setTag(null);
        this.selectedBulbRecyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.tipsText.setTag(null);

        setRootTag(root);
        // finally invalidate all so the first pass binds every view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings, so the next pass recomputes every
            // section; both included bindings are invalidated too so that their own views refresh.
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
        // Pending work in either included layout also counts, because executeBindings ends by
        // running their bindings.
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
        // Ids 48, 32 and 95 match the ids each setter passes to notifyPropertyChanged; an unknown
        // id returns false, telling the caller the variable is not part of this layout.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (32 == variableId) {
            setDeviceInfo((EmptyWidgetDeviceInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((AddBulbWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        // Bit 0x10 is tested only by the 0x90 mask, so a new header info updates the header
        // include and nothing else.
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setDeviceInfo(@Nullable EmptyWidgetDeviceInfo emptyWidgetDeviceInfo) {
        // Bit 0x20 is tested only by the 0xa0 mask, which pushes the info into the empty-devices
        // include.
        this.mDeviceInfo = emptyWidgetDeviceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddBulbWidgetViewModel addBulbWidgetViewModel) {
        // Bit 0x40 is in every visibility mask, because a new view model brings new observables
        // that must be registered again and read.
        this.mViewModel = addBulbWidgetViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 hold the view model's two observables and slots 1 and 3 hold the included
        // bindings; any other slot returns false and no rebind follows.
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
        // Bit 0x2 appears in no mask in executeBindings; setting it leaves the dirty value
        // nonzero, so a pass still runs and reaches executeBindingsOn for the includes.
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
            // Bits are taken and reset under the lock, so changes made while this pass runs
            // schedule a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HeaderInfo headerInfo = this.mHeaderInfo;
        EmptyWidgetDeviceInfo emptyWidgetDeviceInfo = this.mDeviceInfo;
        AddBulbWidgetViewModel addBulbWidgetViewModel = this.mViewModel;


        // showContent defaults to true, so when saved devices exist the content area stays visible
        // without the second flag being consulted.
        boolean showContent = true;
        boolean addBulbWidgetViewModelSelectedFlagBool = false;
        boolean addBulbWidgetViewModelSelectedFlagNot = false;
        boolean addBulbWidgetViewModelStatusFlagBool = false;
        boolean showEmptyWidget = false;
        ObservableBoolean addBulbWidgetViewModelStatusFlag = null;
        int selectedListVisibility = 0;
        int noSelectionVisibility = 0;
        int statusTextVisibility = 0;
        int deviceListVisibility = 0;
        int contentVisibility = 0;
        int emptyWidgetVisibility = 0;


        // Mask 0xc5 covers a change in either observable, a new view model or a full invalidation;
        // a change to only the header info or device info skips all visibility work.
        if ((dirtyFlags & 0xc5L) != 0) {

            ObservableBoolean addBulbWidgetViewModelSelectedFlag = null;
            if (addBulbWidgetViewModel != null) {
                // read addBulbWidgetViewModel.hasSavedDevices
                addBulbWidgetViewModelSelectedFlag = addBulbWidgetViewModel.hasSavedDevices;
            }
            // Slot 0 is moved to the current view model's hasSavedDevices, or released when there
            // is no view model, in which case the flag reads as false.
            updateRegistration(0, addBulbWidgetViewModelSelectedFlag);


            if (addBulbWidgetViewModelSelectedFlag != null) {
                // read addBulbWidgetViewModel.hasSavedDevices.get()
                addBulbWidgetViewModelSelectedFlagBool = addBulbWidgetViewModelSelectedFlag.get();
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (addBulbWidgetViewModelSelectedFlagBool) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (addBulbWidgetViewModelSelectedFlagBool) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // read !addBulbWidgetViewModel.hasSavedDevices.get()
            addBulbWidgetViewModelSelectedFlagNot = !addBulbWidgetViewModelSelectedFlagBool;
            if ((dirtyFlags & 0xc5L) != 0) {
                if (addBulbWidgetViewModelSelectedFlagNot) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // Example: hasSavedDevices true hides tipsText (GONE) and shows bulbRecyclerView
            // (VISIBLE); false does the opposite.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read addBulbWidgetViewModel.hasSavedDevices.get() ? View.GONE : View.VISIBLE
                noSelectionVisibility = ((addBulbWidgetViewModelSelectedFlagBool) ? (View.GONE) : (View.VISIBLE));
                // read addBulbWidgetViewModel.hasSavedDevices.get() ? View.VISIBLE : View.GONE
                selectedListVisibility = ((addBulbWidgetViewModelSelectedFlagBool) ? (View.VISIBLE) : (View.GONE));
            }

            // The addable flag is read here only when it, the view model or everything changed;
            // otherwise its boolean keeps the default false unless the block below reads it.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (addBulbWidgetViewModel != null) {
                    // read addBulbWidgetViewModel.hasAddableDevices
                    addBulbWidgetViewModelStatusFlag = addBulbWidgetViewModel.hasAddableDevices;
                }
                updateRegistration(2, addBulbWidgetViewModelStatusFlag);

                if (addBulbWidgetViewModelStatusFlag != null) {
                    // read addBulbWidgetViewModel.hasAddableDevices.get()
                    addBulbWidgetViewModelStatusFlagBool = addBulbWidgetViewModelStatusFlag.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (addBulbWidgetViewModelStatusFlagBool) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read addBulbWidgetViewModel.hasAddableDevices.get() ? View.GONE : View.VISIBLE
                statusTextVisibility = ((addBulbWidgetViewModelStatusFlagBool) ? (View.GONE) : (View.VISIBLE));
                // read addBulbWidgetViewModel.hasAddableDevices.get() ? View.VISIBLE : View.GONE
                deviceListVisibility = ((addBulbWidgetViewModelStatusFlagBool) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Bits 0x4000 and 0x20000 are set above only when hasSavedDevices read false, so this
        // block runs in exactly that case and fetches hasAddableDevices even when the 0xc4 block
        // was skipped because only bit 0x1 changed.
        if (((dirtyFlags & 0x24000L) != 0)) {


            if (addBulbWidgetViewModel != null) {
                // read addBulbWidgetViewModel.hasAddableDevices
                addBulbWidgetViewModelStatusFlag = addBulbWidgetViewModel.hasAddableDevices;
            }
            updateRegistration(2, addBulbWidgetViewModelStatusFlag);


            if (addBulbWidgetViewModelStatusFlag != null) {
                // read addBulbWidgetViewModel.hasAddableDevices.get()
                addBulbWidgetViewModelStatusFlagBool = addBulbWidgetViewModelStatusFlag.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (addBulbWidgetViewModelStatusFlagBool) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // The empty page can be shown only while there are no saved devices, and it then
            // tracks the inverse of hasAddableDevices.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read !addBulbWidgetViewModel.hasAddableDevices.get()
                showEmptyWidget = !addBulbWidgetViewModelStatusFlagBool;
            }
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // read addBulbWidgetViewModel.hasSavedDevices.get() || addBulbWidgetViewModel.hasAddableDevices.get()
            if (!addBulbWidgetViewModelSelectedFlagBool) {
                // Computes hasSavedDevices || hasAddableDevices: with saved devices the default
                // true stands, otherwise the addable flag decides.
                showContent = addBulbWidgetViewModelStatusFlagBool;
            }
            // the empty widget is only shown when nothing is selected and the status flag is off
            if (!addBulbWidgetViewModelSelectedFlagNot) {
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
            // saved true gives content VISIBLE and empty page GONE whatever addable is.
            contentVisibility = ((showContent) ? (View.VISIBLE) : (View.GONE));
            emptyWidgetVisibility = ((showEmptyWidget) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            // The included page is hidden through its root view, because the include is held as a
            // binding rather than as a view.
            this.emptyDevicesPageBinding.getRoot().setVisibility(emptyWidgetVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Handing the device info down here lets the include render it in its own pass, which
            // starts at the end of this method.
            this.emptyDevicesPageBinding.setDeviceInfo(emptyWidgetDeviceInfo);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Example: hasAddableDevices true hides mboundView4 and shows
            // selectedBulbRecyclerView; false shows the text and hides the list.
            this.mboundView4.setVisibility(statusTextVisibility);
            this.selectedBulbRecyclerView.setVisibility(deviceListVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.bulbRecyclerView.setVisibility(selectedListVisibility);
            this.tipsText.setVisibility(noSelectionVisibility);
        }
        // The included bindings run last, so they see the header info and device info set earlier
        // in this same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(emptyDevicesPageBinding);
    }

}
