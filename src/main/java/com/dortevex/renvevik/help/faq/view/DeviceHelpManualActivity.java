/*
 * Shows a device's PDF manual or quick start guide, with a popup list of languages to switch
 * between. Once storage permission is granted, loadManualPdf asks the view model for the language
 * list. It then either downloads the intent's PDF URL right away or, when a last-used URL is saved
 * for this languageType, waits for the list so restoreSavedLanguage can choose which URL to fetch.
 * Download callbacks drive the progress bar, the flagged item (download under way) and the
 * selected item (PDF on screen). Each good download is saved in preferences per languageType and
 * rendered with PDFView.
 */
package com.dortevex.renvevik.help.faq.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.PDFUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.DeviceHelpManualActivityBinding;
import com.dortevex.renvevik.help.faq.Helper.DeviceHelpManualDownloadHelper;
import com.dortevex.renvevik.help.faq.adapter.ManualLanguageAdapter;
import com.dortevex.renvevik.help.faq.viewmodel.DeviceHelpManualViewModel;
import com.dortevex.renvevik.help.feedback.utils.CheckPermissionUtils;
import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Expects the extras product_code, product_name, pdf_file_url and resource_language_type. The
 * activity itself serves as the view model's download and language callbacks and as the adapter's
 * item listener.
 */
