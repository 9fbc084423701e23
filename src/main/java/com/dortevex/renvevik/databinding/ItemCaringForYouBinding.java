/*
 * Holds direct references to the four views of the item_caring_for_you row and to the
 * CaringContent shown in it, so callers reach the views without searching the tree. A subclass
 * supplies the views in constructor order and implements setContent. The static inflate builds the
 * view tree and returns the matching subclass instance.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.core.netscene.bean.CaringContent;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemCaringForYouBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final SimpleDraweeView coverImage;
  @NonNull
  public final ImageView playIcon;
  @NonNull
  public final TextView summaryText;

  /**
   * Written by the subclass's setContent and read back unchanged by getContent; it is null until
   * the first setContent call.
   */
  @Bindable
  protected CaringContent mContent;

  /**
   * The views arrive already located, in the same order as the fields; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ItemCaringForYouBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , SimpleDraweeView coverImage
      , ImageView playIcon
      , TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.summaryText = summaryText;
  }

  public abstract void setContent(@Nullable CaringContent content);

  @Nullable
  public CaringContent getContent() {
    return mContent;
  }

  @NonNull
  public static ItemCaringForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout and picks the binding class registered for this layout
    // id, so the generic return is inferred as this type.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_caring_for_you, root, attachToRoot);
  }
}
