/*
 * Handles clicks in the contact-us dialog. The call view opens the call-us page, feedback opens
 * the feedback page with the stored product code and name, and chat opens a web page at the live
 * chat URL. Any click, including on other views, then dismisses the stored dialog, so dialog must
 * be set before a click arrives.
 */
package com.dortevex.renvevik.help.faq.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

class ContactUsDialogUtils$1 implements View.OnClickListener {
    String productCode;

    String productName;

    Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call:
                Utils.navigate("/help/callus");
                break;
            case R.id.feedback:
                Bundle feedbackBundle = new Bundle();
                feedbackBundle.putString("product_code", this.productCode);
                feedbackBundle.putString("product_name", this.productName);
                Utils.navigate("/help/feedback", feedbackBundle);
                break;
            case R.id.chat:
                Context context = view.getContext();
                String url = ContactUsDialogUtils.getLiveChatUrl(context);
                Bundle webBundle = new Bundle();
                webBundle.putString("url", url);
                webBundle.putString("title", context.getString(R.string.help_chat_title));
                Utils.navigate("/common/web_page", webBundle);
        }

        this.dialog.dismiss();
    }
}
