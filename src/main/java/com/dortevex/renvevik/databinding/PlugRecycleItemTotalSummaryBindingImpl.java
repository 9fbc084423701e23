/*
 * Binds one summary list item's views to a PlugTotalSummaryItemVModel. setModel stores the model,
 * and change callbacks from its observables OR bits into dirtyFlags. executeBindings later takes
 * those bits and updates only the views whose bits are set. The model supplies an
 * ObservableBoolean for whether the past-days panel is open and an ObservableField holding a
 * PlugTotalSummary; that summary's past-days list feeds four period texts (indexes 0 to 3) and the
 * first item's statistics. Six listener classes forward clicks to the model. dirtyFlags is shared
 * by the callbacks and the binding pass, so every access to it is made inside synchronized(this).
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary;
import com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel;

import java.util.List;

/**
 * Bits of dirtyFlags: 0x1 to 0x100 stand for the nine observed local fields (ids 0 to 8), 0x200
 * for the model variable, 0x400 to 0x10000 for single PlugTotalSummary properties, and 0x20000 for
 * a full invalidation that every mask in executeBindings includes.
 */
public class PlugRecycleItemTotalSummaryBindingImpl extends PlugRecycleItemTotalSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the eight views that have ids but no bound expression the slots 18 to 25 of the
        // bindings array, after slots 0 to 17, which hold the root and the bound views read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daily_average_subtitle_tv, 18);
        sViewsWithIds.put(R.id.total_subtitle_tv, 19);
        sViewsWithIds.put(R.id.daily_average_cl, 20);
        sViewsWithIds.put(R.id.total_cl, 21);
        sViewsWithIds.put(R.id.duration_expanded_divider_0, 22);
        sViewsWithIds.put(R.id.duration_expanded_divider_1, 23);
        sViewsWithIds.put(R.id.duration_expanded_divider_2, 24);
        sViewsWithIds.put(R.id.update_data_prompt_tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Listeners are created on first use in executeBindings and then kept, so binding a new model
     * only swaps the model reference inside each one.
     */
    private OnClickListenerImpl clickListener;
    private OnClickListenerImpl1 clickListener1;
    private OnClickListenerImpl2 clickListener2;
    private OnClickListenerImpl3 clickListener3;
    private OnClickListenerImpl4 clickListener4;
    private OnClickListenerImpl5 clickListener5;

    public PlugRecycleItemTotalSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count, slots 0 to 25, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PlugRecycleItemTotalSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, ids 0 to 8, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view,
        // which leaves the view tags free for other use.
        this.statisticSubtitleTv.setTag(null);
        this.unitTv.setTag(null);
        this.pastDaysOpenTv.setTag(null);
        this.pastDaysCloseTv.setTag(null);
        this.monthTv.setTag(null);
        this.quarterTv.setTag(null);
        this.yearTv.setTag(null);
        this.pastDaysPanel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.costTv.setTag(null);
        this.currencySymbolTv.setTag(null);
        this.pricePromptTv.setTag(null);
        this.titleTv.setTag(null);
        this.todayConsumptionTv.setTag(null);
        this.secondUnitTv.setTag(null);
        this.statisticTitleTv.setTag(null);
        this.thirdUnitTv.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x20000.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 is in every mask of executeBindings, so this
                // bit alone makes every view update, and any earlier bits add nothing.
                dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 isPanelOpen, 1 the
        // PlugTotalSummary, 2 year title, 3 the model.summary holder, 4 day title, 5 day statistic
        // title, 6 month title, 7 day statistic subtitle, 8 quarter title. true asks for a rebind,
        // and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBooleanField0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSummary((com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary) object, fieldId);
            case 2 :
                return onChangeStringField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSummaryListField((androidx.databinding.ObservableField<com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary>) object, fieldId);
            case 4 :
                return onChangeStringField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStringField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStringField6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStringField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStringField8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the holder's value was replaced (0x8). Property ids 92, 72 and 35 set the
     * same bits that onChangeSummary uses for them, so they refresh the unit, past-days and
     * empty-state views.
     */
    private boolean onChangeSummaryListField(androidx.databinding.ObservableField<com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary> SummaryListField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Single-value observables such as this one report fieldId 0 when their value changes, and any
     * other id is ignored. Bit 0x1 drives the visibility of pastDaysOpenTv and pastDaysPanel.
     */
    private boolean onChangeBooleanField0(androidx.databinding.ObservableBoolean BooleanField0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps PlugTotalSummary property ids to the bits whose masks guard each getter in
     * executeBindings: 90 title (0x400), 24 today consumption (0x800), 92 unit (0x1000), 35
     * isEmpty (0x2000), 72 pastDaysItems (0x4000), 25 currency symbol (0x8000), 23 cost (0x10000).
     * fieldId 0 (0x2) marks the whole object as changed.
     */
    private boolean onChangeSummary(com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes statisticSubtitleTv from the first past-days item.
     */
    private boolean onChangeStringField7(androidx.databinding.ObservableField<java.lang.String> StringField7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the texts of pastDaysOpenTv and pastDaysCloseTv from the first item's
     * pastDaysTitle.
     */
    private boolean onChangeStringField4(androidx.databinding.ObservableField<java.lang.String> StringField4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes statisticTitleTv from the first item's statisticTitle.
     */
    private boolean onChangeStringField5(androidx.databinding.ObservableField<java.lang.String> StringField5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes monthTv from the item at index 1.
     */
    private boolean onChangeStringField6(androidx.databinding.ObservableField<java.lang.String> StringField6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes quarterTv from the item at index 2.
     */
    private boolean onChangeStringField8(androidx.databinding.ObservableField<java.lang.String> StringField8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes yearTv from the item at index 3.
     */
    private boolean onChangeStringField2(androidx.databinding.ObservableField<java.lang.String> StringField2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id this layout uses for its model variable. Any other id is refused with
        // false, which tells the caller the variable does not belong to this layout.
        if (95 == variableId) {
            setModel((com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel Model) {
        // Bit 0x200 is in every mask in executeBindings, so replacing the model recomputes every
        // view. notifyPropertyChanged(95) informs observers of this binding, and requestRebind
        // schedules the pass.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set raises fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String summaryTitle = null;
        ObservableField<PlugTotalSummary> modelSummary = null;
        PlugTotalSummary Summary = null;
        PlugTotalSummaryItemVModel Model = this.mModel;
        PlugTotalSummary.PastDaysItem monthItem = null;
        PlugTotalSummary.PastDaysItem quarterItem = null;
        List<PlugTotalSummary.PastDaysItem> pastDaysItems = null;
        String summaryUnitType = null;
        String summaryUnit = null;
        PlugTotalSummary.PastDaysItem dayItem = null;
        int isDurationExpandedVISIBLEGONE = 0;
        int summarySubtitleVISIBLEGONE = 0;
        boolean summaryIsEmpty = false;
        String yesterdayAverage = null;
        PlugTotalSummary.PastDaysItem yearItem = null;
        String summaryCost = null;
        OnClickListenerImpl clickListenerOnPriceClickAndroidViewViewOnClickListener = null;
        ObservableBoolean isPanelOpen = null;
        boolean isPanelOpenGet = false;
        OnClickListenerImpl1 clickListenerOnOpenClickAndroidViewViewOnClickListener = null;
        String summaryCurrencySymbol = null;
        int isPanelOpenINVISIBLEVISIBLE = 0;
        OnClickListenerImpl2 clickListenerOnMonthClickAndroidViewViewOnClickListener = null;
        String dayText = null;
        String monthText = null;
        String quarterText = null;
        String yearText = null;
        OnClickListenerImpl3 clickListenerOnYearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickListenerOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickListenerOnQuarterClickAndroidViewViewOnClickListener = null;
        String daysText = null;
        ObservableField<String> monthItemPastDaysTitle = null;
        ObservableField<String> quarterItemPastDaysTitle = null;
        ObservableField<String> yearItemPastDaysTitle = null;
        ObservableField<String> dayItemPastDaysTitle = null;
        ObservableField<String> dayItemStatisticTitle = null;
        ObservableField<String> dayItemStatisticSubtitle = null;

        // 0x20201 = panel flag (0x1) | new model (0x200) | full invalidation (0x20000).
        if ((dirtyFlags & 0x20201L) != 0) {

                if (Model != null) {
                    // read model.isPanelOpen
                    isPanelOpen = Model.isPanelOpen;
                }
                // Watches the current isPanelOpen under id 0 in place of any previously registered
                // one. When the model is null, null is registered.
                updateRegistration(0, isPanelOpen);


                // A null model or a null ObservableBoolean leaves isPanelOpenGet false, so the
                // panel is treated as closed.
                if (isPanelOpen != null) {
                    // read model.isPanelOpen.get()
                    isPanelOpenGet = isPanelOpen.get();
                }
            if((dirtyFlags & 0x20201L) != 0) {
                if(isPanelOpenGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // read model.isPanelOpen.get() ? View.INVISIBLE : View.VISIBLE
                isPanelOpenINVISIBLEVISIBLE = ((isPanelOpenGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read model.isPanelOpen.get() ? View.VISIBLE : View.GONE
                isDurationExpandedVISIBLEGONE = ((isPanelOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend only on the model reference, so only a new model (0x200) or a full
        // invalidation rebuilds them.
        if ((dirtyFlags & 0x20200L) != 0) {


                // With a null model no listener is prepared, so the listener variables stay null
                // and the views below receive null click listeners.
                if (Model != null) {
                    // read model
                    clickListenerOnPriceClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setModel(Model));
                    // read model
                    clickListenerOnOpenClickAndroidViewViewOnClickListener = (((clickListener1 == null) ? (clickListener1 = new OnClickListenerImpl1()) : clickListener1).setModel(Model));
                    // read model
                    clickListenerOnMonthClickAndroidViewViewOnClickListener = (((clickListener2 == null) ? (clickListener2 = new OnClickListenerImpl2()) : clickListener2).setModel(Model));
                    // read model
                    clickListenerOnYearClickAndroidViewViewOnClickListener = (((clickListener3 == null) ? (clickListener3 = new OnClickListenerImpl3()) : clickListener3).setModel(Model));
                    // read model
                    clickListenerOnCloseClickAndroidViewViewOnClickListener = (((clickListener4 == null) ? (clickListener4 = new OnClickListenerImpl4()) : clickListener4).setModel(Model));
                    // read model
                    clickListenerOnQuarterClickAndroidViewViewOnClickListener = (((clickListener5 == null) ? (clickListener5 = new OnClickListenerImpl5()) : clickListener5).setModel(Model));
                }
        }
        // 0x3fffe covers every bit from 0x2 up to 0x20000, that is everything except the panel
        // flag, because every summary-derived view first reads model.summary.
        if ((dirtyFlags & 0x3fffeL) != 0) {


                if (Model != null) {
                    // read model.summary
                    modelSummary = Model.summary;
                }
                // Watches the holder (id 3) and then the object inside it (id 1). A replaced
                // summary and a property change inside it therefore both lead back here.
                updateRegistration(3, modelSummary);


                if (modelSummary != null) {
                    // read model.summary.get()
                    Summary = modelSummary.get();
                }
                updateRegistration(1, Summary);
            // 0x2220a adds the isEmpty property bit (0x2000) to the bits common to every summary
            // read (0x2, 0x8, 0x200, 0x20000).
            if((dirtyFlags & 0x2220aL) != 0) {
                // A null summary leaves summaryIsEmpty false, so the price views below are hidden.
                if(Summary != null) {
                    // read model.summary.isEmpty
                    summaryIsEmpty = Summary.isEmpty();
                }

                if((dirtyFlags & 0x2220aL) != 0) {
                    if(summaryIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read model.summary.isEmpty ? View.VISIBLE : View.GONE
                summarySubtitleVISIBLEGONE = ((summaryIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Guarded by the today-consumption bit 0x800. The value goes to todayConsumptionTv
            // even though the variable is named summaryUnitType.
            if((dirtyFlags & 0x20a0aL) != 0) {
                if(Summary != null) {
                    // read model.summary.todayConsumption
                    summaryUnitType = Summary.getTodayConsumption();
                }
            }
            // 0x243fe joins the pastDaysItems property bit (0x4000) with the bits of all five item
            // observables, because each of those values is reached through the list.
            if((dirtyFlags & 0x243feL) != 0) {
                if(Summary != null) {
                    // read model.summary.pastDaysItems
                    pastDaysItems = Summary.getPastDaysItems();
                }

                // Index 2 feeds quarterTv. getFromList returns null for an index past the end, so
                // with a two-item list quarterTv and yearTv get null text.
                if((dirtyFlags & 0x2430aL) != 0) {
                    if (pastDaysItems != null) {
                        // read getFromList(model.summary.pastDaysItems, 2)
                        quarterItem = ViewDataBinding.getFromList(pastDaysItems, 2);
                    }

                    if (quarterItem != null) {
                        // read getFromList(model.summary.pastDaysItems, 2).pastDaysTitle
                        quarterItemPastDaysTitle = quarterItem.pastDaysTitle;
                    }
                    // Registers even when the value is null, so id 8 stops watching a title that
                    // belongs to an earlier list.
                    updateRegistration(8, quarterItemPastDaysTitle);

                    if (quarterItemPastDaysTitle != null) {
                        // read getFromList(model.summary.pastDaysItems, 2).pastDaysTitle.get()
                        quarterText = quarterItemPastDaysTitle.get();
                    }
                }
                if((dirtyFlags & 0x2420eL) != 0) {
                    if (pastDaysItems != null) {
                        // read getFromList(model.summary.pastDaysItems, 3)
                        yearItem = ViewDataBinding.getFromList(pastDaysItems, 3);
                    }

                    if (yearItem != null) {
                        // read getFromList(model.summary.pastDaysItems, 3).pastDaysTitle
                        yearItemPastDaysTitle = yearItem.pastDaysTitle;
                    }
                    // Id 2 watches the title of the item at index 3.
                    updateRegistration(2, yearItemPastDaysTitle);

                    if (yearItemPastDaysTitle != null) {
                        // read getFromList(model.summary.pastDaysItems, 3).pastDaysTitle.get()
                        yearText = yearItemPastDaysTitle.get();
                    }
                }
                // The item at index 0 feeds three observables: its pastDaysTitle (id 4), its
                // statisticTitle (id 5) and its statisticSubtitle (id 7). Each is re-read only
                // under its own bit.
                if((dirtyFlags & 0x242baL) != 0) {
                    if (pastDaysItems != null) {
                        // read getFromList(model.summary.pastDaysItems, 0)
                        dayItem = ViewDataBinding.getFromList(pastDaysItems, 0);
                    }

                    if((dirtyFlags & 0x2421aL) != 0) {

                        if (dayItem != null) {
                            // read getFromList(model.summary.pastDaysItems, 0).pastDaysTitle
                            dayItemPastDaysTitle = dayItem.pastDaysTitle;
                        }
                        updateRegistration(4, dayItemPastDaysTitle);


                        if (dayItemPastDaysTitle != null) {
                            // read getFromList(model.summary.pastDaysItems, 0).pastDaysTitle.get()
                            daysText = dayItemPastDaysTitle.get();
                        }
                    }
                    if((dirtyFlags & 0x2422aL) != 0) {

                        if (dayItem != null) {
                            // read getFromList(model.summary.pastDaysItems, 0).statisticTitle
                            dayItemStatisticTitle = dayItem.statisticTitle;
                        }
                        updateRegistration(5, dayItemStatisticTitle);


                        if (dayItemStatisticTitle != null) {
                            // read getFromList(model.summary.pastDaysItems, 0).statisticTitle.get()
                            dayText = dayItemStatisticTitle.get();
                        }
                    }
                    if((dirtyFlags & 0x2428aL) != 0) {

                        if (dayItem != null) {
                            // read getFromList(model.summary.pastDaysItems, 0).statisticSubtitle
                            dayItemStatisticSubtitle = dayItem.statisticSubtitle;
                        }
                        updateRegistration(7, dayItemStatisticSubtitle);


                        if (dayItemStatisticSubtitle != null) {
                            // read getFromList(model.summary.pastDaysItems, 0).statisticSubtitle.get()
                            yesterdayAverage = dayItemStatisticSubtitle.get();
                        }
                    }
                }
                // Index 1 feeds monthTv through id 6.
                if((dirtyFlags & 0x2424aL) != 0) {
                    if (pastDaysItems != null) {
                        // read getFromList(model.summary.pastDaysItems, 1)
                        monthItem = ViewDataBinding.getFromList(pastDaysItems, 1);
                    }

                    if (monthItem != null) {
                        // read getFromList(model.summary.pastDaysItems, 1).pastDaysTitle
                        monthItemPastDaysTitle = monthItem.pastDaysTitle;
                    }
                    updateRegistration(6, monthItemPastDaysTitle);

                    if (monthItemPastDaysTitle != null) {
                        // read getFromList(model.summary.pastDaysItems, 1).pastDaysTitle.get()
                        monthText = monthItemPastDaysTitle.get();
                    }
                }
            }
            // Each remaining getter runs only when its own property bit, the whole summary, the
            // model or a full invalidation is dirty. Here the bit is 0x8000 for the currency
            // symbol.
            if((dirtyFlags & 0x2820aL) != 0) {
                if(Summary != null) {
                    // read model.summary.currencySymbol
                    summaryCurrencySymbol = Summary.getCurrencySymbol();
                }
            }
            // 0x10000 is the cost bit.
            if((dirtyFlags & 0x3020aL) != 0) {
                if(Summary != null) {
                    // read model.summary.cost
                    summaryCost = Summary.getCost();
                }
            }
            // 0x400 is the title bit.
            if((dirtyFlags & 0x2060aL) != 0) {
                if(Summary != null) {
                    // read model.summary.title
                    summaryTitle = Summary.getTitle();
                }
            }
            // 0x1000 is the unit bit. The value is shown in three unit views.
            if((dirtyFlags & 0x2120aL) != 0) {
                if(Summary != null) {
                    // read model.summary.unit
                    summaryUnit = Summary.getUnit();
                }
            }
        }
        // Views are set only under the same masks that computed their values. A value skipped in
        // the read phase is therefore never written as a stray null.
        if ((dirtyFlags & 0x2428aL) != 0) {

            TextViewBindingAdapter.setText(this.statisticSubtitleTv, yesterdayAverage);
        }
        if ((dirtyFlags & 0x2120aL) != 0) {

            TextViewBindingAdapter.setText(this.unitTv, summaryUnit);
            TextViewBindingAdapter.setText(this.secondUnitTv, summaryUnit);
            TextViewBindingAdapter.setText(this.thirdUnitTv, summaryUnit);
        }
        // The price listener goes to costTv, currencySymbolTv and pricePromptTv, so a click on any
        // of the three reaches onPriceClick.
        if ((dirtyFlags & 0x20200L) != 0) {

            this.pastDaysOpenTv.setOnClickListener(clickListenerOnOpenClickAndroidViewViewOnClickListener);
            this.pastDaysCloseTv.setOnClickListener(clickListenerOnCloseClickAndroidViewViewOnClickListener);
            this.monthTv.setOnClickListener(clickListenerOnMonthClickAndroidViewViewOnClickListener);
            this.quarterTv.setOnClickListener(clickListenerOnQuarterClickAndroidViewViewOnClickListener);
            this.yearTv.setOnClickListener(clickListenerOnYearClickAndroidViewViewOnClickListener);
            this.costTv.setOnClickListener(clickListenerOnPriceClickAndroidViewViewOnClickListener);
            this.currencySymbolTv.setOnClickListener(clickListenerOnPriceClickAndroidViewViewOnClickListener);
            this.pricePromptTv.setOnClickListener(clickListenerOnPriceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2421aL) != 0) {

            // The first item's pastDaysTitle is shown both on the open text and on the close text.
            TextViewBindingAdapter.setText(this.pastDaysOpenTv, daysText);
            TextViewBindingAdapter.setText(this.pastDaysCloseTv, daysText);
        }
        // Open panel: pastDaysOpenTv becomes INVISIBLE, which keeps its layout space, and
        // pastDaysPanel becomes VISIBLE. Closed panel: the open text becomes VISIBLE and the panel
        // becomes GONE.
        if ((dirtyFlags & 0x20201L) != 0) {

            this.pastDaysOpenTv.setVisibility(isPanelOpenINVISIBLEVISIBLE);
            this.pastDaysPanel.setVisibility(isDurationExpandedVISIBLEGONE);
        }
        if ((dirtyFlags & 0x2424aL) != 0) {

            TextViewBindingAdapter.setText(this.monthTv, monthText);
        }
        if ((dirtyFlags & 0x2430aL) != 0) {

            TextViewBindingAdapter.setText(this.quarterTv, quarterText);
        }
        if ((dirtyFlags & 0x2420eL) != 0) {

            TextViewBindingAdapter.setText(this.yearTv, yearText);
        }
        // An empty summary shows priceLayout and pricePromptTv. A non-empty summary, or no summary
        // at all, sets both to GONE.
        if ((dirtyFlags & 0x2220aL) != 0) {

            this.priceLayout.setVisibility(summarySubtitleVISIBLEGONE);
            this.pricePromptTv.setVisibility(summarySubtitleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x3020aL) != 0) {

            TextViewBindingAdapter.setText(this.costTv, summaryCost);
        }
        if ((dirtyFlags & 0x2820aL) != 0) {

            TextViewBindingAdapter.setText(this.currencySymbolTv, summaryCurrencySymbol);
        }
        if ((dirtyFlags & 0x2060aL) != 0) {

            TextViewBindingAdapter.setText(this.titleTv, summaryTitle);
        }
        if ((dirtyFlags & 0x20a0aL) != 0) {

            TextViewBindingAdapter.setText(this.todayConsumptionTv, summaryUnitType);
        }
        if ((dirtyFlags & 0x2422aL) != 0) {

            TextViewBindingAdapter.setText(this.statisticTitleTv, dayText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel viewModel;
        /**
         * Returns null for a null model, so assigning the result to a view clears its click
         * handler and leaves no listener that would call through a null model.
         */
        public OnClickListenerImpl setModel(com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onPriceClick. The view is costTv, currencySymbolTv or
            // pricePromptTv.
            this.viewModel.onPriceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel viewModel;
        public OnClickListenerImpl1 setModel(com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to pastDaysOpenTv.
            this.viewModel.onOpenClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel viewModel;
        public OnClickListenerImpl2 setModel(com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to monthTv.
            this.viewModel.onMonthClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel viewModel;
        public OnClickListenerImpl3 setModel(com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to yearTv.
            this.viewModel.onYearClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel viewModel;
        public OnClickListenerImpl4 setModel(com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to pastDaysCloseTv.
            this.viewModel.onCloseClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel viewModel;
        public OnClickListenerImpl5 setModel(com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to quarterTv.
            this.viewModel.onQuarterClick(arg0); 
        }
    }
}
