/*
 * Binds the electricity-bills dialog. The confirm and cancel buttons pass clicks to a
 * PlugElectricityDialogListener, and the EditText shows the electricityPrice ObservableField of a
 * PlugElectricityBillsViewModel. Setters and the observable callback OR bits into mDirtyFlags
 * under the lock and request a rebind. executeBindings snapshots and clears those bits and touches
 * only the affected views. Text flows one way only: this code does not write typed text back to
 * the view model.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class PlugDialogElectricityBillsBindingImpl extends PlugDialogElectricityBillsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 0 to 3 hold the root, the EditText, and the confirm and
        // cancel buttons. Slots 4 to 8 hold the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_cl, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.money_unit_rv, 7);
        sViewsWithIds.put(R.id.electricity_unit_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerImpl;
    private OnClickListenerImpl1 mListenerImpl11;
    // all bindings start dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlugDialogElectricityBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlugDialogElectricityBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which is used for electricityPrice.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        this.electricityUnitEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xd, so this bit alone reruns both the click
                // branch and the text branch.
                mDirtyFlags = 0x8L;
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
    public void setListener(@Nullable com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 is in mask 0xa only, so a new listener rebuilds the click handlers and leaves
            // the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.smartswitch.vmodel.PlugElectricityBillsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so the EditText text is read again from the new model and the
            // price field is registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setListener((com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.smartswitch.vmodel.PlugElectricityBillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeElectricityUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeElectricityUnitText(androidx.databinding.ObservableField<java.lang.String> ElectricityUnitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xd, so a set() on electricityPrice refreshes the EditText
                    // without the model being replaced.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener listener = this.listener;
        androidx.databinding.ObservableField<java.lang.String> electricityPriceGet = null;
        java.lang.String electricityUnitText = null;
        com.dortevex.renvevik.smartswitch.vmodel.PlugElectricityBillsViewModel viewModel = this.viewModel;
        com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener listenerConfirmClick = null;
        com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener listenerCancelClick = null;
        OnClickListenerImpl listenerImpl = null;
        OnClickListenerImpl1 listenerImpl1 = null;

        // Mask 0xa = 0x2 (new listener) | 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {



                if (listener != null) {
                    // read listener::onConfirmClick
                    listenerConfirmClick = listener;
                    // read listener::onCancelClick
                    listenerCancelClick = listener;
                }


                // With a null listener this block is skipped and both adapters stay null.
                // Otherwise both cached adapters are pointed at the same listener object.
                if (listener != null) {
                    // read (listener)::onConfirmClick
                    listenerImpl = mListenerImpl;
                    if (listenerImpl == null) {
                        mListenerImpl = listenerImpl = new OnClickListenerImpl();
                    }
                    listenerImpl = listenerImpl.setValue(listenerConfirmClick);
                }
                if (listener != null) {
                    // read (listener)::onCancelClick
                    listenerImpl1 = mListenerImpl11;
                    if (listenerImpl1 == null) {
                        mListenerImpl11 = listenerImpl1 = new OnClickListenerImpl1();
                    }
                    listenerImpl1 = listenerImpl1.setValue(listenerCancelClick);
                }
        }
        // Mask 0xd = 0x1 (price changed) | 0x4 (new view model) | 0x8 (invalidateAll).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.electricityPrice
                    electricityPriceGet = viewModel.electricityPrice;
                }
                // Registering slot 0 routes later changes of this field to
                // onChangeElectricityUnitText. It is redone on each pass because a new view model
                // brings a different field, and a null model leaves the text null.
                updateRegistration(0, electricityPriceGet);


                if (electricityPriceGet != null) {
                    // read viewModel.electricityPrice.get()
                    electricityUnitText = electricityPriceGet.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: after setListener(null), only bit 0x2 is set, both adapters stay null,
                // and both buttons lose their click listeners.
                this.confirmButton.setOnClickListener(listenerImpl);
                this.cancelButton.setOnClickListener(listenerImpl1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricityUnitEdit, electricityUnitText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener. This adapter is therefore only installed while value is
            // non-null, which onClick relies on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the listener's confirm handler.
            this.value.onConfirmClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onCancelClick, and it has its own
     * cache slot so the two buttons never share an adapter.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener value;
        public OnClickListenerImpl1 setValue(com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
}
