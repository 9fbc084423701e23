/*
 * View binding for the help-referral item. inflate builds the layout, then bind looks up the
 * expandable section and the answer and question text views by id. If a view is missing, bind
 * throws a NullPointerException that names the first missing id, so callers get either every view
 * or an exception.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.help.faq.view.ExpandableLayout;

public final class ItemHelpReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandFaq;

  @NonNull
  public final TextView mTvHelpAnswer;

  @NonNull
  public final TextView mTvHelpQuestion;

  private ItemHelpReferralBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandFaq, @NonNull TextView mTvHelpAnswer,
      @NonNull TextView mTvHelpQuestion) {
    this.rootView = rootView;
    this.expandFaq = expandFaq;
    this.mTvHelpAnswer = mTvHelpAnswer;
    this.mTvHelpQuestion = mTvHelpQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the inflater never adds the view itself. When
    // attachToParent is true, the view is added to parent explicitly, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_help_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // holding the view that was not found; for example, a layout lacking mTvHelpAnswer puts that
    // resource name in the message.
    missingId: {
      id = R.id.expand_faq;
      ExpandableLayout expandFaq = rootView.findViewById(id);
      if (expandFaq == null) {
        break missingId;
      }

      id = R.id.mTvHelpAnswer;
      TextView mTvHelpAnswer = rootView.findViewById(id);
      if (mTvHelpAnswer == null) {
        break missingId;
      }

      id = R.id.mTvHelpQuestion;
      TextView mTvHelpQuestion = rootView.findViewById(id);
      if (mTvHelpQuestion == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHelpReferralBinding((LinearLayout) rootView, expandFaq, mTvHelpAnswer,
          mTvHelpQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
