/*
 * Declares the view fields and bindable variables for the electricity-bills dialog layout, and
 * leaves the variable setters abstract for the implementing binding. The static methods inflate
 * that layout through the data binding library, using the default binding component unless one is
 * passed in, and cast the result to this type.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.smartswitch.dialog.PlugElectricityDialogListener;
import com.dortevex.renvevik.smartswitch.vmodel.PlugElectricityBillsViewModel;

public abstract class PlugDialogElectricityBillsBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RecyclerView moneyUnitList;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText electricityUnitEdit;
    /**
     * Written by the implementing setListener, which also schedules a rebind. It is read when the
     * button click handlers are built.
     */
    @Bindable
    protected PlugElectricityDialogListener listener;
    @Bindable
    protected PlugElectricityBillsViewModel viewModel;

    /**
     * Eight views are passed in, but only four are kept as public fields. The RecyclerView arrives
     * as moneyUnitRv and is exposed as moneyUnitList.
     */
    protected PlugDialogElectricityBillsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , ConstraintLayout contentCl
        , TextView contentTv
        , TextView electricityUnitTv
        , RecyclerView moneyUnitRv
        , Button cancelButton
        , TextView titleTv
        , EditText electricityUnitEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.moneyUnitList = moneyUnitRv;
        this.cancelButton = cancelButton;
        this.electricityUnitEdit = electricityUnitEdit;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setListener(@Nullable PlugElectricityDialogListener listener);
    public abstract void setViewModel(@Nullable PlugElectricityBillsViewModel viewModel);
    @NonNull
    public static PlugDialogElectricityBillsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithBindingComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlugDialogElectricityBillsBinding inflateWithBindingComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (PlugDialogElectricityBillsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plug_dialog_electricity_bills, null, false, bindingComponent);
    }
}
