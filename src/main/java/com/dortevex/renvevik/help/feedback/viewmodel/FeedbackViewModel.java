/*
 * Backs a feedback screen through data binding. Observable fields hold the product code, the
 * contact account with its hint, and the clear-button visibility, which a text watcher and a focus
 * listener keep in step. The constructor fills the contact from the stored user, preferring email
 * and falling back to mobile. uploadAndSubmit first uploads any chosen images through
 * FileUploadHelper, then hands the returned URLs to submitFeedback. That method builds the request
 * body with the phone model and OS and relays the network result to the caller's callback.
 */
package com.dortevex.renvevik.help.feedback.viewmodel;

import android.app.Activity;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.FeedbackSubmitBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.help.feedback.Helper.FileUploadHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Set once by the constructor and copied into the request as product_code.
     */
    public ObservableField<String> productCode = new ObservableField<>();

    public ObservableField<String> extraInfo = new ObservableField<>();

    public ObservableInt feedbackState = new ObservableInt();

    /**
     * Contact value shown in the input and sent as the request's email field, even when it holds a
     * phone number.
     */
    public ObservableField<String> account = new ObservableField<>();

    /**
     * Label text from string resources that matches whichever user field filled account.
     */
    public ObservableField<String> contactHint = new ObservableField<>();

    /**
     * Holds View.VISIBLE or View.GONE for the clear button and starts hidden.
     */
    public ObservableField<Integer> clearButtonVisibility = new ObservableField<>(View.GONE);

    public ObservableField<String> textCountHint = new ObservableField<>("0/500");

    @BindingAdapter({"imageSrc"})
    public static void setStateImage(ImageView img, int imgResId) {
        // Non-positive ids are skipped so the view keeps its current image, since 0 is never a
        // valid resource id.
        if (imgResId <= 0) {
            return;
        }
        img.setImageResource(imgResId);
    }

    /** The image resource adapter the robot panels' bindings name. */
    @BindingAdapter({"imageResource"})
    public static void setImageViewResource(ImageView img, int imgResId) {
        // Unlike setStateImage, the id is passed through without any check.
        img.setImageResource(imgResId);
    }

    /**
     * Mirrors the input text into account and shows the clear button whenever the text is
     * non-empty, whatever the focus state.
     */
    public TextWatcher contentWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Compares by content so that unchanged text does not set a new String instance and
            // fire another change notification.
            if (!TextUtils.equals(s.toString(), account.get())) {
                account.set(s.toString());
            }
            clearButtonVisibility.set(account.get().length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    public View.OnFocusChangeListener focusListener = (v, hasFocus) -> onContentFocusChanged(v, hasFocus);

    public FeedbackViewModel(Activity activity, String productCode, String extra) {
        super(activity);
        this.productCode.set(productCode);
        extraInfo.set(extra);
        // Runs after the super constructor because it reads activity for the hint strings.
        loadAccountInfo();
    }

    private void loadAccountInfo() {
        UserBean userBean = UserBean.getUserBean();
        // Email is tried first; if it is empty, mobile replaces both the value and the hint, e.g.
        // email "" with a stored mobile gives the mobile number and the phone-number hint.
        account.set(userBean.realmGet$email());
        contactHint.set(activity.getString(R.string.help_feedback_email_address));

        if (TextUtils.isEmpty(account.get())) {
            account.set(userBean.realmGet$mobile());
            contactHint.set(activity.getString(R.string.help_feedback_phone_number));
        }
    }

    private void onContentFocusChanged(View view, boolean hasFocus) {
        // Shows the button only while the field is focused and account is non-empty, so losing
        // focus always hides it.
        clearButtonVisibility.set(hasFocus && account.get().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onClearAccountClick(View view) {
        LogUtil.debug(tag, "clearAccountClick() ");
        account.set("");
    }

    /**
     * Copies the resource string array into a mutable list in resource order.
     */
    public List<String> getIssueTypes() {
        List<String> result = new ArrayList<>();
        String[] types = activity.getResources().getStringArray(R.array.feedback_issue_types);
        for (int i = 0; i < types.length; i++) {
            result.add(types[i]);
        }
        return result;
    }

    /**
     * Calls listener.onStart once before any work; listener may be null. With no images it submits
     * at once; otherwise it submits only after every upload succeeds, and an upload error is
     * reported through onFail without submitting.
     */
    public void uploadAndSubmit(String type, String message, List<LocalMedia> images, NetCallback<BaseRespond> listener) {
        if (listener != null) {
            listener.onStart();
        }
        if (ListUtils.isEmpty(images)) {
            // Passes an empty list rather than null, so body.images is always a list.
            submitFeedback(type, message, new ArrayList<>(), listener);
        } else {
            FileUploadHelper.uploadFeedbackFiles2(images, new FileUploadHelper.OnFileUploadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List<String> images) {
                    // This images parameter shadows the outer list and holds the uploaded file
                    // URLs.
                    submitFeedback(type, message, images, listener);
                }

                @Override
                public void onError(int errIndex, String errorTip, int currentFileIndex) {
                    if (listener != null) {
                        // The upload's errIndex is reported as the error code, and
                        // currentFileIndex is not passed on.
                        listener.onFail(errIndex, errorTip);
                    }
                }
            });
        }
    }

    private void submitFeedback(String type, String message, List<String> imgUrls, NetCallback<BaseRespond> listener) {
        LogUtil.debug(tag, "submitFeedback() account = " + account.get());

        FeedbackSubmitBody body = new FeedbackSubmitBody();
        body.type = type;
        body.message = message;
        body.product_code = productCode.get();
        body.user_phone_model = Build.MODEL;
        body.user_phone_os = Build.VERSION.RELEASE;
        body.user_phone_type = "android";
        // Whatever loadAccountInfo or the user put in account goes here, email or phone number
        // alike.
        body.email = account.get();
        body.images = imgUrls;

        // The network onStart is not forwarded, because uploadAndSubmit already called
        // listener.onStart.
        RetrofitHelper.submitFeedback(body, new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                super.onFail(errorCode, errorMessage);
                if (listener != null) {
                    listener.onFail(errorCode, errorMessage);
                }
            }

            @Override
            public void onSuccess(BaseRespond baseResp) {
                super.onSuccess(baseResp);
                if (listener != null) {
                    listener.onSuccess(baseResp);
                }
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        // Returns no model; the class does its work through RetrofitHelper and FileUploadHelper
        // directly.
        return null;
    }
}
