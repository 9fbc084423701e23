/*
 * Declares the typed view holder for a layout with the common header and two Fresco drawee views.
 * The constructor receives the views that the subclass located and keeps the header binding and
 * both drawee views as public fields. setHeaderInfo is abstract, so the subclass must store the
 * value, flag it and hand it to the header on its next binding pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class GenieActivityWhatToDoNext2Binding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final SimpleDraweeView gif1SimpleDraweeView;
    @NonNull
    public final SimpleDraweeView gif2SimpleDraweeView;
    /**
     * Read by the subclass's executeBindings and forwarded to the header binding.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    protected GenieActivityWhatToDoNext2Binding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding commonHeader, SimpleDraweeView gif1SimpleDraweeView, SimpleDraweeView gif2SimpleDraweeView, TitleScrollView titleScrollView, TextView titleTv, TextView tv1, TextView tv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.gif1SimpleDraweeView = gif1SimpleDraweeView;
        this.gif2SimpleDraweeView = gif2SimpleDraweeView;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
