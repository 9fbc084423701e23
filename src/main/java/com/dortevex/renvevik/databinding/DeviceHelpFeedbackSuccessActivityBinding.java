/*
 * Declares the binding for the feedback success screen. It keeps the included header binding and
 * the success image, and leaves the header-info setter to a subclass that stores and binds the
 * value.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class DeviceHelpFeedbackSuccessActivityBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderLayoutBinding header;

    @NonNull
    public final ImageView successImage;

    /**
     * Bindable header value, changed only through the abstract setter declared below.
     */
    @Bindable
    protected HeaderInfo headerInfo;

    protected DeviceHelpFeedbackSuccessActivityBinding(Object component, View root, int localFieldCount
            , CommonHeaderLayoutBinding header
            , TextView titleText
            , Button continueFeedbackButton
            , ImageView successImage
    ) {
        super(component, root, localFieldCount);
        this.header=header;
        this.successImage=successImage;
    }

    /**
     * A subclass implementation is expected to store the value and pass it on to the header
     * binding.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
