/*
 * Lists the light groups that include the current device, reads them from the shared Realm
 * instance, and lets the user open, edit, add or delete them. On each resume, gList is rebuilt
 * from every stored group that has an item pointing at curDeviceId, and MSG_UPDATE_BULB_LIST is
 * posted so the handler refreshes the adapter. The adapter holds that same gList and sorts it
 * newest first. Deletion starts from the swipe menu or a long press, which both store delGroupId
 * and show the confirm dialog. Confirming calls GroupUtils.removeGroup with this handler, and code
 * 600 removes the local record and reloads. The host must be a GroupBulbsActivity, which gets
 * callbacks for empty lists, added groups and finished deletions.
 */
package com.selmetro.smarthome.ui.device.T1011.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.group_item;
import com.selmetro.smarthome.ui.device.OnAddButtonClickCallback;
import com.selmetro.smarthome.ui.device.T1011.activity.AddBulbsActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.BulbGroupControllerActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.EditGroupActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.GroupBulbsActivity;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbGroupControllerT1013Activity;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.widgt.swipelistview.SwipeMenu;
import com.selmetro.smarthome.widgt.swipelistview.SwipeMenuCreator;
import com.selmetro.smarthome.widgt.swipelistview.SwipeMenuItem;
import com.selmetro.smarthome.widgt.swipelistview.SwipeMenuListView;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AllGroupsFragment extends Fragment implements View.OnClickListener, UiUtils.DialogButtonClickListener,
        AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    /**
     * Host activity, assigned in initView; used for dialogs, toasts, inflation and the edit
     * intent.
     */
    Context context;
    /**
     * Filled from the fragment arguments in onCreateView; it picks the controller screen on item
     * click and is forwarded to the editor and the add-group callback.
     */
    String product_code = "";
    /**
     * Only groups holding an item whose device id equals this value are listed.
     */
    String curDeviceId = "";
    String device_mac = "";
    String user_name = "";
    int grant_by = -1;
    public static final String TAG = "config";

    AllGroupAdapter allGroupAdapter;
    SwipeMenuListView bLv;
    Button addGroupBt;
    LinearLayout mWholeLayout;
    Dialog deleteDialog;
    Dialog loadDialog;

    ArrayList<String> deviceStrList = new ArrayList<String>();
    EufyWifiDevice curDevice = new EufyWifiDevice();
    /**
     * Set by a long press and cleared by the next item click, so the click that can follow an
     * unconsumed long press does not also open the controller.
     */
    boolean ifLongPress = false;

    /**
     * Receives MSG_UPDATE_BULB_LIST from loadSpecifiedDeviceRelatedGroups and the codes that end a
     * group removal: 600 and 601 as marked below, plus 998 with obj "removeGroup", which takes the
     * failure path.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_UPDATE_BULB_LIST:
                    Log.d(TAG, "received MSG_UPDATE_BULB_LIST msg ");
                    // An empty list is reported to the host before the adapter refresh, so the
                    // host can react to a device that has no groups.
                    if (gList.size() < 1) {
                        if (callback != null) {
                            callback.ifDeviceNoGroup();
                        }
                    }
                    if (allGroupAdapter != null) {
                        allGroupAdapter.updateData(gList);
                        // The extra steps run only after a deletion, either one made from this
                        // fragment's swipe menu or one flagged by EditGroupActivity through its
                        // static field. A long-press delete does not set ifMenuDeleteGroup. The
                        // host drops its reference to this fragment and is then asked to fetch the
                        // device's groups again.
                        if (ifMenuDeleteGroup || EditGroupActivity.ifDelteGroup) {
                            ((GroupBulbsActivity) getActivity()).setAllGroupsFragment(null);

                            if (callback != null) {
                                callback.getAllSpecifiedDeviceGroupsCallback();
                            }

                            // Both flags are reset here so the next list refresh does not repeat
                            // this block.
                            if (EditGroupActivity.ifDelteGroup)
                                EditGroupActivity.ifDelteGroup = false;
                            if (ifMenuDeleteGroup) {
                                ifMenuDeleteGroup = false;
                                if (gList.size() == 0) { //when group count = 0
                                    // The two named activities are finished by name through
                                    // AppManager, which closes the group screens once no group
                                    // remains.
                                    String[] activities = {"GroupBulbsActivity", "EditGroupActivity"};

                                    AppManager.getAppManager().
                                            finishSpecifiedActivity(activities);
                                }
                            }
                        }
                    }
                    break;

                case 998:
                    String action = (String) msg.obj;
                    if ("removeGroup".equals(action)) {
                        deleteGroupFailed();
                        ifMenuDeleteGroup = false;
                    }
                    break;
                case 600: // del group
                {
                    // A failed dismiss with IllegalStateException is ignored so the success toast,
                    // local delete and reload still run.
                    try {
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                    } catch (IllegalStateException exp) {
                    }
                    Toast.makeText(context, getString(R.string.delete_group_success), Toast.LENGTH_SHORT).show();
                    // The group is deleted from the local Realm by group_id inside a write
                    // transaction, and a missing record is skipped. The reload that follows
                    // rebuilds gList and posts MSG_UPDATE_BULB_LIST, which runs the post-delete
                    // block.
                    group tgr = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", delGroupId).findFirst();
                    if (tgr != null) {
                        RenveVikAPP.mRealm.beginTransaction();
                        tgr.deleteFromRealm();
                        RenveVikAPP.mRealm.commitTransaction();
                    }

                    //refresh
                    loadSpecifiedDeviceRelatedGroups();
                }
                break;

                case 601: // del group error
                {
                    // On error the local record and the list stay as they are, and the menu flag
                    // is cleared so a later refresh is not treated as a deletion.
                    deleteGroupFailed();
                    ifMenuDeleteGroup = false;
                }
                break;


                default:
                    break;

            }
        }
    };

    /**
     * Closes the progress dialog if it is open and shows the failure toast; callers clear
     * ifMenuDeleteGroup themselves.
     */
    void deleteGroupFailed() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        Toast.makeText(context, getString(R.string.delete_group_failed), Toast.LENGTH_SHORT).show();
    }


    boolean ifAtGroup(EufyWifiDevice td, ArrayList<EufyWifiDevice> list) {
        String tdMac = td.getWifi().getMac();
        for (int i = 0; i < list.size(); i++) {
            String tmac = list.get(i).getWifi().getMac();
            if (tdMac.equalsIgnoreCase(tmac))
                return true;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments the ids keep their empty-string defaults. Views are wired here, but
        // data is loaded only in onResume.
        Bundle bu = getArguments();
        if (bu != null) {
            curDeviceId = bu.getString("device_id");
            this.product_code = bu.getString("product_code");
        }

        View view = inflater.inflate(R.layout.all_gruops_layout, null);
        initView(view);
        Log.d(TAG, "AddGroupFragment onCreateView AddBulbsActivity.ifSave = " +
                AddBulbsActivity.ifSave);
        return view;
    }

    void initView(View view) {
        context = getActivity();

        mWholeLayout = (LinearLayout) view.findViewById(R.id.aty_info_layout);
        // Two dialogs share the slide style: deleteDialog asks for confirmation and loadDialog
        // shows progress while the removal runs.
        deleteDialog = new Dialog(context, R.style.DialogSlideAnim);
        loadDialog = new Dialog(context, R.style.DialogSlideAnim);

        bLv = (SwipeMenuListView) view.findViewById(R.id.bLv);
        addGroupBt = (Button) view.findViewById(R.id.addGroupBt);
        addGroupBt.setOnClickListener(this);

        // The adapter gets the same gList object, so after it sorts, row positions still index
        // gList directly. It is given no add-button callback.
        allGroupAdapter = new AllGroupAdapter(context, gList, null);

        // The confirm dialog reports back through onOKClicked and onCancelClicked with the action
        // string "delete_group", which both handlers match.
        UiUtils.initCustomProgressDialogThreeAll(deleteDialog, context,
                R.layout.dialog_three_custom_all, mWholeLayout,
                getString(R.string.bulb_edit_groups_ensure_delete_group_tips), this, "delete_group",
                getString(R.string.account_settings_avatar_cancel),
                getString(R.string.eh_yes));

        bLv.setAdapter(allGroupAdapter);
        bLv.setOpenInterpolator(new BounceInterpolator());
        bLv.setCloseInterpolator(new BounceInterpolator());

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Each row gets one right-side delete item, 90 dp wide, and onMenuItemClick switches
            // on its id 100.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        context.getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(DimensionUtils.dp2px(90));

                deleteItem.setId(100);
                // set item title
                deleteItem.setTitle(getString(R.string.bulb_favorites_deleted));
                // set item title fontsize
                deleteItem.setTitleSize(18);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addRightMenuItem(deleteItem);

            }
        };

        // set creator
        bLv.setMenuCreator(creator);

        // step 2. listener item click event
        bLv.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });
        // item long click
        bLv.setOnItemLongClickListener(this);
        bLv.setOnItemClickListener(this);

        bLv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, boolean isRightMenuBtn, SwipeMenu menu, SwipeMenuItem item) {
                // delGroupId is stored before the id check. Only id 100 shows the dialog and marks
                // the delete as coming from the menu, and that happens only if the dialog was not
                // already showing.
                delGroupId = gList.get(position).getGroup_id();
                Log.d("xiaock", "will delete " + gList.get(position).getGroup_name());
                switch (item.getId()) {
                    case 100: //delete
                        if (deleteDialog != null && !deleteDialog.isShowing()) {
                            deleteDialog.show();
                            ifMenuDeleteGroup = true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        Log.d(TAG, "all group initView invoke~");

    }

    /**
     * True between a swipe-menu delete request and the moment its result or cancel is handled.
     */
    boolean ifMenuDeleteGroup = false;
    /**
     * Group picked for deletion by the swipe menu or a long press; read by onOKClicked and by the
     * success branch of the handler.
     */
    String delGroupId = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.addGroupBt:

                if (callback != null) {
                    // The static ifReturnLastFragment is set on the host class before the host is
                    // asked to show the add-group screen for this device.
                    GroupBulbsActivity.ifReturnLastFragment = true;
                    callback.addAGroup(curDeviceId, product_code, true);
                }
                break;
            default:

                break;

        }
    }

    /**
     * Groups for curDeviceId. loadSpecifiedDeviceRelatedGroups rebuilds it in place and the
     * adapter sorts it in place, so every position lookup in this class reads this object.
     */
    RealmList<group> gList = new RealmList<group>();

    boolean ifStrDeviceAtList(ArrayList<String> sList, String ds) {
        for (int i = 0; i < sList.size(); i++) {
            if (ds.equals(sList.get(i)))
                return true;
        }

        return false;
    }


    /**
     * Binds each group to a row that shows its name and item count, with an edit link that opens
     * EditGroupActivity.
     */
    class AllGroupAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private RealmList<group> list;
        private Context context;

        OnAddButtonClickCallback callback;

        public AllGroupAdapter(Context context, RealmList<group> itemList, OnAddButtonClickCallback callback) {
            list = itemList;
            this.context = context;
            this.callback = callback;
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public void setCallback(OnAddButtonClickCallback callback) {
            this.callback = callback;
        }

        /**
         * A non-null list replaces the current one and is sorted by create_time in descending
         * order; for example, times 10, 30, 20 become 30, 20, 10. The view is refreshed even when
         * null is passed.
         */
        public void updateData(RealmList<group> list) {
            if (list != null) {
                this.list = list;
                Collections.sort(this.list, new Comparator<group>() {
                    @Override
                    public int compare(group user1, group user2) {
                        Integer id1 = user1.getCreate_time();
                        Integer id2 = user2.getCreate_time();
                        //descending order
                        return id2.compareTo(id1);
                    }
                });
            }
            this.notifyDataSetChanged();
        }

        public void setList(RealmList<group> li) {
            list = li;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int index) {
            return list.get(index);
        }

        @Override
        public long getItemId(int index) {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // Rows are recycled: a new row keeps its two TextViews in a ViewHolder tag, and a
            // reused row reads them back.
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.group_list_item, null);
                holder = new ViewHolder();

                holder.gName = (TextView) convertView.findViewById(R.id.gName);
                holder.gEdit = (TextView) convertView.findViewById(R.id.gEdit);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            final group gr = list.get(position);
            try {
                Log.d(TAG, "gr = " + gr.getGroup_name() + " (" + gr.getGroup_items().size() + ")");
                // The label is the name plus the item count; for example, a group named Kitchen
                // with 3 items shows "Kitchen (3)".
                holder.gName.setText(gr.getGroup_name() + " (" + gr.getGroup_items().size() + ")");

                // The edit link starts EditGroupActivity for result with request code 101. It
                // passes this group's id and name along with the device id and product code.
                holder.gEdit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // open the group editor
                        startActivityForResult(new Intent(context, EditGroupActivity.class).
                                putExtra("product_code", product_code).
                                putExtra("device_id", curDeviceId).
                                putExtra("group_id", gr.getGroup_id()).
                                putExtra("group_name", gr.getGroup_name()), 101);
                    }
                });
            } catch (java.lang.IllegalStateException exp) {
                //maybe realm data destroy
                holder.gName.setText("");
                // Clearing the listener keeps a recycled row from opening the group it showed
                // before.
                holder.gEdit.setOnClickListener(null);
            }
            return convertView;
        }

        //holder class
        class ViewHolder {

            TextView gName;
            TextView gEdit;

        }

    }

    /**
     * What code signals a list refresh; it only has to differ from 600, 601 and 998 handled by the
     * same handler.
     */
    public static final int MSG_UPDATE_BULB_LIST = 545;

    @Override
    public void onResume() {
        //load
        Log.d(TAG, "AllGroupsFragment onResume....");
        // Groups are reloaded on every resume, so changes made in EditGroupActivity or the add
        // flow appear on return.
        loadSpecifiedDeviceRelatedGroups();
        super.onResume();
    }


    /**
     * Scans every stored group and keeps those that have an item whose device_id equals
     * curDeviceId. gList is cleared first, and the refresh message is posted even when nothing
     * matched.
     */
    void loadSpecifiedDeviceRelatedGroups() {
        RealmResults<group> allGroups = RenveVikAPP.mRealm.where(group.class).findAll();

        if (allGroups != null) {
            gList.clear();
            for (int i = 0; i < allGroups.size(); i++) {
                group tg = allGroups.get(i);
                for (int j = 0; j < tg.getGroup_items().size(); j++) {
                    group_item ti = tg.getGroup_items().get(j);
                    if (ti.getDevice_id().equals(curDeviceId)) {
                        gList.add(tg);
                        Log.d(TAG, "group tg = " + tg);
                    }
                }
            }
        }
        handler.sendEmptyMessage(MSG_UPDATE_BULB_LIST);
    }

    @Override
    public void onOKClicked(String action) {

        // Only "delete_group" is handled. The progress dialog is set up and shown unless it is
        // already showing, then removal of delGroupId starts with this fragment's handler, whose
        // codes 600 and 601 finish the flow.
        if (action != null) {
            if ("delete_group".equals(action)) {

                if (loadDialog != null && !loadDialog.isShowing()) {
                    UiUtils.initProgressDialog(loadDialog, context,
                            R.layout.loading_dialog,
                            mWholeLayout, getString(R.string.edit_deleting), null, null, null);
                    loadDialog.show();
                }

                GroupUtils.removeGroup(delGroupId, handler);
            }
        }
    }

    /**
     * Cancelling clears ifMenuDeleteGroup so a later refresh skips the post-delete steps;
     * delGroupId keeps its value until the next request.
     */
    @Override
    public void onCancelClicked(String action) {
        if (action != null) {
            if (action.equals("delete_group")) {
                ifMenuDeleteGroup = false;
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight into gList because the adapter shares that list.
        group grp = gList.get(position);
        if (grp != null) {
            if (ifLongPress) {
                ifLongPress = false;
            } else {
                // The controller screen depends on product_code. T1011 and T1012 use
                // BulbGroupControllerActivity, T1013 and T1604 use the T1013 variant, and any
                // other code opens nothing. deviceIds stays null, and on and off are sent as 0.
                Class<?> cls = null;
                String[] deviceIds = null;

                if ("T1011".equals(product_code) || "T1012".equals(product_code))
                    cls = BulbGroupControllerActivity.class;
                else if ("T1013".equals(product_code) || "T1604".equals(product_code))
                    cls = BulbGroupControllerT1013Activity.class;
                if (cls != null) {
                    startActivity(new Intent(getActivity(), cls).

                            putExtra("deviceIds", deviceIds).
                            putExtra("group_id", grp.getGroup_id()).
                            putExtra("group_name", grp.getGroup_name()).
                            putExtra("device_id", curDeviceId).
                            putExtra("product_code", product_code).
                            putExtra("on", 0).
                            putExtra("off", 0));
                }
            }
        } else {
            // Shown when the row at this position has no group object.
            Toast.makeText(context,
                    getString(R.string.group_not_exist),
                    Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Stores the pressed group's id and shows the confirm dialog, setting ifLongPress only when
     * the dialog actually opens. Returning false leaves the event unconsumed, and the flag then
     * swallows the click that can follow.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        delGroupId = gList.get(position).getGroup_id();
        if (deleteDialog != null && !deleteDialog.isShowing()) {
            ifLongPress = true;
            deleteDialog.show();
        }
        return false;
    }

    /**
     * Assigned from the host in onAttach by a cast to GroupBulbsActivity; a host of any other type
     * fails there with ClassCastException.
     */
    IGroupCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (GroupBulbsActivity) activity;
    }

}
