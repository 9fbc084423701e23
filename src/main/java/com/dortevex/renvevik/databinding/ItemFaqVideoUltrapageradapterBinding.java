/*
 * Declares the views and the video variable of the item_faq_video_ultrapageradapter layout. A
 * concrete subclass implements setVideo and fills the text from the bean. inflate is the entry
 * point: it builds the layout, and the subclass constructor stores the RelativeLayout and the
 * SimpleDraweeView in the final fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.VideosBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFaqVideoUltrapageradapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final SimpleDraweeView cover;

  @Bindable
  protected VideosBean mVideo;

  protected ItemFaqVideoUltrapageradapterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout container
      , SimpleDraweeView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
  }

  public abstract void setVideo(@Nullable VideosBean video);

  @Nullable
  public VideosBean getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemFaqVideoUltrapageradapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_video_ultrapageradapter, root, attachToRoot);
  }
}
