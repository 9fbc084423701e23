/*
 * Binds the controller screen's layout to a view model and keeps its views in step with observable
 * values held in the view model's page data. Change callbacks and setters only set bits in
 * dirtyFlags under a lock and ask for a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, recomputes only the values whose bit groups are dirty, and pushes just those
 * values into the views. While it reads each observable it registers it in one of slots 0 to 12,
 * so the listener follows whatever object the page data currently holds. Clicks go through cached
 * listener objects that forward to view-model methods, and the included header and alert-dialog
 * bindings are run at the end of each pass.
 */
package com.dortevex.renvevik.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.BindingAdapters;
import com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.bean.observable.RobovacCleanMode;
import com.dortevex.renvevik.robovac.bean.observable.RobovacControllerPageData;
import com.dortevex.renvevik.robovac.bean.observable.RobovacWorkingState;
import com.dortevex.renvevik.robovac.ui.widget.Battery;
import com.dortevex.renvevik.robovac.ui.widget.ModeTurntable;
import com.dortevex.renvevik.robovac.ui.widget.Ripple;
import com.dortevex.renvevik.robovac.ui.widget.RoundControlPanel;
import com.dortevex.renvevik.robovac.vmodel.RobovacControllerViewModel;
import com.dortevex.renvevik.utils.RobovacCleanModeUtil;

/**
 * Each long bit in dirtyFlags stands for one source of change. Each view update in executeBindings
 * is guarded by a mask of the bits that can affect it, so a change to one observable touches only
 * the views that depend on it.
 */
