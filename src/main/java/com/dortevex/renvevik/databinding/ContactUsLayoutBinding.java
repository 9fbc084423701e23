/*
 * Binds the contact-us layout and exposes its call, chat and feedback rows and the cancelAction
 * text. inflate builds the view tree and hands its root to bind. bind looks up each child by id
 * and either returns a binding with all four set or throws naming the first one it could not find.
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

public final class ContactUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final LinearLayout feedback;

  private ContactUsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
      @NonNull TextView cancelAction, @NonNull LinearLayout chat, @NonNull LinearLayout feedback) {
    this.rootView = rootView;
    this.call = call;
    this.cancelAction = cancelAction;
    this.chat = chat;
    this.feedback = feedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects. parent
    // only supplies layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.contact_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order call, cancel_action, chat, feedback, and the first null one
    // breaks out. For example, if chat and feedback are both absent, only chat is reported,
    // because id still holds R.id.chat.
    missingId: {
      id = R.id.call;
      LinearLayout call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.chat;
      LinearLayout chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContactUsLayoutBinding((LinearLayout) rootView, call, cancelAction, chat,
          feedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
