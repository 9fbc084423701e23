/*
 * Attaches ShareDeviceToActivity's title and email fields to its layout and sends back and
 * send-invitation clicks to the activity through debounced listeners. The decor view is the
 * default lookup root, so the layout must be set before binding. unbind reverses all of it once
 * and throws if it is called again.
 */
package com.selmetro.smarthome.ui.usr.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmetro.smarthome.R;

public class ShareDeviceToActivity_ViewBinding implements Unbinder {
  private ShareDeviceToActivity target;

  private View view2131755826;

  private View view2131755811;

  @UiThread
  public ShareDeviceToActivity_ViewBinding(ShareDeviceToActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDeviceToActivity_ViewBinding(final ShareDeviceToActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", EditText.class);
    // The back and send views bind only methods, so each view is kept in its own field just so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onMBackIvClicked'");
    view2131755826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBackIvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_invitation_btn, "method 'onMSendInvitationBtnClicked'");
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSendInvitationBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDeviceToActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of repeating work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mEmailEt = null;

    // Removing the listeners drops their captured references to the activity.
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
  }
}
