/*
 * Declares the typed fields of a layout with the common header and a content text, plus the
 * bindable HeaderInfo. The subclass constructor fills the fields, and its setHeaderInfo writes
 * headerInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class GenieActivityDoMoreWithAlexaBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Filled by the subclass's setHeaderInfo and pushed to the header in its executeBindings; it
     * is null until set.
     */
    @Bindable
    protected HeaderInfo headerInfo;

    protected GenieActivityDoMoreWithAlexaBinding(Object bindingComponent, View root, int localFieldCount
            , CommonHeaderLayoutBinding HeaderLayout
            , @NonNull TextView contentText1
            , @NonNull TitleScrollView text2
            , @NonNull TextView titleText3
    ){
        // text2, the TitleScrollView, and titleText3 are accepted but not stored, so only the
        // header and the content text are exposed.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = HeaderLayout;
        this.contentText = contentText1;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

}
