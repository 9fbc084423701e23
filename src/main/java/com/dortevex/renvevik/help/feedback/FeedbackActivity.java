/*
 * Collects a feedback report: free text, one issue type from a tag group, a product when the
 * selector is shown, and photos (at most three) and a video (at most one). Launch extras are read
 * in createViewModel. initData then wires the text field, tags, product and image grid. Each text,
 * tag or product change calls updateSubmitState, which colours the header's submit title.
 * submitFeedback repeats those checks with toasts, then calls uploadAndSubmit. Its callback shows
 * a loader, then opens the success page and finishes, or toasts on failure. onDestroy unregisters
 * the preview-delete receiver and removes temporary compressed videos.
 */
package com.dortevex.renvevik.help.feedback;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.dortevex.core2.media.adapter.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.GlideCacheEngine;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.videocompress.VideoCompressHelper;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;
import com.dortevex.renvevik.databinding.DeviceHelpFeedbackActivityBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.help.feedback.adapter.FeedbackImageAdapter;
import com.dortevex.renvevik.help.feedback.utils.EufyPictureStyle;
import com.dortevex.renvevik.help.feedback.utils.FullyGridLayoutManager;
import com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel;
import com.dortevex.renvevik.main.rating.RatingAction;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/help/feedback")
public class FeedbackActivity extends BaseActivity<DeviceHelpFeedbackActivityBinding, FeedbackViewModel>
        implements TagGroup.OnTagClickListener, FeedbackImageAdapter.onAddClickListener {

    /**
     * Product for the report. It comes from launch extras or the device picker result; empty means
     * none chosen yet.
     */
    private String productCode = null;
    private String productName = null;
    /**
     * ifRating makes cancel and submit record rating events; ifRating or ifConfigFailedEnter hides
     * the device selector.
     */
    private boolean ifRating = false;
    private boolean ifConfigFailedEnter = false;

    /**
     * Issue labels from the view model; a tag's click position indexes this list to fill
     * selectedIssue.
     */
    private List<String> issueTags = new ArrayList<>();
    private FeedbackImageAdapter imageAdapter;
    /**
     * Empty until a tag is clicked, and submission is refused while it stays empty.
     */
    private String selectedIssue = "";
    /**
     * Set once in initData; VISIBLE means the user must pick a product before submitting.
     */
    private int deviceVisibility = View.GONE;

    /**
     * One style object is shared by the gallery and both previewers, and openPictureSelector
     * reassigns some of its fields on every call.
     */
    private PictureParameterStyle pictureStyle;
    /**
     * entryPage and pageStartTime feed the time-on-page report sent from onPause.
     */
    private String entryPage = "";
    private long pageStartTime;

    @Override
    protected void setupBinding(DeviceHelpFeedbackActivityBinding viewDataBinding) {
        // The header's end action submits. The start action records a cancel rating event when
        // launched for rating, then runs the default start-icon behaviour.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                //提交结果
                submitFeedback();
            }

            @Override
            public void onStartIconClick2() {
                if (ifRating) {
                    RatingAction.recordRatingEvent(false, 5, "FEEDBACK_CANCEL");
                }
                super.onStartIconClick2();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_submit));
        headerInfo.endText.set(getString(R.string.common_feedback));
        headerInfo.visibility.set(View.VISIBLE);
        // Starts in the inactive colour t3; updateSubmitState switches it to brand once every
        // required input is present.
        headerInfo.titleColor.set(R.attr.t3);

        viewDataBinding.setHeaderInfo(headerInfo);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.device_help_feedback_activity;
    }

    @Override
    protected FeedbackViewModel createViewModel() {
        //获取参数
        Bundle bundle = getIntent().getExtras();
        // Extras are read here, before the view model exists, because the view model takes the
        // product code and name when it is built.
        if (bundle != null) {
            // Missing keys leave the strings null and the flags false.
            entryPage = bundle.getString("entry_page");
            productCode = bundle.getString("product_code");
            productName = bundle.getString("product_name");
            ifRating = bundle.getBoolean("if_rating");
            ifConfigFailedEnter = bundle.getBoolean("ifConfigFailedEnter");
            LogUtil.debug("faq", "product_code = " + productCode +
                    ", product_name = " + productName +
                    ",if_rating = " + ifRating +
                    ", ifConfigFailedEnter = " + ifConfigFailedEnter);
        }
        return new FeedbackViewModel(this, productCode, productName);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Start of the page-time measurement reported in onPause.
        pageStartTime = System.currentTimeMillis();
        binding.setViewModel(viewModel);
        // The selector shows only when none of the rating flag, the config-failure flag or a
        // preset product code applies. For example, a launch with product_code set and both flags
        // false gives GONE.
        deviceVisibility = (ifRating || ifConfigFailedEnter || !TextUtils.isEmpty(productCode)) ? View.GONE : View.VISIBLE;
        binding.selectDeviceLayout.setVisibility(deviceVisibility);
        binding.feedbackEditText.addTextChangedListener(textWatcher);
        pictureStyle = EufyPictureStyle.createStyle(this);
        // refreshProduct does nothing unless a product code was passed in.
        setupTags();
        //刷新指定产品
        refreshProduct();
        // On a device without a camera this hides the photo section and leaves imageAdapter null,
        // which submitFeedback allows for.
        setupImageGrid();
        if (ifConfigFailedEnter) {
            binding.feedbackEditText.setHint(R.string.add_dev_feedback_label_router_tips);
        }

        VectorDrawableUtils.setImageWithTint(binding.photoAddButton,
                R.drawable.ic_icon_solid_close,
                getResources().getColor(R.color.feedback_acount_clear_icon_color));

        // Gaining focus scrolls the enclosing scroll view to its bottom.
        binding.feedbackEditText.setOnFocusChangeListener((v, hasFocus) -> onFeedbackFocusChange(v, hasFocus));
        binding.feedbackEditText.setFocusable(true);
        binding.feedbackEditText.setFocusableInTouchMode(true);
        binding.feedbackEditText.setCursorVisible(true);//设置输入框中的光标为可见
        binding.feedbackEditText.requestFocus();

        VectorDrawableUtils.setImageTint(binding.userAvatar, ThemeAttrValueUtil.getAttrResourceId(R.attr.t1));
        VectorDrawableUtils.setImageTint(binding.photoAddButton, ThemeAttrValueUtil.getAttrResourceId(R.attr.t1));
    }

    /**
     * 监听反馈焦点变化
     *
     * @param view
     * @param hasFocus
     */
    private void onFeedbackFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.editScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * 预览照片/视频
     *
     * @param view
     * @param position
     */
    private void previewImage(View view, int position) {
        // 预览图片
        List<LocalMedia> previewImages = imageAdapter.getData();
        // Nothing happens when the adapter holds no media.
        if (previewImages.size() > 0) {
            LocalMedia media = previewImages.get(position);
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            // Type 2 takes the external video player branch; every other type opens the photo
            // previewer.
            switch (pictureType) {
                case 2:
                    // 预览视频
                    PictureSelectionModel pictureSelectionModel = PictureSelector.create(FeedbackActivity.this)
                            .themeStyle(R.style.picture_default_style);
                    pictureSelectionModel.setPictureStyle(pictureStyle);
                    // Plays getAndroidQToPath when it is non-empty, otherwise getPath.
                    pictureSelectionModel.externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    break;
                default:
                    // 预览图片
                    PictureSelectionModel pictureModel = PictureSelector.create(FeedbackActivity.this)
                            .themeStyle(R.style.picture_default_style);
                    pictureModel.setPictureStyle(pictureStyle);
                    pictureModel.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    pictureModel.imageEngine(GlideEngine.createGlideEngine());
                    // The previewer gets the photo list, and deletions made inside it come back
                    // through deleteReceiver.
                    pictureModel.openExternalPreview(position, imageAdapter.getPhotos());
                    break;
            }
        }
    }

    /**
     * 更新产品
     */
    private void refreshProduct() {
        // Without a product code the view model keeps its empty product. Otherwise the code, name
        // and device icon are pushed into it and the missing-device warning is hidden.
        if (TextUtils.isEmpty(productCode)) {
            return;
        }
        binding.setHint(productCode);
        viewModel.productCode.set(productCode);
        viewModel.extraInfo.set(productName);
        viewModel.feedbackState.set(ProductsConstantsUtils.getDeviceIcon(productCode));

        binding.selectDeviceWarnText.setVisibility(View.GONE);
    }

    /**
     * 加载图片选择器
     */
    @SuppressLint("CheckResult")
    private void openPictureSelector(int mediaType) {
        // The shared style object is rewritten on each call according to whether video was
        // requested.
        pictureStyle.c = mediaType != PictureMimeType.ofVideo();
        pictureStyle.J = mediaType == PictureMimeType.ofVideo() ? R.drawable.picture_eufy_video_selector : R.drawable.picture_eufy_num_selector;

        // 进入相册
        PictureSelectionModel model = PictureSelector.create(FeedbackActivity.this).openGallery(mediaType);
        model.imageEngine(GlideEngine.createGlideEngine());// 图片加载引擎
        model.isCompress(true); //是否压缩
        model.setPictureStyle(pictureStyle);//设置统一风格的UI样式
        model.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine());//缓存引擎
        // Picker limits match the adapter caps set in setupImageGrid: one video or three photos,
        // with at least one item.
        model.maxSelectNum(mediaType == PictureMimeType.ofVideo() ? 1 : 3);// 最大图片选择数量，int
        model.minSelectNum(1);// 最小选择数量，int
        model.imageSpanCount(4);// 每行显示个数，int
        model.isCamera(false);
        model.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置相册Activity方向
        model.selectionMode(mediaType == PictureMimeType.ofVideo() ? 1 : 2);
        model.isPreviewImage(true);
        model.isPreviewVideo(true);

        // The current items are passed in as preselected, so the returned list is the whole new
        // selection and replaces the adapter's list in onResult.
        model.selectionData(mediaType == PictureMimeType.ofVideo() ? imageAdapter.getVideos() : imageAdapter.getPhotos());//传入当前已选图片或者视频
        model.a(mediaType == PictureMimeType.ofVideo() ? true : false);
        model.m(1024 * 30);// 视频压缩大小
        // Videos longer than 120 seconds are refused, matching the time-limit toast shown below.
        model.videoMaxSecond(120);//视频限制长度
        model.v(121999);
        model.isEnableCrop(false);

        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    LogUtil.info(logTag, "onResult() 是否压缩:" + media.isCompressed());
                    LogUtil.info(logTag, "onResult() 压缩:" + media.getCompressPath());
                    LogUtil.info(logTag, "onResult() 原图:" + media.getPath());
                }
                // mediaType is captured from the enclosing call and routes the result to the video
                // or the photo list.
                if (mediaType == PictureMimeType.ofVideo()) {
                    imageAdapter.setVideos(result);
                } else {
                    imageAdapter.setPhotos(result);
                }
            }

            @Override
            public void onCancel() {
                LogUtil.info(logTag, "PictureSelector Cancel");
            }
        });

        // The toast appears right after the picker is launched, and only for video.
        if (mediaType == PictureMimeType.ofVideo()) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_video_toast_time_limit));
        }
    }

    /**
     * 提交数据
     */
    public void submitFeedback() {
        // When BuildEnv.sIsMonkey is set, nothing is submitted.
        if (BuildEnv.sIsMonkey) {
            return;
        }
        // Checks run in the order text, product (only when the selector is shown), issue. The
        // first failure shows its toast, plus the warning text for product or issue, then returns.
        if (TextUtils.isEmpty(binding.feedbackEditText.getText().toString())) {
            binding.getHeaderInfo().titleColor.set(R.attr.t3);
            ToastUtils.showLong(getString(R.string.help_feedback_feedback_blank_toast));
            return;
        }

        if (deviceVisibility == View.VISIBLE && TextUtils.isEmpty(productCode)) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_device_toast));
            binding.selectDeviceWarnText.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(selectedIssue)) {
            ToastUtils.showShort(getString(R.string.help_feedback_select_issue_toast));
            binding.issueTypeWarnText.setVisibility(View.VISIBLE);
            return;
        }

        // photos stays null when the grid was never set up, so the view model may receive null
        // rather than an empty list.
        List<LocalMedia> photos = null;
        if (imageAdapter != null) {
            photos = imageAdapter.getData();
        }
        // submitCallback drives the loading indicator and the success or failure handlers.
        viewModel.uploadAndSubmit(selectedIssue, binding.feedbackEditText.getText().toString(), photos, submitCallback);
    }

    /**
     * 更新submit状态
     */
    private void updateSubmitState() {
        //根据当前状态，更新submit按钮的状态
        if ((deviceVisibility == View.VISIBLE && TextUtils.isEmpty(productCode))
                || TextUtils.isEmpty(binding.feedbackEditText.getText().toString())
                || TextUtils.isEmpty(selectedIssue)) {
            // Example: the selector is hidden, the text is "abc" and a tag is picked, so the title
            // turns brand. Clearing the text turns it back to t3.
            binding.getHeaderInfo().titleColor.set(R.attr.t3);
        } else {
            binding.getHeaderInfo().titleColor.set(R.attr.brand);
        }
    }

    /**
     * 初始化标选标签
     */
    private void setupTags() {
        // When the view model returns no issue types, the group gets no tags and no listener.
        issueTags = viewModel.getIssueTypes();
        if (!ListUtils.isEmpty(issueTags)) {
            binding.issueTypeGroup.setTags(issueTags);
            binding.issueTypeGroup.setOnTagClickListener(this);
        }
    }

    /**
     * 初始化照片网格
     */
    private void setupImageGrid() {
        // Without a camera, imageAdapter stays null and deleteReceiver is not registered.
        if (!AppUtil.hasCamera()) {
            binding.photoLayout.setVisibility(View.GONE);
            return;
        }

        // Four columns with 8 dp gaps; the decoration's span count must match the layout manager's
        // 4.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.photoRecyclerView.setLayoutManager(manager);
        binding.photoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8.0F), false));
        imageAdapter = new FeedbackImageAdapter(this, this);
        imageAdapter.setMaxPhotoCount(3);
        imageAdapter.setMaxVideoCount(1);
        binding.photoRecyclerView.setAdapter(imageAdapter);
        // Registered only here; onDestroy unregisters it.
        BroadcastManager.getInstance(this).registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        imageAdapter.setOnItemClickListener((view, position) -> previewImage(view, position));
    }

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            LogUtil.debug(logTag, "onTextChanged() start = " + start + ", before" + before + ", count" + count);
            // Example: 37 typed characters show "37/500".
            viewModel.textCountHint.set(s.length() + "/" + 500);
            updateSubmitState();
        }
    };

    private BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // 外部预览删除按钮回调
                    Bundle datas = intent.getExtras();
                    int position = datas.getInt("position");
                    LogUtil.debug(logTag, "delete image index:" + position);
                    // Only photo positions are removed: a position at or past the photo count,
                    // e.g. 3 with three photos, is ignored.
                    if (position < imageAdapter.getPhotos().size()) {
                        imageAdapter.removePhoto(position);
                    }
                    break;
            }
        }
    };

    @Override
    public void onTagClick(TagGroup.TagView tagView, int position) {
        LogUtil.debug(logTag, "onTagClick() position = " + position);
        // Out-of-range positions are ignored. A valid one selects that label, hides the issue
        // warning and rechecks the submit colour.
        if (position <= issueTags.size() - 1 && position >= 0) {
            selectedIssue = issueTags.get(position);
            binding.issueTypeWarnText.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    @Override
    public void onPhotoAdd() {
        openPictureSelector(PictureMimeType.ofImage());
    }


    /**
     * 按下设备选择框
     *
     * @param view
     */
    public void onSelectDeviceClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("select_device_key", true);
        // Request code 101 ties this launch to onActivityResult, which also expects result code
        // 101 from the picker.
        Utils.navigate(this, "/help/faq_all_device", bundle, 101);
    }

    @Override
    public void onVideoAdd() {
        openPictureSelector(PictureMimeType.ofVideo());
    }

    // The request's start must not take the place of the activity's onStart.
    private final NetCallback<BaseRespond> submitCallback = new NetCallback<BaseRespond>() {
        // Shows the blocking loader as the request begins; onSuccess and onFail both hide it.
        @Override
        public void onStart() {
            showLoading3();
        }

        @Override
        public void onSuccess(BaseRespond respond) {
            // The activity has its own methods named onSuccess and onFail, so the qualified this
            // is needed to reach them instead of recursing into the callback.
            FeedbackActivity.this.onSuccess(respond);
        }

        @Override
        public void onFail(int code, String msg) {
            FeedbackActivity.this.onFail(code, msg);
        }
    };

    public void onSuccess(BaseRespond respond) {
        hideLoading();
        // A rating launch records a submit event before leaving.
        if (ifRating) {
            RatingAction.recordRatingEvent(false, 5, "FEEDBACK_SUBMIT");
        }
        // Finishing after opening the success page takes the filled form off the back stack.
        Utils.navigate("/help/feedback_success");
        finish();
    }

    public void onFail(int code, String msg) {
        hideLoading();
        // The form stays filled so the user can try again; code and msg are not shown.
        ToastUtils.showLong(getString(R.string.help_feedback_submit_fail_toast));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the device picker's result, with request and result code 101 and non-null data,
        // replaces the product. The view model, selector warning and submit colour are then
        // refreshed.
        if (requestCode == 101 && resultCode == 101 && data != null) {
            productCode = data.getStringExtra("product_code");
            productName = data.getStringExtra("product_name");
            LogUtil.debug(logTag, "onActivityResult() product_code = " + productCode + ", product_name = " + productName);
            refreshProduct();
            updateSubmitState();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel event is recorded after the default back handling.
        if (ifRating) {
            RatingAction.recordRatingEvent(false, 5, "FEEDBACK_CANCEL");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.feedbackEditText.removeTextChangedListener(textWatcher);
        if (null != deleteReceiver) {
            BroadcastManager.getInstance(this).unregisterReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }

        // Cleanup runs only when a camera exists, since only then was imageAdapter created.
        if (AppUtil.hasCamera()) {
            deleteCompressedVideos();
        }
    }

    /**
     * 清除临时压缩文件
     */
    private void deleteCompressedVideos() {
        // First pass deletes each selected video's compressed copy. It skips entries with no
        // compress path, or whose compress path equals the original path, so the source file is
        // left alone.
        List<LocalMedia> mVideos = imageAdapter.getVideos();
        if (!ListUtils.isEmpty(mVideos)) {
            for (LocalMedia media : mVideos) {
                if (media.isCompressed()) {
                    if (TextUtils.isEmpty(media.getCompressPath())) {
                        continue;
                    }
                    if (TextUtils.equals(media.getCompressPath(), media.getPath())) {
                        continue;
                    }
                    //删除压缩文件
                    File file = new File(media.getCompressPath());
                    if (file.isFile() && file.exists()) {
                        file.delete();
                        LogUtil.debug(logTag, "deleteVideoCompressFile() delete file " + media.getCompressPath());
                    }
                }
            }
        }
        //在压缩目录删除残留文件
        File folder = VideoCompressHelper.getVideoCacheDir(this);
        // Second pass sweeps the compression cache folder and deletes every file
        // VideoCompressHelper recognises as compressed output, catching leftovers the first pass
        // did not cover.
        if (folder != null && folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles gives null when the folder cannot be read; that case and an empty folder
            // both end here.
            if (files == null || files.length <= 0) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (null == file) {
                    continue;
                }
                if (file.isFile() && file.exists() && VideoCompressHelper.isCompressedFile(file.getName())) {
                    file.delete();
                    LogUtil.debug(logTag, "deleteVideoCompressFile() delete file by dir");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page time is sent only when the activity is really finishing and an entry page was
        // passed in, so it fires once per visit, not on every pause.
        if (isFinishing() && !TextUtils.isEmpty(entryPage)) {
            GATrackerTools.getInstance().trackActivityUseTime("Feedback", entryPage, pageStartTime);
        }
    }
}
