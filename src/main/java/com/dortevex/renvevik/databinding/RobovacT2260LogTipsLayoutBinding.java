/*
 * Binds a tips layout's views (a Button, two TextViews and a plain View) into typed, non-null
 * fields. inflate builds the tree and passes it to bind. bind finds the four views in order and
 * constructs the object only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacT2260LogTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button logAgreeBtn;

  /**
   * Typed as TextView, not Button, so callers get only TextView methods on it; click listeners
   * still work, since any View accepts them.
   */
  @NonNull
  public final TextView logNotAgreeBtn;

  /**
   * A plain View, so nothing beyond base View methods is available without a cast.
   */
  @NonNull
  public final View logSpaceView;

  @NonNull
  public final TextView titleTv;

  private RobovacT2260LogTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button logAgreeBtn, @NonNull TextView logNotAgreeBtn, @NonNull View logSpaceView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.logAgreeBtn = logAgreeBtn;
    this.logNotAgreeBtn = logNotAgreeBtn;
    this.logSpaceView = logSpaceView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacT2260LogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2260LogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's LinearLayout; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.robovac_t2260_log_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacT2260LogTipsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id naming it; later ids are never checked.
    missingId: {
      id = R.id.log_agree_btn;
      Button logAgreeBtn = rootView.findViewById(id);
      if (logAgreeBtn == null) {
        break missingId;
      }

      id = R.id.log_not_agree_btn;
      TextView logNotAgreeBtn = rootView.findViewById(id);
      if (logNotAgreeBtn == null) {
        break missingId;
      }

      id = R.id.log_space_view;
      View logSpaceView = rootView.findViewById(id);
      if (logSpaceView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four were found; the root must be a LinearLayout for this cast.
      return new RobovacT2260LogTipsLayoutBinding((LinearLayout) rootView, logAgreeBtn,
          logNotAgreeBtn, logSpaceView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
