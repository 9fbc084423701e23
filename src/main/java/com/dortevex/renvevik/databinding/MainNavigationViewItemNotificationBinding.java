package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.LanguageTextView;

/**
 * Binding for the navigation item layout with caring, help, mall, notification and sharing rows.
 * Each row has a layout and an icon view, and there are also mall tips and a notification red dot.
 * All twelve views are required.
 */
public final class MainNavigationViewItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View caringIcon;

  @NonNull
  public final RelativeLayout caringLayout;

  @NonNull
  public final View helpFeedbackIcon;

  @NonNull
  public final RelativeLayout helpFeedbackLayout;

  @NonNull
  public final View mallIcon;

  @NonNull
  public final RelativeLayout mallLayout;

  @NonNull
  public final LanguageTextView mallTips;

  @NonNull
  public final View notificationIcon;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final View notificationRedDot;

  @NonNull
  public final View shareIcon;

  @NonNull
  public final RelativeLayout sharingLayout;

  private MainNavigationViewItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull View caringIcon, @NonNull RelativeLayout caringLayout,
      @NonNull View helpFeedbackIcon, @NonNull RelativeLayout helpFeedbackLayout,
      @NonNull View mallIcon, @NonNull RelativeLayout mallLayout,
      @NonNull LanguageTextView mallTips, @NonNull View notificationIcon,
      @NonNull RelativeLayout notificationLayout, @NonNull View notificationRedDot,
      @NonNull View shareIcon, @NonNull RelativeLayout sharingLayout) {
    this.rootView = rootView;
    this.caringIcon = caringIcon;
    this.caringLayout = caringLayout;
    this.helpFeedbackIcon = helpFeedbackIcon;
    this.helpFeedbackLayout = helpFeedbackLayout;
    this.mallIcon = mallIcon;
    this.mallLayout = mallLayout;
    this.mallTips = mallTips;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationRedDot = notificationRedDot;
    this.shareIcon = shareIcon;
    this.sharingLayout = sharingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding by inflating the {@code
   * R.layout.main_navigation_view_item_notification} layout and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainNavigationViewItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by inflating the {@code
   * R.layout.main_navigation_view_item_notification} layout and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param addToParent Whether to add the inflated view to the parent. If this is true, then parent must
   * be non-null. Else, it is optional.
   * @param parent The parent view, required if addToParent is true. Else, it is optional.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainNavigationViewItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflates without attaching. The view is added to parent only when addToParent is true.
    View root = inflater.inflate(R.layout.main_navigation_view_item_notification, parent, false);
    // When addToParent is true, a null parent throws NullPointerException in addView.
    if(addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link
   * MainNavigationViewItemNotificationBinding} class using the provided root {@code View}. It does
   * not perform data-binding.
   *
   * @param rootView the root {@code View} of the layout file
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainNavigationViewItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and id always holds the one just attempted. Because of
    // this, only the first missing view is reported, even if several are absent. Adding or
    // reordering views changes which ID a broken layout reports.
    missingId: {
      id = R.id.caring_icon;
      View caringIcon = rootView.findViewById(id);
      if (caringIcon == null) {
        break missingId;
      }

      id = R.id.caring_layout;
      // The lookup is assigned as RelativeLayout. A view with this ID of another type throws
      // ClassCastException rather than breaking to the missing-ID path.
      RelativeLayout caringLayout = rootView.findViewById(id);
      if (caringLayout == null) {
        break missingId;
      }

      id = R.id.help_feedback_icon;
      View helpFeedbackIcon = rootView.findViewById(id);
      if (helpFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.help_feedback_layout;
      RelativeLayout helpFeedbackLayout = rootView.findViewById(id);
      if (helpFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.mall_icon;
      View mallIcon = rootView.findViewById(id);
      if (mallIcon == null) {
        break missingId;
      }

      id = R.id.mall_layout;
      RelativeLayout mallLayout = rootView.findViewById(id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.mall_tips;
      // This must be a LanguageTextView. A plain TextView under this ID fails with
      // ClassCastException, not with the missing-view message.
      LanguageTextView mallTips = rootView.findViewById(id);
      if (mallTips == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      View notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_red_dot;
      View notificationRedDot = rootView.findViewById(id);
      if (notificationRedDot == null) {
        break missingId;
      }

      id = R.id.share_icon;
      View shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.sharing_layout;
      RelativeLayout sharingLayout = rootView.findViewById(id);
      if (sharingLayout == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list. Several parameters share
      // the type View, so a swap would still compile but bind the wrong views.
      return new MainNavigationViewItemNotificationBinding((LinearLayout) rootView, caringIcon,
          caringLayout, helpFeedbackIcon, helpFeedbackLayout, mallIcon, mallLayout, mallTips,
          notificationIcon, notificationLayout, notificationRedDot, shareIcon, sharingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
