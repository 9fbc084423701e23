/*
 * Binds a CommonYellowTipViewModel to a single SmallYellowTipView and sets the tip's visibility
 * and message text on it. A change comes in through setViewModel or through one of the three
 * observables the binding watches: the tipData field, its visible flag and its text field. Each
 * change sets one bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock, re-reads only the parts of the observable chain those bits call for,
 * re-registers listeners on the objects it now finds, and writes to the view. The constructor
 * calls invalidateAll, so the first pass reads everything.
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

import com.dortevex.renvevik.bulb.bean.observable.CommonYellowTipData;
import com.dortevex.renvevik.bulb.vmodel.CommonYellowTipViewModel;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;

public class CommonYellowTipsBindingImpl extends CommonYellowTipsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 0x1 tipData, 0x2 visible, 0x4 text, 0x8 viewModel, 0x10 full invalidation. The field
     * starts at -1, which has every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public CommonYellowTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an array with one slot. Slot 0 is the root, and
        // the private constructor casts it to the tip view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private CommonYellowTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 3 is the number of observable slots this binding can register listeners on, matching
        // indices 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
                , (SmallYellowTipView) objects[0]);
        // Clears the binding tag that mapBindings used to locate this view.
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone falls inside every mask in executeBindings
            // (0x1f, 0x1b, 0x1d), so the next pass recomputes both visibility and message.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted, and it goes to setViewModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (95 == variableId) {
            setViewModel((CommonYellowTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal = false;
        // localFieldId is the slot given to updateRegistration: 0 tipData, 1 visible, 2 text.
        // Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                retVal = onChangeTipData((ObservableField<CommonYellowTipData>) object, fieldId);
                break;
            case 1:
                retVal = onChangeTipVisible((ObservableBoolean) object, fieldId);
                break;
            case 2:
                retVal = onChangeTipMessage((ObservableField<String>) object, fieldId);
                break;
        }
        return retVal;
    }

    private boolean onChangeTipData(ObservableField<CommonYellowTipData> TipData, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks bit 0x1. Any other field id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTipVisible(ObservableBoolean TipVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTipMessage(ObservableField<String> TipMessage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommonYellowTipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in all three masks, so a new model makes the next pass re-read tipData from
            // it and rebind both visibility and message. notifyPropertyChanged(95) lets anything
            // observing this binding react.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A change that arrives while bindings run
        // then sets fresh bits and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonYellowTipViewModel viewModel = this.viewModel;
        int tipDataTipDataTipVisibleGETciInt0 = 0;
        java.lang.String tipDataTipDataTipMessageGET = null;
        ObservableField<CommonYellowTipData> tipDataTipData = null;
        CommonYellowTipData tipDataTipDataGET = null;
        ObservableBoolean tipDataTipDataTipVisible = null;
        boolean tipDataTipDataTipVisibleGET = false;
        ObservableField<String> tipDataTipDataTipMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read tipData
                tipDataTipData = viewModel.tipData;
            }
            // Registers slot 0 on the tipData found now, or on null when the model is absent. This
            // drops any listener still attached to an old model's field.
            updateRegistration(0, tipDataTipData);

            if (tipDataTipData != null) {
                // read tipData.get()
                tipDataTipDataGET = tipDataTipData.get();
            }

            // 0x1b covers invalidation, viewModel, visible or tipData. A text-only change skips
            // this block: 0x4 & 0x1b = 0, so visibility is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (tipDataTipDataGET != null) {
                    // read tipData.get().visible
                    tipDataTipDataTipVisible = tipDataTipDataGET.visible;
                }
                updateRegistration(1, tipDataTipDataTipVisible);

                if (tipDataTipDataTipVisible != null) {
                    // read tipData.get().visible.get()
                    tipDataTipDataTipVisibleGET = tipDataTipDataTipVisible.get();
                }

                if ((dirtyFlags & 0x1bL) != 0) {
                    if (tipDataTipDataTipVisibleGET) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read tipData.get().visible.get() ? View.VISIBLE : View.GONE
                tipDataTipDataTipVisibleGETciInt0 = ((tipDataTipDataTipVisibleGET) ? (0) : (8));
            }
            // 0x1d covers invalidation, viewModel, text or tipData. A visible-only change skips
            // this block: 0x2 & 0x1d = 0.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (tipDataTipDataGET != null) {
                    // read tipData.get().text
                    tipDataTipDataTipMessage = tipDataTipDataGET.text;
                }
                updateRegistration(2, tipDataTipDataTipMessage);

                if (tipDataTipDataTipMessage != null) {
                    // read tipData.get().text.get()
                    tipDataTipDataTipMessageGET = tipDataTipDataTipMessage.get();
                }
            }
        }
        // If the model, its tipData value or the visible flag is missing, the boolean stays false,
        // so the tip is written as GONE (8).
        if ((dirtyFlags & 0x1bL) != 0) {
            this.tipView.setVisibility(tipDataTipDataTipVisibleGETciInt0);
        }
        // A missing link anywhere in the chain passes null to setMessage.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.tipView.setMessage(tipDataTipDataTipMessageGET);
        }
    }
}
