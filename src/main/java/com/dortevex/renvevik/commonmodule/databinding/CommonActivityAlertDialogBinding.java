/*
 * Declares the typed handle for an alert-dialog layout: five non-null view references that callers
 * use directly instead of looking views up. Each reference is fixed once in the constructor from
 * arguments a subclass resolves. The layout binds no variables.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonActivityAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView describeText;

    @NonNull
    public final View icon;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox dontRemindMeCheckBox;

    /**
     * Each argument is stored under the field of the same name. The two TextViews share a type, so
     * swapping them still compiles but mixes up the title and the description.
     */
    protected CommonActivityAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView describeText,
                                               View icon,
                                               ScrollView scrollView,
                                               TextView titleText,
                                               CheckBox dontRemindMeCheckBox) {
        // The base constructor must run first; _localFieldCount sizes the set of observed local
        // fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.describeText = describeText;
        this.icon = icon;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.dontRemindMeCheckBox = dontRemindMeCheckBox;
    }

}
