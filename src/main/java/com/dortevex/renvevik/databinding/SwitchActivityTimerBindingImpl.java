/*
 * Connects the timer screen's views to a SwitchTimerVModel and a HeaderInfo through Android data
 * binding. The constructor maps 25 views, two of them included layouts, and then invalidateAll()
 * schedules a first full pass. Each observable field that a pass reads is registered in one of ten
 * slots. A change to it arrives in onFieldChange, and the slot's handler sets its bit so that the
 * next executeBindings() rereads only the affected values. setHeaderInfo and setViewModel set bits
 * of their own, and every pass ends by running the header and title included bindings.
 */
package com.dortevex.renvevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchTimerVModel;

/**
 * Binds a SwitchTimerVModel and a HeaderInfo to the timer screen. Each observable owns one bit of
 * dirtyFlags. executeBindings() takes and clears the flags under the lock, then refreshes only the views whose
 * bits are set.
 */
public class SwitchActivityTimerBindingImpl extends SwitchActivityTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIndices;

    static {
        // 25 is the size of the array that mapBindings fills. Indices 0–13 are tagged views, 14
        // and 15 are the includes, and 16–24 are the id-only views listed below. The root (index
        // 0) holds the header include at 14, and the content layout (index 1) holds the title
        // include at 15.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{14}, new int[]{R.layout.common_header_layout});
        includedLayouts.setIncludes(1, new String[]{"common_title_tv"}, new int[]{15}, new int[]{R.layout.common_title_tv});
        // These views have an id but no binding expression, so they are located by id rather than
        // by tag. Each one lands at the given index and is handed to the superclass constructor.
        sparseViewIndices = new SparseIntArray();
        sparseViewIndices.put(R.id.title_scroll_view, 16);
        sparseViewIndices.put(R.id.loop_view_bg, 17);
        sparseViewIndices.put(R.id.hours_loop_view, 18);
        sparseViewIndices.put(R.id.min_loop_view, 19);
        sparseViewIndices.put(R.id.min_unit_tv, 20);
        sparseViewIndices.put(R.id.prompt_tv, 21);
        sparseViewIndices.put(R.id.start_btn, 22);
        sparseViewIndices.put(R.id.fake_count_down_tv, 23);
        sparseViewIndices.put(R.id.cancel_btn, 24);
    }

    /**
     * Bit (1 << localFieldId) marks each observable slot 0–9, so minute is 0x1 and timerStarted is
     * 0x200. 0x400 marks headerInfo, 0x800 viewModel and 0x1000 a full rebind. Bits from 0x2000 up
     * are only set on the local copy in executeBindings().
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final CommonTitleTvBinding titleBinding;
    /**
     * startedGroup and notStartedGroup are the two Groups whose visibility executeBindings()
     * derives from the mode and the repeat flag.
     */
    @NonNull
    private final Group startedGroup;
    @NonNull
    private final Group notStartedGroup;

    /**
     * Public entry point for an inflated layout. mapBindings walks the view tree once, and the
     * private constructor casts the resulting array entries.
     */
    public SwitchActivityTimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View view) {
        this(bindingComponent, view,
            mapBindings(bindingComponent, view, 25, includedLayouts, sparseViewIndices));
    }

    private SwitchActivityTimerBindingImpl(DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
        // 10 is the number of observable slots and must match cases 0–9 in onFieldChange.
        super(bindingComponent, view, 10
            , (android.widget.Button) bindings[24]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[17]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView) bindings[2]
            , (android.widget.Button) bindings[22]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[16]
            , (android.widget.TextView) bindings[11]
        );
        // invalidateAll() below replaces this with 0x1000 before any pass runs.
        this.dirtyFlags = -1;
        // Included bindings are registered as children; hasPendingBindings() and executeBindings() also consult them directly.
        setContainedBinding(this.headerBinding);
        // mapBindings has already found these views by their tags, so each tag is cleared once the
        // view is stored.
        this.hourText.setTag(null);
        this.unitText.setTag(null);
        this.offIconView.setTag(null);
        this.onIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBinding = (CommonTitleTvBinding) bindings[15];
        // The title include is registered the same way as the header include, so the base class
        // treats it as a child of this binding.
        setContainedBinding(this.titleBinding);
        this.startedGroup = (Group) bindings[13];
        this.startedGroup.setTag(null);
        this.notStartedGroup = (Group) bindings[9];
        this.notStartedGroup.setTag(null);
        this.offIconText.setTag(null);
        this.stateText.setTag(null);
        this.onIconText.setTag(null);
        this.hourLabelText.setTag(null);
        this.tipView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // This call comes last because invalidateAll() calls invalidateAll() on headerBinding and
        // titleBinding, and both are only assigned above.
        invalidateAll();
    }

    /**
     * Work is pending if this binding has dirty bits or either included binding has its own. The
     * lock is held only for the local read.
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, which is contained in every mask that executeBindings() tests
            // against the stored flags, so the next pass rereads every value. Assigning instead of
            // OR-ing drops other bits, which that full pass covers anyway.
            dirtyFlags = 4096;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        headerBinding.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches on the slot number that executeBindings() gives to updateRegistration. The
     * handler names do not match the fields: for example, slot 0 holds viewModel.unitText and slot
     * 2 holds viewModel.titleText. Returning true lets ViewDataBinding request a rebind, and any
     * slot outside 0–9 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMinuteChanged((ObservableInt) object, fieldId);
            case 1:
                return onHourChanged((ObservableInt) object, fieldId);
            case 2:
                return onRepeatTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onHeaderTitleChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onModeChanged((ObservableInt) object, fieldId);
            case 5:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onHeaderLayoutChanged((CommonHeaderLayoutBinding) object, fieldId);
            case 8:
                return onPowerStateChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x80 appears in none of the masks that executeBindings() tests, so a change here only
     * causes a pass, and that pass still ends by running the included bindings.
     */
    private boolean onHeaderLayoutChanged(CommonHeaderLayoutBinding HeaderBinding,
        int fieldId) {
        // fieldId 0 is the whole-object notification that the Observable types send from set().
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * In executeBindings(), bit 0x8 drives the read of headerInfo.title under mask 0x1408.
     */
    private boolean onHeaderTitleChanged(ObservableField<String> endText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes hourText and hourLabelText together from viewModel.hourValue in slot 1.
     */
    private boolean onHourChanged(ObservableInt hour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes descriptionText from viewModel.descriptionText in slot 5.
     */
    private boolean onLabelChanged(ObservableField<String> label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is in mask 0x1900, so a power change rereads viewModel.isEnabled and redraws both
     * option icons, the state text and its start drawable.
     */
    private boolean onPowerStateChanged(ObservableBoolean powerState,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in mask 0x1a10, so a change to viewModel.state in slot 4 recomputes both group
     * visibilities.
     */
    private boolean onModeChanged(ObservableInt mode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes unitText from viewModel.unitText in slot 0.
     */
    private boolean onMinuteChanged(ObservableInt minute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is the one executeBindings() tests for viewModel.showTip in slot 6.
     */
    private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the one for viewModel.timerStarted in slot 9. It reaches executeBindings() through mask
     * 0x1a10 so that group visibility is recomputed.
     */
    private boolean onVisibleChanged(ObservableBoolean visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the tip view's message from viewModel.titleText in slot 2.
     */
    private boolean onRepeatTextChanged(ObservableField<String> repeatText,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 48 and 95 are the ids that setHeaderInfo and setViewModel pass to notifyPropertyChanged. Any
     * other id returns false and changes nothing. An object of the wrong type for a known id fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        } else if (95 == variableId) {
            setViewModel((SwitchTimerVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        // The field is written before the bit is set, so any pass that sees 0x400 also reads the
        // new headerInfo.
        this.headerInfo = headerInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SwitchTimerVModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 is in every view-model mask, so a new view model, or null, makes the next pass
            // reread its values. When the model is null, those values fall back to 0, false or
            // null.
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        SwitchTimerVModel viewModel = this.viewModel;
        String headerInfoTitleGet = null;
        // 0x1408 matches a title change (0x8), a new headerInfo (0x400) or a full rebind (0x1000).
        // Re-registering slot 3 moves the listener to the current title field.
        if ((dirtyFlags & 0x1408L) != 0) {
            ObservableField<String> headerInfoTitle = null;
            if (headerInfo != null) {
                headerInfoTitle = headerInfo.title;
            }
            updateRegistration(3, headerInfoTitle);
            if (headerInfoTitle != null) {
                headerInfoTitleGet = headerInfoTitle.get();
            }
        }
        boolean viewModelPowerOnGet = false;
        int viewModelMinuteGet = 0;
        boolean modeIsOne = false;
        Drawable onOffIconOnIcon = null;
        Drawable onOffIconOffIcon = null;
        int viewModelHourGet = 0;
        Drawable onIconDrawable = null;
        String powerStateText = null;
        Drawable offIconDrawable = null;
        String viewModelLabelGet = null;
        SwitchTimerVModel.OnOffIcon viewModelOnOffIcon = null;
        String viewModelTipMessageGet = null;
        int tipVisibility = 0;
        // 0x1b77 is the union of every view-model mask below, so a pass caused only by header bits
        // skips all view-model reads.
        if ((dirtyFlags & 0x1b77L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt viewModelMinute = null;
                if (viewModel != null) {
                    viewModelMinute = viewModel.unitText;
                }
                updateRegistration(0, viewModelMinute);
                if (viewModelMinute != null) {
                    viewModelMinuteGet = viewModelMinute.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableInt viewModelHour = null;
                if (viewModel != null) {
                    viewModelHour = viewModel.hourValue;
                }
                updateRegistration(1, viewModelHour);
                if (viewModelHour != null) {
                    viewModelHourGet = viewModelHour.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelTipMessage = null;
                if (viewModel != null) {
                    viewModelTipMessage = viewModel.titleText;
                }
                updateRegistration(2, viewModelTipMessage);
                if (viewModelTipMessage != null) {
                    viewModelTipMessageGet = viewModelTipMessage.get();
                }
            }
            // viewModel.icon is read without updateRegistration, so the binding is not notified
            // when it changes. It is reread only on 0x800 or 0x1000 and, for the big icons, on a
            // power change.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    viewModelOnOffIcon = viewModel.icon;
                }
                if (viewModelOnOffIcon != null) {
                    onOffIconOffIcon = viewModelOnOffIcon.offIcon;
                    onOffIconOnIcon = viewModelOnOffIcon.onIcon;
                }
            }
            // The mode is reread when the view model, its state or the repeat flag changes,
            // because group visibility depends on both the mode and the repeat flag.
            if ((dirtyFlags & 0x1a10L) != 0) {
                ObservableInt viewModelMode = null;
                if (viewModel != null) {
                    viewModelMode = viewModel.state;
                }
                updateRegistration(4, viewModelMode);
                int viewModelModeGet = 0;
                if (viewModelMode != null) {
                    viewModelModeGet = viewModelMode.get();
                }
                // When the mode is 1, derived bits 0x40000 and 0x100000 are set, and these later
                // gate the read of viewModel.isRepeat. Any other mode sets 0x20000 and 0x80000
                // instead.
                modeIsOne = viewModelModeGet == 1;
                if ((dirtyFlags & 0x1a10L) != 0) {
                    if (modeIsOne) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.descriptionText;
                }
                updateRegistration(5, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // Slot 6 holds viewModel.isEditMode. True shows tipView, and false hides it with GONE.
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean viewModelShowTip = null;
                if (viewModel != null) {
                    viewModelShowTip = viewModel.isEditMode;
                }
                updateRegistration(6, viewModelShowTip);
                boolean viewModelShowTipGet = false;
                if (viewModelShowTip != null) {
                    viewModelShowTipGet = viewModelShowTip.get();
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= viewModelShowTipGet ? 0x40000000L : 0x20000000L;
                }
                tipVisibility = viewModelShowTipGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean viewModelPowerOn = null;
                if (viewModel != null) {
                    viewModelPowerOn = viewModel.isEnabled;
                }
                updateRegistration(8, viewModelPowerOn);
                if (viewModelPowerOn != null) {
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
                // The power flag chooses the derived bits. On sets 0x1000000, so the on big icon
                // is read below. Off sets 0x800000 for the off big icon.
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x10000L | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x200000L | 0x800000L;
                    }
                }
                // Only one of onIconView and offIconView gets the outline select drawable, and the
                // other gets null. For example, isEnabled true leaves offIconView empty.
                onIconDrawable = viewModelPowerOnGet
                    ? AppCompatResources.getDrawable(this.onIconView.getContext(), R.drawable.ic_icon_outline_select)
                    : null;
                boolean viewModelPowerOff = !viewModelPowerOnGet;
                // The on or off string is loaded through stateText's own Resources, so it follows
                // that view's configuration.
                if (viewModelPowerOnGet) {
                    powerStateText = this.stateText
                        .getResources()
                        .getString(R.string.common_on_all_caps);
                } else {
                    powerStateText = this.stateText
                        .getResources()
                        .getString(R.string.common_off_all_caps);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    dirtyFlags |= viewModelPowerOff ? 0x4000L : 0x2000L;
                }
                offIconDrawable = viewModelPowerOff
                    ? AppCompatResources.getDrawable(this.offIconView.getContext(), R.drawable.ic_icon_outline_select)
                    : null;
            }
        }
        Drawable onOffIconOnBigIcon = null;
        Drawable onOffIconOffBigIcon = null;
        // 0x1800000 is set only by the power block above, so the big icon is fetched only on
        // passes that also redraw the state text.
        if ((dirtyFlags & 0x1800000L) != 0) {
            if (viewModel != null) {
                viewModelOnOffIcon = viewModel.icon;
            }
            if ((dirtyFlags & 0x1000000L) != 0 && viewModelOnOffIcon != null) {
                onOffIconOnBigIcon = viewModelOnOffIcon.onBigIcon;
            }
            if ((dirtyFlags & 0x800000L) != 0 && viewModelOnOffIcon != null) {
                onOffIconOffBigIcon = viewModelOnOffIcon.offBigIcon;
            }
        }
        boolean viewModelTimerStartedGet = false;
        boolean timerNotStarted = false;
        // 0x140000 is set only when the mode is 1. In that case viewModel.isRepeat is read and
        // slot 9 is re-registered. On other passes slot 9 keeps its earlier registration.
        if ((dirtyFlags & 0x140000L) != 0) {
            ObservableBoolean viewModelTimerStarted = null;
            if (viewModel != null) {
                viewModelTimerStarted = viewModel.isRepeat;
            }
            updateRegistration(9, viewModelTimerStarted);
            if (viewModelTimerStarted != null) {
                viewModelTimerStartedGet = viewModelTimerStarted.get();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                timerNotStarted = !viewModelTimerStartedGet;
            }
        }
        int startedGroupVisibility = 0;
        int notStartedGroupVisibility = 0;
        if ((dirtyFlags & 0x1a10L) != 0) {
            // both groups stay hidden unless the mode is 1
            if (!modeIsOne) {
                timerNotStarted = false;
            }
            if (!modeIsOne) {
                viewModelTimerStartedGet = false;
            }
            if ((dirtyFlags & 0x1a10L) != 0) {
                dirtyFlags |= timerNotStarted ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x1a10L) != 0) {
                dirtyFlags |= viewModelTimerStartedGet ? 0x4000000L : 0x2000000L;
            }
            // Worked case: state 1 with isRepeat false gives notStartedGroup VISIBLE and
            // startedGroup GONE. State 1 with isRepeat true swaps them. Any other state leaves
            // both GONE.
            notStartedGroupVisibility = timerNotStarted ? View.VISIBLE : View.GONE;
            startedGroupVisibility = viewModelTimerStartedGet ? View.VISIBLE : View.GONE;
        }
        Drawable powerStateIcon = null;
        // The state text shows the on big icon when power is on and the off big icon otherwise.
        // Either one stays null when viewModel.icon is null.
        if ((dirtyFlags & 0x1900L) != 0) {
            powerStateIcon = viewModelPowerOnGet ? onOffIconOnBigIcon : onOffIconOffBigIcon;
        }
        // The header include receives the whole HeaderInfo only when it is replaced or on a full
        // rebind. A title change alone (0x8) goes only to the title include.
        if ((dirtyFlags & 0x1400L) != 0) {
            headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.hourText.setText(viewModelHourGet);
            this.hourLabelText.setText(viewModelHourGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.unitText.setText(viewModelMinuteGet);
        }
        // All four power-dependent writes share mask 0x1900, so the check marks, the text and its
        // drawable are always written from the same isEnabled value.
        if ((dirtyFlags & 0x1900L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.offIconView, offIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.onIconView, onIconDrawable);
            TextViewBindingAdapter.setDrawableStart(this.stateText, powerStateIcon);
            TextViewBindingAdapter.setText(this.stateText, powerStateText);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            titleBinding.setTitleText(headerInfoTitleGet);
        }
        if ((dirtyFlags & 0x1a10L) != 0) {
            startedGroup.setVisibility(startedGroupVisibility);
            notStartedGroup.setVisibility(notStartedGroupVisibility);
        }
        // The small on and off icons go on the right side of the two option labels. This happens
        // only when the view model is replaced or on a full rebind.
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.offIconText, onOffIconOffIcon);
            TextViewBindingAdapter.setDrawableRight(this.onIconText, onOffIconOnIcon);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.tipView.setVisibility(tipVisibility);
        }
        // Tip visibility and tip message use separate masks, so a message change leaves the
        // visibility untouched.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.tipView.setMessage(viewModelTipMessageGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelLabelGet);
        }
        // The included bindings run on every pass, after this binding's own writes. This includes
        // the header info and title just passed to them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(titleBinding);
    }
}
