/*
 * Backs the contact-us screen. It decides from the app language whether the support section is
 * shown, and it routes clicks on three contact entries to the live chat web page, the call-us page
 * or the feedback page. Each click also reports a help-click analytics event tagged with the
 * product code given at construction.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.view.ContactUsDialogUtils;
import com.dortevex.renvevik.utils.AppUtils;

/**
 * <b>description</b>：联系我们 <br>
 */
public class ContactUsViewModel extends BaseViewModel {
    private String productCode = null;
    private String productName = null;
    /**
     * Set to VISIBLE only when AppUtils.getLanguageCode returns en, de or zh. It is decided once
     * at construction, so a later language change needs a new instance.
     */
    public ObservableInt supportVisibility = new ObservableInt(View.GONE);
    /** Set by the referral FAQ page. */
    public boolean referralMode = false;

    public ContactUsViewModel(Activity activity, String productCode, String productName) {
        super(activity);
        this.productCode = productCode;
        this.productName = productName;
        String languageCode = AppUtils.getLanguageCode();
        if (TextUtils.equals("en", languageCode) || TextUtils.equals("de", languageCode) || TextUtils.equals("zh",
                languageCode)) {
            supportVisibility.set(View.VISIBLE);
        } else {
            supportVisibility.set(View.GONE);
        }
    }


    public ContactUsViewModel(Activity activity, String productCode, String productName, String deviceId) {
        this(activity, productCode, productName);
    }

    @Override
    public void onCreate() {

    }


    /**
     * Dispatches on the clicked view's id and ignores any other id. The chat entry opens the
     * generic web page route with the URL from ContactUsDialogUtils, and the feedback entry passes
     * on the product code and name, either of which may be null.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.contact_text_two:
                //点击Chat

                Bundle bundle = new Bundle();
                bundle.putString("url", ContactUsDialogUtils.getLiveChatUrl(activity));
                bundle.putString("title", activity.getString(R.string.help_chat_title));
                Utils.navigate("/common/web_page", bundle);

                // The analytics event always carries an empty last argument, for chat here and for
                // the other two entries below.
                RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.Chat, productCode, "");

                break;
            case R.id.contact_text_one:
                //点击CallUs
                Utils.navigate("/help/callus");

                RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.CallUs, productCode, "");
                break;
            case R.id.contact_text_three:
                //进入我们的Feedback
                Bundle bundle2 = new Bundle();
                bundle2.putString("product_code", productCode);
                bundle2.putString("product_name", productName);
                Utils.navigate("/help/feedback", bundle2);

                RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.Feedback, productCode, "");
                break;
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }


}
