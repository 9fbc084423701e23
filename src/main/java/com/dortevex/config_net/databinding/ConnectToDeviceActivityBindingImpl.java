/*
 * Drives the device-list screen from a ConnectDeviceViewModel and a HeaderInfo. The model's
 * titleText fills the title, its noDeviceVisibility value sets the edit layout and, inverted, the
 * no-device view, and its scanningVisibility value sets the loading view. The three model
 * observables are registered as local fields 1 to 3 and the included header as field 0, so a
 * change in any of them sets its dirty bit through onFieldChange and triggers a rebind. The
 * setters and invalidateAll set further bits, and executeBindings recomputes only the groups whose
 * masks match.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;

public class ConnectToDeviceActivityBindingImpl extends ConnectToDeviceActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eleven slots: the header included under slot 0 lands in slot 7, and slots 5, 6 and 8 to
        // 10 come by id. Slots 0 to 4 are the title layout, the edit layout root, editLayout,
        // titleView and the list layout, as the constructor casts them.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{7}, new int[]{R.layout.common_header_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading, 5);
        viewsWithIds.put(R.id.no_device, 6);
        viewsWithIds.put(R.id.edit_scrollview, 8);
        viewsWithIds.put(R.id.title_tv, 9);
        viewsWithIds.put(R.id.list_ap, 10);
    }

    @NonNull
    private final RelativeLayout titleLayout;
    @NonNull
    private final RelativeLayout editLayoutRoot;
    @NonNull
    private final LinearLayout listLayout;
    private long dirtyFlags = -1;

    public ConnectToDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private ConnectToDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Four local fields: 0 is the header binding, and 1 to 3 are scanningVisibility,
        // noDeviceVisibility and titleText, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) objects[3]
                , (TitleScrollView) objects[8]
                , (LinearLayout) objects[2]
                , (CommonHeaderLayoutBinding) objects[7]
                , (RecyclerView) objects[10]
                , (View) objects[5]
                , (View) objects[6]
                , (TextView) objects[9]
        );
        this.titleView.setTag(null);
        this.editLayout.setTag(null);
        setContainedBinding(headerLayout);
        this.titleLayout = (RelativeLayout) objects[0];
        this.titleLayout.setTag(null);
        this.editLayoutRoot = (RelativeLayout) objects[1];
        this.editLayoutRoot.setTag(null);
        this.listLayout = (LinearLayout) objects[4];
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so the next pass recomputes all
            // views.
            dirtyFlags = 0x40L;
        }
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is viewModel and 48 is headerInfo; other ids return false.
        if (14 == variableId) {
            setViewModel((ConnectDeviceViewModel) variable);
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
            case 1:
                retVal = onChangeViewModelStatus((ObservableInt) object, fieldId);
                break;
            case 2:
                retVal = onChangeViewModelEmpty((ObservableInt) object, fieldId);
                break;
            case 3:
                // The unchecked cast relies on field 3 being registered only with
                // viewModel.titleText, which executeBindings does.
                retVal = onChangeViewModelText((ObservableField<String>) object, fieldId);
                break;
        }
        return retVal;
    }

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

    /**
     * Each of these handlers marks its own bit (status 0x2, empty 0x4, text 0x8) only for fieldId
     * 0, and returns true so a rebind follows; any other fieldId returns false and changes
     * nothing.
     */
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(ObservableInt ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConnectDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in the status, empty and title masks, so a new model causes all three
            // observables to be re-read and re-registered.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized (this) {
            // 0x20 matches only the header mask 0x60.
            dirtyFlags |= 0x20L;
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
        ObservableInt viewModelEmpty = null;
        int noDeviceVisibility = 0;
        int viewModelEmptyGET = 0;
        ObservableInt viewModelStatus = null;
        int viewModelStatusGET = 0;
        ConnectDeviceViewModel viewModel = this.viewModel;
        HeaderInfo headerInfo = this.headerInfo;
        java.lang.String viewModelTitleTextGET = null;
        boolean viewModelEmptyGETciInt0 = false;
        ObservableField<java.lang.String> viewModelTitleText = null;

        // 0x5e is the union of the group masks 0x52, 0x54 and 0x58, so nothing on the model is
        // read when only header bits are set.
        if ((dirtyFlags & 0x5eL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanningVisibility
                    viewModelStatus = viewModel.scanningVisibility;
                }
                // Registers the current observable as field 1 so its later changes reach
                // onFieldChange; with no model, the observable stays null and the visibility stays
                // 0.
                updateRegistration(1, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.scanningVisibility.get()
                    viewModelStatusGET = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noDeviceVisibility
                    viewModelEmpty = viewModel.noDeviceVisibility;
                }
                updateRegistration(2, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.noDeviceVisibility.get()
                    viewModelEmptyGET = viewModelEmpty.get();
                }

                // read viewModel.noDeviceVisibility.get() == 0
                viewModelEmptyGETciInt0 = ((viewModelEmptyGET) == (0));
                // Records the branch taken in the local copy only: 0x100 when the value is 0, 0x80
                // otherwise.
                if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModelEmptyGETciInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // the no-device view is invisible while the list layout is visible
                noDeviceVisibility = ((viewModelEmptyGETciInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(3, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGET = viewModelTitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGET);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // editLayout takes the model value as it is, and noDeviceView gets the opposite. 0
            // (View.VISIBLE) shows editLayout and makes the no-device view INVISIBLE, while 8
            // (View.GONE) hides editLayout and shows the no-device view.
            this.editLayout.setVisibility(viewModelEmptyGET);
            this.noDeviceView.setVisibility(noDeviceVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The loading view takes scanningVisibility's value directly; with no model the value
            // is 0, which is View.VISIBLE.
            this.loadingView.setVisibility(viewModelStatusGET);
        }
        // Runs the header's pending bindings last, after the header has received headerInfo above.
        executeBindingsOn(headerLayout);
    }
}
