/*
 * Gives typed access to the tab layout and title of item_faq_device_tab and holds a
 * FaqDeviceTabBean variable. The subclass implements setBean. Instances come from inflate, which
 * goes through DataBindingUtil with the layout id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;

public abstract class ItemFaqDeviceTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tabLayout;
  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setBean and returned unchanged by getBean; it stays null until then.
   */
  @Bindable
  protected FaqDeviceTabBean mBean;

  protected ItemFaqDeviceTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout tabLayout
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.title = title;
  }

  public abstract void setBean(@Nullable FaqDeviceTabBean bean);

  @Nullable
  public FaqDeviceTabBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFaqDeviceTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class for item_faq_device_tab.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_device_tab, root, attachToRoot);
  }
}
