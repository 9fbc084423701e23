/*
 * Lets the user rename a device and save the name through one of three back ends, chosen by the
 * product code from the launching Intent. T1240/T1241 names go out as a JSON request through
 * BaseModel, and the result comes back in onSuccess and onAfter. Other non-Tuya products go
 * through HomeUtils.setDeviceInfo, which is given the handler. Tuya robovac products are renamed
 * with TuyaDeviceInfoManager, and in setup mode the controller must first load its home, so the
 * rename starts only from getControllerSuccess. The handler is where the Tuya callbacks converge:
 * a success message dismisses the progress dialog, notifies observers, may open the add-success
 * screen and finishes. The if_config flag marks first-time setup: it hides and blocks going back
 * and redirects to DeviceAddSuccessActivity after saving.
 */
package com.selmetro.smarthome.ui.device;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.device.manager.TuyaDeviceInfoManager;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.UpdateGenieRequestBean;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDeviceConfigDeviceUtilsV2;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.HomeUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.ITuyaDevice;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity is itself the listener for clicks, BaseModel responses, the Tuya rename, the
 * device-info upload and controller loading, so every asynchronous result lands in one of its
 * methods.
 */
public class DeviceAliasNameEditActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, OnResponseListener, TuyaDeviceInfoManager.ITuyaRenameDeviceCallback, DeviceUtils.IUploadTuyaDeviceInfoCallback, TuyaBaseController.IGetTuyaControlCallback {

    LinearLayout back;
    TextView save;
    EditText edtv;
    TextView hintText;

    /**
     * Set from the Intent in initView. When true it hides the back button, refuses back presses,
     * picks the pre-device-info branch in the Tuya path and opens the add-success screen after a
     * save.
     */
    boolean if_config = false;
    /**
     * Message codes posted to handler by the Tuya callbacks. Success finishes the screen; failure
     * only toasts, so the user can retry.
     */
    public static final int MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS = 10;
    public static final int MSG_UPDATE_DEVICE_INFO_CACHE_FAILED = 11;

    LinearLayout mWholeLayout;

    public static final String TAG = "config";
    String uuid = "";
    String product_name = "";
    TextView nameHint;
    /**
     * 更新数据缓存，并且通知其他观察者
     */
    Handler handler = new Handler() {
        // Handler() with no Looper binds to the thread that builds the activity, which is the main
        // thread, so these cases can touch views directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_DEVICE_INFO_CACHE_FAILED:
                    UiUtils.dismissDialog(mypDialog);
                    ToastUtil.showToast(R.string.firm_update_texthint_failed);
                    break;
                case MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS:
                    UiUtils.dismissDialog(mypDialog);
                    updateCache();
                    // Observers get event code 7 with the new name only for T1240/T1241, the same
                    // code onSuccess sends for its path.
                    if("T1240".equals(productCode) || "T1241".equals(productCode)) {
                        EufyObservable.getInstance().notifyObservers(7, edtv.getText().toString());
                    }
                    if(if_config){
                        try {
                                // In setup mode the new name travels under the "product_name" key
                                // here, while onSuccess uses "device_name". Any RuntimeException
                                // from startActivity is swallowed, so finish below still runs.
                                startActivity(new Intent(DeviceAliasNameEditActivity.this, DeviceAddSuccessActivity.class)
                                        .putExtra("image_url", "")
                                        .putExtra("device_id", device_id)
                                        .putExtra("product_code",productCode)
                                        .putExtra("product_name",edtv.getText().toString())
                                        .putExtra("uuid",uuid)
                                        .putExtra("if_config", true)
                                );
                        }catch (RuntimeException e){

                        }


                    }

                    // Updates the controller's in-memory device bean so anything reading it sees
                    // the new name without a reload. The controller is only set on the Tuya
                    // robovac path, hence the null checks.
                    if(ProductTypeUtils.isTuyaProduct(productCode) && controller != null && controller.getDeviceBean() != null) {
                        controller.getDeviceBean().setName(edtv.getText().toString());
                    }
                    DeviceAliasNameEditActivity.this.finish();
                    break;
                // Code 998 has no constant in this class. It keeps the screen open and shows the
                // disconnected hint inline instead of a toast.
                case 998:
                    UiUtils.dismissDialog(mypDialog);
                    hintText.setText(getResources().getString(R.string.disconnected_from_network));
                    hintText.setVisibility(View.VISIBLE);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Read from the Intent, but in the Tuya setup branch it is replaced with the id from the
     * pre-device info before the controller is built.
     */
    String device_id = "";
    String room_id = "";
    String productCode ="";
    /**
     * Assigned only in the Tuya robovac save branch: either newly built in setup mode or taken
     * from TuyaDeviceSkeleton.
     */
    TuyaBaseController controller;

    /**
     * 对输入字符进行过滤
     */
    private InputFilter filter = new InputFilter() {
        // m.matches() requires the whole inserted chunk to be a single letter or whitespace
        // character. Typing "a" returns null, which keeps the input unchanged; a digit or a pasted
        // "ab" returns "", which drops the insert.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 只允许大小写字母和空白字符
            String regEx = "[a-zA-Z\\s]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(source);

            if (m.matches()) {
                return null;
            } else {
                return "";
            }

        }
    };

