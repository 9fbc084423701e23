/*
 * Shows a camera QR scanner, plus a way to pick an image from the gallery, and decodes either
 * source into text. A web URL that carries a product_code query parameter becomes navigation to
 * the device help resources page. initData asks for camera permission with request code 100; once
 * it is granted, a CaptureFragment is embedded whose callback feeds processQrCodeData2. The
 * header's end icon asks for storage permission with code 101 and then opens an image picker under
 * code 112, whose result is decoded with CodeUtils.analyzeBitmap and fed to the same
 * processQrCodeData2. Permission outcomes arrive through PermissionGen's annotated methods, and a
 * return from the app settings screen under code 100 runs the camera check again.
 */
package com.dortevex.renvevik.help.faq.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zxing.lib_zxing.activity.CaptureFragment;
import com.example.zxing.lib_zxing.activity.CodeUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.dortevex.basiccomp.constant.ProductConstants;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.FaqScanQrCodeActivityBinding;
import com.dortevex.renvevik.help.feedback.utils.CheckPermissionUtils;
import com.dortevex.renvevik.utils.AppUtils;
import com.dortevex.renvevik.utils.ImageUtils;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * <b>package</b>:com.dortevex.renvevik.help.faq.view  <br>
 * <b>description</b>：扫描二维码 <br>
 */
