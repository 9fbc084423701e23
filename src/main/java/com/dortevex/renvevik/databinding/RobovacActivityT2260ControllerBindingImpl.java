/*
 * Binds the robovac controller layout's views to a T2260RobovacViewModel. Setting the view model
 * and changes to its observable fields set bits in mDirtyFlags, then requestRebind schedules a
 * pass. In that pass executeBindings copies title, status, area and clean-time text and sets the
 * do-not-disturb, mop and mute icon visibility. Seven observable slots (0–6) are registered
 * through updateRegistration during each pass, and a change on any of them reaches onFieldChange,
 * which sets that slot's bit. The flags are shared state guarded by synchronized(this), so setters
 * and listeners can mark work while a pass reads and clears it. Of the three variables, only the
 * view model sets flags and requests a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class RobovacActivityT2260ControllerBindingImpl extends RobovacActivityT2260ControllerBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to slot in the bindings array, used by mapBindings to place views that
     * have no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8–74 are filled from this table; slots 0–7 hold the root and the seven views whose
        // tags the constructor clears, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.title_start_icon, 9);
        sViewsWithIds.put(R.id.title_end_icon, 10);
        sViewsWithIds.put(R.id.info_layout, 11);
        sViewsWithIds.put(R.id.info_area_icon, 12);
        sViewsWithIds.put(R.id.info_area_units, 13);
        sViewsWithIds.put(R.id.info_time_icon, 14);
        sViewsWithIds.put(R.id.info_time_units, 15);
        sViewsWithIds.put(R.id.robovac_battery, 16);
        sViewsWithIds.put(R.id.image_view, 17);
        sViewsWithIds.put(R.id.ll_empty_map, 18);
        sViewsWithIds.put(R.id.empty_map_start_clean, 19);
        sViewsWithIds.put(R.id.ll_state_positioning, 20);
        sViewsWithIds.put(R.id.iv_state_positioning, 21);
        sViewsWithIds.put(R.id.ll_state_loading, 22);
        sViewsWithIds.put(R.id.iv_state_loading, 23);
        sViewsWithIds.put(R.id.top_tips, 24);
        sViewsWithIds.put(R.id.save_map_btn, 25);
        sViewsWithIds.put(R.id.map_opt_layout, 26);
        sViewsWithIds.put(R.id.robovac_map_zoomin, 27);
        sViewsWithIds.put(R.id.robovac_map_zoomout, 28);
        sViewsWithIds.put(R.id.robovac_rotate_map, 29);
        sViewsWithIds.put(R.id.bottom_layout, 30);
        sViewsWithIds.put(R.id.robovac_clean_mode_index, 31);
        sViewsWithIds.put(R.id.robovac_clean_mode_auto, 32);
        sViewsWithIds.put(R.id.robovac_clean_mode_room, 33);
        sViewsWithIds.put(R.id.robovac_clean_mode_zone, 34);
        sViewsWithIds.put(R.id.robovac_clean_mode_spot, 35);
        sViewsWithIds.put(R.id.robovac_suction_layout, 36);
        sViewsWithIds.put(R.id.robovac_suction_icon, 37);
        sViewsWithIds.put(R.id.robovac_suction_tv, 38);
        sViewsWithIds.put(R.id.robovac_start_btn, 39);
        sViewsWithIds.put(R.id.robovac_recharing_layout, 40);
        sViewsWithIds.put(R.id.robovac_recharing_icon, 41);
        sViewsWithIds.put(R.id.robovac_recharing_tv, 42);
        sViewsWithIds.put(R.id.robovac_edit_map_ll, 43);
        sViewsWithIds.put(R.id.robovac_edit_map_iv, 44);
        sViewsWithIds.put(R.id.check_edit_map, 45);
        sViewsWithIds.put(R.id.robovac_count_layout, 46);
        sViewsWithIds.put(R.id.robovac_count_view, 47);
        sViewsWithIds.put(R.id.robovac_zone_add, 48);
        sViewsWithIds.put(R.id.robovac_offline_layout, 49);
        sViewsWithIds.put(R.id.robovac_offline_icon, 50);
        sViewsWithIds.put(R.id.robovac_offline_text_layout, 51);
        sViewsWithIds.put(R.id.robovac_offline_des, 52);
        sViewsWithIds.put(R.id.robovac_offline_learn_more, 53);
        sViewsWithIds.put(R.id.linear_error, 54);
        sViewsWithIds.put(R.id.robovac_error_title, 55);
        sViewsWithIds.put(R.id.btn_error_close, 56);
        sViewsWithIds.put(R.id.linear_remind, 57);
        sViewsWithIds.put(R.id.robovac_remind_title, 58);
        sViewsWithIds.put(R.id.btn_remind_close, 59);
        sViewsWithIds.put(R.id.linear_room_clean_unavailable, 60);
        sViewsWithIds.put(R.id.tv_clean_unavailable, 61);
        sViewsWithIds.put(R.id.btn_room_clean_unavailable_close, 62);
        sViewsWithIds.put(R.id.robovcac_edit_map_layout, 63);
        sViewsWithIds.put(R.id.robovac_edit_map_reset, 64);
        sViewsWithIds.put(R.id.image_reset_map, 65);
        sViewsWithIds.put(R.id.text_reset_map, 66);
        sViewsWithIds.put(R.id.robovac_edit_map_manager, 67);
        sViewsWithIds.put(R.id.image_map_manage, 68);
        sViewsWithIds.put(R.id.robovac_edit_map_room, 69);
        sViewsWithIds.put(R.id.image_edit_room, 70);
        sViewsWithIds.put(R.id.text_edit_room, 71);
        sViewsWithIds.put(R.id.robovac_edit_map_forbid, 72);
        sViewsWithIds.put(R.id.image_no_go_zone, 73);
        sViewsWithIds.put(R.id.text_no_go_zone, 74);
    }

    /**
     * mapBindings walks the view tree under root and fills a 75-slot array, slots 0 through 74,
     * which the private constructor then casts slot by slot.
     */
    public RobovacActivityT2260ControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2260ControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks, matching cases 0–6 of
        // onFieldChange. The view arguments must keep the base class's parameter order, each cast
        // to the type that parameter declares; a slot mixed up here causes a ClassCastException or
        // a wrong view in a field.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[65]
            , (com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dortevex.renvevik.robovac.ui.widget.VerticalBattery) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (com.dortevex.renvevik.robovac.ui.widget.AdaptiveMaxWidthLinearLayout) bindings[63]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[61]
            );
        // The tags on these views served only to locate them in the layout; clearing them leaves
        // the views untagged once their slots are filled.
        this.infoAreaNum.setTag(null);
        this.infoDonotdisturbIcon.setTag(null);
        this.infoMopIcon.setTag(null);
        this.infoMuteIcon.setTag(null);
        this.infoTimeNum.setTag(null);
        this.robovacRootview.setTag(null);
        this.titleStatus.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view, so a later lookup through the root, such as
        // DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // Marks a full rebind, so the first pass fills every bound view even before a view model
        // is set; with no model, every field reads as null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x400, so
                // this bit alone makes each section run and other bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because listeners and setters may set bits from another thread.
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
        if (49 == variableId) {
            setErrorModel((com.dortevex.renvevik.commonmodule.dialog.AlertModel) variable);
        }
        else if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.vmodel.T2260RobovacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable com.dortevex.renvevik.commonmodule.dialog.AlertModel ErrorModel) {
        this.mErrorModel = ErrorModel;
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.vmodel.T2260RobovacViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoNotDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCleanTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMop((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own slot's bit and only for fieldId 0, the id data binding uses
     * when an observable's whole value changes. For example, viewModel.doNotDisturb.set(true)
     * arrives as slot 0 with fieldId 0 and sets 0x1.
     */
    private boolean onChangeViewModelDoNotDisturb(androidx.databinding.ObservableBoolean ViewModelDoNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handles an ObservableInt rather than a String field; its bit 0x8 drives the mute
     * icon.
     */
    private boolean onChangeViewModelVolume(androidx.databinding.ObservableInt ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMop(androidx.databinding.ObservableBoolean ViewModelIsMop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a listener while the views are
        // updated lands in mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: text null, doNotDisturb and isMop false
        // so their icons get 8 (View.GONE), and volume 0 so the mute icon gets 0 (View.VISIBLE).
        int viewModelDoNotDisturbViewVISIBLEViewGONE = 0;
        boolean viewModelDoNotDisturbGet = false;
        androidx.databinding.ObservableBoolean viewModelDoNotDisturb = null;
        java.lang.String viewModelArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaField = null;
        java.lang.String viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusField = null;
        int viewModelVolumeGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGetInt0 = false;
        int viewModelVolumeGet = 0;
        androidx.databinding.ObservableInt viewModelVolume = null;
        int viewModelIsMopViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNameField = null;
        boolean viewModelIsMopGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMop = null;
        java.lang.String viewModelCleanTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanTimeField = null;
        // Read once into a local, so every section of this pass reads from the same model object.
        com.dortevex.renvevik.robovac.vmodel.T2260RobovacViewModel viewModel = mViewModel;
        // 0x67f is the union of the seven field bits 0x1–0x40 with 0x200 and 0x400. For example,
        // when only area changed the flags are 0x2, which passes here and only in the 0x602 checks
        // below.
        if ((dirtyFlags & 0x67fL) != 0) {


            // Each section's mask is its field bit plus 0x200 and 0x400, so it runs when its own
            // field changed, when the model was replaced or on a full rebind.
            if ((dirtyFlags & 0x601L) != 0) {

                        // read viewModel.doNotDisturb
                        viewModelDoNotDisturb = (viewModel != null) ? viewModel.doNotDisturb : null;
                        // Links slot 0 to this observable, or to nothing when it is null,
                        // replacing any listener left on a previous object; later changes then
                        // reach onFieldChange case 0.
                        updateRegistration(0, viewModelDoNotDisturb);
                        viewModelDoNotDisturbGet = (viewModelDoNotDisturb != null) ? viewModelDoNotDisturb.get() : false;
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelDoNotDisturbGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // true gives 0 (View.VISIBLE); false or a missing model gives 8 (View.GONE).
                viewModelDoNotDisturbViewVISIBLEViewGONE = viewModelDoNotDisturbGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                        // read viewModel.area
                        viewModelAreaField = (viewModel != null) ? viewModel.area : null;
                        // Slot 1 follows the area field; a null model or field leaves
                        // viewModelArea null.
                        updateRegistration(1, viewModelAreaField);
                        viewModelArea = (viewModelAreaField != null) ? viewModelAreaField.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                        // read viewModel.status
                        viewModelStatusField = (viewModel != null) ? viewModel.status : null;
                        updateRegistration(2, viewModelStatusField);
                        viewModelStatus = (viewModelStatusField != null) ? viewModelStatusField.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {



                        // read viewModel.volume
                        viewModelVolume = (viewModel != null) ? viewModel.volume : null;
                        updateRegistration(3, viewModelVolume);
                        // A missing model or observable reads as 0, which shows the mute icon.
                        viewModelVolumeGet = (viewModelVolume != null) ? viewModelVolume.get() : 0;


                        // read viewModel.volume.get() > 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGetInt0 = viewModelVolumeGet > 0;
                if((dirtyFlags & 0x608L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGetInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                        // Inverted compared with the boolean icons: volume 3 gives 3 > 0 true, so
                        // 8 (View.GONE); volume 0, or anything below 0, gives false, so 0
                        // (View.VISIBLE). The mute icon is shown only when volume is not positive.
                        viewModelVolumeGetViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGetInt0 ? 8 : 0;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                        // read viewModel.deviceName
                        viewModelDeviceNameField = (viewModel != null) ? viewModel.deviceName : null;
                        updateRegistration(4, viewModelDeviceNameField);
                        viewModelDeviceName = (viewModelDeviceNameField != null) ? viewModelDeviceNameField.get() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                        // read viewModel.cleanTime
                        viewModelCleanTimeField = (viewModel != null) ? viewModel.cleanTime : null;
                        updateRegistration(5, viewModelCleanTimeField);
                        viewModelCleanTime = (viewModelCleanTimeField != null) ? viewModelCleanTimeField.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                        // read viewModel.isMop
                        viewModelIsMop = (viewModel != null) ? viewModel.isMop : null;
                        // Slot 6 follows isMop; true shows the mop icon.
                        updateRegistration(6, viewModelIsMop);
                        viewModelIsMopGet = (viewModelIsMop != null) ? viewModelIsMop.get() : false;
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsMopGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                        // Same mapping as doNotDisturb: true gives 0 (VISIBLE), false or missing
                        // gives 8 (GONE).
                        viewModelIsMopViewVISIBLEViewGONE = viewModelIsMopGet ? 0 : 8;
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its source changed, the model was replaced or a full rebind
        // was requested.
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one; null from a missing model or field shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAreaNum, viewModelArea);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.infoDonotdisturbIcon.setVisibility(viewModelDoNotDisturbViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.infoMopIcon.setVisibility(viewModelIsMopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.infoMuteIcon.setVisibility(viewModelVolumeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTimeNum, viewModelCleanTime);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleStatus, viewModelStatus);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The device name goes to the title text, and status to the line below it in this same
            // group of checks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelDeviceName);
        }
    }
    // bits 0x1-0x40: observed view model fields, 0x200: view model, 0x400: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