public class RobovacActivityControllerBindingImpl extends RobovacActivityControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 30 slots match the size of the bindings array that mapBindings fills. Only index 0,
        // the root, holds includes, and it places the header and alert-dialog layouts in slots 24
        // and 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"common_header_layout", "common_alert_dialog_layout"},
                new int[]{24, 25},
                new int[]{com.dortevex.renvevik.R.layout.common_header_layout,
                        com.dortevex.renvevik.R.layout.common_alert_dialog_layout});
        // These four views are found by resource id rather than by tag and land in slots 26 to 29.
        // No expression here binds them, so the constructor passes them to the base class and
        // never clears a tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.find_me_bg_view, 26);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.loading_view, 27);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ripple, 28);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.menu_cl, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Kept here because the included alert binding is fed through setAlertModel. It must also
     * share in invalidateAll, hasPendingBindings and executeBindingsOn, just as headerLayout does.
     */
    @Nullable
    private final CommonAlertDialogLayoutBinding alertDialogLayout;
    /**
     * The find-me views in slots 10 to 13 are bound in executeBindings but are not among the views
     * handed to the base constructor, so this class holds them itself.
     */
    @NonNull
    private final ConstraintLayout findMeLayout;
    @NonNull
    private final View findMeCenterView;
    @NonNull
    private final TextView findMeText;
    @NonNull
    private final TextView findMeTipText;
    // listeners
    private OnClickListenerImpl cachedListenerImpl;
    /**
     * There is one cached listener per view-model handler. Each is created the first time it is
     * needed and reused on later passes, where setViewModel re-points it, so a rebind does not
     * allocate a new listener.
     */
    private OnClickListenerImpl1 cachedListenerImpl1;
    private OnClickListenerImpl2 cachedListenerImpl2;
    private OnClickListenerImpl3 cachedListenerImpl3;
    private OnClickListenerImpl4 cachedListenerImpl4;
    private OnClickListenerImpl5 cachedListenerImpl5;
    private OnClickListenerImpl6 cachedListenerImpl6;
    private OnClickListenerImpl7 cachedListenerImpl7;
    private OnClickListenerImpl8 cachedListenerImpl8;
    private OnClickListenerImpl9 cachedListenerImpl9;
    // 0 dirtyFlags
    private long dirtyFlags = 0xffffffffffffffffL;
    // 1 dirtyFlagsExtra
    private long dirtyFlagsExtra = 0xffffffffffffffffL;

    public RobovacActivityControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 30-slot array. It uses sIncludes for
        // the two included layouts and sViewsWithIds for the id-matched views, and the private
        // constructor then casts each slot into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RobovacActivityControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots the base class tracks, which matches cases 0 to 12
        // in onFieldChange. The order of the cast slots must follow the base constructor's
        // parameter order, or a view would be bound to the wrong field or fail its cast.
        super(bindingComponent, root, 13
                , (Battery) bindings[3]
                , (TextView) bindings[20]
                , (View) bindings[23]
                , (CommonHeaderLayoutBinding) bindings[24]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[26]
                , (TextView) bindings[17]
                , (View) bindings[6]
                , (TextView) bindings[16]
                , (View) bindings[27]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[18]
                , (ModeTurntable) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (Ripple) bindings[28]
                , (RoundControlPanel) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
        );
        // Clearing each tag releases the marker that mapBindings matched on, so the view's tag is
        // free again once its slot is known.
        this.battery.setTag(null);
        this.boostIqText.setTag(null);
        this.findMeEntryView.setTag(null);
        // Linking the included header binding to this one makes its rebind requests go through
        // this binding rather than run on their own.
        setContainedBinding(this.headerLayout);
        this.cleanModeText.setTag(null);
        this.errorText.setTag(null);
        this.pauseText.setTag(null);
        this.tipView.setTag(null);
        this.rechargeText.setTag(null);
        this.maxText.setTag(null);
        // Slot 0 is the layout root; its included layouts were already bound into slots 24 and 25.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alertDialogLayout = (CommonAlertDialogLayoutBinding) bindings[25];
        setContainedBinding(this.alertDialogLayout);
        this.findMeLayout = (ConstraintLayout) bindings[10];
        this.findMeLayout.setTag(null);
        this.findMeCenterView = (View) bindings[11];
        this.findMeCenterView.setTag(null);
        this.findMeText = (TextView) bindings[12];
        this.findMeText.setTag(null);
        this.findMeTipText = (TextView) bindings[13];
        this.findMeTipText.setTag(null);
        this.controlLayout.setTag(null);
        this.modeTurntable.setTag(null);
        this.cleanModeEntryText.setTag(null);
        this.cleanModeTipText.setTag(null);
        this.statusTextView.setTag(null);
        this.roundControlPanel.setTag(null);
        this.scheduleText.setTag(null);
        this.cleanModeNameText.setTag(null);
        this.standardText.setTag(null);
        this.powerLevelText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which the change callbacks and setters write and
        // executeBindings reads and clears.
        synchronized(this) {
                // Example: after this, 0x8000000 & 0x9008100 is non-zero, and the same holds for
                // every other apply mask, so the next pass refreshes every bound view.
                dirtyFlags = 0x8000000L;
                dirtyFlagsExtra = 0x0L;
        }
        // The included bindings keep their own dirty flags, so they need their own invalidation as
        // well.
        headerLayout.invalidateAll();
        alertDialogLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in either long means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        // Work pending in an included binding also counts, since executeBindings ends by running
        // both included bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (alertDialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // id can tell the variable was not taken.
        boolean variableSet = true;
        // These ids are the same ones the matching setters pass to notifyPropertyChanged: 38 for
        // the alert model, 48 for header info and 95 for the view model.
        if (38 == variableId) {
            setAlertModel((AlertModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((RobovacControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Slot 0 is
        // warningVisible, 1 errorVisible, 2 autoEnabled, 3 workingState, 5 spotEnabled, 6
        // cleanMode, 7 cleaningEnabled, 8 pageData, 9 edgeEnabled, 10 mapEnabled, 11 progress and
        // 12 statusText. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBoolean((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondBoolean((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeThirdBoolean((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeWorkingState((RobovacWorkingState) object, fieldId);
            case 4 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 5 :
                return onChangeFourthBoolean((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCleanMode((RobovacCleanMode) object, fieldId);
            case 7 :
                return onChangeFifthBoolean((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePageData((RobovacControllerPageData) object, fieldId);
            case 9 :
                return onChangeSixthBoolean((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeSeventhBoolean((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 12 :
                return onChangeStatusText((ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 12 leaves the flags alone and reports no change.
        return false;
    }
    /**
     * Field id 0 means the whole value changed, which is the only change an ObservableBoolean
     * reports. Bit 0x1 belongs to mask 0x8008101, the group that recomputes tipView's visibility.
     */
    private boolean onChangeFirstBoolean(ObservableBoolean FirstBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to mask 0x8008102, which recomputes and applies errorText's visibility.
     */
    private boolean onChangeSecondBoolean(ObservableBoolean SecondBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to mask 0x8008104, which drives the battery view's visibility.
     */
    private boolean onChangeThirdBoolean(ObservableBoolean ThirdBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the whole working state sets 0x8, which recomputes the error text and every
     * clean-mode value. Any field id other than 0, 100 or 9 returns false, so no rebind follows.
     */
    private boolean onChangeWorkingState(RobovacWorkingState workingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 when the included header binding reports a change to itself as a whole.
     */
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to mask 0x8008120, which applies findMeLayout's visibility.
     */
    private boolean onChangeFourthBoolean(ObservableBoolean FourthBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x40, which every clean-mode mask shares. Each other field id sets one bit that
     * only one apply mask carries: 20 the icon, 21 the name text, 64 the text color, 70 the
     * previous icon, 71 the previous text, 22 the alt icon and 73 the power-level chips. Example:
     * field 64 sets 0x80000, and only 0x8088148 contains it, so just the three text colors are
     * reapplied.
     */
    private boolean onChangeCleanMode(RobovacCleanMode cleanMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to mask 0x8008180, which drives cleanModeNameText's visibility.
     */
    private boolean onChangeFifthBoolean(ObservableBoolean FifthBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x100, which every page-data mask includes. Field 69 sets 0x1000000 for the
     * online group in mask 0x9008100. Field 10 sets 0x2000000 for the working flag, and field 46
     * sets 0x4000000 for the find-me state. Any other field id returns false.
     */
    private boolean onChangePageData(RobovacControllerPageData pageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to mask 0x8008300, which drives statusTextView's visibility.
     */
    private boolean onChangeSixthBoolean(ObservableBoolean SixthBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to mask 0x8008500, which drives the header root's visibility.
     */
    private boolean onChangeSeventhBoolean(ObservableBoolean SeventhBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to mask 0x8008900, which pushes the battery progress.
     */
    private boolean onChangeProgress(ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to mask 0x8009100, which pushes the status string.
     */
    private boolean onChangeStatusText(ObservableField<java.lang.String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only mask 0x8002000 holds bit 0x2000, so a new alert model is pushed into the alert binding
     * and no page-data work runs.
     */
    @Override
    public void setAlertModel(@Nullable AlertModel AlertModel) {
        this.mAlertModel = AlertModel;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        // Uses the same id that setVariable maps to this setter, so anything observing this
        // binding sees the change under that id.
        notifyPropertyChanged(38);
        // Requests a pass instead of running one now, so several setters called in a row can share
        // a single executeBindings.
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is tested only by mask 0x8004000, which passes the header info to the included
     * header binding.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets the variable viewModel
     */
    @Override
    public void setViewModel(@Nullable RobovacControllerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is in every page-data and listener mask, because pageData and every click
            // target are read from the view model. A new view model therefore refreshes every view
            // except header info and the alert model.
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change that arrives after this
        // point sets bits for the next pass instead of being lost partway through this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            this.dirtyFlagsExtra = 0;
        }
        // Each variable field is read once, so the whole pass works with the same objects even if
        // a setter runs meanwhile.
        AlertModel alertModel = this.mAlertModel;
        HeaderInfo headerInfo = this.mHeaderInfo;
        RobovacControllerViewModel viewModel = this.mViewModel;
        // statusText stays null unless its group is dirty, and in that case it is not applied
        // either.
        java.lang.String statusText = null;
        int maxSelected;
        boolean working;
        OnClickListenerImpl4 startOrPauseFindMeListener;
        OnClickListenerImpl5 pauseClickListener;
        OnClickListenerImpl3 mapClickListener;
        OnClickListenerImpl8 speedLowClickListener;
        OnClickListenerImpl6 speedMidClickListener;
        OnClickListenerImpl2 findMeClickListener;
        OnClickListenerImpl9 scheduleClickListener;
        java.lang.String findMeActionText;
        int headerVisibility;
        boolean offline;
        int tipVisibility;
        int boostIqSelected;
        int errorVisibility;
        int errorTextRes;
        int standardTextColor;
        OnClickListenerImpl rechargeClickListener;
        Drawable cleanModeIcon;
        int standardSelected;
        java.lang.String powerLevelName;
        OnClickListenerImpl1 cleanModeClickListener;
        int cleanModeTipTextRes;
        Drawable cleanModeTipIcon;
        Drawable standardBackground;
        int boostIqTextColor;
        float rechargeAlpha;
        float findMeTipAlpha;
        Drawable errorIcon;
        int maxTextColor;
        float scheduleAlpha;
        float cleanModeEntryAlpha;
        float findMeTextAlpha;
        Drawable findMeCenterBackground;
        int findMeLayoutVisibility;
        Drawable findMeIcon;
        int cleanModeNameVisibility;
        int statusTextVisibility;
        int batteryLevel;
        float pauseAlpha;
        int batteryVisibility;
        Drawable maxBackground;
        Drawable boostIqBackground;
        OnClickListenerImpl7 speedMaxClickListener;
        boolean online;
        int cleanModeNameRes;
        int cleanModeTextColor;
        Drawable cleanModeDrawable;

        // 0xfff9fef covers every bit except 0x10, 0x2000 and 0x4000. Example: a pass started only
        // by setAlertModel has dirtyFlags 0x2000, and 0x2000 & 0xfff9fef is 0, so all page-data
        // work is skipped and the defaults below go unapplied.
        if ((dirtyFlags & 0xfff9fefL) != 0) {
            // These nine listeners are rebuilt whenever the online group is dirty, because they
            // are applied in the same block as the online flag. With a null view model they all
            // stay null and the views lose their handlers.
            if ((dirtyFlags & 0x9008100L) != 0 && viewModel != null) {
                // read ViewModel::onRechargeClick
                if (cachedListenerImpl == null) {
                    cachedListenerImpl = new OnClickListenerImpl();
                }
                // setViewModel returns the same cached instance, now pointing at the current view
                // model.
                rechargeClickListener = cachedListenerImpl.setViewModel(viewModel);
                // read ViewModel::onCleanModeClick
                if (cachedListenerImpl1 == null) {
                    cachedListenerImpl1 = new OnClickListenerImpl1();
                }
                cleanModeClickListener = cachedListenerImpl1.setViewModel(viewModel);
                // read ViewModel::onMapClick
                if (cachedListenerImpl3 == null) {
                    cachedListenerImpl3 = new OnClickListenerImpl3();
                }
                mapClickListener = cachedListenerImpl3.setViewModel(viewModel);
                // read ViewModel::onStartOrPauseFindMe
                if (cachedListenerImpl4 == null) {
                    cachedListenerImpl4 = new OnClickListenerImpl4();
                }
                startOrPauseFindMeListener = cachedListenerImpl4.setViewModel(viewModel);
                // read ViewModel::onPauseClick
                if (cachedListenerImpl5 == null) {
                    cachedListenerImpl5 = new OnClickListenerImpl5();
                }
                pauseClickListener = cachedListenerImpl5.setViewModel(viewModel);
                // read ViewModel::onSpeedMidClick
                if (cachedListenerImpl6 == null) {
                    cachedListenerImpl6 = new OnClickListenerImpl6();
                }
                speedMidClickListener = cachedListenerImpl6.setViewModel(viewModel);
                // read ViewModel::onSpeedMaxClick
                if (cachedListenerImpl7 == null) {
                    cachedListenerImpl7 = new OnClickListenerImpl7();
                }
                speedMaxClickListener = cachedListenerImpl7.setViewModel(viewModel);
                // read ViewModel::onSpeedLowClick
                if (cachedListenerImpl8 == null) {
                    cachedListenerImpl8 = new OnClickListenerImpl8();
                }
                speedLowClickListener = cachedListenerImpl8.setViewModel(viewModel);
                // read ViewModel::onScheduleClick
                if (cachedListenerImpl9 == null) {
                    cachedListenerImpl9 = new OnClickListenerImpl9();
                }
                scheduleClickListener = cachedListenerImpl9.setViewModel(viewModel);
            } else {
                scheduleClickListener = null;
                rechargeClickListener = null;
                cleanModeClickListener = null;
                startOrPauseFindMeListener = null;
                pauseClickListener = null;
                mapClickListener = null;
                speedLowClickListener = null;
                speedMidClickListener = null;
                speedMaxClickListener = null;
            }
            // The find-me entry listener depends only on the view model, so its mask has no
            // page-data bit.
            if ((dirtyFlags & 0x8008000L) != 0 && viewModel != null) {
                // read ViewModel::onFindMeClick
                if (cachedListenerImpl2 == null) {
                    cachedListenerImpl2 = new OnClickListenerImpl2();
                }
                findMeClickListener = cachedListenerImpl2.setViewModel(viewModel);
            } else {
                findMeClickListener = null;
            }
            RobovacControllerPageData pageData = null;
            if (viewModel != null) {
                // read ViewModel.pageData
                pageData = viewModel.pageData;
            }
            // pageData is read and registered to slot 8 on every pass that reaches here, so the
            // listener always follows the current page-data object. A null value clears the slot.
            updateRegistration(8, pageData);
            // Starts at 4, View.INVISIBLE. Only a true mapEnabled below turns it to 0,
            // View.VISIBLE.
            headerVisibility = 4;

            // Every page-data group masks the full-refresh bit 0x8000000, the view-model bit
            // 0x8000, the page-data bit 0x100 and its own observable's bit, which here is 0x1.
            long tipDirtyFlags = dirtyFlags & 0x8008101L;
            if (tipDirtyFlags != 0) {
                ObservableBoolean tipVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.warningVisible
                    tipVisible = pageData.warningVisible;
                }
                // Registering before reading means a later set on warningVisible reaches
                // onFieldChange through slot 0.
                updateRegistration(0, tipVisible);
                boolean tipVisibleValue = false;
                if (tipVisible != null) {
                    tipVisibleValue = tipVisible.get();
                }
                if (tipDirtyFlags != 0) {
                    dirtyFlags |= tipVisibleValue ? 35184372088832L : 17592186044416L;
                }
                // Visible (0) when the flag is true. When it is false or missing, tipView is
                // INVISIBLE (4) and keeps its space in the layout.
                tipVisibility = tipVisibleValue ? 0 : 4;
            } else {
                // This value never reaches tipView, because tipView's apply step checks the same
                // mask.
                tipVisibility = 0;
            }

            long errorDirtyFlags = dirtyFlags & 0x8008102L;
            if (errorDirtyFlags != 0) {
                ObservableBoolean errorVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.errorVisible
                    errorVisible = pageData.errorVisible;
                }
                // Slot 1 follows errorVisible. If it is missing it counts as false, which makes
                // errorText INVISIBLE.
                updateRegistration(1, errorVisible);
                boolean errorVisibleValue = false;
                if (errorVisible != null) {
                    errorVisibleValue = errorVisible.get();
                }
                if (errorDirtyFlags != 0) {
                    dirtyFlags |= errorVisibleValue ? 137438953472L : 68719476736L;
                }
                errorVisibility = errorVisibleValue ? 0 : 4;
            } else {
                errorVisibility = 0;
            }

            // Slot 2 follows autoEnabled, and that value controls the battery view.
            if ((dirtyFlags & 0x8008104L) != 0) {
                ObservableBoolean batteryVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.autoEnabled
                    batteryVisible = pageData.autoEnabled;
                }
                updateRegistration(2, batteryVisible);
                // GONE (8) when autoEnabled is null or false, so unlike tipView the battery view
                // gives up its layout space.
                if (batteryVisible == null || !batteryVisible.get()) {
                    batteryVisibility = 8;
                } else {
                    batteryVisibility = 0;
                }
            } else {
                batteryVisibility = 0;
            }

            // 0x8ff8148 combines the working-state bits with every clean-mode bit, since
            // clean-mode values are reached through the working state.
            if ((dirtyFlags & 0x8ff8148L) != 0) {
                RobovacWorkingState workingState = null;
                if (pageData != null) {
                    // read ViewModel.pageData.workingState
                    workingState = pageData.workingState;
                }
                updateRegistration(3, workingState);
                // The resource id for errorText comes from getStatusText. It stays 0 when there is
                // no working state or this group is not dirty.
                if ((dirtyFlags & 0x8018108L) != 0 && workingState != null) {
                    errorTextRes = workingState.getStatusText();
                } else {
                    errorTextRes = 0;
                }
                // cleanMode is registered to slot 6 each time, so replacing it on the working
                // state moves the listener to the new object. A null working state leaves every
                // clean-mode value at its default.
                if ((dirtyFlags & 0x8fe8148L) != 0) {
                    RobovacCleanMode cleanMode = null;
                    if (workingState != null) {
                        // read ViewModel.pageData.workingState.cleanMode
                        cleanMode = workingState.getCleanMode();
                    }
                    updateRegistration(6, cleanMode);
                    // One text color is shared by cleanModeText, cleanModeTipText and
                    // cleanModeNameText.
                    if ((dirtyFlags & 0x8088148L) != 0 && cleanMode != null) {
                        cleanModeTextColor = cleanMode.getTextColor();
                    } else {
                        cleanModeTextColor = 0;
                    }
                    if ((dirtyFlags & 0x8408148L) != 0 && cleanMode != null) {
                        cleanModeDrawable = cleanMode.getAltIcon();
                    } else {
                        cleanModeDrawable = null;
                    }
                    // Mask 0x8808148 adds the 0x800000 bit that clean-mode field 73 sets.
                    long powerLevelDirtyFlags = dirtyFlags & 0x8808148L;
                    if (powerLevelDirtyFlags != 0) {
                        // powerLevel falls back to 0 when there is no clean mode, which leaves the
                        // standard chip selected.
                        int powerLevel = 0;
                        if (cleanMode != null) {
                            powerLevel = cleanMode.getStatus();
                        }
                        // Exactly one chip is selected for status 0, 1 or 2. Example: status 1
                        // gives boostIq 1, standard 0 and max 0. Any other status selects none,
                        // and all three chips stay gray.
                        boostIqSelected = powerLevel == 1 ? 1 : 0;
                        standardSelected = powerLevel == 0 ? 1 : 0;
                        // getSpeedTip receives the raw status, including the 0 fallback, and its
                        // result becomes powerLevelText's text.
                        powerLevelName = RobovacCleanModeUtil.getSpeedTip(powerLevel);
                        maxSelected = powerLevel == 2 ? 1 : 0;
                        if (powerLevelDirtyFlags != 0) {
                            if (boostIqSelected != 0) {
                                dirtyFlags |= 0x800000000L | 562949953421312L;
                            } else {
                                dirtyFlags |= 0x400000000L | 281474976710656L;
                            }
                        }
                        if ((dirtyFlags & 0x8808148L) != 0) {
                            if (standardSelected != 0) {
                                dirtyFlags |= 0x8000000000L | 9007199254740992L;
                            } else {
                                dirtyFlags |= 0x4000000000L | 4503599627370496L;
                            }
                        }
                        if ((dirtyFlags & 0x8808148L) != 0) {
                            if (maxSelected != 0) {
                                dirtyFlags |= 0x200000000L | 2251799813685248L;
                            } else {
                                dirtyFlags |= 0x100000000L | 1125899906842624L;
                            }
                        }
                        // A selected chip gets the robovac_power_level_unselect color and a white
                        // background. An unselected chip gets common_online_text_color and a gray
                        // background.
                        if (boostIqSelected != 0) {
                            boostIqTextColor = ViewDataBinding.getColorFromResource(boostIqText, com.dortevex.renvevik.R.color.robovac_power_level_unselect);
                        } else {
                            boostIqTextColor = ViewDataBinding.getColorFromResource(boostIqText, com.dortevex.renvevik.R.color.common_online_text_color);
                        }
                        boostIqBackground = AppCompatResources.getDrawable(boostIqText.getContext(),
                                boostIqSelected != 0 ? com.dortevex.renvevik.R.drawable.robovac_power_level_boostiq_white_bg
                                        : com.dortevex.renvevik.R.drawable.robovac_power_level_boostiq_gray_bg);
                        if (standardSelected != 0) {
                            standardBackground = AppCompatResources.getDrawable(standardText.getContext(),
                                    com.dortevex.renvevik.R.drawable.robovac_power_level_standard_white_bg);
                        } else {
                            standardBackground = AppCompatResources.getDrawable(standardText.getContext(),
                                    com.dortevex.renvevik.R.drawable.robovac_power_level_standard_gray_bg);
                        }
                        if (standardSelected != 0) {
                            standardTextColor = ViewDataBinding.getColorFromResource(standardText, com.dortevex.renvevik.R.color.robovac_power_level_unselect);
                        } else {
                            standardTextColor = ViewDataBinding.getColorFromResource(standardText, com.dortevex.renvevik.R.color.common_online_text_color);
                        }
                        // Both branches use maxText's context; only the background resource
                        // differs.
                        Context maxContext;
                        int maxBackgroundRes;
                        if (maxSelected != 0) {
                            maxContext = maxText.getContext();
                            maxBackgroundRes = com.dortevex.renvevik.R.drawable.robovac_power_level_max_white_bg;
                        } else {
                            maxContext = maxText.getContext();
                            maxBackgroundRes = com.dortevex.renvevik.R.drawable.robovac_power_level_max_gray_bg;
                        }
                        maxBackground = AppCompatResources.getDrawable(maxContext, maxBackgroundRes);
                        if (maxSelected != 0) {
                            maxTextColor = ViewDataBinding.getColorFromResource(maxText, com.dortevex.renvevik.R.color.robovac_power_level_unselect);
                        } else {
                            maxTextColor = ViewDataBinding.getColorFromResource(maxText, com.dortevex.renvevik.R.color.common_online_text_color);
                        }
                    } else {
                        // These defaults never reach the chips, because the chips' apply step
                        // checks the same power-level mask.
                        powerLevelName = null;
                        boostIqBackground = null;
                        standardBackground = null;
                        maxBackground = null;
                        maxTextColor = 0;
                        maxSelected = 0;
                        boostIqSelected = 0;
                        standardTextColor = 0;
                        standardSelected = 0;
                        boostIqTextColor = 0;
                    }
                    // The start icon for cleanModeText, guarded by bit 0x20000 from clean-mode
                    // field 20.
                    if ((dirtyFlags & 0x8028148L) != 0 && cleanMode != null) {
                        cleanModeIcon = cleanMode.getIcon();
                    } else {
                        cleanModeIcon = null;
                    }
                    // The tip text resource comes from getPreviousTextRes, and the tip icon below
                    // comes from getPreviousIcon.
                    if ((dirtyFlags & 0x8208148L) != 0 && cleanMode != null) {
                        cleanModeTipTextRes = cleanMode.getPreviousTextRes();
                    } else {
                        cleanModeTipTextRes = 0;
                    }
                    if ((dirtyFlags & 0x8108148L) != 0 && cleanMode != null) {
                        cleanModeTipIcon = cleanMode.getPreviousIcon();
                    } else {
                        cleanModeTipIcon = null;
                    }
                    // The name resource is shared by cleanModeText and cleanModeNameText.
                    if ((dirtyFlags & 0x8048148L) != 0 && cleanMode != null) {
                        cleanModeNameRes = cleanMode.getTextRes();
                    } else {
                        cleanModeNameRes = 0;
                    }
                } else {
                    cleanModeDrawable = null;
                    cleanModeIcon = null;
                    powerLevelName = null;
                    cleanModeTipIcon = null;
                    boostIqBackground = null;
                    standardBackground = null;
                    maxBackground = null;
                    cleanModeTextColor = 0;
                    maxTextColor = 0;
                    cleanModeNameRes = 0;
                    maxSelected = 0;
                    boostIqSelected = 0;
                    standardTextColor = 0;
                    standardSelected = 0;
                    cleanModeTipTextRes = 0;
                    boostIqTextColor = 0;
                }
            } else {
                cleanModeDrawable = null;
                cleanModeIcon = null;
                powerLevelName = null;
                cleanModeTipIcon = null;
                boostIqBackground = null;
                standardBackground = null;
                maxBackground = null;
                cleanModeTextColor = 0;
                maxTextColor = 0;
                cleanModeNameRes = 0;
                maxSelected = 0;
                boostIqSelected = 0;
                errorTextRes = 0;
                standardTextColor = 0;
                standardSelected = 0;
                cleanModeTipTextRes = 0;
                boostIqTextColor = 0;
            }

            // The online group, mask 0x9008100, covers alphas, click enabling, the find-me button
            // background and the error icon.
            long onlineDirtyFlags = dirtyFlags & 0x9008100L;
            if (onlineDirtyFlags != 0) {
                if (pageData != null) {
                    // read ViewModel.pageData.isOnline()
                    online = pageData.isOnline();
                } else {
                    // A missing page data counts as offline. offline then becomes true, which
                    // makes errorText the one clickable action.
                    online = false;
                }
                if (onlineDirtyFlags != 0) {
                    if (online) {
                        dirtyFlags |= 0x80000000L | 0x20000000000L | 0x80000000000000L | 0x800000000000000L | Long.MIN_VALUE;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x10000000000L | 0x40000000000000L | 0x400000000000000L | 4611686018427387904L;
                    }
                }
                if (online) {
                    // getFraction with base and pbase of 1 returns the fraction as a plain
                    // multiplier. For example, a resource of 40% yields 0.4.
                    pauseAlpha = pauseText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    pauseAlpha = pauseText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                if (online) {
                    scheduleAlpha = scheduleText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    scheduleAlpha = scheduleText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                if (online) {
                    cleanModeEntryAlpha = cleanModeEntryText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    cleanModeEntryAlpha = cleanModeEntryText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                Resources findMeResources;
                int findMeAlphaRes;
                if (online) {
                    findMeResources = findMeText.getResources();
                    findMeAlphaRes = com.dortevex.renvevik.R.fraction.common_alpha_enable;
                } else {
                    findMeResources = findMeText.getResources();
                    findMeAlphaRes = com.dortevex.renvevik.R.fraction.common_alpha_disable;
                }
                findMeTextAlpha = findMeResources.getFraction(findMeAlphaRes, 1, 1);
                // The find-me center button switches between its online and offline backgrounds.
                findMeCenterBackground = AppCompatResources.getDrawable(findMeCenterView.getContext(),
                        online ? com.dortevex.renvevik.R.drawable.robovac_sp_round_control_center_btn_bg_online
                                : com.dortevex.renvevik.R.drawable.robovac_sp_round_control_center_btn_bg_offline);
                // Kept as its own flag because errorText's click is enabled on the opposite
                // condition to every other button.
                offline = !online;
                if (online) {
                    findMeTipAlpha = findMeTipText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    findMeTipAlpha = findMeTipText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                if (online) {
                    rechargeAlpha = rechargeText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    rechargeAlpha = rechargeText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                // errorText shows an alert icon only while offline.
                errorIcon = online ? null
                        : AppCompatResources.getDrawable(errorText.getContext(),
                                com.dortevex.renvevik.R.drawable.common_icon_dialog_alert);
            } else {
                // In this branch online and offline are both false, but the apply block uses the
                // same mask, so neither is pushed.
                errorIcon = null;
                findMeCenterBackground = null;
                pauseAlpha = 0f;
                offline = false;
                rechargeAlpha = 0f;
                online = false;
                findMeTipAlpha = 0f;
                scheduleAlpha = 0f;
                cleanModeEntryAlpha = 0f;
                findMeTextAlpha = 0f;
            }

            // Slot 5 follows spotEnabled, and that value controls findMeLayout.
            long findMeDirtyFlags = dirtyFlags & 0x8008120L;
            if (findMeDirtyFlags != 0) {
                ObservableBoolean findMeVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.spotEnabled
                    findMeVisible = pageData.spotEnabled;
                }
                updateRegistration(5, findMeVisible);
                boolean findMeVisibleValue = false;
                if (findMeVisible != null) {
                    findMeVisibleValue = findMeVisible.get();
                }
                if (findMeDirtyFlags != 0) {
                    dirtyFlags |= findMeVisibleValue ? 2305843009213693952L : 1152921504606846976L;
                }
                // GONE (8) when spotEnabled is false or null, so the whole find-me area drops out
                // of the layout.
                findMeLayoutVisibility = findMeVisibleValue ? 0 : 8;
            } else {
                findMeLayoutVisibility = 0;
            }

            // Mask 0xc008100 adds 0x4000000, the bit that page-data field 46 sets.
            long findingMeDirtyFlags = dirtyFlags & 0xc008100L;
            if (findingMeDirtyFlags != 0) {
                boolean findingMe = false;
                if (pageData != null) {
                    // read ViewModel.pageData.isFindingMe()
                    findingMe = pageData.isFindingMe();
                }
                if (findingMeDirtyFlags != 0) {
                    if (findingMe) {
                        dirtyFlags |= 0x20000000L | 140737488355328L;
                    } else {
                        dirtyFlags |= 0x10000000L | 70368744177664L;
                    }
                }
                // While find-me is running, the button shows the silent icon with the stop text.
                // Otherwise it shows the finding icon with the start text.
                if (findingMe) {
                    findMeIcon = AppCompatResources.getDrawable(findMeText.getContext(),
                            com.dortevex.renvevik.R.drawable.robovac_icon_silent);
                } else {
                    findMeIcon = AppCompatResources.getDrawable(findMeText.getContext(),
                            com.dortevex.renvevik.R.drawable.robovac_icon_finding);
                }
                findMeActionText = findMeText.getResources()
                        .getString(findingMe ? com.dortevex.renvevik.R.string.common_stop
                                : com.dortevex.renvevik.R.string.common_start);
            } else {
                findMeIcon = null;
                findMeActionText = null;
            }

            // Slot 7 follows cleaningEnabled. When it is null or false, cleanModeNameText is
            // INVISIBLE (4).
            if ((dirtyFlags & 0x8008180L) != 0) {
                ObservableBoolean cleanModeNameVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.cleaningEnabled
                    cleanModeNameVisible = pageData.cleaningEnabled;
                }
                updateRegistration(7, cleanModeNameVisible);
                if (cleanModeNameVisible == null || !cleanModeNameVisible.get()) {
                    cleanModeNameVisibility = 4;
                } else {
                    cleanModeNameVisibility = 0;
                }
            } else {
                cleanModeNameVisibility = 0;
            }

            // Slot 9 follows edgeEnabled, and that value controls statusTextView.
            long statusVisibleDirtyFlags = dirtyFlags & 0x8008300L;
            if (statusVisibleDirtyFlags != 0) {
                ObservableBoolean statusTextVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.edgeEnabled
                    statusTextVisible = pageData.edgeEnabled;
                }
                updateRegistration(9, statusTextVisible);
                boolean statusTextVisibleValue = false;
                if (statusTextVisible != null) {
                    statusTextVisibleValue = statusTextVisible.get();
                }
                if (statusVisibleDirtyFlags != 0) {
                    dirtyFlags |= statusTextVisibleValue ? 144115188075855872L : 72057594037927936L;
                }
                statusTextVisibility = statusTextVisibleValue ? 0 : 4;
            } else {
                statusTextVisibility = 0;
            }

            // Slot 10 follows mapEnabled, and that value controls the header root.
            long headerDirtyFlags = dirtyFlags & 0x8008500L;
            if (headerDirtyFlags != 0) {
                ObservableBoolean headerVisible = null;
                if (pageData != null) {
                    // read ViewModel.pageData.mapEnabled
                    headerVisible = pageData.mapEnabled;
                }
                updateRegistration(10, headerVisible);
                boolean headerVisibleValue = false;
                if (headerVisible != null) {
                    headerVisibleValue = headerVisible.get();
                }
                if (headerDirtyFlags != 0) {
                    dirtyFlags |= headerVisibleValue ? 8796093022208L : 4398046511104L;
                }
                // There is no else branch because headerVisibility was already set to 4 above.
                if (headerVisibleValue) {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }

            // Slot 11 follows the progress ObservableInt, and that value becomes the battery's
            // progress.
            if ((dirtyFlags & 0x8008900L) != 0) {
                ObservableInt batteryLevelField = null;
                if (pageData != null) {
                    // read ViewModel.pageData.progress
                    batteryLevelField = pageData.progress;
                }
                updateRegistration(11, batteryLevelField);
                // A missing progress field shows as 0.
                if (batteryLevelField != null) {
                    batteryLevel = batteryLevelField.get();
                } else {
                    batteryLevel = 0;
                }
            } else {
                batteryLevel = 0;
            }

            // Slot 12 follows statusText. The string stays null when the field is missing.
            if ((dirtyFlags & 0x8009100L) != 0) {
                ObservableField<java.lang.String> statusTextField = null;
                if (pageData != null) {
                    // read ViewModel.pageData.statusText
                    statusTextField = pageData.statusText;
                }
                updateRegistration(12, statusTextField);
                if (statusTextField != null) {
                    statusText = statusTextField.get();
                }
            }

            // isPlaying feeds roundControlPanel.setWorking. Mask 0xa008100 adds 0x2000000, the bit
            // that page-data field 10 sets.
            if ((dirtyFlags & 0xa008100L) != 0 && pageData != null) {
                // read ViewModel.pageData.isWorking()
                working = pageData.isPlaying();
            } else {
                working = false;
            }
        } else {
            boostIqBackground = null;
            speedMaxClickListener = null;
            powerLevelName = null;
            standardBackground = null;
            errorIcon = null;
            mapClickListener = null;
            pauseClickListener = null;
            rechargeClickListener = null;
            speedMidClickListener = null;
            findMeCenterBackground = null;
            startOrPauseFindMeListener = null;
            cleanModeClickListener = null;
            scheduleClickListener = null;
            speedLowClickListener = null;
            findMeClickListener = null;
            cleanModeIcon = null;
            findMeIcon = null;
            findMeActionText = null;
            cleanModeTipIcon = null;
            cleanModeDrawable = null;
            batteryVisibility = 0;
            boostIqSelected = 0;
            boostIqTextColor = 0;
            maxTextColor = 0;
            maxSelected = 0;
            standardSelected = 0;
            standardTextColor = 0;
            batteryLevel = 0;
            findMeTextAlpha = 0f;
            rechargeAlpha = 0f;
            pauseAlpha = 0f;
            offline = false;
            online = false;
            findMeTipAlpha = 0f;
            cleanModeEntryAlpha = 0f;
            scheduleAlpha = 0f;
            headerVisibility = 0;
            cleanModeNameRes = 0;
            cleanModeTextColor = 0;
            errorTextRes = 0;
            errorVisibility = 0;
            tipVisibility = 0;
            findMeLayoutVisibility = 0;
            cleanModeTipTextRes = 0;
            statusTextVisibility = 0;
            working = false;
            cleanModeNameVisibility = 0;
            maxBackground = null;
        }

        // Each apply step rechecks the mask its value was computed under, so only values
        // recomputed in this pass are written.
        if ((dirtyFlags & 0x8008900L) != 0) {
            this.battery.setProgress(batteryLevel);
        }
        if ((dirtyFlags & 0x8008104L) != 0) {
            this.battery.setVisibility(batteryVisibility);
        }
        // All three chips and powerLevelText are redone together, since one status value decides
        // all of them.
        if ((dirtyFlags & 0x8808148L) != 0) {
            ViewBindingAdapter.setBackground(this.boostIqText, boostIqBackground);
            BindingAdapters.setSelected(this.boostIqText, boostIqSelected != 0);
            this.boostIqText.setTextColor(boostIqTextColor);
            ViewBindingAdapter.setBackground(this.maxText, maxBackground);
            BindingAdapters.setSelected(this.maxText, maxSelected != 0);
            this.maxText.setTextColor(maxTextColor);
            ViewBindingAdapter.setBackground(this.standardText, standardBackground);
            BindingAdapters.setSelected(this.standardText, standardSelected != 0);
            this.standardText.setTextColor(standardTextColor);
            TextViewBindingAdapter.setText(this.powerLevelText, powerLevelName);
        }
        // ViewBindingAdapter.setOnClick sets the listener and then calls setClickable. Setting a
        // listener makes a view clickable, so it is this later flag that disables the buttons
        // while offline.
        if ((dirtyFlags & 0x9008100L) != 0) {
            // The chip wiring is boostIqText to onSpeedMaxClick, maxText to onSpeedMidClick and
            // standardText to onSpeedLowClick.
            ViewBindingAdapter.setOnClick(this.boostIqText, speedMaxClickListener, online);
            TextViewBindingAdapter.setDrawableRight(this.errorText, errorIcon);
            // errorText is clickable only offline, and then it calls onMapClick.
            ViewBindingAdapter.setOnClick(this.errorText, mapClickListener, offline);
            ViewBindingAdapter.setOnClick(this.pauseText, pauseClickListener, online);
            ViewBindingAdapter.setOnClick(this.rechargeText, rechargeClickListener, online);
            ViewBindingAdapter.setOnClick(this.maxText, speedMidClickListener, online);
            ViewBindingAdapter.setBackground(this.findMeCenterView, findMeCenterBackground);
            ViewBindingAdapter.setOnClick(this.findMeCenterView, startOrPauseFindMeListener, online);
            // controlLayout is clickable only when online, and the turntable and round panel are
            // told the same online state.
            this.controlLayout.setClickable(online);
            this.modeTurntable.setOnline(online);
            ViewBindingAdapter.setOnClick(this.cleanModeEntryText, cleanModeClickListener, online);
            this.roundControlPanel.setOnline(online);
            ViewBindingAdapter.setOnClick(this.scheduleText, scheduleClickListener, online);
            ViewBindingAdapter.setOnClick(this.standardText, speedLowClickListener, online);
            // setAlpha needs API 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.pauseText.setAlpha(pauseAlpha);
                this.rechargeText.setAlpha(rechargeAlpha);
                this.findMeText.setAlpha(findMeTextAlpha);
                this.findMeTipText.setAlpha(findMeTipAlpha);
                this.cleanModeEntryText.setAlpha(cleanModeEntryAlpha);
                this.scheduleText.setAlpha(scheduleAlpha);
            }
        }
        if ((dirtyFlags & 0x8008000L) != 0) {
            // Set directly, with no clickable flag, so the find-me entry does not depend on the
            // online state.
            this.findMeEntryView.setOnClickListener(findMeClickListener);
        }
        if ((dirtyFlags & 0x8008500L) != 0) {
            // The header root is VISIBLE only when mapEnabled is true and INVISIBLE otherwise.
            this.headerLayout.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x8004000L) != 0) {
            // Passed on to the included binding, which applies it when executeBindingsOn runs at
            // the end of this pass.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x8028148L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.cleanModeText, cleanModeIcon);
        }
        if ((dirtyFlags & 0x8048148L) != 0) {
            // cleanModeText and cleanModeNameText show the same name resource.
            this.cleanModeText.setText(cleanModeNameRes);
            this.cleanModeNameText.setText(cleanModeNameRes);
        }
        if ((dirtyFlags & 0x8088148L) != 0) {
            this.cleanModeText.setTextColor(cleanModeTextColor);
            this.cleanModeTipText.setTextColor(cleanModeTextColor);
            this.cleanModeNameText.setTextColor(cleanModeTextColor);
        }
        if ((dirtyFlags & 0x8018108L) != 0) {
            // The working state's status text resource is shown in errorText.
            this.errorText.setText(errorTextRes);
        }
        if ((dirtyFlags & 0x8008102L) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x8008101L) != 0) {
            this.tipView.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x8002000L) != 0) {
            // The alert model goes into the included dialog binding, guarded only by the
            // full-refresh bit and the alert bit.
            this.alertDialogLayout.setAlertModel(alertModel);
        }
        if ((dirtyFlags & 0x8008120L) != 0) {
            this.findMeLayout.setVisibility(findMeLayoutVisibility);
        }
        if ((dirtyFlags & 0xc008100L) != 0) {
            // The icon and the label change together, since both follow isFindingMe.
            TextViewBindingAdapter.setDrawableStart(this.findMeText, findMeIcon);
            TextViewBindingAdapter.setText(this.findMeText, findMeActionText);
        }
        if ((dirtyFlags & 0x8108148L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.cleanModeTipText, cleanModeTipIcon);
        }
        if ((dirtyFlags & 0x8208148L) != 0) {
            this.cleanModeTipText.setText(cleanModeTipTextRes);
        }
        if ((dirtyFlags & 0x8009100L) != 0) {
            // statusTextView's text and its visibility are guarded separately, by the statusText
            // bit and the edgeEnabled bit.
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
        if ((dirtyFlags & 0x8008300L) != 0) {
            this.statusTextView.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0xa008100L) != 0) {
            // Guarded by 0xa008100, so it runs on the working bit without waiting on the online
            // group.
            this.roundControlPanel.setWorking(working);
        }
        if ((dirtyFlags & 0x8408148L) != 0) {
            // The alt icon is set as both the end drawable and the right drawable.
            TextViewBindingAdapter.setDrawableEnd(this.cleanModeNameText, cleanModeDrawable);
            TextViewBindingAdapter.setDrawableRight(this.cleanModeNameText, cleanModeDrawable);
        }
        if ((dirtyFlags & 0x8008180L) != 0) {
            this.cleanModeNameText.setVisibility(cleanModeNameVisibility);
        }
        // The included bindings run after this binding has pushed header info and the alert model
        // into them, so they show the new values in this same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(alertDialogLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onRechargeClick(arg0);
        }
    }
    /**
     * Forwards to onCleanModeClick. cleanModeEntryText uses it and is clickable only online.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl1 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onCleanModeClick(arg0);
        }
    }
    /**
     * Forwards to onFindMeClick. It is the one listener bound on the view-model mask alone, set on
     * findMeEntryView.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl2 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onFindMeClick(arg0);
        }
    }
    /**
     * Forwards to onMapClick. errorText uses it and is clickable only offline.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl3 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onMapClick(arg0);
        }
    }
    /**
     * Forwards to onStartOrPauseFindMe. findMeCenterView uses it and is clickable only online.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl4 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onStartOrPauseFindMe(arg0);
        }
    }
    /**
     * Forwards to onPauseClick. pauseText uses it, dimmed and unclickable offline.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl5 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onPauseClick(arg0);
        }
    }
    /**
     * Forwards to onSpeedMidClick. maxText uses it.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl6 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onSpeedMidClick(arg0);
        }
    }
    /**
     * Forwards to onSpeedMaxClick. boostIqText uses it.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl7 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onSpeedMaxClick(arg0);
        }
    }
    /**
     * Forwards to onSpeedLowClick. standardText uses it.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl8 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onSpeedLowClick(arg0);
        }
    }
    /**
     * Forwards to onScheduleClick. scheduleText uses it and is clickable only online.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
        private RobovacControllerViewModel viewModel;
        public OnClickListenerImpl9 setViewModel(RobovacControllerViewModel value) {
            viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.onScheduleClick(arg0);
        }
    }
}
