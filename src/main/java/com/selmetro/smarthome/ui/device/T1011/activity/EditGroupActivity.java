/*
 * Shows an existing bulb group for editing: its name, its member bulbs, and actions to add bulbs,
 * remove bulbs, save, or delete the whole group. Network work runs through GroupUtils, called from
 * worker threads or click callbacks, and the outcome comes back as numbered messages to the
 * handler, which rebuilds the list from Realm and updates the page. bulbList holds the rows on
 * screen and is the same list object the adapter reads. deviceStrList is a list of device ids
 * rebuilt from bulbList before it is sent to AddBulbsActivity or to the server. The list is loaded
 * in onCreate, and every later edit goes through onClick, onActivityResult or the dialog
 * callbacks.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.GroupItem;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.group_item;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.T1011.fragment.IGroupCallback;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbGroupControllerT1013Activity;
import com.selmetro.smarthome.utils.GroupUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditGroupActivity extends BaseActivity implements View.OnClickListener, IOnDelClicked {
    public static final String TAG = "config";
    /**
     * Page state views: StrUtils.setPageLoadState switches between them, with state 1 set before a
     * load starts, 2 after a successful load and 3 when loading fails.
     */
    LinearLayout bulbLayout,loadFailed;
    ProgressBar pBar;
    StateButton retryBt;
    String product_code = "";
    String curDeviceId = "";
    String group_id = "";
    String group_name = "";
    String device_mac = "";
    String user_name = "";
    int grant_by = -1;

    TextView main_title, save;
    EditText gtv;
    RelativeLayout addBulb;
    ImageView back;
    /**
     * Device ids in list order, passed to AddBulbsActivity as "strList", replaced by its result,
     * and sent to updateGroup on save.
     */
    ArrayList<String> deviceStrList = new ArrayList<>();
    /**
     * Rows currently shown, with the current device first after a load; the adapter holds this
     * same object, so clearing and refilling it followed by notifyDataSetChanged is enough to
     * redraw.
     */
    ArrayList<GroupItem> bulbList = new ArrayList<>();

    ListView bLv;

    BulbDeviceListAdapter bulbDeviceListAdapter;

    Button saveBt, delGroupBt;
    /**
     * Local message codes for the handler, beside the numeric codes GroupUtils replies with.
     */
    public static final int MSG_UPDATE_BULB_LIST = 545;
    public static final int MSG_DEL_ONCLICKED = 546;
    String editGroupMode = "";
    IGroupCallback callback;
    Dialog mypDialog, loadDialog, deleteDialog;
    LinearLayout mWholeLayout;
    /**
     * Created on the main thread, so it is bound to the main looper and every case below runs on
     * the UI thread even when the message is posted from a worker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Rebuilds the rows from the group record that the detail request stored in Realm;
                // a missing record shows the load-failed state instead.
                case 301://group detail loaded
                    Log.d(TAG, "received MSG_GET_GROUP_DETAIL_SUCCESS...");
                    bulbList.clear();
                    group gr = RenveVikAPP.mRealm
                            .where(group.class)
                            .equalTo("group_id", group_id).findFirst();
                    if (gr != null) {
                        RealmList<group_item> group_items = gr
                                .getGroup_items();
                        Log.d(TAG, "group_items = " + group_items.toString());
                        group_name = gr.getGroup_name();
                        Log.d("mom", "after get name from server group_name = " + group_name);
                        // The rows added here are discarded right away, because addCurDeviceFirst
                        // clears bulbList and rebuilds it with the current device at the top.
                        for (int i = 0; i < group_items.size(); i++) {
                            bulbList.add(changeLittleGroupItemToBig(group_items.get(i)));
                        }
                        addCurDeviceFirst(curDeviceId, group_items);

                        // Keeps the id list in step with the rebuilt rows, in the same order.
                        deviceStrList.clear();
                        for (int m = 0; m < bulbList.size(); m++) {
                            deviceStrList.add(bulbList.get(m).getDevice_id());
                        }
                        bulbDeviceListAdapter.updateData(bulbList);
                        StrUtils.setPageLoadState(bulbLayout,loadFailed,pBar,2);
                    } else {
                        StrUtils.setPageLoadState(bulbLayout,loadFailed,pBar,3);
                    }
                    break;
                // On success, returns the edited name with result code 101 and sets the static
                // flag GroupBulbsActivity reads to know the group changed.
                case 312://group updated
                    if (mypDialog != null && mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    Toast.makeText(EditGroupActivity.this, getString(R.string.update_group_success), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("group_name", gtv.getText().toString());
                    // The extra carries the name as typed in the field, not the name read from the
                    // server.
                    setResult(101, intent);
                    GroupBulbsActivity.ifUpdateGroup = true;
                    finish();
                    break;
                // Re-enables save, which was disabled when the request started, so the user can
                // try again.
                case 313://group update failed
                    if (mypDialog != null && mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    saveBt.setEnabled(true);
                    Toast.makeText(EditGroupActivity.this, getString(R.string.bulb_groups_add_new_group_fail), Toast.LENGTH_SHORT).show();
                    break;
                // Closes any of the three dialogs that may be open and re-enables both buttons,
                // because this reply can answer a load, a save or a delete.
                case 501://server not reachable
                    if (mypDialog != null && mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                    saveBt.setEnabled(true);
                    delGroupBt.setEnabled(true);
                    Toast.makeText(EditGroupActivity.this, getString(R.string.unable_access_server), Toast.LENGTH_SHORT).show();
                    break;
                case 998://no network
                    if (mypDialog != null && mypDialog.isShowing()) {
                        mypDialog.dismiss();
                    }
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                    // Only a failed detail request marks the page as failed, so a failed save or
                    // delete leaves the loaded list on screen.
                    if (msg.obj != null && msg.obj.equals("getGroupDetail")) {//set the page state to 3:load failed
                        StrUtils.setPageLoadState(bulbLayout,loadFailed,pBar,3);
                    }
                    saveBt.setEnabled(true);
                    delGroupBt.setEnabled(true);
                    Toast.makeText(EditGroupActivity.this, getString(R.string.disconnected_from_network), Toast.LENGTH_SHORT).show();
                    break;
                // After deletion, the group controller screen is finished too, since its group no
                // longer exists; which controller class is closed depends on the product code.
                case 600://group deleted
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    Toast.makeText(EditGroupActivity.this, getString(R.string.delete_group_success), Toast.LENGTH_SHORT).show();
                    // Starts as the T1011/T1012 controller, so any product code not listed below
                    // also closes that one.
                    String[] activities = new String[]{BulbGroupControllerActivity.class.getSimpleName()};
                    if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                        activities = new String[]{BulbGroupControllerActivity.class.getSimpleName()};
                    } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
                        activities = new String[]{BulbGroupControllerT1013Activity.class.getSimpleName()};
                    }

                    AppManager.getAppManager().finishSpecifiedActivity(activities);
                    // Static flag other screens can read to learn that a group was deleted.
                    ifDelteGroup = true;
                    finish();
                    break;
                case 601://group delete failed
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    delGroupBt.setEnabled(true);
                    Toast.makeText(EditGroupActivity.this, getString(R.string.delete_group_failed), Toast.LENGTH_SHORT).show();

                    break;
                case 300:
                    /**
                     * 加载失败，没有获取到数据
                     */
                    StrUtils.setPageLoadState(bulbLayout,loadFailed,pBar,3);
                    break;
                // Sent from onActivityResult after deviceStrList is replaced by the ids chosen in
                // AddBulbsActivity.
                case MSG_UPDATE_BULB_LIST:
                    if (AddBulbsActivity.ifSave) {//has save the selected bulbs
                        AddBulbsActivity.ifSave = false;
                    }
                    //deviceList has added the selected bulb
                    //now get the bulbs detail
                    bulbList.clear();
                    // Each id is resolved first as an existing group_item and otherwise as a Wi-Fi
                    // device; ids found in neither are dropped, so bulbList can end up shorter
                    // than deviceStrList.
                    for (int m = 0; m < deviceStrList.size(); m++) {
                        Log.d(TAG, "deviceStrList[" + m + "] = [" + deviceStrList.get(m) + "]");
                        String ts = deviceStrList.get(m);
                        group_item tgi = RenveVikAPP.mRealm.where(group_item.class).equalTo("device_id", ts).findFirst();
                        if (tgi != null) {
                            bulbList.add(changeLittleGroupItemToBig(tgi));
                        } else {
                            EufyWifiDevice ewd = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", ts).findFirst();
                            if (ewd != null) {
                                bulbList.add(changeEufyDeviceToGroupItemBig(ewd));
                            }
                        }
                    }
                    Log.d(TAG, "bulbList = " + bulbList.toString());
                    if (bulbDeviceListAdapter != null) {
                        Log.d(TAG, "bulbDeviceListAdapter not null");
                        bulbDeviceListAdapter.notifyDataSetChanged();
                    }

                    break;
                // Runs after the user confirms removing one bulb; only the first row with that id
                // is removed. deviceStrList is left as it is, because addBulb and saveBt both
                // rebuild it from bulbList before using it.
                case MSG_DEL_ONCLICKED:
                    String did = (String) msg.obj;
                    if (did != null) {
                        for (int k = 0; k < bulbList.size(); k++) {
                            if (did.equals(bulbList.get(k).getDevice_id())) {
                                bulbList.remove(k);
                                break;
                            }
                        }
                        bulbDeviceListAdapter.updateData(bulbList);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Picks which confirmation text and action string initDialogType gives deleteDialog.
     */
    int DIALOG_TYPE_DEL_GROUP = 1;
    int DIALOG_TYPE_DEL_BULB_GROUP_DEVICE = 2;

    /**
     * Copies a stored group member into a row, taking the product code from this screen rather
     * than from the member.
     */
    GroupItem changeLittleGroupItemToBig(group_item item) {
        GroupItem groupItem = new GroupItem();
        groupItem.setGroup_id(item.getGroup_id());
        groupItem.setAlias_name(item.getAlias_name());
        groupItem.setDevice_id(item.getDevice_id());
        groupItem.setProduct_code(product_code);
        groupItem.setRoom_id(item.getRoom_id());
        groupItem.setRoom_name(item.getRoom_name());
        return groupItem;
    }

    /**
     * Builds a row for a device not yet in any group, so its group id is null.
     */
    GroupItem changeEufyDeviceToGroupItemBig(EufyWifiDevice td) {
        GroupItem groupItem = new GroupItem();
        groupItem.setGroup_id(null);
        groupItem.setAlias_name(td.getAlias_name());
        groupItem.setDevice_id(td.getId());
        groupItem.setProduct_code(product_code);
        groupItem.setRoom_id(td.getRoom_id());
        groupItem.setRoom_name(td.getRoom_name());
        return groupItem;
    }

    /**
     * True when some device in the list has the same Wi-Fi MAC as td, ignoring case.
     */
    boolean ifAtGroup(EufyWifiDevice td, ArrayList<EufyWifiDevice> list) {
        boolean b = false;
        String tdMac = td.getWifi().getMac();
        for (int i = 0; i < list.size(); i++) {
            String tmac = list.get(i).getWifi().getMac();
            if (tdMac.equalsIgnoreCase(tmac)) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Rebuilds bulbList from the stored members with the current device first. For members [A,
     * cur, B] with device_id cur the result is [cur, A, B]; if cur is not among them the order
     * stays [A, cur, B] minus nothing, just the original order.
     */
    void addCurDeviceFirst(String device_id, RealmList<group_item> list) {
        bulbList.clear();
        for (int i = 0; i < list.size(); i++) {
            group_item gi = list.get(i);
            if (gi.getDevice_id().equals(device_id)) {
                bulbList.add(changeLittleGroupItemToBig(gi));
                break;
            }
        }
        // Every other member is then appended in stored order, skipping the current device so it
        // is not added twice.
        for (int n = 0; n < list.size(); n++) {
            group_item gi = list.get(n);
            if (!gi.getDevice_id().equals(device_id)) {
                bulbList.add(changeLittleGroupItemToBig(gi));
            }
        }
    }

    /**
     * 只允许输入英文字母和空白字符的输入过滤器
     */
    private InputFilter filter = new InputFilter() {

        // matches() needs the whole inserted text to fit the single-character pattern, so only a
        // one-character insertion of a letter or whitespace is kept; returning null keeps the
        // input, returning an empty string drops it.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String regEx = "[a-zA-Z\\s]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(source);
            return m.matches() ? null : "";// 如果是英文就保留输入，其它字符就返回空
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_bulb_group);
        // The extras are read before initView, because initView writes group_name into the name
        // field.
        curDeviceId = getIntent().getStringExtra("device_id");
        product_code = getIntent().getStringExtra("product_code");
        group_id = getIntent().getStringExtra("group_id");
        group_name = getIntent().getStringExtra("group_name");
        editGroupMode = getIntent().getStringExtra("edit_mode");
        initView();
        Log.d(TAG, "AddGroupFragment onCreateView AddBulbsActivity.ifSave = " + AddBulbsActivity.ifSave);
        // Starts the detail request; the page stays in the loading state until the handler gets a
        // reply.
        getSingleGroupInfo();
        // Replaces the layout initView stored, so the delete dialogs built later attach to this
        // view while mypDialog keeps the one it was built with.
        mWholeLayout = findViewById(R.id.mWholeLayout);
        deleteDialog = new Dialog(this, R.style.DialogSlideAnim);
        loadDialog = new Dialog(this, R.style.DialogSlideAnim);

    }

    String del_deviceId = "";

    /**
     * Runs the request on a new thread so the network call does not block the UI; the reply comes
     * back through the handler.
     */
    void getSingleGroupInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "getGroupDetail group_id = " + group_id);
                GroupUtils.getGroupDetail(group_id, handler);
            }
        }).start();
    }

    /**
     * Refills deleteDialog for either deleting the group or removing one bulb; the action string
     * given here comes back to onOKClicked or onCancelClicked.
     */
    void initDialogType(int type) {
        if (type == DIALOG_TYPE_DEL_GROUP) {
            UiUtils.initCustomProgressDialogThreeAll(deleteDialog, EditGroupActivity.this,
                    R.layout.dialog_three_custom_all, mWholeLayout,
                    getString(R.string.bulb_edit_groups_ensure_delete_group_tips),
                    EditGroupActivity.this, "delete_group",
                    getString(R.string.account_settings_avatar_cancel),
                    getString(R.string.eh_yes));
        } else if (type == DIALOG_TYPE_DEL_BULB_GROUP_DEVICE) {
            UiUtils.initCustomProgressDialogThreeAll(deleteDialog, EditGroupActivity.this,
                    R.layout.dialog_three_custom_all, mWholeLayout,
                    getString(R.string.bulb_edit_groups_ensure_remove_bulb_tips),
                    EditGroupActivity.this, "delete_group_bulb",
                    getString(R.string.account_settings_avatar_cancel),
                    getString(R.string.eh_yes));
        }

    }

    void initView() {
        bulbLayout = findViewById(R.id.bulbLayout);
        loadFailed = findViewById(R.id.loadFailed);
        pBar = findViewById(R.id.pBar);
        retryBt = findViewById(R.id.retryBt);
        retryBt.setOnClickListener(this);

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        main_title = (TextView) findViewById(R.id.main_title);
        main_title.setText(R.string.bulb_edit_groups_title);
        save = (TextView) findViewById(R.id.save);
        // The title-bar save text is hidden; saving goes through saveBt.
        save.setVisibility(View.GONE);
        bLv = (ListView) findViewById(R.id.bLv);

        saveBt = (Button) findViewById(R.id.saveBt);
        saveBt.setOnClickListener(this);

        gtv = (EditText) findViewById(R.id.gtv);
        gtv.setSaveEnabled(true);
        gtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("mom", "before gtv = " + gtv.getText().toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("mom", "on gtv change = " + gtv.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("mom", "after gtv change = " + gtv.getText().toString());
            }
        });
        gtv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (InputTools.isKeyboardActive(gtv)) {
                        InputTools.hideKeyboard(gtv);
                    }
                }
                Log.d("mom", "focus change gtv = " + gtv.getText().toString());
            }
        });
        // Shows the name passed in the intent; the 301 case updates group_name but does not write
        // it back into this field.
        gtv.setText(group_name);
        Log.d("mom", "group_name = " + group_name);

        addBulb = (RelativeLayout) findViewById(R.id.addBulb);
        addBulb.setOnClickListener(this);

        delGroupBt = (Button) findViewById(R.id.delGroupBt);
        delGroupBt.setOnClickListener(this);

        bulbDeviceListAdapter = new BulbDeviceListAdapter(this, bulbList, this);
        bLv.setAdapter(bulbDeviceListAdapter);

        // Built once here so the save click only needs to show it.
        mypDialog = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        UiUtils.initProgressDialog(mypDialog,
                EditGroupActivity.this,
                R.layout.loading_dialog, mWholeLayout,
                getString(R.string.edit_saving), null, null, null);
        StrUtils.setPageLoadState(bulbLayout,loadFailed,pBar,1);
        // Puts the cursor at the end of the prefilled name.
        String tempNameStr = gtv.getText().toString();
        gtv.setSelection(tempNameStr.length());

    }

    int pageLoadType = 0;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sends the current ids so AddBulbsActivity knows which bulbs are already in the
            // group; result comes back with request code 100.
            case R.id.addBulb:
                deviceStrList.clear();
                for (int a = 0; a < bulbList.size(); a++) {
                    deviceStrList.add(bulbList.get(a).getDevice_id());
                }

                startActivityForResult(new Intent(this, AddBulbsActivity.class)
                        .putExtra("device_id", curDeviceId)
                        .putExtra("product_code", product_code)
                        .putStringArrayListExtra("strList", deviceStrList), 100);
                break;
            case R.id.saveBt:
                String tempNameStr = gtv.getText().toString();
                // A blank or whitespace-only name is refused and the field is cleared.
                if (tempNameStr.length() == 0 || StrUtils.ifStrAllEmptyChar(tempNameStr) || StrUtils.ifStrAllEmptyChar(gtv.getText().toString())) {
                    Toast.makeText(EditGroupActivity.this, getString(R.string.bulb_groups_name_cannot_blank), Toast.LENGTH_SHORT).show();
                    gtv.setText("");
                } else {
                    // Fewer than two bulbs is refused before any dialog or request, so the button
                    // stays enabled.
                    if (bulbList.size() < 2) {
                        /**
                         * 对于少于2个设备的分组，提示用户无法更新
                         */
                        Toast.makeText(EditGroupActivity.this, getString(R.string.bulb_edit_groups_select_two_or_more_tips), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    /**
                     * 显示loading弹框
                     */
                    if (mypDialog != null && !mypDialog.isShowing()) {
                        UiUtils.initProgressDialog(mypDialog,
                                EditGroupActivity.this,
                                R.layout.loading_dialog, mWholeLayout,
                                getString(R.string.edit_saving), null, null, null);
                        mypDialog.show();
                    }
                    deviceStrList.clear();
                    // Disabled until a reply arrives; the 313, 501 and 998 cases enable it again,
                    // while success finishes the screen.
                    saveBt.setEnabled(false);
                    // The ids sent follow the row order on screen, with the current device first
                    // after a load.
                    for (int b = 0; b < bulbList.size(); b++) {
                        deviceStrList.add(bulbList.get(b).getDevice_id());
                        Log.d("group", "before save:" + bulbList.get(b).getDevice_id());
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            GroupUtils.updateGroup(group_id, gtv.getText().toString(), deviceStrList, handler);
                        }
                    }).start();
                }
                break;
            case R.id.delGroupBt://delete the whole group
                // Stays disabled while the confirmation is open. onCancelClicked or a 501, 601 or
                // 998 reply enables it again.
                delGroupBt.setEnabled(false);
                initDialogType(DIALOG_TYPE_DEL_GROUP);
                if (deleteDialog != null && !deleteDialog.isShowing()) {
                    deleteDialog.show();
                }
                break;
            // Shows loading again and repeats the detail request after a failure.
            case R.id.retryBt:
                //重试按钮
                StrUtils.setPageLoadState(bulbLayout,loadFailed,pBar,1);
                getSingleGroupInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "at AddGroupFragment onActivityResult invoked: requestCode = "
                + requestCode + ", resultCode = " + resultCode + ", data = " + data);
        if (requestCode == 100) {
            // Only result code 100 from AddBulbsActivity carries a new id list; other results
            // leave the rows as they are.
            if (resultCode == 100) {
                deviceStrList.clear();
                // The returned list replaces the object in deviceStrList, so the clear on the line
                // above has no effect on it.
                deviceStrList = data.getStringArrayListExtra("strList");//get the deviceStr
                if (deviceStrList != null) {
                    handler.sendEmptyMessage(MSG_UPDATE_BULB_LIST);
                }
                String tempNameStr = gtv.getText().toString();
                gtv.setSelection(tempNameStr.length());
            }
        }
    }

    /**
     * 解析选择的设备，并加入到设备列表中
     *
     * @param selectedDeviceIdList 设备列表
     * @param selectedDeviceStr    String类型的设备列表
     */
    void resolveSelectedDevicesList(ArrayList<String> selectedDeviceIdList, String selectedDeviceStr) {
        // Splits on the literal separator "[_]" and appends ids not already present. For
        // "a[_]b[_]a" and a list [b], the result is [b, a]: a is added, b is already there, and
        // the second a is then found.
        String[] devices = selectedDeviceStr.split("\\[\\_\\]");
        for (int i = 0; i < devices.length; i++) {
            if (!ifStrDeviceAtList(selectedDeviceIdList, devices[i])) {
                selectedDeviceIdList.add(devices[i]);
            }
        }

    }

    /**
     * Linear search with equals, so the match is exact and case-sensitive.
     */
    boolean ifStrDeviceAtList(ArrayList<String> sList, String ds) {
        boolean b = false;
        for (int j = 0; j < sList.size(); j++) {
            if (ds.equals(sList.get(j))) {
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    protected String tag() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("mom", "gtv = " + gtv.getText().toString());
    }

    /**
     * Called from a row's delete icon; the id is stored for onOKClicked, which sends it as
     * MSG_DEL_ONCLICKED once the user confirms.
     */
    @Override
    public void onDelClicked(String delId) {
        initDialogType(DIALOG_TYPE_DEL_BULB_GROUP_DEVICE);
        if (deleteDialog != null && !deleteDialog.isShowing()) {
            deleteDialog.show();
        }
        del_deviceId = delId;
    }

    /**
     * Routes the confirmation by the action string set in initDialogType; "viewDevices" goes to
     * the base class.
     */
    @Override
    public void onOKClicked(String action) {
        Log.d(TAG, "OK button clicked");
        if (action != null) {
            if (action.equals("viewDevices")) {
                super.onOKClicked(action);
            } else if (action.equals("delete_group_bulb")) {
                /**
                 * 删除单个bulb
                 */
                GroupUtils.sendHandlerMsg(handler, del_deviceId, MSG_DEL_ONCLICKED);
            } else if (action.equals("delete_group")) {
                /**
                 * 删除整个分组
                 */
                if (loadDialog != null && !loadDialog.isShowing()) {
                    UiUtils.initProgressDialog(loadDialog,
                            EditGroupActivity.this,
                            R.layout.loading_dialog, mWholeLayout,
                            getString(R.string.edit_deleting), null, null, null);
                    loadDialog.show();
                }
                // The handler's 600 and 601 cases dismiss loadDialog and react to the outcome.
                GroupUtils.removeGroup(group_id, handler);
            }
        }
    }

    /**
     * Re-enables the buttons disabled before the dialog opened, whichever dialog was cancelled.
     */
    @Override
    public void onCancelClicked(String action) {
        Log.d(TAG, "at EditGroupActivity onCancelClicked ...");
        if (deleteDialog != null)
            deleteDialog.dismiss();
        saveBt.setEnabled(true);
        delGroupBt.setEnabled(true);
    }

    public static boolean ifDelteGroup = false;

    /**
     * Row adapter for the group's bulbs; row delete icons report to the IOnDelClicked callback,
     * which here is the activity.
     */
    class BulbDeviceListAdapter extends BaseAdapter {
        private ArrayList<GroupItem> list;
        private Context context;
        private LayoutInflater inflater;
        IOnDelClicked callback;

        public void setCallback(IOnDelClicked callback) {
            this.callback = callback;
        }

        //构造方法
        public BulbDeviceListAdapter(Context context, ArrayList<GroupItem> itemList, IOnDelClicked callback) {
            this.list = itemList;
            this.context = context;
            this.callback = callback;
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        //刷新数据
        public void updateData(ArrayList<GroupItem> list) {
            if (list != null) {
                this.list = list;
            }
            notifyDataSetChanged();
        }

        public void setList(ArrayList<GroupItem> li) {
            this.list = li;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // rows are always inflated anew; the recycled-view branch is never taken
            if (true) {
                //加载布局
                convertView = inflater.inflate(R.layout.eufy_bulb_list_item, null);
                holder = new ViewHolder();
                holder.deviceName = convertView.findViewById(R.id.deviceName);
                convertView.setTag(holder);
                holder.deviceImg = convertView.findViewById(R.id.deviceImg);
                holder.delImg = convertView.findViewById(R.id.delImg);
                holder.roomName = convertView.findViewById(R.id.roomName);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GroupItem od = list.get(position);
            // The delete icon is hidden on the current device's row and whenever only one row
            // remains. For [cur, A] only A shows it; for [A] alone none does.
            holder.delImg.setVisibility(od.getDevice_id().equals(curDeviceId)
                    ? View.GONE : (list.size() == 1 ? View.GONE : View.VISIBLE));
            // A new listener is attached each time, capturing this row's item so the click reports
            // the right id.
            holder.delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onDelClicked(od.getDevice_id());
                    }
                }
            });
            holder.deviceName.setText(list.get(position).getAlias_name());
            // The current device's row gets an extra label after its name.
            if (od.getDevice_id().equals(curDeviceId)) {
                holder.deviceName.setText(holder.deviceName.getText() + " " + getString(R.string.bulb_groups_));
            }

            // Picks the row icon by product code; other codes keep the icon from the row layout.
            if ("T1012".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_list_light2);
            } else if ("T1011".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_list_light);
            } else if ("T1013".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_choose_lumoscolor);
            } else if ("T1604".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_choose_lumosstrip);
            }
            return convertView;
        }


        class ViewHolder {
            TextView deviceName;
            ImageView deviceImg;
            TextView roomName;
            ImageView delImg;
        }
    }
}
