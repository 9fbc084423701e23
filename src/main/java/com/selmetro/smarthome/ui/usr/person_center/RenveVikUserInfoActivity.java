/*
 * Shows the signed-in user's profile (nick name, email, avatar) from the local Realm record,
 * refreshes it from the server on every resume, and lets the user replace the avatar with a
 * gallery pick or a camera shot or sign out. Worker threads and network callbacks report back
 * through the handler's message codes, so all view and dialog updates happen on the main thread.
 * The static ifUploadImg flag and the ifGetUserOn flag stop onResume from starting a profile fetch
 * while an upload or an earlier fetch is still running. Server replies from both the upload and
 * the fetch go through writeUserInfoToCache, which saves the record and posts
 * MSG_UPLOAD_VARTA_SUCCESS to redraw the avatar.
 */
package com.selmetro.smarthome.ui.usr.person_center;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.mqtt.DeviceInteractionManager;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceListManager;
import com.selmetro.smarthome.ui.main.SelmeTroMeFragment;
import com.selmetro.smarthome.ui.start.RenveVikLoginActivity;
import com.selmetro.smarthome.utils.CacheUtils;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.ImageLoaderUtils;
import com.selmetro.smarthome.utils.ImgUtils;
import com.selmetro.smarthome.utils.PictureUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.realm.RealmChangeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class RenveVikUserInfoActivity extends BaseActivity implements View.OnClickListener, UiUtils.DialogButtonClickListener {
    private static final String TAG = "config";
    /*************************************
     ** 定义相关常量变量
     **********************************************/
    private static final int SUCCESSCODE = 100;
    // 打开gallery
    private final static int REQ_GALLERY = 333;

    /**
     * Result code handled in onActivityResult by decoding imgUri, showing it and uploading it.
     */
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static, so it outlives this activity instance; set before the camera starts or from the
     * gallery result, then read in onActivityResult and copied to RenveVikAPP.avatarUri after a
     * successful upload.
     */
    protected static Uri imgUri;
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    /**
     * Fixed camera output path, also the fallback in onActivityResult when PictureUtils cannot
     * turn imgUri into a file path.
     */
    protected static String filePath;

    /**
     * Message codes handled by handler below; 998 is sent separately by getUserInfo when there is
     * no network.
     */
    public static final int MSG_LOGOUT_SUCCESS = 2;
    public static final int MSG_LOAD_USER_DATA_OK = 1;
    public static final int MSG_LOGOUT_FAILED = 3;
    public static final int MSG_PROCESS_AVATAR = 4;
    public static final int MSG_LOAD_AVATAR_FAILED = 5;
    public static final int MSG_UPLOAD_VARTA_SUCCESS = 6;
    public static final int MSG_UPLOAD_IMG = 7;

    CircularImageView avatar;
    TextView editName;
    FrameLayout avatarFragment, nameFragment, emailFragment, passwdFragment;
    Button signOut;
    LinearLayout sign_up_back;
    private TextView curEmailAddress;
    private UserInfo user;
    private LinearLayout mWholeLayout;

    /**
     * Static and shared by every instance: true from the moment an image is ready to upload until
     * the upload succeeds or fails, and read by onResume and the success message.
     */
    static boolean ifUploadImg = false;
    /**
     * Lets writeUserInfoToCache attach the Realm change listener only the first time it runs.
     */
    boolean ifFirstGetUserData = true;

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper; every
     * branch below touches views or dialogs and must run there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Upload failed: forget the stored avatar URI, hide the loading dialog and tell
                // the user.
                case MSG_LOAD_AVATAR_FAILED:
                    RenveVikAPP.avatarUri = null;
                    if (mypDialog.isShowing())
                        mypDialog.dismiss();
                    Toast.makeText(
                            RenveVikUserInfoActivity.this,
                            getString(R.string.upload_avatar_failed),
                            Toast.LENGTH_SHORT).show();
                    break;

                // userInfo was just loaded from Realm; an empty or null avatar URL falls back to
                // the bundled default head image instead of an ImageLoader request.
                case MSG_LOAD_USER_DATA_OK:
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    if (userInfo != null) {

                        editName.setText(userInfo.getNick_name());
                        curEmailAddress.setText(userInfo.getEmail());

                        Log.d(TAG, "avatar = [" + userInfo.getAvatar() + "]");
                        if (userInfo.getAvatar() == null || "".equals(userInfo.getAvatar())) {
                            Log.d(TAG, "avatar default");
                            avatar.setImageResource(R.drawable.left_head);
                        } else {
                            Log.d(TAG, "avatar at imgloader");
                            ImageLoader.getInstance()
                                    .displayImage(userInfo.getAvatar(), avatar, ImageLoaderUtils.getOptions(RenveVikUserInfoActivity.this), new SimpleImageLoadingListener());
                        }
                    }
                    break;

                // Sign-out: clears the stored token, password and first_login setting, releases
                // the MQTT manager, finishes every activity and opens the login screen.
                case MSG_LOGOUT_SUCCESS:
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    // 回到登录界面
                    UserInfoUtils.setCurrenTokenDatabase("");
                    UserInfoUtils.setPasswdDatabase("");
                    UserInfoUtils.setNormalSetting("first_login", "");

                    // Release mqtt message
                    try {
                        if (DeviceInteractionManager.getInstance() != null)
                            DeviceInteractionManager.getInstance().release();
                    } catch (Exception e) {
                    }

                    // Destroy all of the activities
                    AppManager.getAppManager().finishAllActivity();

                    // then go back to the login page
                    RenveVikAPP.ifAllowThisRunningPopPreconfigDevicesFound = true;
                    // Uses the application context, so FLAG_ACTIVITY_NEW_TASK is required to start
                    // an activity from outside an activity context.
                    RenveVikAPP.context().startActivity(new Intent(RenveVikAPP.context(), RenveVikLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    break;

                case MSG_LOGOUT_FAILED:
                    if (mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    Toast.makeText(
                            RenveVikUserInfoActivity.this,
                            "Log out failed may server occurred an error",
                            Toast.LENGTH_SHORT).show();
                    break;

                // mBitmap is encoded to Base64 on the main thread, then the request is sent from a
                // new thread so the network call stays off the UI thread.
                case MSG_UPLOAD_IMG:
                    // 上传头像
                    final String imageData = StrUtils.bitmapToBase64(mBitmap);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadAvatarImage(imageData);
                        }
                    }).start();
                    break;

                // Posted by writeUserInfoToCache after both a profile fetch and an avatar upload;
                // the avatar shown comes from the Realm record for the stored uid, not from
                // msg.obj.
                case MSG_UPLOAD_VARTA_SUCCESS:
                    Log.d(TAG, "Loading avarta from server success! ifUploadImg = " + ifUploadImg);

                    if (mypDialog.isShowing())
                        mypDialog.dismiss();

                    UserInfo tu = RenveVikAPP.mRealm.where(UserInfo.class)
                            .equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();

                    if (tu != null) {
                        String as = tu.getAvatar();
                        if (as != null && !as.equals("")) {
                            // 需要加载服务器最新的头像
                            ImageLoader.getInstance()
                                    .displayImage(as, avatar, ImageLoaderUtils.getOptions(RenveVikUserInfoActivity.this), new SimpleImageLoadingListener());
                        } else
                            avatar.setImageResource(R.drawable.left_head);
                    } else
                        avatar.setImageResource(R.drawable.left_head);

                    // Only an upload sets ifUploadImg, so a plain profile refresh reaches this
                    // message without the toast or the bitmap swap.
                    if (ifUploadImg) {
                        ifUploadImg = false;
                        Toast.makeText(
                                RenveVikUserInfoActivity.this,
                                getString(R.string.account_settings_avatar_upload_ok_toast),
                                Toast.LENGTH_SHORT).show();
                        RenveVikAPP.avatarUri = imgUri;
                        // 改变本地内存里的头像
                        avatar.setImageBitmap(mBitmap);

                        // SelmeTroMeFragment.avatar is static and can be null, so any exception
                        // here is ignored.
                        try {
                            SelmeTroMeFragment.avatar.setImageBitmap(mBitmap);
                        } catch (Exception e) {
                        }

                    }
                    break;
                // Sent by getUserInfo when there is no network; the upload toast only appears if
                // an upload was marked as running, and a msg.obj of "logout" adds the
                // logout-failed toast.
                case 998://无网 结束刷新
                    RenveVikAPP.avatarUri = null;
                    if (mypDialog.isShowing())
                        mypDialog.dismiss();
                    if (ifUploadImg) {
                        ifUploadImg = false;
                        Toast.makeText(
                                RenveVikUserInfoActivity.this,
                                "No network, " + getString(R.string.upload_avatar_failed),
                                Toast.LENGTH_SHORT).show();
                    }

                    String ss = (String) msg.obj;
                    if (ss != null && ss.equals("logout")) {
                        Toast.makeText(
                                RenveVikUserInfoActivity.this,
                                getString(R.string.logout_failed_no_network),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;

                // msg.obj carries the Intent whose "data" extra holds the bitmap to upload.
                case MSG_PROCESS_AVATAR:

                    Intent data = (Intent) msg.obj;
                    setImageToView(data);
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * The bitmap being uploaded, set in onActivityResult, showPhoto or setImageToView and drawn
     * again by MSG_UPLOAD_VARTA_SUCCESS.
     */
    private Bitmap mBitmap;
    private String mPublicPhotoPath = "";
    Dialog sdialog = null;
    String curAvatarImageData = "";
    /**
     * True while a getUserInfo request is running; checked by onResume's worker thread before
     * starting another.
     */
    boolean ifGetUserOn = false;
    /**
     * The managed Realm object the change listener is attached to, kept so onDestroy can detach
     * the same listener from the same object.
     */
    private UserInfo listenedUserInfo;
    private RealmChangeListener<UserInfo> userInfoListener;
    /**
     * Starts as an empty object, so onClick only falls back to a Realm query after
     * loadUserInfoFromCache has found no record and set it to null.
     */
    UserInfo userInfo = new UserInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setIfInitFirebaseAnalytics(true);

        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.edit_user_info);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        // Set touching avatar action
        avatarFragment = (FrameLayout) findViewById(R.id.avatarFragment);
        avatarFragment.setOnClickListener(this);
        // nick name
        nameFragment = (FrameLayout) findViewById(R.id.nameFragment);
        nameFragment.setOnClickListener(this);
        // email
        emailFragment = (FrameLayout) findViewById(R.id.emailFragment);
        emailFragment.setOnClickListener(this);
        // reset password
        passwdFragment = (FrameLayout) findViewById(R.id.passwdFragment);
        passwdFragment.setOnClickListener(this);

        editName = (TextView) findViewById(R.id.editName);
        curEmailAddress = (TextView) findViewById(R.id.curEmailAddress);

        signOut = (Button) findViewById(R.id.signOut);
        signOut.setOnClickListener(this);

        // back
        sign_up_back = (LinearLayout) findViewById(R.id.sign_up_back);
        sign_up_back.setOnClickListener(this);

        avatar = (CircularImageView) findViewById(R.id.avatar);
        // Reuses the avatar already drawn in the Me fragment, so the image is not blank while the
        // cached and server data load.
        if (SelmeTroMeFragment.avatar != null && SelmeTroMeFragment.avatar.getDrawable() != null) {
            avatar.setImageBitmap(ImgUtils.drawableToBitmap(SelmeTroMeFragment.avatar
                    .getDrawable()));
        }


        // The MSG_LOAD_USER_DATA_OK this may send is only handled after onCreate returns, by which
        // time mypDialog below has been created, so the handler's isShowing call has a dialog to
        // work on.
        loadUserInfoFromCache();
        mypDialog = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        // This loading dialog is shown by onResume while an upload is pending and dismissed by the
        // handler's result messages.
        UiUtils.initProgressDialog(mypDialog, this,
                R.layout.loading_dialog, mWholeLayout, getString(R.string.loading_loading),
                null, null, null);

        if ("env_online".equals("env_monkey")) {
            if (signOut != null) {
                signOut.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 控件点击事件
     */
    @Override
    public void onClick(View v) {
        // Built on every click and handed as the "user" extra to the name, email and password
        // screens; it stays empty if no user record is found.
        Bundle b = new Bundle();

        // Prepare the user data
        if (userInfo == null) {
            // Fallback to the Realm record for the stored uid when the cached lookup left userInfo
            // null.
            userInfo = RenveVikAPP.mRealm.where(UserInfo.class)
                    .equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();

            if (userInfo != null) {

                b.putString("avatar", userInfo.getAvatar() == null ? "" : userInfo.getAvatar());
                b.putString("nick_name", userInfo.getNick_name());
                b.putString("email", userInfo.getEmail());
                b.putString("id", userInfo.getId());

            }
        } else {

            b.putString("avatar", userInfo.getAvatar() == null ? "" : userInfo.getAvatar());
            b.putString("nick_name", userInfo.getNick_name());
            b.putString("email", userInfo.getEmail());
            b.putString("id", userInfo.getId());

        }

        Log.d("center", "center user = " + b);

        switch (v.getId()) {
            case R.id.avatarFragment:
                // Bottom sheet of avatar options: gallery, camera or cancel; each choice dismisses
                // the sheet.
                final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(R.color.color_transparent)));
                View content = LayoutInflater.from(this).inflate(R.layout.avatar_edit_option, mWholeLayout, false);
                android.view.View.OnClickListener listener = new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        // Gallery goes straight to ACTION_PICK with CHOOSE_PICTURE; camera first
                        // asks for permissions, and PermissionGen later calls doSomething to start
                        // the capture.
                        if (v.getId() == R.id.cameraRoll) {
                            Intent intentSel = new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intentSel, CHOOSE_PICTURE);
                        } else if (v.getId() == R.id.takePhoto) {
                            showTakePicture();
                        }
                        dialog.dismiss();
                    }

                };
                content.findViewById(R.id.aty_info_option_cancel)
                        .setOnClickListener(listener);
                content.findViewById(R.id.cameraRoll)
                        .setOnClickListener(listener);
                content.findViewById(R.id.takePhoto).setOnClickListener(
                        listener);
                dialog.setContentView(content);

                WindowManager.LayoutParams wmlp = dialog.getWindow()
                        .getAttributes();
                // Anchors the sheet to the bottom-left corner and stretches it to the full screen
                // width.
                wmlp.gravity = Gravity.BOTTOM | Gravity.START;
                wmlp.x = 0;
                wmlp.y = 0;
                wmlp.width = DimensionUtils.getDisplay().widthPixels;
                dialog.show();
                break;

            case R.id.sign_up_back:
                finish();
                break;

            case R.id.signOut:
                // Created once and reused; its OK and Cancel buttons call back into onOKClicked
                // and onCancelClicked with the action "sign_out".
                if (sdialog == null) {
                    sdialog = new Dialog(this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialog(sdialog, this, R.layout.dialog_three_cancel,
                            mWholeLayout, getResources().getString(R.string.account_settings_signout_window_confirm), this,
                            "sign_out", null);
                }
                sdialog.show();
                break;

            case R.id.nameFragment:
                startActivity(new Intent(this, UsrNameEditActivity.class).putExtra("user", b));
                break;
            case R.id.emailFragment:
                startActivity(new Intent(this, UsrEmailEditActivity.class).putExtra("user", b));

                break;
            case R.id.passwdFragment:
                startActivity(new Intent(this, ChangePasswdActivity.class).putExtra("user", b));
                break;
        }
    }

    /**
     * Writes the camera photo to a fixed file under external storage and remembers both the path
     * and the URI for onActivityResult.
     */
    void startTakePicActivity() {
        filePath = Environment.getExternalStorageDirectory() + "/images/tempImage.jpg";

        Log.d(TAG, "startTakePicActivity() Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            File outputFile = new File(filePath);
            // mkdir creates only the last directory, so this works only when the storage root
            // already exists.
            if (!outputFile.getParentFile().exists()) {
                outputFile.getParentFile().mkdir();
            }
            // The authority must match the FileProvider declared in the app manifest, or
            // getUriForFile throws.
            imgUri = FileProvider.getUriForFile(this, "com.selmetro.smarthome.fileProvider", outputFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, TAKE_PICTURE);
        } else {

            // Below Android 7.0 the old file is deleted and an empty one created, then passed as a
            // plain file URI; a failure to create it is only logged.
            File file = new File(filePath);

            try {
                if (file.exists())
                    file.delete();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            imgUri = Uri.fromFile(file);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, TAKE_PICTURE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess or @PermissionFail
        // method whose request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs only when CAMERA and both storage permissions were granted for SUCCESSCODE.
     */
    @PermissionSuccess(requestCode = SUCCESSCODE)
    public void doSomething() {
        Log.d("config", "Request take photo permission success!");
        startTakePicActivity();
    }

    private void showTakePicture() {
        PermissionGen.with(RenveVikUserInfoActivity.this).
                addRequestCode(SUCCESSCODE).permissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        ).request();

    }

    private void startTake() {
    }

    /**
     * Runs when any of the three permissions is refused; the dialog's OK button reports
     * "requestTakePhotoPermission", which onOKClicked uses to dismiss it.
     */
    @PermissionFail(requestCode = SUCCESSCODE)
    public void doFailSomething() {
        Log.d("config", "Request take photo permission failed===================================");
        rdialog = null;
        rdialog = new Dialog(this, R.style.DialogSlideAnim);

        UiUtils.initProgressDialogTwo(rdialog, this, R.layout.device_add_succe_dialog, mWholeLayout,
                getString(R.string.android_permission_req_failed_window_title), getString(R.string.android_permission_req_failed_window_detail_content),
                this, "requestTakePhotoPermission");

        rdialog.show();
    }

    Dialog rdialog;


    /**
     * 保存裁剪之后的图片数据
     */
    protected void setImageToView(Intent data) {
        // Takes the bitmap from the Intent's "data" extra and uploads it; with no extras nothing
        // is uploaded and mBitmap keeps its old value.
        Bundle extras = data.getExtras();
        if (extras != null) {
            mBitmap = extras.getParcelable("data");
            // 上传头像
            final String imageData = StrUtils.bitmapToBase64(mBitmap);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadAvatarImage(imageData);
                }
            }).start();
        }

    }

    /**
     * 上传头像
     */
    void uploadAvatarImage(final String imgData) {
        // Set before the request is posted. While it is true, onResume shows the loading dialog
        // and skips the profile refresh. Any outcome other than success clears it here.
        ifUploadImg = true;
        // Request body is a single field, {"avatar": "<Base64 image>"}.
        JSONObject aj = new JSONObject();
        try {
            aj.put("avatar", imgData);
        } catch (JSONException e1) {
            Log.d(TAG, "uploadAvatarImage:" + e1);
            e1.printStackTrace();
        }
        // optInt returns 0 when res_code is missing, so such a reply takes the failure branch;
        // code 1 saves the returned user_info, and 401 hands over to the token-expiry handling
        // without posting a failure message.
        OkHttpHelper.post(StrUtils.AVATAR_URL, aj, "uploadAvatarImage",
                new OkHttpHelper.OkPostCallBack() {

                    @Override
                    public void onPostResponse(String res)
                            throws JSONException {
                        Log.d(TAG, "uploadAvatarImage res = [" + res + "]");
                        JSONObject rj = new JSONObject(res);

                        int res_code = rj.optInt("res_code");
                        Log.d(TAG, "res_code = " + res_code);
                        if (res_code == 1) {
                            Log.d(TAG, "enter parseAndUploadImage...");
                            // getString throws JSONException if user_info is missing, and
                            // onPostResponse passes that exception on to OkHttpHelper.
                            parseAndUploadImage(rj.getString("user_info"));
                        } else if (res_code == 401) {
                            ifUploadImg = false;
                            RenveVikAPP.ProcessTokenExpire();
                        } else {
                            handler.sendEmptyMessage(MSG_LOAD_AVATAR_FAILED);
                            ifUploadImg = false;
                        }
                    }

                    @Override
                    public void onPostFailure(IOException e) {
                        Log.d(TAG, "uploadAvatarImage failed:" + e);
                        handler.sendEmptyMessage(MSG_LOAD_AVATAR_FAILED);
                        ifUploadImg = false;
                    }

                    @Override
                    public void onPostTimeout(String tag) {
                        handler.sendEmptyMessage(MSG_LOAD_AVATAR_FAILED);
                        ifUploadImg = false;
                    }

                    @Override
                    public void onPostNoNetwork(String action) {
                        handler.sendEmptyMessage(MSG_LOAD_AVATAR_FAILED);
                        ifUploadImg = false;
                    }
                });
    }

    /**
     * Turns the user_info string from a successful upload into JSON and stores it; if it is not a
     * JSON object the upload is reported as failed.
     */
    void parseAndUploadImage(String res) {
        try {
            writeUserInfoToCache(new JSONObject(res));
        } catch (JSONException e) {
            Log.d(TAG, "JSONException:" + e);
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_AVATAR_FAILED);
        }
    }

    /**
     * 读取选取或拍摄的图片，按需旋转后上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker or camera, is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                String path;

                // After this switch, every OK result goes through the same path: read the image at
                // imgUri, fix its rotation and upload it.
                switch (requestCode) {

                    // 相册选取的图片

                    case CHOOSE_PICTURE:
                        Log.d(TAG, "CHOOSE_PICTURE....");
                        if (data != null)
                            imgUri = data.getData();
                        break;
                    // Nothing to read from data: the camera wrote to imgUri, which was set before
                    // the capture started.
                    case TAKE_PICTURE:
                        Log.d(TAG, "TAKE_PICTURE....");
                        break;

                    case CROP_SMALL_PICTURE:

                        showPhoto(imgUri);
                        break;

                    default:
                        break;
                }
                // The real file path is needed only to read the EXIF orientation; if it cannot be
                // found, the camera's filePath is used.
                path = PictureUtils.getRealFilePath(this, imgUri);
                if (TextUtils.isEmpty(path)) {
                    path = filePath;
                }

                // A positive angle, for example 90 for a photo taken in portrait, rotates the
                // bitmap so it is upright before upload.
                int rotateDegree = PictureUtils.readPictureDegree(path);
                Log.d("rotate", "rotate degree = " + rotateDegree);
                mBitmap = ImgUtils.getBitmapFromUri(this, imgUri);
                if (rotateDegree > 0) {
                    mBitmap = PictureUtils.rotateBitmap(mBitmap, rotateDegree);
                }
                Log.d(TAG, "imgUri = " + imgUri + ", mBitmap = " + mBitmap);
                // A null bitmap means the image could not be read, so nothing is uploaded and no
                // flag is set.
                if (mBitmap != null) {
                    // Set here, before the handler runs, so an onResume that follows the picker
                    // shows the loading dialog and skips the profile fetch.
                    ifUploadImg = true;
                    handler.sendEmptyMessage(MSG_UPLOAD_IMG);
                }
            }
        } catch (Exception e) {
            // Any failure while reading or rotating the image is only logged and nothing is
            // uploaded.
            e.printStackTrace();
        }
    }

    /**
     * Decodes the full image behind the URI, shows it at once and uploads it; a missing file is
     * only logged.
     */
    private void showPhoto(Uri iamgeUri) {
        try {
            mBitmap = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(iamgeUri));
            avatar.setImageBitmap(mBitmap);//读取完整图片显示

            // 上传头像
            final String imageData = StrUtils.bitmapToBase64(mBitmap);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadAvatarImage(imageData);
                }
            }).start();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息
     */
    void getUserInfo() {
        // Set before the request so onResume does not start a second fetch. It is cleared in
        // writeUserInfoToCache, when the request fails, or when the code is neither 1 nor 401.
        ifGetUserOn = true;
        // Called from onResume's worker thread, so these callbacks may run off the main thread;
        // that is why onGetFailure posts to the handler and writeUserInfoToCache moves itself to
        // the main looper.
        OkHttpHelper.getSync(StrUtils.GET_USER_INFO_URL, new OkHttpHelper.OkGetCallBack() {

            @Override
            public void onGetResponse(String res, String action)
                    throws JSONException {
                Log.d(TAG, "getUserInfo res = " + res);
                JSONObject rj = new JSONObject(res);
                int res_code = rj.optInt("res_code");
                // res_code 1 saves user_info, and writeUserInfoToCache clears ifGetUserOn; on 401
                // the flag stays set while the token-expiry handling runs.
                if (res_code == 1) {
                    // 更新本地数据
                    writeUserInfoToCache(rj.optJSONObject("user_info"));
                } else if (res_code == 401) {
                    RenveVikAPP.ProcessTokenExpire();
                } else {
                    ifGetUserOn = false;
                }
            }

            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d(TAG, "getUserInfo falied:" + e);// read from cache
                ifGetUserOn = false;
                // Reads the cached record on the main thread, where the shared Realm instance is
                // used elsewhere in this class.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadUserInfoFromCache();
                    }
                });
            }

            @Override
            public void onGetTimeout(String tag) {
                ifGetUserOn = false;
            }

            @Override
            public void onGetNoNetwork(String action) {
                ifGetUserOn = false;
                handler.sendEmptyMessage(998);
            }
        }, "getUserInfo");
    }

    /**
     * Realm instances belong to the thread that opened them, so a call from any other thread is
     * posted to the main looper and run there.
     */
    void writeUserInfoToCache(final JSONObject user_info) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    writeUserInfoToCache(user_info);
                }
            });
            return;
        }
        Log.d(TAG, "enter writeUserInfoToCache...");
        // cache to db

        UserInfo u = new UserInfo();
        // optString returns "" for a missing key, so absent fields are saved as empty strings
        // rather than null.
        u.setId(user_info.optString("id"));
        u.setNick_name(user_info.optString("nick_name"));
        u.setEmail(user_info.optString("email"));
        u.setAvatar(user_info.optString("avatar"));

        userInfo = u;

        RenveVikAPP.mRealm.beginTransaction();
        // Inserts the record or replaces the stored one with the same id.
        RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
        RenveVikAPP.mRealm.commitTransaction();

        ifGetUserOn = false;
        Log.d(TAG, "sent MSG_UPLOAD_VARTA_SUCCESS");
        // send message
        Message msg = new Message();
        msg.what = MSG_UPLOAD_VARTA_SUCCESS;
        msg.obj = u.getAvatar();
        handler.sendMessage(msg);

        // Re-reads the record from Realm to get a live managed object, because a change listener
        // can only be attached to one.
        UserInfo tu = RenveVikAPP.mRealm.where(UserInfo.class)
                .equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();

        if (tu != null) {
            userInfo = tu;

            if (ifFirstGetUserData) {
                ifFirstGetUserData = false;

                listenedUserInfo = userInfo;
                // Any later change to this record, such as an edit saved by the name or email
                // screens, reloads the cached data and refreshes the views.
                userInfo.addChangeListener(userInfoListener = new RealmChangeListener<UserInfo>() {

                    @Override
                    public void onChange(UserInfo element) {
                        Log.d(TAG, "User info ...user data has changed...");
                        loadUserInfoFromCache();
                    }
                });
            }
        }

        // Cleared even when no record was found, so no listener is attached on later calls.
        ifFirstGetUserData = false;
    }

    /**
     * Looks up the record for the stored uid; when none exists, userInfo becomes null and the
     * views keep their old values.
     */
    void loadUserInfoFromCache() {
        userInfo = CacheUtils
                .getInstance()
                .findFirstByField(RenveVikAPP.mRealm, "id",
                        UserInfoUtils.getuidDatabase(),
                        UserInfo.class);
        if (userInfo != null)
            handler.sendEmptyMessage(MSG_LOAD_USER_DATA_OK);
    }

    Dialog mypDialog = null;

    @Override
    public void onDestroy() {
        // Detaches the listener so Realm no longer calls back into this finished activity.
        if (listenedUserInfo != null && userInfoListener != null) {
            listenedUserInfo.removeChangeListener(userInfoListener);
        }
        super.onDestroy();
    }

    /**
     * Runs after onCreate and again when the picker, camera or an edit screen returns.
     */
    @Override
    public void onResume() {
        // Update the user's info
        super.onResume();
        Log.d(TAG, "RenveVikUserInfoActivity onResume invoked: ifUploadImg = " + ifUploadImg);
        // An upload is still running, for example one started just before this resume, so the
        // loading dialog is shown until the handler gets its result.
        if (ifUploadImg && !mypDialog.isShowing()) {
            mypDialog.show();
        }

        // The profile is fetched on a new thread only when no upload is pending, and ifGetUserOn
        // is checked inside that thread so two fetches do not overlap.
        if (!ifUploadImg)
            new Thread(new Runnable() {

                @Override
                public void run() {
                    if (!ifGetUserOn)
                        getUserInfo();
                }
            }).start();
    }

    /**
     * 账户登出
     */
    void logout() {
        // to server
        OkHttpHelper.post(StrUtils.USER_LOGOUT_URL, "logout", new OkHttpHelper.OkPostCallBack() {

            // The server reply is not awaited: local sign-out continues below, whatever the
            // request returns.
            @Override
            public void onPostResponse(String res) {
            }

            @Override
            public void onPostFailure(IOException e) {


            }

            @Override
            public void onPostTimeout(String tag) {

            }

            @Override
            public void onPostNoNetwork(String action) {

            }

        });

        // eufy_tuya, logout to tuya mqtt
        try {
            // Signs out of the Tuya account and releases its device list only when the user has
            // Tuya devices; any exception is logged and sign-out continues.
            if (RenveVikAPP.getmSingleton().isIfHasTuyaDevice()) {
                LibTuyaUser.getInstance().logout(null);

                // eufy_tuya, release all of the devices from tuya
                TuyaDeviceListManager.getInstance().releaseList();

            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // send the logout to custom
        handler.sendEmptyMessage(MSG_LOGOUT_SUCCESS);
    }

    /**
     * Tag this activity reports to BaseActivity.
     */
    @Override
    protected String tag() {
        return TAG;
    }

    /**
     * For "sign_out", mypDialog is replaced with a fresh dialog before logout, so the
     * MSG_LOGOUT_SUCCESS branch checks and dismisses that one; actions not handled here go to
     * BaseActivity.
     */
    @Override
    public void onOKClicked(String action) {
        if (action.equals("sign_out")) {
            mypDialog = new Dialog(this, R.style.DialogSlideAnim);
            logout();

        } else if (action.equals("requestTakePhotoPermission")) {
            if (rdialog != null && rdialog.isShowing()) {
                rdialog.dismiss();
            }
        } else {
            super.onOKClicked(action);
        }
    }

    /**
     * Only the sign-out confirmation is closed here; a null action or any other action is ignored.
     */
    @Override
    public void onCancelClicked(String action) {
        if (sdialog != null) {
            if (action != null) {
                if (action.equals("sign_out")) {
                    sdialog.dismiss();
                }
            }
        }

    }

    /**
     * 启动执行删除账号activity
     */
    public void deleteAcount(View view) {
        if (!"env_online".equals("env_monkey")) {
            // Public with a single View parameter, the form Android requires for a handler named
            // in a layout's android:onClick attribute.
            startActivity(new Intent(RenveVikUserInfoActivity.this, DeleteAcountActivity.class));
        }
    }
}
