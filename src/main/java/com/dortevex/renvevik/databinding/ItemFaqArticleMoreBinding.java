/*
 * Holds typed references to the root layout, item layout and cover image of the
 * item_faq_article_more layout, plus the ArticlesBean variable bound to it. A concrete subclass
 * fills these fields and implements setArticle. Callers get an instance through inflate, which
 * hands the layout id to DataBindingUtil so the subclass registered for that layout is built.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.ArticlesBean;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemFaqArticleMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout itemLayout;
  @NonNull
  public final SimpleDraweeView coverImage;

  /**
   * Written by the subclass's setArticle and returned unchanged by getArticle, so it stays null
   * until an article is set.
   */
  @Bindable
  protected ArticlesBean mArticle;

  protected ItemFaqArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , LinearLayout itemLayout
      , SimpleDraweeView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.coverImage = coverImage;
  }

  public abstract void setArticle(@Nullable ArticlesBean article);

  @Nullable
  public ArticlesBean getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemFaqArticleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil resolves the concrete binding class from the layout id; with attachToRoot
    // false the inflated view is not added to root.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_article_more, root, attachToRoot);
  }
}
