/*
 * Declares the typed views of a firmware-update layout with the common header, a title, a status
 * text, a switch, divider lines and a remote image view. It also declares two bindable variables,
 * a switch state and a HeaderInfo, with abstract setters. The subclass constructor fills the
 * fields, and its setters write the two protected variables.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class GenieActivityFirmwareUpdateBinding extends ViewDataBinding {

    // ******************** Variables ********************

    @NonNull
    public final CommonHeaderLayoutBinding header;

    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    /**
     * SwitchView is stored from switchView1, the one argument here without a NonNull mark.
     */
    @NonNull
    public final SwitchView switchView;
    @NonNull
    public final View divider;
    /**
     * A SimpleDraweeView from the Fresco image library, stored from imageView2.
     */
    @NonNull
    public final SimpleDraweeView iconImage;
    @NonNull
    public final View separatorLine;
    /**
     * An ObservableBoolean, so changes to its value can be observed; set only through
     * setSwitchState.
     */
    @Bindable
    protected ObservableBoolean mSwitchState;
    /**
     * Written by the subclass's setHeaderInfo; null until then.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    // ******************** Constructor ********************
    protected GenieActivityFirmwareUpdateBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView textView1
            , CommonHeaderLayoutBinding HeaderLayout
            , @NonNull TextView titleTextView
            , SwitchView switchView1
            ,@NonNull TextView statusTextView
            , Guideline guideline3
            ,@NonNull View divider1
            ,@NonNull SimpleDraweeView imageView2
            ,@NonNull View line2
            , Guideline guideline4
            , TitleScrollView scC3
            , TextView text3
            ,@NonNull TextView text4

    ){
        // statusText is taken from the last argument, text4, and not from statusTextView.
        // textView1, statusTextView, both guidelines, scC3 and text3 are not stored.
        super(bindingComponent, root, localFieldCount);
        // The header argument has no NonNull mark, but it is stored into a field declared NonNull.
        this.header = HeaderLayout;
        this.titleText = titleTextView;
        this.switchView = switchView1;
        this.divider = divider1;
        this.iconImage = imageView2;
        this.separatorLine = line2;
        this.statusText = text4;
    }

    // ******************** Internal Data ********************

    public abstract void setSwitchState(@Nullable ObservableBoolean ObservableBoolean);
    /**
     * The subclass implements this to store mHeaderInfo and schedule the header update.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

}
