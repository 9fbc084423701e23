/*
 * Declares the binding contract for a maintenance detail screen. It exposes public handles to the
 * included header binding, the description and number text views, an icon view, a progress bar and
 * a reset button. It also holds a bindable HeaderInfo that a subclass sets through setHeaderInfo.
 * The constructor passes the root and the local field count to ViewDataBinding, then stores the
 * given views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract  class RobovacActivityMaintenanceDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final TextView maintenanceDes;
    @NonNull
    public final TextView maintenanceSecondDes;
    @NonNull
    public final View icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressNum;
    @NonNull
    public final TextView progressUnit;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final TextView usedNum;
    @NonNull
    public final TextView usedUnit;
    /**
     * Marked bindable, so notifyPropertyChanged for it reaches registered observers; the subclass
     * writes it in setHeaderInfo and reads it during its bind pass.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    protected RobovacActivityMaintenanceDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Space centerView
        , CommonHeaderLayoutBinding header
        , TextView maintenanceDes
        , TextView maintenanceSecondDes
        , View icon
        , ProgressBar progressBar
        , TextView progressNum
        , TextView progressUnit
        , TextView remainingTitle
        , Button resetButton
        , TextView usedNum
        , TextView usedTitle
        , TextView usedUnit
    ) {
        // The local field count sizes the slots that the subclass uses for observed fields and
        // included bindings.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.maintenanceDes = maintenanceDes;
        this.maintenanceSecondDes = maintenanceSecondDes;
        this.icon = icon;
        this.progressBar = progressBar;
        this.progressNum = progressNum;
        this.progressUnit = progressUnit;
        this.resetButton = resetButton;
        this.usedNum = usedNum;
        this.usedUnit = usedUnit;
    }
    /**
     * The implementation below stores the value, marks it dirty and requests a rebind, rather than
     * touching the views at once.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
