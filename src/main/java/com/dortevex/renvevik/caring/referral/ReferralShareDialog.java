/*
 * A full-width share sheet anchored at the bottom, with an email icon and a copy-link row. The
 * constructor builds the whole view. Clicks go to a ReferralShareListener set afterwards with
 * setReferralShareListener and do nothing while none is set. Tapping email passes on the ShareBean
 * and dismisses the sheet, while copy-link passes on the link text and leaves the sheet open.
 */
package com.dortevex.renvevik.caring.referral;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.core2.netscene.respond.ShareBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.EmailUtils;

public class ReferralShareDialog extends Dialog {
    ReferralShareListener referralShareListener;

    public ReferralShareDialog(@NonNull Activity context, @NonNull ShareBean emailData, String content) {
        super(context, R.style.DevicesSettingDialog);
        setContentView(R.layout.dialog_referral_share_layout);
        setCancelable(true);
        Window window = getWindow();
        // Zero decor padding together with MATCH_PARENT width makes the sheet span the screen edge
        // to edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        ImageView emailImageView = findViewById(R.id.image);
        // Shows the icon of the mail app that EmailUtils finds, or the bundled gmail image when
        // none is found. A NameNotFoundException is only printed, and the image view keeps its
        // layout default.
        EmailUtils.MailInfo mailInfo = EmailUtils.startShare(context);
        try {
            if (mailInfo != null) {
                emailImageView.setImageDrawable(context.getApplicationContext()
                        .getPackageManager()
                        .getApplicationIcon(mailInfo.packName));
            } else {
                emailImageView.setImageResource(R.mipmap.gmail);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        emailImageView.setOnClickListener(v -> {
            onEmailIconClicked(context, emailData, v);
        });
        TextView copyLinkTv = findViewById(R.id.tvCopy);
        // This text view's id comes from another module's R class, com.dranetor.map.ui.R.
        TextView linkTv = findViewById(com.dranetor.map.ui.R.id.tv_content);
        linkTv.setText(content);
        copyLinkTv.setOnClickListener(v -> {
            onCopyLinkClicked(context, content, v);
        });
    }

    private void onEmailIconClicked(Activity mcontext, ShareBean emailData, View v) {
        if (referralShareListener != null) {
            referralShareListener.onEmailIconClick(mcontext, emailData);
        }

        dismiss();
    }

    private void onCopyLinkClicked(Activity mcontext, String contents, View v) {
        if (referralShareListener != null) {
            referralShareListener.onCopyLinkClick(mcontext, contents);
        }
    }

    public void setReferralShareListener(ReferralShareListener referralShareListener) {
        this.referralShareListener = referralShareListener;
    }

    /**
     * Both callbacks receive the Activity the dialog was built with, so the receiver can start
     * intents or show toasts.
     */
    public interface ReferralShareListener {
        void onEmailIconClick(@NonNull Activity context, ShareBean mshareBean);

        void onCopyLinkClick(@NonNull Activity context, String link);
    }
}
