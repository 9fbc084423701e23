/*
 * Binds an EmptyWidgetDeviceInfo to a button, an icon and a title. Its description, imageRes and
 * title fields are registered under local ids 0, 1 and 2, with dirty bits 0x1, 0x2 and 0x4.
 * deviceInfo itself uses 0x8 and a full rebind uses 0x10. Each pass sets each view's content and
 * makes the view INVISIBLE when its value is null. Clicks on the action button go through one
 * reused OnClickListenerImpl to deviceInfo.onClick.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;

public class EmptyDevicesWidgetSettingPageBindingImpl extends EmptyDevicesWidgetSettingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_placeholder is the only view with an id and no expression, so it takes slot 4. The
        // array length of 5 passed below covers slots 0 to 4.
        sViewsWithIds.put(R.id.tv_placeholder, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mDeviceInfoOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public EmptyDevicesWidgetSettingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyDevicesWidgetSettingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, matching local ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so all
                // views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDeviceInfo(@Nullable com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo DeviceInfo) {
        this.deviceInfo = DeviceInfo;
        synchronized(this) {
            // 0x8 is in every mask too, so a new deviceInfo re-reads all three fields and
            // re-registers them on the new object.
            mDirtyFlags |= 0x8L;
        }
        // 32 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setDeviceInfo((com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the description field, even though its handler name says button text. Ids 1 and
        // 2 are imageRes and title, in the same order as the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfoButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceInfoIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfoButtonText(androidx.databinding.ObservableField<java.lang.String> DeviceInfoButtonText, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoIcon(androidx.databinding.ObservableField<java.lang.Integer> DeviceInfoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoTitle(androidx.databinding.ObservableField<java.lang.String> DeviceInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a field change during the update
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceInfoIconInt = 0;
        java.lang.String deviceInfoTitleString = null;
        int deviceInfoTitleVisibility = 0;
        java.lang.String deviceInfoButtonTextString = null;
        int deviceInfoIconVisibility = 0;
        int deviceInfoButtonTextVisibility = 0;
        EmptyWidgetDeviceInfo deviceInfo = this.deviceInfo;
        ObservableField<java.lang.String> deviceInfoButtonText = null;
        java.lang.Integer deviceInfoIconValue = null;
        ObservableField<java.lang.Integer> deviceInfoIcon = null;
        ObservableField<java.lang.String> deviceInfoTitle = null;
        OnClickListenerImpl deviceInfoOnClickAndroidViewViewOnClickListener = null;

        // 0x19 covers description, deviceInfo and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
                if (deviceInfo != null) {
                    // read deviceInfo.description
                    deviceInfoButtonText = deviceInfo.description;
                }
                // Registers local id 0 on the current description field. A null deviceInfo passes
                // null and leaves id 0 watching nothing.
                updateRegistration(0, deviceInfoButtonText);

                if (deviceInfoButtonText != null) {
                    // read deviceInfo.description.get()
                    deviceInfoButtonTextString = deviceInfoButtonText.get();
                }

                // read (deviceInfo.description.get()) == (null)
                boolean deviceInfoButtonTextIsNull = deviceInfoButtonTextString == null;
            if ((dirtyFlags & 0x19L) != 0) {
                if (deviceInfoButtonTextIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (deviceInfo.description.get()) == (null) ? View.INVISIBLE : View.VISIBLE
                deviceInfoButtonTextVisibility = deviceInfoButtonTextIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (deviceInfo != null) {
                    // read deviceInfo.imageRes
                    deviceInfoIcon = deviceInfo.imageRes;
                }
                updateRegistration(1, deviceInfoIcon);

                if (deviceInfoIcon != null) {
                    // read deviceInfo.imageRes.get()
                    deviceInfoIconValue = deviceInfoIcon.get();
                }

                // safeUnbox turns a null Integer into 0, so bindImageRes receives 0 whenever
                // imageRes is null or unset.
                deviceInfoIconInt = safeUnbox(deviceInfoIconValue);
                // read (deviceInfo.imageRes.get()) == (null)
                boolean deviceInfoIconIsNull = deviceInfoIconValue == null;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= deviceInfoIconIsNull ? 0x40L : 0x20L;
            }
                // For example, a null imageRes gives icon id 0 and makes iconView INVISIBLE.
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                deviceInfoIconVisibility = deviceInfoIconIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (deviceInfo != null) {
                    // read deviceInfo.title
                    deviceInfoTitle = deviceInfo.title;
                }
                updateRegistration(2, deviceInfoTitle);

                if (deviceInfoTitle != null) {
                    // read deviceInfo.title.get()
                    deviceInfoTitleString = deviceInfoTitle.get();
                }

                // read (deviceInfo.title.get()) == (null)
                boolean deviceInfoTitleIsNull = deviceInfoTitleString == null;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= deviceInfoTitleIsNull ? 0x100L : 0x80L;
            }
                // Only null hides the title. An empty string still counts as present, so the title
                // stays VISIBLE and shows nothing.
                deviceInfoTitleVisibility = deviceInfoTitleIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null deviceInfo leaves the listener null, which removes any click listener
                // from actionButton.
                if (deviceInfo != null) {
                    // read deviceInfo::onClick
                    deviceInfoOnClickAndroidViewViewOnClickListener = (((mDeviceInfoOnClickAndroidViewViewOnClickListener == null) ? (mDeviceInfoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mDeviceInfoOnClickAndroidViewViewOnClickListener)).setValue(deviceInfo));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(deviceInfoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The text is applied even when it is null, so the button never keeps old text while
            // it is INVISIBLE.
            TextViewBindingAdapter.setText(this.actionButton, deviceInfoButtonTextString);
            this.actionButton.setVisibility(deviceInfoButtonTextVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconView.setVisibility(deviceInfoIconVisibility);
            // Receives the unboxed resource id from the step above, which is 0 when the field held
            // null.
            com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo.bindImageRes(this.iconView, deviceInfoIconInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, deviceInfoTitleString);
            this.titleView.setVisibility(deviceInfoTitleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo value) {
            this.value = value;
            // Returns null for a null target, so the button never holds a forwarder with nothing
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the deviceInfo object held when the listener was last
            // set.
            this.value.onClick(arg0);
        }
    }
}