@Route(path = "/help/scan_qr_code")
public class ScanQrCodeActivity extends BaseActivity<FaqScanQrCodeActivityBinding, BaseViewModel> {
    /**
     * Stays null until camera permission is granted and handleCameraPermissionResult creates it;
     * showUnrecognizedDialog checks for null before it asks the fragment to restart its preview.
     */
    private CaptureFragment captureFragment;
    /**
     * Callback for camera scans. onAnalyzeFailed() returns RESULT_OK with result_type 2 and an empty
     * result_string, then closes the screen. onAnalyzeSuccess() hands the decoded text to processQrCodeData2.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeFailed() {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            activity.setResult(RESULT_OK, resultIntent);
            activity.finish();
        }

        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            processQrCodeData2(result);
        }
    };

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.faq_scan_qr_code_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the header's right icon to 24 dp in each dimension, converted to pixels, and writes
        // the changed params back so the new size takes effect.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.headerBinding.rightIcon
                .getLayoutParams();
        lp.width = SizeUtils.dp2px(24);
        lp.height = SizeUtils.dp2px(24);
        binding.headerBinding.rightIcon.setLayoutParams(lp);
        // Camera permission is checked on every initData: if it is already granted the scanner
        // appears at once, otherwise the answer to PermissionGen's prompt comes back through
        // onRequestPermissionsResult.
        checkAndRequestPermission(100);
    }

    /**
     * Adds FLAG_FULLSCREEN to the window only on KitKat or later; it is called right before the
     * scanner fragment is attached.
     */
    private void enableFullscreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * Explains a refused permission with two buttons. The first closes the screen only for the
     * camera code 100, so a refused storage prompt leaves the scanner running. The second opens
     * the app settings for a result under the same request code, and onActivityResult handles a
     * return with 100 by checking again.
     */
    private void showPermissionDialog(int msg, final int requestCode) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setHintRes(R.string.common_permission_request_dialog_title);
        builder.setContentRes(msg);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.add_device_config_net_go_setting);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View button) {
                super.onFirstClick(dialog, button);
                if (requestCode == 100) {
                    finish();
                }
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View button) {
                super.onSecondClick(dialog, button);
                CheckPermissionUtils.openAppSettingsForResult(activity, requestCode);
            }
        });
        builder.build(activity).show();
    }

    /**
     * Reports a code the screen cannot use. When isPreviewRestartEnabled is true (the camera
     * path), the third button sends restart_preview to the capture fragment's handler so scanning
     * resumes, or finishes the activity if there is no fragment or handler. When it is false (the
     * gallery path), that button does nothing beyond the base listener.
     */
    private void showUnrecognizedDialog(boolean isPreviewRestartEnabled) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.help_scan_qrcode_unrecorgnized);
        builder.setMessageRes(R.string.help_scan_qrcode_rescan);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onThirdClick(EufyDialog dialog, View button) {
                super.onThirdClick(dialog, button);
                if (isPreviewRestartEnabled) {
                    if (captureFragment == null || captureFragment.getHandler() == null) {
                        finish();
                    } else {
                        captureFragment.getHandler().sendEmptyMessage(R.id.restart_preview);
                    }
                }
            }
        });
        builder.build(activity).show();
    }

    /**
     * 解析二维码内容，识别产品后跳转到设备帮助资源页
     */
    private void processQrCodeData2(String result) {
        LogUtil.debug(this, "processQrCodeData() result = " + result);
        // Only results that PictureMimeType.isHttp accepts are parsed as URIs; anything else, such
        // as a plain text code, shows the unrecognized dialog with preview restart.
        if (PictureMimeType.isHttp(result)) {
            Uri uri = Uri.parse(result);
            // For a result ending in ?product_code=X&name=Y, productCode is X and productName is
            // Y; a missing name leaves productName null, and that null is passed on as it is.
            String productCode = uri.getQueryParameter("product_code");
            String productName = uri.getQueryParameter("name");
            LogUtil.debug(this,
                    "processQrCodeData() product_code = " + productCode + ", product_name = " + productName);
            // A missing or empty product_code counts as unrecognized. A code that ProductConstants
            // does not know shows the unsupported dialog, asked to finish the screen, and no
            // navigation happens.
            if (!TextUtils.isEmpty(productCode)) {
                if (!ProductConstants.isKnownProductCode(productCode)) {
                    AppUtils.showUnsupportedDialogWithFinish(activity, true);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("product_code", productCode);
                bundle.putString("product_name", productName);
                Utils.navigate("/help/device_help_resources", bundle);
                // Finishing after the navigation call takes the scanner out of the back stack, so
                // going back from the help page skips it.
                finish();
            } else {
                showUnrecognizedDialog(true);
            }
        } else {
            showUnrecognizedDialog(true);
        }
    }

    /**
     * PermissionGen calls this for a refused request with code 100; shouldShowRationale is always
     * true here, so every refusal shows the settings dialog.
     */
    @PermissionFail(requestCode = 100)
    public void cameraPermissionRequestFail() {
        handleCameraPermissionResult(false, true);
    }

    /**
     * PermissionGen calls this for a granted request with code 100, and it starts the scanner
     * through the same handler that checkAndRequestPermission uses.
     */
    @PermissionSuccess(requestCode = 100)
    public void cameraPermissionRequestSuccess() {
        handleCameraPermissionResult(true, false);
    }

    /**
     * On a grant, opens the system picker for any image type; the picked image comes back to
     * onActivityResult under request code 112. On a refusal with rationale, it shows the storage
     * dialog under code 101.
     */
    private void handleStoragePermissionResult(boolean isSuccess, boolean shouldShowRationale) {
        LogUtil.debug(this, "storagePermissionRequestResult() isSuccess = " + isSuccess);
        if (isSuccess) {
            Intent intent = new Intent();
            /* 开启Pictures画面Type设定为image */
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            /* 取得相片后返回本画面 */
            startActivityForResult(intent, 112);
        } else if (shouldShowRationale) {
            showPermissionDialog(R.string.common_permission_request_dialog_storage_android, 101);
        }
    }

    /**
     * On a grant, makes the window fullscreen and replaces whatever is in fl_my_container with a
     * new CaptureFragment that uses the faq_scan_qr_code_camera layout. Each call builds a fresh
     * fragment, so a second grant, for example after returning from settings, swaps in a new
     * scanner.
     */
    private void handleCameraPermissionResult(boolean isSuccess, boolean shouldShowRationale) {
        LogUtil.debug(this, "cameraPermissionRequestResult() isSuccess = " + isSuccess);
        if (isSuccess) {
            enableFullscreen();
            //本地扫码
            captureFragment = new CaptureFragment();
            // 为二维码扫描界面设置定制化界面
            CodeUtils.setFragmentArgs(captureFragment, R.layout.faq_scan_qr_code_camera);
            captureFragment.setAnalyzeCallback(analyzeCallback);
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_my_container, captureFragment);
            transaction.commit();

        } else if (shouldShowRationale) {
            showPermissionDialog(R.string.common_permission_request_dialog_camera_android, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.debug(this, "onActivityResult() requestCode = " + requestCode + ", resultCode = " + resultCode);
        switch (requestCode) {
            // Code 100 is the return from the settings screen opened by the camera dialog;
            // checking again either starts the scanner or asks for the still-missing permission.
            case 100:
                checkAndRequestPermission(requestCode);
                break;

            // Code 112 is the image picker; a cancelled pick gives null data and nothing happens.
            case 112:
                if (data != null) {
                    /* 取得URI */
                    Uri uri = data.getData();
                    // If loading or decoding throws, a stack trace is printed and the unrecognized
                    // dialog appears. Decode results come through the same processQrCodeData2 path as
                    // camera scans.
                    try {
                        // The picked image is loaded as a bitmap and decoded. A failed decode
                        // shows the unrecognized dialog with preview restart turned off, because
                        // this path does not go through the camera fragment.
                        CodeUtils.analyzeBitmap(ImageUtils.getImageFromUri(this, uri), new CodeUtils.AnalyzeCallback() {
                            @Override
                            public void onAnalyzeFailed() {
                                LogUtil.debug(logTag, "analyzeBitmap() onAnalyzeFailed");
                                showUnrecognizedDialog(false);
                            }

                            @Override
                            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                                LogUtil.debug(logTag, "analyzeBitmap() onAnalyzeSuccess");
                                processQrCodeData2(result);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        showUnrecognizedDialog(false);
                    }

                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only non-empty results are passed to PermissionGen, which calls the @PermissionSuccess
        // or @PermissionFail method for the request code; Android delivers an empty grantResults
        // array when the request is interrupted, and that is dropped.
        if (grantResults != null && grantResults.length != 0) {
            PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * PermissionGen calls this for a refused storage request with code 101, and it always shows
     * the storage explanation dialog.
     */
    @PermissionFail(requestCode = 101)
    public void storagePermissionRequestFail() {
        handleStoragePermissionResult(false, true);
    }

    /**
     * PermissionGen calls this for a granted storage request with code 101, which opens the image
     * picker.
     */
    @PermissionSuccess(requestCode = 101)
    public void storagePermissionRequestSuccess() {
        handleStoragePermissionResult(true, false);
    }

    /**
     * Code 100 checks the camera permission set, and every other code checks the storage set. When
     * nothing is missing, the matching handler runs at once as a success; otherwise PermissionGen
     * asks only for the permissions still denied, under the same code.
     */
    protected void checkAndRequestPermission(final int requestCode) {
        String[] permissionsNoGranted = CheckPermissionUtils.getDeniedPermissions(this, requestCode == 100 ?
                CheckPermissionUtils.CAMERA_PERMISSIONS : CheckPermissionUtils.STORAGE_PERMISSIONS);
        if (permissionsNoGranted.length == 0) {
            if (requestCode == 100) {
                handleCameraPermissionResult(true, false);
            } else {
                handleStoragePermissionResult(true, false);
            }

        } else {
            PermissionGen.with(activity)
                    .addRequestCode(requestCode)
                    .permissions(permissionsNoGranted)
                    .request();
        }
    }

    /**
     * Builds the header: the back icon, an image icon with the scan text, and a visible
     * background; the image icon starts the gallery path.
     */
    @Override
    protected void setupBinding(FaqScanQrCodeActivityBinding binding) {
        //初始化头部信息
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                // Clicking the end icon asks for storage permission with code 101; once it is
                // granted, the image picker opens.
                checkAndRequestPermission(101);
            }
        };
        //设置头部返回按钮图标
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.endIconRes.set(R.drawable.ic_icon_outline_image);
        headerInfo.endText.set(getString(R.string.help_scan_qrcode));
        headerInfo.backgroundColor.set(R.attr.c2_light);
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }
}
