/*
 * Collects a feedback report for a device prompt: a description with a live character counter, an
 * account value set through a bottom rename dialog, an optional log-upload flag, and up to three
 * photos plus one video picked from the gallery. The launching intent's prompt config is read
 * first and feeds the view model and the upload-log option. Submission checks the text fields,
 * then hands the media list to the view model with this activity as the network callback, so
 * progress, failure and success all return through the three callback methods. On destroy it
 * detaches listeners and deletes compressed video files.
 */
package com.dortevex.green_lantern;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.widget.dialog.BottomRenameDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.PictureSelector;
import com.dortevex.renvevik.help.feedback.adapter.FeedbackImageAdapter;
import com.dortevex.core2.media.adapter.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideCacheEngine;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.dortevex.renvevik.help.feedback.utils.EufyPictureStyle;
import com.dortevex.renvevik.help.feedback.utils.FullyGridLayoutManager;
import com.luck.picture.lib.videocompress.VideoCompressHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.green_lantern.databinding.ActivityPromptFeedbackBinding;
import com.dortevex.green_lantern.manager.PromptConfig;
import com.dortevex.green_lantern.viewmodel.PromptFeedbackViewModel;

import java.io.File;
import java.util.List;

/**
 * Reached through the route that TroubleShootActivity.openFeedback opens. It is both the adapter's
 * add-tile listener, which opens the gallery, and the callback for the submit request.
 */
