/*
 * Binds the X7 controller screen's layout to a T218XRobovacViewModel. The constructor finds all 75
 * views, hands them to the base class, clears the binding tags and schedules a first bind. Each of
 * seven observable fields of the view model owns one dirty bit, from 0x1 to 0x40. setViewModel
 * owns 0x200 and invalidateAll owns 0x400. When an observable changes, onFieldChange sets its bit.
 * executeBindings later takes and clears the whole bit set under the object lock. It then re-reads
 * only the fields whose bits are set, re-registers listeners on them, and updates the title texts,
 * the two info numbers and the visibility of three icons.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class RobovacActivityX7ControllerBindingImpl extends RobovacActivityX7ControllerBinding {

    /**
     * Left null, so mapBindings gets no include table; the view in slot 8 is wrapped as
     * LayoutCollectEmptyGuideBinding in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, here
     * slots 8 to 74. Slots 0 to 7 hold the root and the views located by their binding tag, which
     * gives the 75 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor casts. For example,
        // title_layout put at 10 becomes the RelativeLayout read from bindings[10].
        sViewsWithIds.put(R.id.layoutEmptyGuide, 8);
        sViewsWithIds.put(R.id.robovac_rootview, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.title_start_icon, 11);
        sViewsWithIds.put(R.id.robovc_x7_settings_ll, 12);
        sViewsWithIds.put(R.id.ic_iconx7setting, 13);
        sViewsWithIds.put(R.id.title_end_icon, 14);
        sViewsWithIds.put(R.id.info_layout, 15);
        sViewsWithIds.put(R.id.info_area_icon, 16);
        sViewsWithIds.put(R.id.info_area_units, 17);
        sViewsWithIds.put(R.id.info_time_icon, 18);
        sViewsWithIds.put(R.id.info_time_units, 19);
        sViewsWithIds.put(R.id.robovac_battery, 20);
        sViewsWithIds.put(R.id.info_battery_count, 21);
        sViewsWithIds.put(R.id.image_view, 22);
        sViewsWithIds.put(R.id.ll_empty_map, 23);
        sViewsWithIds.put(R.id.empty_map_start_clean, 24);
        sViewsWithIds.put(R.id.ll_state_positioning, 25);
        sViewsWithIds.put(R.id.iv_state_positioning, 26);
        sViewsWithIds.put(R.id.ll_state_loading, 27);
        sViewsWithIds.put(R.id.iv_state_loading, 28);
        sViewsWithIds.put(R.id.top_tips, 29);
        sViewsWithIds.put(R.id.save_map_btn, 30);
        sViewsWithIds.put(R.id.bottom_layout, 31);
        sViewsWithIds.put(R.id.robovac_clean_mode_index, 32);
        sViewsWithIds.put(R.id.robovac_clean_mode_auto, 33);
        sViewsWithIds.put(R.id.robovac_clean_mode_room, 34);
        sViewsWithIds.put(R.id.robovac_clean_mode_zone, 35);
        sViewsWithIds.put(R.id.robovac_clean_mode_spot, 36);
        sViewsWithIds.put(R.id.robovac_model_layout, 37);
        sViewsWithIds.put(R.id.robovac_model_icon, 38);
        sViewsWithIds.put(R.id.robovac_model_tv, 39);
        sViewsWithIds.put(R.id.robovac_x7start_btn, 40);
        sViewsWithIds.put(R.id.robovac_headhome_layout, 41);
        sViewsWithIds.put(R.id.robovac_headhome_icon, 42);
        sViewsWithIds.put(R.id.robovac_headhome_tv, 43);
        sViewsWithIds.put(R.id.robovac_x7edit_map_ll, 44);
        sViewsWithIds.put(R.id.robovac_x7edit_map_iv, 45);
        sViewsWithIds.put(R.id.check_x7edit_map, 46);
        sViewsWithIds.put(R.id.main_page_edit_map_tv, 47);
        sViewsWithIds.put(R.id.robovac_count_layout, 48);
        sViewsWithIds.put(R.id.robovac_tosao_fl, 49);
        sViewsWithIds.put(R.id.robovac_tosao_iv, 50);
        sViewsWithIds.put(R.id.main_page_empty_dust_tv, 51);
        sViewsWithIds.put(R.id.robovac_zone_add, 52);
        sViewsWithIds.put(R.id.robovac_count_view, 53);
        sViewsWithIds.put(R.id.robovac_offline_layout, 54);
        sViewsWithIds.put(R.id.robovac_offline_icon, 55);
        sViewsWithIds.put(R.id.robovac_offline_text_layout, 56);
        sViewsWithIds.put(R.id.robovac_offline_des, 57);
        sViewsWithIds.put(R.id.robovac_offline_learn_more, 58);
        sViewsWithIds.put(R.id.linear_error, 59);
        sViewsWithIds.put(R.id.robovac_error_title, 60);
        sViewsWithIds.put(R.id.btn_error_close, 61);
        sViewsWithIds.put(R.id.linear_remind, 62);
        sViewsWithIds.put(R.id.robovac_remind_title, 63);
        sViewsWithIds.put(R.id.btn_remind_close, 64);
        sViewsWithIds.put(R.id.linear_room_clean_unavailable, 65);
        sViewsWithIds.put(R.id.btn_room_clean_unavailable_close, 66);
        sViewsWithIds.put(R.id.robovcac_x7edit_map_layout, 67);
        sViewsWithIds.put(R.id.robovac_x7edit_map_manager, 68);
        sViewsWithIds.put(R.id.image_x7map_manage, 69);
        sViewsWithIds.put(R.id.robovac_x7edit_map_room, 70);
        sViewsWithIds.put(R.id.image_x7edit_room, 71);
        sViewsWithIds.put(R.id.text_x7edit_room, 72);
        sViewsWithIds.put(R.id.robovac_x7edit_map_forbid, 73);
        sViewsWithIds.put(R.id.image_x7no_go_zone, 74);
    }
    /**
     * Root RelativeLayout from slot 0. It is not passed to the base constructor, so this field is
     * the only place its tag can be cleared from.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree from root and fills a 75-slot array, placing id-mapped views
     * by sViewsWithIds and tagged views by their tag index; the private constructor then unpacks
     * it.
     */
    public RobovacActivityX7ControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the number of observable slots, 0 to 6, that updateRegistration and onFieldChange
     * use. Every view is cast from its slot, so a layout whose view type differs at a slot fails
     * here with ClassCastException. Slot 8 may be null, which yields a null include binding rather
     * than an exception.
     */
    private RobovacActivityX7ControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView) bindings[22]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[26]
            , bindings[8] != null ? com.dortevex.renvevik.databinding.LayoutCollectEmptyGuideBinding.bind((View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (com.dortevex.renvevik.robovac.ui.view.x7.widget.VerticalBattery) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.Button) bindings[40]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dortevex.renvevik.robovac.ui.widget.AdaptiveMaxWidthLinearLayout) bindings[67]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the binding tags of the expression views now that they sit in their slots; those
        // tags were needed only for the lookup in mapBindings.
        this.infoAreaNum.setTag(null);
        this.infoTimeNum.setTag(null);
        this.infoX7donotdisturbIcon.setTag(null);
        this.infoX7muteIcon.setTag(null);
        this.infoX7voiceIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleStatus.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // from the view later.
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x400. That bit is in every section mask,
        // so all seven fields are read and registered on the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x400 is in every mask of executeBindings, so it already stands for
     * all other bits. It also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits. Any nonzero value, including the 0x400 from
     * invalidateAll, counts as pending until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. Any other id returns false, telling the caller
     * this layout has no such variable. A value of the wrong type for a known id fails in the
     * cast.
     */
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
            setViewModel((com.dortevex.renvevik.robovac.ui.view.x7.vmodel.T218XRobovacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mErrorModel, so setting it changes no view in this layout.
     */
    @Override
    public void setErrorModel(@Nullable com.dortevex.renvevik.commonmodule.dialog.AlertModel ErrorModel) {
        this.mErrorModel = ErrorModel;
    }
    /**
     * Like setErrorModel, this only stores the value; no view here reads mHeaderInfo.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
    }
    /**
     * Bit 0x200 is in every section mask, so the next pass re-reads all seven observables from the
     * new model and moves each listener to it. With null, each value falls back to false, 0 or
     * null: the mute and do-not-disturb icons become GONE, the voice icon VISIBLE, and all four
     * texts are set to null.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.x7.vmodel.T218XRobovacViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under slot localFieldId changes.
     * Each case must match the index given to updateRegistration in executeBindings, and the cast
     * assumes that slot's type. It returns true when a dirty bit was set, which requests a rebind;
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoNotDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoReturnClean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCleanTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0, the id an ObservableBoolean reports when its value is set;
     * other field ids are ignored. The six handlers below keep the same rule with bits 0x2, 0x4,
     * 0x8, 0x10, 0x20 and 0x40 in slot order.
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
    private boolean onChangeViewModelIsAutoReturnClean(androidx.databinding.ObservableBoolean ViewModelIsAutoReturnClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The volume slot is an ObservableInt, but the same field-id-0 rule applies.
     */
    private boolean onChangeViewModelVolume(androidx.databinding.ObservableInt ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits in one locked step. A change that arrives while views are
     * being set then marks a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or one of its fields is null, or when a
        // section's bits are clear.
        int viewModelVolumeInt0ViewGONEViewVISIBLE = 0;
        int viewModelVolume = 0;
        boolean viewModelDoNotDisturb = false;
        int viewModelDoNotDisturbViewVISIBLEViewGONE = 0;
        boolean viewModelIsAutoReturnClean = false;
        int viewModelIsAutoReturnCleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelArea = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelCleanTime = null;
        java.lang.String viewModelDeviceName = null;
        com.dortevex.renvevik.robovac.ui.view.x7.vmodel.T218XRobovacViewModel viewModel = mViewModel;

        // 0x67f is the union of the seven field bits with 0x200 and 0x400; with none of them set,
        // no view is touched. Example: after only area changes the bits are 0x4, so only the 0x604
        // blocks run, and area is re-read and written to infoAreaNum while every other view keeps
        // its value.
        if ((dirtyFlags & 0x67fL) != 0) {


            // 0x601 combines the doNotDisturb bit 0x1 with the view-model and invalidate bits.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDoNotDisturbField = null;

                    if (viewModel != null) {
                        // read viewModel.doNotDisturb
                        viewModelDoNotDisturbField = viewModel.doNotDisturb;
                    }
                    // Re-registers slot 0 on whatever field object is current; when the view model
                    // is null, passing null leaves the slot with no listener.
                    updateRegistration(0, viewModelDoNotDisturbField);

                    if (viewModelDoNotDisturbField != null) {
                        viewModelDoNotDisturb = viewModelDoNotDisturbField.get();
                    }
                // Records the chosen branch only in the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelDoNotDisturb) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.doNotDisturb ? View.VISIBLE : View.GONE
                    viewModelDoNotDisturbViewVISIBLEViewGONE = ((viewModelDoNotDisturb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The result of this section drives infoX7donotdisturbIcon below, not the view whose
            // name matches isAutoReturnClean.
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsAutoReturnCleanField = null;

                    if (viewModel != null) {
                        // read viewModel.isAutoReturnClean
                        viewModelIsAutoReturnCleanField = viewModel.isAutoReturnClean;
                    }
                    updateRegistration(1, viewModelIsAutoReturnCleanField);

                    if (viewModelIsAutoReturnCleanField != null) {
                        viewModelIsAutoReturnClean = viewModelIsAutoReturnCleanField.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsAutoReturnClean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isAutoReturnClean ? View.VISIBLE : View.GONE
                    viewModelIsAutoReturnCleanViewVISIBLEViewGONE = ((viewModelIsAutoReturnClean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This text section and the three like it only read and register their field; a null
            // view model or field leaves the text as null.
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAreaField = null;

                        if (viewModel != null) {
                            // read viewModel.area
                            viewModelAreaField = viewModel.area;
                        }
                        updateRegistration(2, viewModelAreaField);

                        if (viewModelAreaField != null) {
                            viewModelArea = viewModelAreaField.get();
                        }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStatusField = null;

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatusField = viewModel.status;
                        }
                        updateRegistration(3, viewModelStatusField);

                        if (viewModelStatusField != null) {
                            viewModelStatus = viewModelStatusField.get();
                        }
            }
            // Volume is read as an int. With a null view model or field it stays 0, which shows
            // the voice icon.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableInt viewModelVolumeField = null;

                        if (viewModel != null) {
                            // read viewModel.volume
                            viewModelVolumeField = viewModel.volume;
                        }
                        updateRegistration(4, viewModelVolumeField);

                        if (viewModelVolumeField != null) {
                            viewModelVolume = viewModelVolumeField.get();
                        }

                if((dirtyFlags & 0x610L) != 0) {
                    // Volume above 0 hides infoX7voiceIcon, and 0 or less shows it. For example,
                    // volume 5 gives GONE, while 0 or -1 gives VISIBLE.
                    if((viewModelVolume) > (0)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.volume > 0 ? View.GONE : View.VISIBLE
                    viewModelVolumeInt0ViewGONEViewVISIBLE = ((viewModelVolume) > (0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNameField = null;

                        if (viewModel != null) {
                            // read viewModel.deviceName
                            viewModelDeviceNameField = viewModel.deviceName;
                        }
                        updateRegistration(5, viewModelDeviceNameField);

                        if (viewModelDeviceNameField != null) {
                            viewModelDeviceName = viewModelDeviceNameField.get();
                        }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCleanTimeField = null;

                        if (viewModel != null) {
                            // read viewModel.cleanTime
                            viewModelCleanTimeField = viewModel.cleanTime;
                        }
                        updateRegistration(6, viewModelCleanTimeField);

                        if (viewModelCleanTimeField != null) {
                            viewModelCleanTime = viewModelCleanTimeField.get();
                        }
            }
            // Views are written only after every read, and each write uses the same mask as its
            // read. A view whose section bits are clear keeps what it last showed.
            if ((dirtyFlags & 0x601L) != 0) {

                // doNotDisturb drives infoX7muteIcon: true shows it, false hides it with GONE,
                // which also frees its space in the layout.
                this.infoX7muteIcon.setVisibility(viewModelDoNotDisturbViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // isAutoReturnClean drives infoX7donotdisturbIcon in the same way.
                this.infoX7donotdisturbIcon.setVisibility(viewModelIsAutoReturnCleanViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // status goes to titleStatus, and deviceName below goes to titleTv.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleStatus, viewModelStatus);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                this.infoX7voiceIcon.setVisibility(viewModelVolumeInt0ViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelDeviceName);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                // area and, below, cleanTime are written as the strings the view model holds, with
                // no unit added; the units sit in separate views that this binding never writes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAreaNum, viewModelArea);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTimeNum, viewModelCleanTime);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
