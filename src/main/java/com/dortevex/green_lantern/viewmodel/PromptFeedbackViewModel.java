/*
 * Submits user feedback, with optional media attachments, to a help-feedback service. The
 * constructor stores the product and device ids and sets the account to the user's email, falling
 * back to the mobile number. submitFeedbackWithMedia signals start, then either submits at once
 * with no image URLs or, for each media item, requests an upload URL. It then reads and uploads
 * that item's bytes on the work handler and submits feedback with the URLs the upload reports. A
 * failure at any step is forwarded to the caller's callback.
 */
package com.dortevex.green_lantern.viewmodel;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.help.feedback.Helper.FileUploadHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.RequestHelper;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.request.FeedbackSubmitBody;
import com.dortevex.core.netscene.respond.UploadFeedbackFileResponse;
import com.dortevex.core2.netscene.service.IHelpFeedbackService;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PromptFeedbackViewModel extends BaseViewModel {
    private static final String TAG = "PromptFeedbackViewModel";

    public ObservableField<String> productCode = new ObservableField<>();
    public ObservableField<String> deviceId = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();
    public ObservableBoolean showUploadLog = new ObservableBoolean();
    public ObservableField<CharSequence> feedbackLenPrompt = new ObservableField<>("0/500");

    public PromptFeedbackViewModel(Activity activity, String productCode, String deviceId) {
        super(activity);
        this.productCode.set(productCode);
        this.deviceId.set(deviceId);

        initAccount();
    }

    /**
     * Uploads one media file to the URL in the response. An empty media path reports a failure
     * to the callback.
     */
    private void uploadMedia(UploadFeedbackFileResponse response, LocalMedia media, List<LocalMedia> medias, ArrayList<String> submitUrls, String theme, String content, NetCallback<BaseRespond> callback) {
        // The path is checked before any file is read, so an item with an empty path fails here
        // even if it has a compressed copy.
        String filePath = FileUploadHelper.getMediaPath(media);
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.d(TAG, "uploadMedia media file path is empty");
            if (callback != null) {
                callback.onCallbackFail(-1, "media file path is empty");
            }
            return;
        }

        File file;
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            //存在压缩文件时优先使用压缩文件
            file = new File(media.getCompressPath());
        } else {
            file = new File(filePath);
        }
        // The whole file is read into memory. This runs inside the task that requestUpload posts
        // to the work handler, keeping file reading out of the network callback.
        final byte[] documentBytes = FileUploadHelper.readFileBytes(file);
        String contentType = media.getMimeType();
        // The upload goes to the URL from the service response. The full media list and the shared
        // submitUrls list are handed to the helper with it.
        FileUploadHelper.uploadBytes(response.getUrl(), documentBytes, contentType, medias, submitUrls, new FileUploadHelper.OnFileUploadListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> uploadedUrls) {
                //上传成功，往服务器提交反馈
                submitFeedback2(theme, content, uploadedUrls, callback);
            }

            @Override
            public void onError(int code, String error, int type) {
                LogUtil.d(TAG, "onUploadFail code is " + code + "message is " + error);
                if (callback != null) {
                    callback.onCallbackFail(code, error);
                }
            }
        });
    }

    private void requestUpload(String theme, String content, LocalMedia localMedia, List<LocalMedia> medias, ArrayList<String> submitUrls, NetCallback<BaseRespond> callback) {
        // A separate upload URL is requested for every media item.
        Observable<UploadFeedbackFileResponse> uploadUrlResponseObservable = RetrofitManager.createService(IHelpFeedbackService.class).getUploadUrl();

        RequestHelper<UploadFeedbackFileResponse> helper = new RequestHelper<>(new NetCallback<UploadFeedbackFileResponse>() {
            @Override
            public void onCallbackStart() {

            }

            @Override
            public void onCallbackSuccess(UploadFeedbackFileResponse respond) {
                // Moves the read and upload onto the work handler instead of running them in the
                // network callback.
                HandlerUtils.postWorkHandler(()->{
                    uploadMedia(respond, localMedia, medias, submitUrls, theme, content, callback);
                });
            }

            @Override
            public void onCallbackFail(int code, String failMsg) {
                LogUtil.d(TAG, "onUploadFail code is " + code + "message is " + failMsg);
                if (callback != null) {
                    callback.onCallbackFail(code, failMsg);
                }
            }
        });
        helper.execute(uploadUrlResponseObservable);
    }

    public void submitFeedbackWithMedia(String theme, String content, List<LocalMedia> medias, NetCallback<BaseRespond> callback) {

        if (callback != null) {
            // Start is signalled once per call, before branching, including when there is no
            // media.
            callback.onCallbackStart();
        }

        if (ListUtils.isEmpty(medias)) {
            submitFeedback2(theme,content, new ArrayList<String>(), callback);
        } else {
            ArrayList<String> submitUrls = new ArrayList<>();
            // One request chain starts per item. All chains share the same submitUrls list and the
            // same callback, so the callback can receive results from several chains.
            for (int i = 0; i < medias.size(); i++) {
                requestUpload(theme, content, medias.get(i), medias, submitUrls, callback);
            }
        }
    }

    private void submitFeedback2(String theme, String content, List<String> uploadedUrls, NetCallback<BaseRespond> callback) {
        LogUtil.d(TAG, "submitFeedback() account = " + account.get());

        FeedbackSubmitBody body = new FeedbackSubmitBody();
        body.device_id = deviceId.get();
        body.type = theme;
        body.message = content;
        body.product_code = productCode.get();
        body.user_phone_model = Build.MODEL;
        body.user_phone_os = Build.VERSION.RELEASE;
        // The platform string is fixed, while the model and OS release come from Build at submit
        // time.
        body.user_phone_type = "android";
        body.email = this.account.get();
        // Holds the list passed in as is, which is an empty list when no media was given.
        body.images = uploadedUrls;
        Observable<BaseRespond> submit = RetrofitManager.createService(IHelpFeedbackService.class).submitFeedback(body);
        new RequestHelper<>(new SimpleNetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {
                // These overrides run SimpleNetCallback's behaviour first, then forward success or
                // failure. Start is not forwarded, because submitFeedbackWithMedia has already
                // signalled it.
                super.onCallbackStart();
            }

            @Override
            public void onCallbackSuccess(BaseRespond respond) {
                super.onCallbackSuccess(respond);
                if (callback != null) {
                    callback.onCallbackSuccess(respond);
                }
            }

            @Override
            public void onCallbackFail(int errorCode, String msg) {
                super.onCallbackFail(errorCode, msg);
                if (callback != null) {
                    callback.onCallbackFail(errorCode, msg);
                }
            }
        }).execute(submit);
    }

    private void initAccount() {
        UserBean bean = UserBean.getUserBean();
        account.set(bean.email);
        // Falls back to the mobile number when the email is null or "".
        if (TextUtils.isEmpty(account.get())) {
            account.set(bean.mobile);
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        // This view model has no model object.
        return null;
    }
}