@Route(path = "/prompt/feed_back")
public class PromptFeedbackActivity
        extends BaseActivity<ActivityPromptFeedbackBinding, PromptFeedbackViewModel>
        implements FeedbackImageAdapter.onAddClickListener, NetCallback<BaseRespond> {
    private static final String TAG = "PromptFeedbackActivity";

    /**
     * Stays null until initData reads it. initViewModel and initComp dereference it, so both rely
     * on initData having succeeded first.
     */
    private PromptConfig promptConfig = null;
    /**
     * Limits the failure toast to one per submission: it is set when the toast is shown and
     * cleared in onCallbackStart.
     */
    private boolean failToastShown = false;
    /**
     * Null on devices without a camera, because initPhotoRecyclerView returns before creating it;
     * submitFeedback and deleteVideoCompressFile check for that.
     */
    private FeedbackImageAdapter imageAdapter;
    /**
     * Built once in initComp and shared by the gallery and preview screens;
     * startPicAndVideoSelector rewrites two of its fields before each gallery launch.
     */
    private PictureParameterStyle pictureStyle;
    /**
     * Created on the first showRenameDialog call and reused afterwards.
     */
    private  BottomRenameDialog renameDialog;

    /**
     * Keeps the adapter in step with deletions made in the library's image preview. The broadcast
     * carries the preview position, and the bounds check drops positions no longer in the photo
     * list; for example, position 3 is ignored when three photos remain.
     */
    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.luck.picture.lib.action.delete_preview_position".equals(intent.getAction())) {
                int position = intent.getExtras().getInt("position");
                LogUtil.d(TAG, "delete image index:" + position);
                if (position < imageAdapter.getPhotos().size()) {
                    imageAdapter.removePhoto(position);
                }
            }
        }
    };

    /**
     * Attached in initComp and removed in onDestroy; its only job is to update the view model's
     * counter text.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            LogUtil.d(TAG, "onTextChanged() start = " + start + ", before" + before + ", count" + count);
            // A null sequence counts as length 0, which gives "0/500".
            int descriptionLen = s == null ? 0 : s.length();
            CharSequence countText = descriptionLen + "/500";
            // At exactly 500 characters the text is "500/500", and the span over characters 0 to 3
            // colours the leading "500". Below 500 the plain string is used.
            if (descriptionLen == 500) {
                SpannableString ss = new SpannableString(countText);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF4C4C"));
                ss.setSpan(span, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                countText = ss;
            }
            mViewModel.feedbackLenPrompt.set(countText);
        }
    };


    /**
     * Focus listener: gaining focus scrolls the scroll view to its bottom, and losing focus
     * changes nothing.
     */
    private void scrollOnFocus (View v, boolean hasFocus) {
        if (hasFocus) {
            mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }


    /**
     * On a press, focus is re-enabled, which undoes setDescriptionFocus(false) from
     * showRenameDialog. Returning false leaves the event unconsumed, so the EditText still handles
     * the touch normally.
     */
    private boolean onDescriptionTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setDescriptionFocus(true);
        }
        return false;
    }

    /**
     * Opens the tapped item. When the library's mime-type code is 2, the item's path goes to
     * externalPictureVideo, and getAndroidQToPath is preferred whenever it is non-empty. Any other
     * type opens the image preview at the tapped position over the photo list.
     */
    private void onPhotoItemClick (View v, int position) {
        List<LocalMedia> imageList = imageAdapter.getData();
        if (imageList.size() > 0) {
            final LocalMedia media = imageList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            if (mimeType == 2) {
                PictureSelectionModel pictureSelectionModel =
                        PictureSelector
                                .create(this)
                                .themeStyle(R.style.picture_default_style);
                pictureSelectionModel.setPictureStyle(pictureStyle);
                pictureSelectionModel.externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
            } else {
                // 预览图片
                PictureSelectionModel pictureSelectionModel =
                        PictureSelector
                                .create(this)
                                .themeStyle(R.style.picture_default_style);
                pictureSelectionModel.setPictureStyle(pictureStyle);
                pictureSelectionModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine());
                // deleteReceiver listens for the library's delete-preview action, so photos
                // removed in this preview are dropped from the adapter.
                pictureSelectionModel.openExternalPreview(position, imageAdapter.getPhotos());
            }
        }
    }

    /**
     * Removes compression output. For each selected video that is compressed, with a compressed
     * path that differs from its path, the compressed file is deleted.
     */
    private void deleteVideoCompressFile () {
        // Without an adapter there are no selected videos, and the directory sweep below is
        // skipped as well.
        if (imageAdapter == null) {
            return;
        }
        List<LocalMedia> videoList = imageAdapter.getVideos();
        if (!ListUtils.isEmpty(videoList)) {
            for (LocalMedia media : videoList) {
                // Entries whose compressed path equals the original path are skipped, so this pass
                // never deletes the original file.
                if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                        && !TextUtils.equals(media.getCompressPath(), media.getPath())) {
                    String path = media.getCompressPath();
                    File file = new File(path);
                    if (file.isFile() && file.exists()) {
                        if (file.delete()) {
                            LogUtil.d(TAG, "deleteVideoCompressFile() delete file " + path);
                        }
                    }
                }
            }
        }

        // 防止部分文件未删除，再兜底删除一次
        File cacheCompressDir = VideoCompressHelper.getVideoCacheDir(this);
        // Sweeps the library's video cache directory, deleting only files the helper recognises as
        // compressed output by name. listFiles can return null, hence the check.
        if (cacheCompressDir != null && cacheCompressDir.isDirectory()) {
            File[] subFiles = cacheCompressDir .listFiles();
            if (subFiles != null && subFiles.length > 0) {
                for (File file : subFiles) {
                    if (file != null && file.isFile() && file.exists()
                            && VideoCompressHelper.isCompressedFile(file.getName())) {
                        if (file.delete()) {
                            LogUtil.d(TAG, "deleteVideoCompressFile() delete file by dir");
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread via onCallbackFail. The flag makes repeated failure callbacks for one
     * submission produce a single dismiss and toast.
     */
    private void onSubmitFailed() {
        if (!failToastShown) {
            failToastShown = true;
            dismissDialog();
            ToastUtils.showLong(getString(R.string.help_feedback_submit_fail_toast));
        }
    }

    /**
     * Rename dialog callback; stores the chosen name in the view model's account field.
     */
    private void applyRename(String deviceName) {
        mViewModel.account.set(deviceName);
    }

    /**
     * Switches the description field's editability and the keyboard together. Passing true makes
     * it focusable, focuses it and shows the keyboard with a delay of 300. Passing false clears
     * focus and hides the keyboard immediately. The FLAG_ALT_FOCUSABLE_IM window flag is cleared
     * in both cases.
     */
    private void setDescriptionFocus(boolean flag) {
        mBinding.etDescription.setFocusable(flag);
        mBinding.etDescription.setFocusableInTouchMode(flag);
        mBinding.etDescription.setCursorVisible(flag);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        if (flag) {
            mBinding.etDescription.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            KeyboardUtils.showKeyBoardByFlagDelay(mBinding.etDescription, true, 300);
        } else {
            mBinding.etDescription.clearFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            KeyboardUtils.showKeyBoardByFlag(mBinding.etDescription, false);
        }
    }

    /**
     * Sets up the media grid only when a camera exists; otherwise the upload section is hidden,
     * and neither the adapter nor the delete receiver is created. The grid has four columns with
     * 8dp spacing, allows three photos and one video, and routes taps to onPhotoItemClick.
     */
    private void initPhotoRecyclerView() {
        if (!AppUtil.hasCamera()) {
            mBinding.clMediaUpload.setVisibility(View.GONE);
            return;
        }

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);

        mBinding.rvMediaUpload.setLayoutManager(layoutManager);
        mBinding.rvMediaUpload.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));

        imageAdapter = new FeedbackImageAdapter(this, this);
        imageAdapter.setMaxPhotoCount(3);
        imageAdapter.setMaxVideoCount(1);
        mBinding.rvMediaUpload.setAdapter(imageAdapter);

        BroadcastManager
                .getInstance(this)
                .registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");

        imageAdapter.setOnItemClickListener((view, position) -> onPhotoItemClick(view, position));
    }

    /**
     * Opens the gallery for one media kind. It allows one pick for video or three for images,
     * matching the adapter limits, with compression on, camera capture and cropping off, and
     * videoMaxSecond set to 120.
     */
    private void startPicAndVideoSelector(int mediaType) {
        pictureStyle.c = mediaType != PictureMimeType.ofVideo();
        pictureStyle.J = (mediaType == PictureMimeType.ofVideo()
                ? R.drawable.picture_eufy_video_selector : R.drawable.picture_eufy_num_selector);
        PictureSelectionModel mediaSelectModel =
                PictureSelector
                        .create(this)
                        .openGallery(mediaType);
        mediaSelectModel.imageEngine(GlideEngine.createGlideEngine());
        mediaSelectModel.isCompress(true);
        mediaSelectModel.setPictureStyle(pictureStyle);
        mediaSelectModel.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());
        mediaSelectModel.maxSelectNum(mediaType == PictureMimeType.ofVideo() ? 1 : 3);
        mediaSelectModel.minSelectNum(1);
        mediaSelectModel.imageSpanCount(4);
        mediaSelectModel.isCamera(false);
        mediaSelectModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mediaSelectModel.selectionMode(mediaType == PictureMimeType.ofVideo() ? 1 : 2);
        mediaSelectModel.isPreviewImage(true);
        mediaSelectModel.isPreviewVideo(true);
        // The current items of the chosen kind are passed as selectionData, so they appear already
        // selected in the gallery.
        final List<LocalMedia> remainedList = mediaType == PictureMimeType.ofVideo() ? imageAdapter.getVideos() : imageAdapter.getPhotos();
        mediaSelectModel.selectionData(remainedList);
        mediaSelectModel.a(mediaType == PictureMimeType.ofVideo());
        mediaSelectModel.m(30720);
        mediaSelectModel.videoMaxSecond(120);
        mediaSelectModel.v(121999);
        mediaSelectModel.isEnableCrop(false);
        mediaSelectModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    LogUtil.d(TAG, "onResult():" + media.isCompressed());
                    LogUtil.d(TAG, "onResult():" + media.getCompressPath());
                    LogUtil.d(TAG, "onResult():" + media.getPath());
                }

                // The result goes to setVideos or setPhotos according to the kind requested, so
                // the two lists are never mixed.
                if (mediaType == PictureMimeType.ofVideo()) {
                    imageAdapter.setVideos(result);
                } else {
                    imageAdapter.setPhotos(result);
                }
            }

            @Override
            public void onCancel() {
                LogUtil.info(TAG, "PictureSelector Cancel");
            }
        });
        // Shown right after the gallery is launched, and only for video picks.
        if (mediaType == PictureMimeType.ofVideo()) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_video_toast_time_limit));
        }
    }

    /**
     * Builds the header with a start icon and the feedback title; the end icon's click is
     * overridden to do nothing.
     */
    @Override
    protected void initHeaderInfo(ActivityPromptFeedbackBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this){
            @Override
            public void onStartIconClick2() {
                super.onStartIconClick2();
            }

            @Override
            public void onEndIconClick2() {

            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.common_feedback));
        headerInfo.titleColor.set(R.attr.color_text_1);
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Reads the product code and device id from promptConfig, so it needs initData to have set it.
     */
    @Override
    protected PromptFeedbackViewModel initViewModel() {
        return new PromptFeedbackViewModel(this,
                promptConfig.getProductCode(),
                promptConfig.getDeviceId());
    }

    /**
     * Wires the counter, scroll-on-focus and refocus-on-touch listeners to the description field
     * and focuses it at start. The picker style is built before the media grid because the grid's
     * callbacks open screens that use it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initComp (Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mBinding.setActivity(this);

        mViewModel.showUploadLog.set(promptConfig.isUploadLog());

        mBinding.etDescription.addTextChangedListener(textWatcher);
        mBinding.etDescription.setOnFocusChangeListener((v, hasFocus) -> scrollOnFocus(v,hasFocus));
        mBinding.etDescription.setOnTouchListener((v, event) -> onDescriptionTouch(v, event));
        setDescriptionFocus(true);

        pictureStyle = EufyPictureStyle.createStyle(this);
        initPhotoRecyclerView();

        VectorDrawableUtils.setSvgDrawableColor(mBinding.ivEditContact,
                R.drawable.ic_iconl_error_arrow_cyan, Color.parseColor("#787B80"));
    }

    @Override
    protected boolean initData() {
        // A missing extra makes this return false without calling the base implementation, since
        // initViewModel and initComp would dereference the null config.
        promptConfig = getIntent().getParcelableExtra("prompt_config");
        if (promptConfig == null) {
            return false;
        }
        LogUtil.d(this, "promptConfig = " + promptConfig);
        return super.initData();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_prompt_feedback;
    }

    /**
     * Drops description focus and the keyboard before showing the dialog. The dialog is built once
     * with the account value current at that time and is not shown again while already open.
     */
    public  void  showRenameDialog(){
        setDescriptionFocus(false);
        if (renameDialog == null) {
            renameDialog = new BottomRenameDialog(this, "", false, "", mViewModel.account.get());
            renameDialog.setListener(name -> applyRename(name));
        }
        if (!renameDialog.isShowing()) {
            renameDialog.show();
        }
    }

    /**
     * Checks in order: an empty description shows the blank toast, then empty contact text shows a
     * fixed toast, and only when both have text does submission continue. A checked upload box
     * posts true on the upload-log channel first. The media list stays null when no grid exists.
     * Results come back through the NetCallback methods below.
     */
    public void submitFeedback() {
        if (TextUtils.isEmpty(mBinding.etDescription.getText().toString())) {
            ToastUtils.showShort(getString(R.string.help_feedback_feedback_blank_toast));
        } else if (TextUtils.isEmpty(mBinding.tvContact.getText().toString())) {
            String toast ="邮箱或电话不能为空";
            ToastUtils.showShort(toast);
        } else {
            if (mBinding.uploadCheckbox.isChecked()) {
                LiveEventBus.get("prompt_feedback_upload_log")
                        .post(true);
            }

            List<LocalMedia> mediaList = null;
            if (imageAdapter != null) {
                mediaList = imageAdapter.getData();
            }
            mViewModel.submitFeedbackWithMedia(getString(R.string.help_feedback_issue_type_device),
                    mBinding.etDescription.getText().toString(), mediaList, this);
        }
    }

    /**
     * Add-tile callbacks from the adapter; each opens the gallery for its media kind.
     */
    @Override
    public void onPhotoAdd() {
        startPicAndVideoSelector(PictureMimeType.ofImage());
    }

    @Override
    public void onVideoAdd() {
        startPicAndVideoSelector(PictureMimeType.ofVideo());
    }

    /**
     * Posts to the UI thread before touching the dialog and toast.
     */
    @Override
    public void onCallbackFail(int code, String errMsg) {
        runOnUiThread(() -> onSubmitFailed());
    }

    /**
     * Marks the start of a submit: re-arms the failure toast and shows the progress dialog that
     * onSubmitFailed or onCallbackSuccess dismisses.
     */
    @Override
    public void onCallbackStart() {
        failToastShown = false;
        showDialog();
    }

    /**
     * Closes the progress dialog, opens the success route and finishes this screen.
     */
    @Override
    public void onCallbackSuccess(BaseRespond baseRespond) {
        dismissDialog();
        Utils.startActivity("/help/feedback_success");
        finish();
    }

    /**
     * Detaches the text watcher and unregisters the delete receiver. On camera devices it also
     * removes compressed video files.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.etDescription.removeTextChangedListener(textWatcher);
        }

        if (deleteReceiver != null) {
            BroadcastManager
                    .getInstance(this)
                    .unregisterReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }

        if (AppUtil.hasCamera()) {
            deleteVideoCompressFile();
        }
    }
}