    UserInfo userInfo = new UserInfo();
    /**
     * One progress dialog, built in initView with the saving message and reused for each save; it
     * is dismissed by the handler cases and onAfter.
     */
    Dialog mypDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.device_name_edit);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        nameHint = (TextView) findViewById(R.id.nameHint);
        // Must run before the focus calls below and before updateHintByProductCode, because edtv,
        // back and if_config are assigned in initView.
        initView();
        edtv.setFocusable(true);
        edtv.setFocusableInTouchMode(true);
        edtv.requestFocus();
        // Runs 600 ms later, after onResume has put the cursor at the end, so the final state is
        // all text selected and the first key typed replaces the prefilled name.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示软键盘
                InputTools.showKeyboard(edtv);
                Selection.selectAll(edtv.getText());
            }
        }, 600);
        device_id = getIntent().getStringExtra("device_id");
        room_id = getIntent().getStringExtra("room_id");
        Log.d("primer", "if_confing = " + if_config);
        uuid = getIntent().getStringExtra("uuid");
        product_name = getIntent().getStringExtra("product_name");
        productCode = getIntent().getStringExtra("product_code");
        // Also sets the back button's visibility from if_config, which is already set by initView
        // at this point.
        updateHintByProductCode(productCode);

    }

    @Override
    protected String tag() {
        return null;
    }

    void initView() {
        this.save = (TextView) findViewById(R.id.save);
        this.save.setOnClickListener(this);
        this.edtv = (EditText) findViewById(R.id.edtv);
        this.edtv.setOnFocusChangeListener(this);
        // Prefilled with the current name from the "device_name" extra; a missing extra leaves the
        // field empty.
        this.edtv.setText(getIntent().getStringExtra("device_name"));

        // users first time configed this device.
        if_config = getIntent().getBooleanExtra("if_config", false);

        if (if_config) {
            this.edtv.setText(getIntent().getStringExtra("device_name"));
        }
        this.back = (LinearLayout) findViewById(R.id.back);
        this.back.setOnClickListener(this);
        this.hintText = (TextView) this.findViewById(R.id.hintText);

        // Built once here and attached to mWholeLayout with the saving message, so each save only
        // shows or dismisses it.
        mypDialog = new Dialog(this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog, mWholeLayout, this.getString(R.string.edit_saving), null, null, null);

        //设备ID
        device_id = getIntent().getStringExtra("device_id");
        //房间ID
        room_id = getIntent().getStringExtra("room_id");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                /**隐藏软键盘**/
                if (InputTools.isKeyboardActive(edtv)) {
                    InputTools.hideKeyboard(edtv);
                }
                // The back rule matches onBackPressed: during setup the user must save a name
                // before leaving.
                if (!if_config) {
                    finish();
                } else {
                    ToastUtil.showToast(getString(R.string.should_rename_device_first));
                }
                break;
            case R.id.save:
                /**隐藏软键盘**/
                if (InputTools.isKeyboardActive(edtv)) {
                    InputTools.hideKeyboard(edtv);
                }
                // Checks run in order: empty, then whitespace only (per
                // StrUtils.ifStrAllEmptyChar), then length. For example, "   " shows the blank
                // hint and clears the field, a 51-character name gets the length hint, and a
                // 50-character name is saved.
                if (edtv.getText().toString() == null || edtv.getText().toString().length() == 0) {
                    hintText.setText(String.format(getString(R.string.item_cannot_be_blank),
                            getString(R.string.modify_device_name_title)));
                    hintText.setVisibility(View.VISIBLE);
                } else {
                    if (StrUtils.ifStrAllEmptyChar(edtv.getText().toString())) {
                        hintText.setText(String.format(getString(R.string.item_cannot_be_blank),
                                getString(R.string.modify_device_name_title)));
                        hintText.setVisibility(View.VISIBLE);
                        edtv.setText("");

                    } else {
                        if (edtv.getText().toString().length() > 50) {
                            hintText.setText(getResources().getString(R.string.device_name_edit_hint_length));
                            hintText.setVisibility(View.VISIBLE);
                        } else {
                            hintText.setVisibility(View.GONE);
                            // The dialog is shown before dispatch, and each back end's result path
                            // is expected to dismiss it: the handler for Tuya and HomeUtils, and
                            // onAfter for BaseModel.
                            UiUtils.showDialog(mypDialog);

                            Log.d("tuya","ifTuyaControlledProject = " + ProductTypeUtils.isTuyaProduct(productCode) + ", product_code =" + productCode);

                            // Routing by product code: non-Tuya T1240/T1241 use the BaseModel
                            // request, other non-Tuya codes use HomeUtils, and Tuya codes are
                            // handled only when they are robovac products.
                            if(!ProductTypeUtils.isTuyaProduct(productCode)) {
                                if("T1240".equals(productCode) || "T1241".equals(productCode)) {
                                    BaseModel baseModel = new BaseModel();
                                    UpdateGenieRequestBean updateGenieRequestBean = new UpdateGenieRequestBean();
                                    updateGenieRequestBean.device_id = device_id;
                                    updateGenieRequestBean.alias_name = edtv.getText().toString();
                                    // Request id 1 is echoed back to onSuccess and onAfter;
                                    // onAfter finishes the screen only when repStat is true.
                                    baseModel.request(1, ConstantsUtil.URL_GENIE_UPDATE_GENIE, JsonUtil.toJson(updateGenieRequestBean), this, 1);
                                }else {
                                    HomeUtils.setDeviceInfo(1, device_id, edtv.getText().toString(), handler);
                                }
                            } else {

                                if(ProductTypeUtils.isTuyaRobovacProduct(productCode)) {

                                    // During setup the device is not yet the current controller,
                                    // so a new RobovacTuyaController is built from the stored
                                    // pre-device info and initHome runs asynchronously; the rename
                                    // continues in getControllerSuccess or fails through
                                    // getControllerFailed.
                                    if(if_config) {
                                        homeid = TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().home_id;
                                        device_id = TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().device_id;
                                        controller = new RobovacTuyaController(homeid, device_id,this);
                                        controller.initHome();
                                    } else {
                                        // Outside setup, the home id comes from the saved
                                        // default_home_id setting and the existing controller is
                                        // reused, so the rename starts immediately.
                                        homeid = Long.valueOf(UserInfoUtils.getNormalSetting("default_home_id"));
                                        controller = TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
                                        processTuyaRename();
                                    }
                                }


                            }
                        }

                    }

                }
                break;
        }
    }

    /**
     * Filled in the Tuya save branch and handed to the controller constructor in setup mode.
     */
    long homeid = 0;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * 缓存更新逻辑
     */
    void updateCache() {

    }

    @Override
    protected void onDestroy() {
        /**隐藏软键盘**/
        if (InputTools.isKeyboardActive(edtv)) {
            InputTools.hideKeyboard(edtv);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // 设置EditText光标位置为文本末端
        this.edtv.setSelection(this.edtv.getText().toString().length());
        super.onResume();
    }

    @Override
    public void onBefore(int id) {

    }

    @Override
    public void onAfter(boolean repStat, int id) {
        // The dialog is dismissed whatever the outcome, but the screen closes only when repStat is
        // true; otherwise the user stays to retry.
        UiUtils.dismissDialog(mypDialog);
        if (repStat) {
            // 返回上一页面
            finish();
        }
    }

    // 修改别名
    @Override
    public void onSuccess(String result, int id) {

        // Event code 7 with the new name tells registered observers about the rename. In setup
        // mode the add-success screen then opens with the name under "device_name".
        EufyObservable.getInstance().notifyObservers(7, edtv.getText().toString());

        if (if_config) {
                try {
                    startActivity(new Intent(DeviceAliasNameEditActivity.this, DeviceAddSuccessActivity.class)
                            .putExtra("image_url", "")
                            .putExtra("device_id", device_id)
                            .putExtra("product_code", productCode)
                            .putExtra("device_name", edtv.getText().toString())
                            .putExtra("uuid", uuid)
                            .putExtra("if_config", true));
                }catch (RuntimeException e){

                }

        }

    }

    @Override
    public void onBackPressed() {
        if (if_config) {
            // disable return key, force user to click update button.
            ToastUtil.showToast(getString(R.string.should_rename_device_first));
        } else {
            super.onBackPressed();
        }
    }

    /**Tuya start**/
    @Override
    public void onRenameSuccess() {
        Log.d("tuya","rename tuya device....success");
        // In setup mode the new name and product code are written into the shared pre-device info,
        // which is then uploaded; the upload result posts a handler message through
        // onUploadTuyaDeviceInfoSuccess or Failed. Outside setup, the server is updated through
        // HomeUtils as on the non-Tuya path.
        if(if_config) {
            Log.d("tuya","will upload tuya device info to server");
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().device_name = edtv.getText().toString();
            TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo().product_code = productCode;
            DeviceUtils.uploadTuyaDeivceInfo(TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo(),this);
            Log.d("tuya","predeviceinfo = " + TuyaDeviceConfigDeviceUtilsV2.getConfigDeviceUtils().getTuyaPreDeviceInfo());
        } else {
            HomeUtils.setDeviceInfo(1, device_id, edtv.getText().toString(), handler);
        }
    }

    @Override
    public void onRenameFailed(String errorCode, String errorStr) {
        Log.d("tuya","rename tuya device....failed errorCode = " + errorCode + ", errorStr = " + errorStr);
        // Rename failures are turned into the same failure message as upload or controller
        // failures, so all of them show one toast.
        handler.sendEmptyMessage(MSG_UPDATE_DEVICE_INFO_CACHE_FAILED);
    }

    @Override
    public void onUploadTuyaDeviceInfoSuccess() {
        Log.d("tuya","upload tuya device info success.");
        handler.sendEmptyMessage(MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS);
    }

    @Override
    public void onUploadTuyaDeviceInfoFailed() {
        Log.d("tuya","upload tuya device info failed.");
        handler.sendEmptyMessage(MSG_UPDATE_DEVICE_INFO_CACHE_FAILED);
    }


    /**
     * start rename.
     **/
    @Override
    public void getControllerSuccess(HomeBean result) {
        Log.d("tuya","getController success.");
        // Reached only from initHome in setup mode; the controller now has its home loaded, so the
        // rename can start.
        processTuyaRename();

    }

    @Override
    public void getControllerFailed(String errCode, String errMsg) {
        Log.d("tuya","getController failed.");
        handler.sendEmptyMessage(MSG_UPDATE_DEVICE_INFO_CACHE_FAILED);
    }

    TuyaDeviceInfoManager tuyaDeviceInfoManager;
    /**
     * Needs controller to be set. The manager is created once per activity with this as its
     * callback and reused on repeated saves.
     */
    private void processTuyaRename() {
        ITuyaDevice iTuyaDevice = controller.getmDevice();
            if(tuyaDeviceInfoManager == null) {
                tuyaDeviceInfoManager = new TuyaDeviceInfoManager();
                tuyaDeviceInfoManager.setiTuyaRenameDeviceCallback(this);
            }
        tuyaDeviceInfoManager.renameDevice(iTuyaDevice,edtv.getText().toString());
    }
    /**Tuya end**/

    void updateHintByProductCode(String productCode){
        // Chooses the naming hint by product code. Codes not listed, including null, fall back to
        // the same text used for T1240/T1241.
        if ("T2103".equals(productCode) || "T2105".equals(productCode) || "T2107".equals(productCode) || "T2106".equals(productCode) || "T2111".equals(productCode) || ProductTypeUtils.isTuyaRobovacProduct(productCode)) {
            nameHint.setText(getString(R.string.modify_device_name_tip_2013_device_name));

        } else if ("T1012".equals(productCode)||"T1011".equals(productCode)||"T1013".equals(productCode) || "T1604".equals(productCode)) {
            nameHint.setText(getString(R.string.modify_device_name_tip_1011_1012_device_name));

        } else if ("T1240".equals(productCode) || "T1241".equals(productCode)) {
            nameHint.setText(getString(R.string.modify_device_name_tip_1240_device_name));

        } else if("T1201".equals(productCode) || "T1202".equals(productCode) || "T1203".equals(productCode)){
            nameHint.setText(getString(R.string.modify_device_name_tip_1201_device_name));

        } else if("T1211".equals(productCode)) {
            nameHint.setText(getString(R.string.modify_device_name_tip_1211_device_name));

        } else {
            nameHint.setText(getString(R.string.modify_device_name_tip_1240_device_name));

        }
        // Hides the back button during setup; onClick and onBackPressed also refuse to leave in
        // that mode.
        back.setVisibility(if_config ? View.GONE : View.VISIBLE);
    }
}
