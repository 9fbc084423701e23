/*
 * Base type for the about-favorites screen binding: it keeps the included header binding, two
 * images and a bindable HeaderInfo whose setter a subclass supplies. The constructor stores the
 * header binding and both images as fields, and passes the component, root and local field count
 * to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class BulbActivityAboutFavoritesBinding extends ViewDataBinding {

    @Bindable
    protected HeaderInfo headerInfo;
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    protected BulbActivityAboutFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView answer1Tv, TextView answer2Tv, CommonHeaderLayoutBinding headerLayout, ImageView firstImage
        , ImageView secondImage, TextView question1Tv, TextView question2Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
