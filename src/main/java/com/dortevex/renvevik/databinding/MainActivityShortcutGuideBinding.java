package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.indicator.SimpleCircleIndicator;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

/**
 * Holds the views of the shortcut guide layout. Every field is non-null once bind returns, because
 * bind throws instead of building a partial binding.
 */
public final class MainActivityShortcutGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleCircleIndicator indicator;

  @NonNull
  public final RtlViewPager viewpager;

  private MainActivityShortcutGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleCircleIndicator indicator, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_activity_shortcut_guide}
   * layout and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainActivityShortcutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by inflating the {@code R.layout.main_activity_shortcut_guide}
   * layout and binding the fields.
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param addToParent Whether to add the inflated view to the parent. If this is true, then parent must
   * be non-null. Else, it is optional.
   * @param parent The parent view, required if addToParent is true. Else, it is optional.
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainActivityShortcutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Passing false here lets parent supply layout params without attaching. Attaching is left to
    // the addToParent check below.
    View root = inflater.inflate(R.layout.main_activity_shortcut_guide, parent, false);
    // A null parent with addToParent true throws NullPointerException here.
    if(addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of the {@link
   * MainActivityShortcutGuideBinding} class
   * using the provided root {@code View}. It does not perform data-binding.
   *
   * @param rootView the root {@code View} of the layout file
   *
   * @return The new view binding.
   */
  @NonNull
  public static MainActivityShortcutGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves the ID of the
    // first missing view, in checked order, for the error message.
    missingId: {
      id = R.id.indicator;
      SimpleCircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a RelativeLayout.
      return new MainActivityShortcutGuideBinding((RelativeLayout) rootView, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
