/*
 * Fills in the home device item binding. The constructor maps 35 view slots, passes them to the
 * parent and creates nine click listeners, each tagged with a source id from 1 to 9. On a rebind
 * where flag 0x8 is set, executeBindings attaches those listeners to nine views; no text or image
 * is set here. A tap reaches _internalCallbackOnClick with its source id, which reads the current
 * click proxy and device and calls the matching proxy method, so a later setClick or setDevice
 * takes effect on the next tap. The dirty flags are shared state guarded by synchronized(this).
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.generated.callback.OnClickListener;

public class ItemHomeDeviceBindingImpl extends ItemHomeDeviceBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 34 are id-only views. Slots 1 to 9 are the nine clickable views and slot 0
        // is the root; mapBindings locates those by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_liner, 10);
        sViewsWithIds.put(R.id.iv_device_icon, 11);
        sViewsWithIds.put(R.id.ll_device_state, 12);
        sViewsWithIds.put(R.id.ctl_device_info, 13);
        sViewsWithIds.put(R.id.tv_card_device_name, 14);
        sViewsWithIds.put(R.id.tv_card_device_state, 15);
        sViewsWithIds.put(R.id.ll_upgrade_progress, 16);
        sViewsWithIds.put(R.id.pb_upgrade_progress, 17);
        sViewsWithIds.put(R.id.tv_upgrade_progress, 18);
        sViewsWithIds.put(R.id.ctl_card_control, 19);
        sViewsWithIds.put(R.id.group_robovac_control, 20);
        sViewsWithIds.put(R.id.iv_device_suction, 21);
        sViewsWithIds.put(R.id.group_bulb_control, 22);
        sViewsWithIds.put(R.id.iv_bulb_light, 23);
        sViewsWithIds.put(R.id.sb_bulb_light, 24);
        sViewsWithIds.put(R.id.tv_progress, 25);
        sViewsWithIds.put(R.id.ctl_robovac_suction, 26);
        sViewsWithIds.put(R.id.ll_robovac_suction, 27);
        sViewsWithIds.put(R.id.ctl_grid, 28);
        sViewsWithIds.put(R.id.iv_grid_device_icon, 29);
        sViewsWithIds.put(R.id.tv_grid_device_name, 30);
        sViewsWithIds.put(R.id.tv_grid_device_state, 31);
        sViewsWithIds.put(R.id.ll_grid_upgrade_progress, 32);
        sViewsWithIds.put(R.id.pb_grid_upgrade_progress, 33);
        sViewsWithIds.put(R.id.tv_grid_upgrade_progress, 34);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback35 carries source id 1 and is attached to ivSchedule.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemHomeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot (34), so the array covers the root at 0, the
        // clickable views at 1 to 9 and the id-only views at 10 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot its view was mapped to. For example, ivSchedule comes
        // from slot 1, viewOffline from slot 9 and viewRoot from slot 0; a wrong slot gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings found slots 1 to 9 and the root through their layout tags, and those tags
        // are cleared once the views are captured.
        this.ivCardSwitch.setTag(null);
        this.ivDeviceRenveVik.setTag(null);
        this.ivDeviceTurnOn.setTag(null);
        this.ivGridSchedule.setTag(null);
        this.ivGridSwitch.setTag(null);
        this.ivGridUpdate.setTag(null);
        this.ivSchedule.setTag(null);
        this.ivUpdate.setTag(null);
        this.viewOffline.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 1);
        mCallback43 = new OnClickListener(this, 9);
        mCallback42 = new OnClickListener(this, 8);
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 7);
        // Called last, so the scheduled rebind finds the listener fields already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, so a full invalidate reattaches the listeners without
                // marking device or click. Because this is an assignment rather than an OR, any
                // earlier bits are dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true for any set bit, including the all-ones initial value that exists before
        // the constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 15 match the ids that setDevice and setClick pass to notifyPropertyChanged,
        // and 41 routes to setDrawableId. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (33 == variableId) {
            setDevice((com.dortevex.renvevik.device.Device) variable);
        }
        else if (41 == variableId) {
            setDrawableId((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.main.home.model.HomeDeviceAdapter.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.main.home.model.HomeDeviceAdapter.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 records the change, but executeBindings acts only on 0x8. The new proxy
            // still takes effect because taps read mClick when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.dortevex.renvevik.device.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Flag 0x1 likewise causes no view update in executeBindings; observers see the
            // property notification and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDrawableId(@Nullable java.lang.Integer DrawableId) {
        // Unlike the other setters, this only stores the value, which getDrawableId then returns.
        this.mDrawableId = DrawableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock, so a setter running at the same time
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass where 0x8 is set, meaning the first pass after
        // construction or invalidateAll. A pass caused only by setDevice or setClick (0x1 or 0x4)
        // leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCardSwitch.setOnClickListener(mCallback37);
            this.ivDeviceRenveVik.setOnClickListener(mCallback39);
            this.ivDeviceTurnOn.setOnClickListener(mCallback38);
            this.ivGridSchedule.setOnClickListener(mCallback41);
            this.ivGridSwitch.setOnClickListener(mCallback40);
            this.ivGridUpdate.setOnClickListener(mCallback42);
            this.ivSchedule.setOnClickListener(mCallback35);
            this.ivUpdate.setOnClickListener(mCallback36);
            this.viewOffline.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dortevex.renvevik.main.home.model.HomeDeviceAdapter.ClickProxy androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy = mClick;
        // click != null
        boolean androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = false;
        // device
        com.dortevex.renvevik.device.Device device = mDevice;

        // Each case tests the proxy read above, so a tap does nothing when there is no proxy, and
        // a null device is passed on as null. An id outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from ivSchedule; id 7, from ivGridSchedule, calls the same scheduleClick.
            case 1: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.scheduleClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.scheduleClick(device);
                }
                break;
            }
            // Id 2 comes from ivUpdate; id 8, from ivGridUpdate, calls the same updateClick.
            case 2: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.updateClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.updateClick(device);
                }
                break;
            }
            // Ids 3, 4 and 6 come from ivCardSwitch, ivDeviceTurnOn and ivGridSwitch and all call
            // switchClick, so the proxy gets only the device, not which of the three was tapped.
            case 3: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.switchClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.switchClick(device);
                }
                break;
            }
            // Id 4, from ivDeviceTurnOn.
            case 4: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.switchClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.switchClick(device);
                }
                break;
            }
            // Id 5, from ivDeviceRenveVik, is the only path to rechargingClick.
            case 5: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.rechargingClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.rechargingClick(device);
                }
                break;
            }
            // Id 6, from ivGridSwitch.
            case 6: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.switchClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.switchClick(device);
                }
                break;
            }
            // Id 7, from ivGridSchedule.
            case 7: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.scheduleClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.scheduleClick(device);
                }
                break;
            }
            // Id 8, from ivGridUpdate.
            case 8: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.updateClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.updateClick(device);
                }
                break;
            }
            // Id 9 comes from viewOffline, the only view attached to offlineClick.
            case 9: {
                // click != null
                androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull = (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy) != (null);
                if (androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxyJavaLangObjectNull) {
                    // click.offlineClick(device)
                    androidDatabindingClickCom1DortevexRenvevikMainHomeModelHomeDeviceAdapterClickProxy.offlineClick(device);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): drawableId
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
