/*
 * Binds the path controller screen to a PathRobovacViewModel, a HeaderInfo and an AlertModel, and
 * feeds the last two into the included header and alert layouts. Each setter and each of nine
 * observed fields ORs its own bit into dirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock and rereads only the observables whose bit, the view model bit
 * 0x800 or the full-invalidation bit 0x1000 is set. It re-registers listeners on them, then writes
 * battery progress, three texts, the alert icon and three image visibilities. Included bindings
 * are executed last in the same pass.
 */
package com.dortevex.renvevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.ui.widget.Battery;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.vmodel.PathRobovacViewModel;

@SuppressWarnings("unchecked")
public class RobovacActivityPathControllerBindingImpl
        extends RobovacActivityPathControllerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 26 matches the count given to mapBindings; slot 0 holds the header and alert
        // includes, which land in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"common_header_layout", "common_alert_dialog_layout"},
                new int[]{8, 9}, new int[]{R.layout.common_header_layout,
                        R.layout.common_alert_dialog_layout});
        // Views found by id fill slots 10 to 25; slots 1 to 7 are the tagged views read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.robovac_status_layout, 11);
        sViewsWithIds.put(R.id.clean_layout, 12);
        sViewsWithIds.put(R.id.units_switch_title, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.bottom_index_view, 15);
        sViewsWithIds.put(R.id.robovac_bottom_start, 16);
        sViewsWithIds.put(R.id.robovac_bottom_middle, 17);
        sViewsWithIds.put(R.id.robovac_bottom_end, 18);
        sViewsWithIds.put(R.id.image_bottom_end, 19);
        sViewsWithIds.put(R.id.robovac_top_start, 20);
        sViewsWithIds.put(R.id.robovac_path_start, 21);
        sViewsWithIds.put(R.id.robovac_path_start_tv, 22);
        sViewsWithIds.put(R.id.robovac_top_end, 23);
        sViewsWithIds.put(R.id.edit_layout, 24);
        sViewsWithIds.put(R.id.edit_view, 25);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * firstImage, secondImage and thirdImage only have their visibility bound, from showMode,
     * boost and spot in that order.
     */
    @NonNull
    private final ImageView firstImage;
    @NonNull
    private final ImageView secondImage;
    @NonNull
    private final ImageView thirdImage;
    /**
     * Included alert dialog layout; it receives alertModel.
     */
    @Nullable
    private final CommonAlertDialogLayoutBinding alertBinding;

    // variables
    private long dirtyFlags = -1L;

    /**
     * Maps the views under root into 26 slots and passes them to the private constructor.
     */
    public RobovacActivityPathControllerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds));
    }

    private RobovacActivityPathControllerBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // Declares 9 observed local fields, matching cases 0 to 8 of onFieldChange; each cast
        // hands one slot to its parameter in the base constructor.
        super(bindingComponent, root, 9,
                (Battery) bindings[5], (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[14], (TextView) bindings[6],
                (LinearLayout) bindings[12], (TextView) bindings[7],
                (CommonHeaderLayoutBinding) bindings[8], (TextView) bindings[4],
                (LinearLayout) bindings[24], (View) bindings[25],
                (ImageView) bindings[19], (RobovacPathView) bindings[10],
                (FrameLayout) bindings[18], (FrameLayout) bindings[17],
                (FrameLayout) bindings[16], (ImageView) bindings[21],
                (TextView) bindings[22], (LinearLayout) bindings[11],
                (FrameLayout) bindings[23], (FrameLayout) bindings[20],
                (TextView) bindings[13]);
        // Clears the tags used to locate the bound views during mapping.
        this.battery.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Marks the header binding as contained by this one, so its rebind requests go through
        // this binding; the alert binding gets the same treatment below.
        setContainedBinding(this.headerBinding);
        this.alertText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alertBinding = (CommonAlertDialogLayoutBinding) bindings[9];
        setContainedBinding(this.alertBinding);
        this.firstImage = (ImageView) bindings[1];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[2];
        this.secondImage.setTag(null);
        this.thirdImage = (ImageView) bindings[3];
        this.thirdImage.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Leaves only 0x1000 set, which every mask in executeBindings includes, so the first pass
        // writes everything.
        invalidateAll();
    }

    /**
     * Local field 0 is vModel.robovacStatus; bit 0x1 drives the icon on alertText.
     */
    private boolean onChangeAlertEnabled(ObservableBoolean alertEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the included header binding; bit 0x8 counts toward hasPendingBindings.
     */
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is vModel.boost; bit 0x2 drives secondImage visibility.
     */
    private boolean onChangeStatusVisible(ObservableBoolean statusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is vModel.areaText, bit 0x4, shown in titleText.
     */
    private boolean onChangeFirstText(ObservableField<String> firstText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is vModel.timeText, bit 0x10, shown in subtitleText.
     */
    private boolean onChangeSecondText(ObservableField<String> secondText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is vModel.robovacStatusText, bit 0x20, shown in alertText.
     */
    private boolean onChangeThirdText(ObservableField<String> thirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is vModel.battery, bit 0x40, which becomes the progress of the battery widget.
     */
    private boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is vModel.showMode, bit 0x80; firstImage is shown only while it equals 0.
     */
    private boolean onChangeVisibilityMode(ObservableInt visibilityMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is vModel.spot, bit 0x100, for thirdImage visibility.
     */
    private boolean onChangeBottomVisible(ObservableBoolean bottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while this binding has unapplied bits or either included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (alertBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-invalidation bit and invalidates both included bindings, so the next pass
     * rereads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        headerBinding.invalidateAll();
        alertBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes variable ids 38, 48 and 95, the ids the setters announce, to their setters; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setAlertModel((AlertModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((PathRobovacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dispatches by local field id; ids outside 0 to 8 return false, and each handler also returns
     * false for any fieldId other than 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAlertEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStatusVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
            case 4:
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeThirdText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 7:
                return onChangeVisibilityMode((ObservableInt) object, fieldId);
            case 8:
                return onChangeBottomVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x200 is tested only by the alert block, mask 0x1200.
     */
    @Override
    public void setAlertModel(@Nullable AlertModel AlertModel) {
        this.alertModel = AlertModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is tested only by the header block, mask 0x1400.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x800 is in every view-model mask, so a new view model rereads all eight observables and
     * moves each listener onto its fields.
     */
    @Override
    public void setViewModel(@Nullable PathRobovacViewModel vModel) {
        this.viewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null, false or 0, and views get these when the view model or an
        // observable is null. For example, with no view model: battery 0, null texts, the alert
        // icon shown, firstImage VISIBLE because showMode reads as 0, and secondImage and
        // thirdImage GONE.
        AlertModel AlertModel = this.alertModel;
        HeaderInfo HeaderInfo = this.headerInfo;
        PathRobovacViewModel vModel = this.viewModel;

        Drawable alertTextCompoundDrawablesRightAlertTextAndroidDrawableCompoundDrawables2 = null;
        int vModelBoostVISIBLEGONE = 0;
        String vModelAreaText = null;
        int vModelShowModeEQ0ViewVISIBLEViewGONE = 0;
        String vModelTimeTextGet = null;
        int vModelSpotVISIBLEGONE = 0;
        String vModelRobovacStatusTextGet = null;
        int vModelBatteryGet = 0;
        ObservableBoolean vModelRobovacStatus = null;
        boolean vModelRobovacStatusGet = false;
        ObservableBoolean vModelBoost = null;
        boolean vModelBoostGet = false;
        ObservableField<String> vModelArea = null;
        ObservableField<String> vModelTimeText = null;
        ObservableField<String> vModelRobovacStatusText = null;
        ObservableInt vModelBattery = null;
        ObservableInt vModelShowMode = null;
        int vModelShowModeGet = 0;
        boolean vModelShowModeEQ0 = false;
        ObservableBoolean vModelSpot = null;
        boolean vModelSpotGet = false;

        // 0x19F7 is every view-model field bit plus 0x800 and 0x1000, so a change only to the
        // alert model, header info or header binding skips all these reads.
        if ((dirtyFlags & 0x19F7L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                if (vModel != null) {
                    vModelRobovacStatus = vModel.robovacStatus;
                }
                // Moves the listener for field 0 to the current robovacStatus, or detaches it when
                // that is null.
                updateRegistration(0, vModelRobovacStatus);
                if (vModelRobovacStatus != null) {
                    vModelRobovacStatusGet = vModelRobovacStatus.get();
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (vModelRobovacStatusGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The alert icon is loaded only while the status is false; when it is true the
                // drawable stays null and the icon is removed from alertText.
                if (!vModelRobovacStatusGet) {
                    alertTextCompoundDrawablesRightAlertTextAndroidDrawableCompoundDrawables2 =
                            AppCompatResources.getDrawable(this.alertText.getContext(),
                                    R.drawable.common_icon_dialog_alert);
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (vModel != null) {
                    vModelBoost = vModel.boost;
                }
                updateRegistration(1, vModelBoost);
                if (vModelBoost != null) {
                    vModelBoostGet = vModelBoost.get();
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (vModelBoostGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                vModelBoostVISIBLEGONE = ((vModelBoostGet) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
            // Each remaining block follows the same steps: read the field from the view model,
            // register it under its local id, then read its value if present.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (vModel != null) {
                    vModelArea = vModel.areaText;
                }
                updateRegistration(2, vModelArea);
                if (vModelArea != null) {
                    vModelAreaText = vModelArea.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (vModel != null) {
                    vModelTimeText = vModel.timeText;
                }
                updateRegistration(4, vModelTimeText);
                if (vModelTimeText != null) {
                    vModelTimeTextGet = vModelTimeText.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (vModel != null) {
                    vModelRobovacStatusText = vModel.robovacStatusText;
                }
                updateRegistration(5, vModelRobovacStatusText);
                if (vModelRobovacStatusText != null) {
                    vModelRobovacStatusTextGet = vModelRobovacStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (vModel != null) {
                    // read vModel.battery
                    vModelBattery = vModel.battery;
                }
                updateRegistration(6, vModelBattery);
                if (vModelBattery != null) {
                    vModelBatteryGet = vModelBattery.get();
                }
            }
            // showMode is reread on its own bit 0x80, a new view model or full invalidation.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (vModel != null) {
                    // read vModel.showMode
                    vModelShowMode = vModel.showMode;
                }
                updateRegistration(7, vModelShowMode);
                // read vModel.showMode.get()
                if (vModelShowMode != null) {
                    vModelShowModeGet = vModelShowMode.get();
                }
                // Only 0 counts as a match; for example, showMode 2 gives EQ0 false and firstImage
                // GONE.
                vModelShowModeEQ0 = vModelShowModeGet == 0;

                if ((dirtyFlags & 0x1880L) != 0) {
                    if (vModelShowModeEQ0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                vModelShowModeEQ0ViewVISIBLEViewGONE = ((vModelShowModeEQ0) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (vModel != null) {
                    vModelSpot = vModel.spot;
                }
                updateRegistration(8, vModelSpot);
                if (vModelSpot != null) {
                    vModelSpotGet = vModelSpot.get();
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (vModelSpotGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                vModelSpotVISIBLEGONE = ((vModelSpotGet) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1840L) != 0) {
            // Battery progress is written only when field 6, the view model or full invalidation
            // changed.
            this.battery.setProgress(vModelBatteryGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // TextViewBindingAdapter.setText is given the area text, which is null when the view
            // model or areaText is null.
            TextViewBindingAdapter.setText(this.titleText, vModelAreaText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, vModelTimeTextGet);
        }
        // HeaderInfo reaches the included header only when it changed or on full invalidation.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.headerBinding.setHeaderInfo(HeaderInfo);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The end and right slots receive the same drawable, which is null while robovacStatus
            // is true.
            TextViewBindingAdapter.setDrawableEnd(this.alertText,
                    alertTextCompoundDrawablesRightAlertTextAndroidDrawableCompoundDrawables2);
            TextViewBindingAdapter.setDrawableRight(this.alertText,
                    alertTextCompoundDrawablesRightAlertTextAndroidDrawableCompoundDrawables2);
        }
        // The text and the icon of alertText are separate blocks, so a status text change leaves
        // the icon as it is.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.alertText, vModelRobovacStatusTextGet);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // AlertModel reaches the included alert layout only when it changed or on full
            // invalidation.
            this.alertBinding.setAlertModel(AlertModel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Each image's visibility is written only when its own observable, the view model or
            // full invalidation changed.
            this.firstImage.setVisibility(vModelShowModeEQ0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.secondImage.setVisibility(vModelBoostVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.thirdImage.setVisibility(vModelSpotVISIBLEGONE);
        }
        // Runs pending bindings of both included layouts now, so the HeaderInfo and AlertModel
        // just set reach their views in this pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.alertBinding);
    }
}