@Route(path = "/help/device_help/manual")
public class DeviceHelpManualActivity extends BaseActivity<DeviceHelpManualActivityBinding, DeviceHelpManualViewModel> implements
        DeviceHelpManualViewModel.OnManualDownloadCallback, DeviceHelpManualViewModel.OnManualLanguagesCallback, ManualLanguageAdapter.OnItemClickListener {

    /**
     * Backs the popup's RecyclerView; every change to languageItems is pushed to it through
     * setItems.
     */
    private ManualLanguageAdapter languageAdapter;

    private String productCode = "";
    private String productName = "";
    /**
     * URL of the PDF to show: first the intent's, then replaced by each successfully downloaded
     * URL or by a restored saved URL.
     */
    private String pdfFileUrl = "";
    /**
     * Set only after a successful download; when non-empty, a newly loaded language list marks the
     * item matching pdfFileUrl as selected.
     */
    private String localPdfPath = "";
    /**
     * URL whose download has started but not finished; set in onDownloadStart and cleared on
     * success or error, so a language list arriving mid-download still flags that item.
     */
    private String selectedLanguage = "";
    /**
     * Expected to be "qsg" or "manual"; it picks the header title and keys the saved last-used
     * URL, so the two document types remember their languages separately.
     */
    private String languageType = "";
    /**
     * Dimmed background inside the popup content; its alpha fades in on show and out on dismiss,
     * and tapping it closes the popup.
     */
    private View maskView;
    private List<LanguageItem> languageItems = new ArrayList<>();
    private RecyclerView languageRecyclerView;

    private PopupWindow popupWindow = null;
    /**
     * Last-used URL saved for languageType; non-empty means loadManualPdf skipped the immediate
     * download and a language callback must start one.
     */
    private String networkPath = "";
    /**
     * Stays empty unless languageType is "qsg" or "manual"; also used as the error page title.
     */
    private String headerTitle = "";

    /**
     * Granted: load the manual. Denied: the dialog's first button (cancel text) closes the page,
     * and its second opens app settings with request code 100, which onActivityResult answers by
     * checking permissions again.
     */
    private void handlePermissionResult(boolean isSuccess) {
        LogUtil.d(this, "permissionRequestResult() isSuccess = " + isSuccess);
        if (isSuccess) {
            loadManualPdf();
        } else {
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setHintRes(R.string.common_permission_request_dialog_title);
            builder.setContentRes(R.string.common_permission_request_dialog_storage_android);
            builder.setTitleRes(R.string.common_cancel);
            builder.setSubtitleRes(R.string.add_device_config_net_go_setting);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onFirstClick(EufyDialog dialog, View view) {
                    super.onFirstClick(dialog, view);
                    finish();
                }

                @Override
                public void onSecondClick(EufyDialog dialog, View view) {
                    super.onSecondClick(dialog, view);
                    CheckPermissionUtils.openAppSettingsForResult(activity, 100);
                }
            });
            builder.build(activity).show();
        }
    }

    private void initLanguageButton() {
        // Called only after a non-empty language list arrives, so the language icon appears only
        // when there is something to choose; the icon is forced to 24dp square.
        binding.getHeaderInfo().endIconRes.set(R.drawable.ic_icon_outline_language);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.commonHeader.rightIcon.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(24);
        layoutParams.height = SizeUtils.dp2px(24);
        binding.commonHeader.rightIcon.setLayoutParams(layoutParams);
    }

    private void showLanguagePopup() {
        // Needs initPopupWindow to have run from initData. The popup drops below the language
        // icon, and the mask fades in over 250 ms after a 250 ms delay.
        popupWindow.showAsDropDown(binding.commonHeader.rightIcon, 0, 0);
        maskView.animate().alpha(1).setDuration(250).setStartDelay(250).start();
    }

    /**
     * Languages are always fetched, but the download starts here only when no URL is saved for
     * languageType or languageType is empty. On a first visit pdfFileUrl downloads now; a later
     * visit with a saved URL waits for onLanguagesLoaded.
     */
    private void loadManualPdf() {
        networkPath = SpHelper.getUserLastSelectedManualNetworkPath2(activity, languageType);
        binding.container.setVisibility(View.VISIBLE);
        viewModel.fetchLanguages();

        if (TextUtils.isEmpty(networkPath) || TextUtils.isEmpty(languageType)) {
            viewModel.downloadManual(pdfFileUrl);
        }
    }

    /**
     * Flags only the item whose extraInfo equals fileUrl (the URL downloading) and unflags the
     * rest, leaving selected marks untouched.
     */
    private void markSelectedLanguage(String fileUrl) {
        for (LanguageItem languageItem : languageItems) {
            languageItem.setFlagged(TextUtils.equals(fileUrl, languageItem.getExtraInfo()));
        }
        languageAdapter.setItems(languageItems);
    }

    /**
     * Does anything only when a download was deferred. If the saved URL is among the listed
     * languages, it replaces pdfFileUrl and networkPath is cleared. Otherwise the intent's
     * pdfFileUrl is downloaded and networkPath stays set.
     */
    private void restoreSavedLanguage() {
        if (TextUtils.isEmpty(networkPath)) {
            return;
        }

        boolean hasNetworkPath = false;
        for (LanguageItem languageItem : languageItems) {
            if (TextUtils.equals(networkPath, languageItem.getExtraInfo())) {
                hasNetworkPath = true;
            }
        }

        if (hasNetworkPath) {
            pdfFileUrl = networkPath;
            networkPath = "";
        }

        viewModel.downloadManual(pdfFileUrl);
    }

    @Override
    protected void setupBinding(DeviceHelpManualActivityBinding binding) {
        // The end icon opens the language popup; it has no image until initLanguageButton sets
        // one.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                showLanguagePopup();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

        // 设置Title
        if (TextUtils.equals("qsg", languageType)) {
            headerTitle = getString(R.string.help_quick_start_guide);
        } else if (TextUtils.equals("manual", languageType)) {
            headerTitle = getString(R.string.help_user_manual);
        }
        headerInfo.endText.set(headerTitle);
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected DeviceHelpManualViewModel createViewModel() {
        // With no bundle, every field stays an empty string; a bundle lacking a key sets that
        // field to null, which the later TextUtils checks treat as empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productCode = bundle.getString("product_code");
            productName = bundle.getString("product_name");
            pdfFileUrl = bundle.getString("pdf_file_url");
            languageType = bundle.getString("resource_language_type");
            LogUtil.d(this, "product_code = " + productCode + ", product_name = " + productName + ", fileUrl = " + pdfFileUrl
                    + ", languageType = " + languageType);
        }

        // This activity is passed twice, once as download callback and once as languages callback.
        return new DeviceHelpManualViewModel(this, productCode, languageType, this, this);
    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.device_help_manual_activity;
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is not left attached to a
        // finished activity; all tasks on the shared download helper are then cancelled.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        DeviceHelpManualDownloadHelper.getInstance().cancelAllTasks();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The popup and adapter are built first, because the language and download callbacks that
        // follow permission handling use languageAdapter and popupWindow.
        initPopupWindow();
        requestStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as from an interrupted request, is dropped, so neither annotated
        // handler runs.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }

        // PermissionGen routes the result to the method annotated with the matching request code,
        // here 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 申请权限结果的返回——权限被同意
     * <p>
     * 申请权限时的requestCode需要和权限处理成功的方法的requestCode一致
     */
    @PermissionSuccess(requestCode = 100)
    public void permissionRequestSuccess() {
        handlePermissionResult(true);
    }

    /**
     * 申请权限结果返回——权限被拒绝
     * <p>
     * 申请权限时的requestCode需要和权限处理失败的方法的requestCode一致
     */
    @PermissionFail(requestCode = 100)
    public void permissionRequestFail() {
        handlePermissionResult(false);
    }

    @Override
    public void onDownloadProgress(int progress) {
        // Any progress report hides the loading container. The bar shows only for values strictly
        // between 0 and 100: 42 shows it at 42, while 0 or 100 hide it.
        binding.container.setVisibility(View.GONE);
        if (progress < 100 && progress > 0) {
            binding.progressBar.setProgress(progress);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLanguagesLoaded(List<LanguageItem> list) {
        // An empty list returns before restoreSavedLanguage; a download deferred by
        // loadManualPdf then falls back to the current pdfFileUrl.
        if (ListUtils.isEmpty(list) || isFinishing()) {
            if (!isFinishing() && !TextUtils.isEmpty(networkPath)) {
                viewModel.downloadManual(pdfFileUrl);
            }
            return;
        }
        LogUtil.d(this, "onCallbackLanguagesSuccess list.size = " + list.size());

        // The list is refilled in place because the adapter is given this same list object.
        languageItems.clear();
        languageItems.addAll(list);

        // 被选中的语言
        if (!TextUtils.isEmpty(localPdfPath)) {
            // After a finished download, the shown URL becomes selected and every flag is cleared;
            // the next check can flag an in-progress download again.
            updateLanguageSelection(pdfFileUrl);
        }

        if (!TextUtils.isEmpty(selectedLanguage)) {
            markSelectedLanguage(selectedLanguage);
        }

        initLanguageButton();

        // 恢复上次选择的语言
        restoreSavedLanguage();
    }

    @Override
    public void onLanguagesError(int errorCode, String msg) {
        if (!TextUtils.isEmpty(networkPath)) {
            binding.container.setVisibility(View.GONE);
            showError(headerTitle);
        }
    }

    @Override
    public void onDownloadSuccess(String fileUrl, String localPath) {
        // Loading views hide even if the file is then rejected; an empty or non-PDF path returns
        // without saving, rendering or changing the selection.
        binding.container.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        selectedLanguage = "";
        LogUtil.d(this, "onCallbackSuccess localPath = " + localPath);

        if (TextUtils.isEmpty(localPath) || !PDFUtils.isPdfFile(localPath)) {
            return;
        }

        final File pdfFile = new File(localPath);
        // Saves the URL-to-file mapping and the last-used URL for languageType, which
        // loadManualPdf reads on the next visit or retry.
        SpHelper.saveDeviceManualFilePath2(this, fileUrl, localPath);
        SpHelper.saveUserLastSelectedManualNetworkPath2(activity, languageType, fileUrl);
        pdfFileUrl = fileUrl;
        localPdfPath = localPath;
        updateLanguageSelection(fileUrl);

        PDFView.Configurator configurator = binding.pdfView.fromFile(pdfFile);
        // Opens on the first page.
        configurator.defaultPage(0);
        configurator.spacing(5);
        configurator.load();
    }

    @Override
    public void onDownloadStart(String fileUrl) {
        // Remembered so that a language list arriving during this download also flags the item.
        selectedLanguage = fileUrl;
        markSelectedLanguage(fileUrl);
    }

    @Override
    public void onDownloadError(int code, String msg) {
        // Hides the loading views, clears selectedLanguage, closes the popup if it exists and
        // shows the error page titled with headerTitle.
        binding.container.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        selectedLanguage = "";

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        showError(headerTitle);
    }

    /**
     * Marks the item whose URL equals fileUrl as selected and clears every flag, since the flagged
     * download has now finished.
     */
    private void updateLanguageSelection(String fileUrl) {
        for (LanguageItem languageItem : languageItems) {
            languageItem.setSelected(TextUtils.equals(fileUrl, languageItem.getExtraInfo()));
            languageItem.setFlagged(false);
        }
        languageAdapter.setItems(languageItems);
    }

    protected void requestStoragePermission() {
        // getDeniedPermissions gives the storage permissions not yet granted; an empty array skips
        // the system prompt and goes straight to loading.
        String[] hasNeedPremissions = CheckPermissionUtils.getDeniedPermissions(this, CheckPermissionUtils.STORAGE_PERMISSIONS);
        //系统没有开启需要申请的权限，则进行申请
        if (hasNeedPremissions.length != 0) {
            PermissionGen.with(activity).addRequestCode(100).permissions(hasNeedPremissions).request();
        } else {
            handlePermissionResult(true);
        }
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.manual_language_popupwindow, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Fills the activity height below the header, less 5dp.
        popupWindow.setHeight(
                Utils.getActivityHeight(this) - getResources().getDimensionPixelOffset(R.dimen.common_activity_header_height) - SizeUtils
                        .dp2px(5));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.manual_language_pop_add);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Every dismissal, whether by mask tap, outside tap, item click or download error, fades
        // the mask out over 150 ms.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                maskView.animate().alpha(0).setDuration(150).start();
            }
        });

        maskView = popupWindow.getContentView().findViewById(R.id.maskViewBg);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        languageAdapter = new ManualLanguageAdapter(this);
        languageAdapter.setOnItemClickListener(this);
        languageRecyclerView = popupWindow.getContentView().findViewById(R.id.languageRecyclerView);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageRecyclerView.setAdapter(languageAdapter);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

        // Out-of-range positions are ignored; with an empty list size - 1 is -1, so every position
        // is.
        if (position < 0 || position > languageItems.size() - 1) {
            return;
        }

        if (languageItems.get(position).isSelected() || languageItems.get(position).isFlagged()) {
            // 条目已选中或即将要Download
            return;
        }

        // Closes the popup and shows the loading container, with the progress bar hidden until the
        // first progress report.
        popupWindow.dismiss();
        binding.progressBar.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        viewModel.downloadManual(languageItems.get(position).getExtraInfo());
    }

    @Override
    public void onRetry() {
        super.onRetry();

        // Repeats the full load: the saved URL is read again and the languages are fetched again.
        showLoadingPage();
        loadManualPdf();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used for the settings screen opened from the denial dialog;
        // on return the permissions are checked again, and the prompt appears again if they are
        // still denied.
        if (requestCode == 100) {
            requestStoragePermission();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
