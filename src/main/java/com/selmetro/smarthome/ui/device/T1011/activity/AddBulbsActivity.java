/*
 * Lets the user pick which stored devices with the same product code as a given device belong to a
 * group, then hands the chosen ids back to the caller. The caller's device id, product code and
 * starting selection arrive as intent extras. onResume starts a background load through
 * DeviceUtils.getDevicesList, and the handler reacts to message codes by doing one of three
 * things: rebuilding the rows from Realm, showing an error panel, or swapping in AddGroupFragment.
 * bulbList is shared by reference with the list adapter, whose row clicks toggle each row's
 * selection flag. The save view (and the hidden back view) run processDone, which folds the row
 * flags into selectedDeviceIdList and returns it as the "strList" extra with result code 100.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.GroupItemInfo;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.OnAddButtonClickCallback;
import com.selmetro.smarthome.ui.device.T1011.fragment.AddGroupFragment;
import com.selmetro.smarthome.utils.DeviceUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Description: This activity can add bulb devices to the assigning groups.
 */

public class AddBulbsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public static final String TAG = "group";

    ImageView back;
    LinearLayout toolbar;
    TextView main_title;
    TextView save;
    ProgressBar pBar;
    /**
     * Static, so the flag outlives this activity instance and is shared by every instance;
     * processDone sets it to true and nothing in this class sets it back.
     */
    public static boolean ifSave = false;
    LinearLayout loadFailed;
    StateButton bt_load_again;
    TextView tv_load_error_tips;
    TextView tipsTv;

    ListView bLv;

    /**
     * Both are replaced in onCreate by the "device_id" and "product_code" intent extras;
     * product_code decides which stored devices become rows and picks the row icon and prompt
     * text.
     */
    String device_id = "";
    String product_code = "";

    String selectedDeviceStr = "";

    /**
     * Replaced in onCreate by the caller's "strList" extra. It can hold ids that have no row here;
     * those are carried through untouched and returned by processDone.
     */
    ArrayList<String> selectedDeviceIdList = new ArrayList<>();

    /**
     * Same list object the adapter reads, so clearing or filling it here changes what the ListView
     * shows once notifyDataSetChanged runs.
     */
    ArrayList<GroupItemInfo> bulbList = new ArrayList<>();

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the main looper and the background load started by updateData can hand results back for
     * view updates. It is passed to DeviceUtils.getDevicesList, and each message code below
     * chooses what the screen shows.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes not listed here fall through without changing any view, so the
            // progress bar shown by updateData stays visible.
            switch (msg.what) {
                // Code 2 shows the same-model error panel without touching bulbList.
                case 2:
                    pBar.setVisibility(View.INVISIBLE);
                    bLv.setVisibility(View.INVISIBLE);
                    loadFailed.setVisibility(View.VISIBLE);

                    tv_load_error_tips.setText(getString(R.string.no_same_model_tips));

                    break;
                // Code 580 first saves the rows' selection into selectedDeviceIdList, so flags the
                // user toggled survive the rebuild: for each row, every copy of its id is removed
                // and one is added back if the row is selected. Example: list [a, b, a] with row a
                // unselected and row c selected becomes [b], then [b, c].
                case 580:
                    for (int j = 0; j < bulbList.size(); j++) {
                        GroupItemInfo old = bulbList.get(j);
                        selectedDeviceIdList.removeAll(Collections.singleton(old.getDevice_id()));
                        if (old.isIfSelect()) {
                            selectedDeviceIdList.add(old.getDevice_id());
                        }
                    }
                    // Rows are rebuilt from scratch from a fresh Realm query of all stored
                    // devices.
                    bulbList.clear();

                    rList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();

                    boolean ifHasSameModelLight = false;

                    if (rList != null) {

                        // The current device is always listed first
                        for (int i = 0; i < rList.size(); i++) {
                            EufyWifiDevice td = rList.get(i);
                            // The break keeps at most one row for device_id even if the query
                            // returns that id more than once.
                            if (td.getProduct().getProduct_code().equals(product_code) && td.getId().equals(device_id)) {
                                ifHasSameModelLight = true;

                                GroupItemInfo gi = new GroupItemInfo();
                                gi.setDevice(td);
                                gi.setDevice_id(td.getId());
                                gi.setProduct_code(td.getProduct().getProduct_code());
                                bulbList.add(gi);
                                break;
                            }
                        }

                        // Second pass adds every other device with the same product code, in query
                        // order, after the device_id row.
                        for (int i = 0; i < rList.size(); i++) {
                            EufyWifiDevice td = rList.get(i);
                            if (td.getProduct().getProduct_code().equals(product_code) && !td.getId().equals(device_id)) {

                                ifHasSameModelLight = true;

                                GroupItemInfo gi = new GroupItemInfo();
                                gi.setDevice(td);
                                gi.setDevice_id(td.getId());
                                gi.setProduct_code(td.getProduct().getProduct_code());
                                bulbList.add(gi);
                            }
                        }
                    }

                    // If no stored device matches product_code, not even device_id's own row
                    // exists and the error panel is shown instead of an empty list.
                    if (!ifHasSameModelLight) {
                        pBar.setVisibility(View.INVISIBLE);
                        bLv.setVisibility(View.INVISIBLE);
                        loadFailed.setVisibility(View.VISIBLE);

                        tv_load_error_tips.setText(getString(R.string.no_same_model_tips));
                    } else {
                        if (bulbList.size() > 0) {

                            // Rows are marked selected when their id is in selectedDeviceIdList,
                            // restoring both the caller's selection and the flags saved above. The
                            // adapter then gets the same bulbList object back and refreshes.
                            for (int j = 0; j < bulbList.size(); j++) {
                                GroupItemInfo tg = bulbList.get(j);

                                for (int k = 0; k < selectedDeviceIdList.size(); k++) {
                                    if (selectedDeviceIdList.get(k).equals(tg.getDevice_id())) {
                                        tg.setIfSelect(true);
                                    }
                                }
                            }
                            bulbDeviceListAdapter.updateData(bulbList);
                            pBar.setVisibility(View.INVISIBLE);
                            bLv.setVisibility(View.VISIBLE);
                            loadFailed.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                // Code 902 turns the screen into the new-group form: the title changes, save is
                // hidden, and AddGroupFragment, given device_id and product_code as arguments,
                // replaces whatever fills R.id.list.
                case 902:
                    main_title.setText(getString(R.string.bulb_groups_add_new_group));
                    save.setVisibility(View.INVISIBLE);
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();

                    Bundle bu = new Bundle();
                    bu.putString("device_id", device_id);
                    bu.putString("product_code", product_code);

                    AddGroupFragment addGroupFragment = new AddGroupFragment();
                    addGroupFragment.setArguments(bu);
                    ft.replace(R.id.list, addGroupFragment);
                    ft.show(addGroupFragment).commit();
                    break;

                // Code 998 shows the network-disconnected message in the error panel.
                case 998:
                    pBar.setVisibility(View.INVISIBLE);
                    bLv.setVisibility(View.INVISIBLE);
                    loadFailed.setVisibility(View.VISIBLE);

                    tv_load_error_tips.setText(getString(R.string.disconnected_from_network));

                    break;
            }
        }
    };

    @Override
    protected String tag() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three extras set the product filter, the device listed first, and the starting
        // selection; they are read before initView and the first load.
        device_id = getIntent().getStringExtra("device_id");
        product_code = getIntent().getStringExtra("product_code");
        selectedDeviceIdList = getIntent().getStringArrayListExtra("strList");
        Log.d(TAG, "on GroupBulbsActivity onCreate device_id = " + device_id);
        setContentView(R.layout.add_bulbs_layout);
        initView();

        // Loaded here so the first updateData call from onResume has a result set to pass to
        // DeviceUtils.getDevicesList.
        rList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();

        // modelS stays empty for any product code other than the four handled, leaving only
        // currMode to be highlighted.
        String modelS = "";
        String currMode = getString(R.string.current_bulbs_model);
        if ("T1011".equals(product_code)) {
            modelS = getString(R.string.t1011_lumos_white);
        } else if ("T1012".equals(product_code)) {
            modelS = getString(R.string.t1012_lumos_tunable);
        } else if ("T1013".equals(product_code)) {
            modelS = getString(R.string.t1013_lumos_color);
        } else if ("T1604".equals(product_code)) {
            modelS = getString(R.string.t1604_lumos_strip);
        }

        // The red span starts at the first occurrence of currMode in the formatted prompt and runs
        // for the length of currMode plus modelS, so the prompt must contain currMode immediately
        // followed by the model name for the range to line up. Example: if currMode starts at
        // index 12 and currMode plus modelS is 20 characters, characters 12 to 31 turn red.
        String ts = String.format(getString(R.string.bulb_group_add_bulbs_same_mode_can_be_grouped_prompt_666), modelS);

        String ttt = currMode + modelS;

        int fstart = ts.indexOf(currMode);
        int fend = fstart + ttt.length();

        Log.d(TAG, "ttt = " + ts + "\n\nttt = [" + ttt + "], fstart = " + fstart + ", fend = " + fend);

        SpannableStringBuilder style = new SpannableStringBuilder(ts);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_notice)), fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsTv.setText(style);
    }

    /**
     * Splits on the regex "\\[\\_]", which matches the literal three characters "[_]", and appends
     * every piece to selectedDeviceIdList without removing duplicates. Example: "a[_]b" adds "a"
     * and "b".
     */
    void resolveSelectedDevicesList(String selectedDeviceStr) {
        String[] devices = selectedDeviceStr.split("\\[\\_]");
        for (int i = 0; i < devices.length; i++) {
            selectedDeviceIdList.add(devices[i]);
        }
    }

    /**
     * Must run after setContentView, since every view is looked up by id. back gets a click
     * listener but is hidden, so save is the visible way to run processDone. The adapter is built
     * over bulbList itself, so later changes to bulbList appear on refresh.
     */
    void initView() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        back.setVisibility(View.GONE);
        toolbar = (LinearLayout) findViewById(R.id.toolbar);
        main_title = (TextView) findViewById(R.id.main_title);
        main_title.setText(getString(R.string.bulb_groups_add_bulb));
        save = (TextView) findViewById(R.id.save);
        save.setText(getString(R.string.bulb_group_add_bulbs_done));
        save.setOnClickListener(this);
        pBar = (ProgressBar) findViewById(R.id.pBar);
        loadFailed = (LinearLayout)findViewById(R.id.loadFailed);
        bt_load_again = (StateButton)findViewById(R.id.bt_load_again);
        bt_load_again.setOnClickListener(this);
        tv_load_error_tips = (TextView)findViewById(R.id.tv_load_error_tips);

        bLv = (ListView) findViewById(R.id.bLv);
        bLv.setOnItemClickListener(this);
        bulbDeviceListAdapter = new BulbDeviceListAdapter(this, bulbList, null);
        bLv.setAdapter(bulbDeviceListAdapter);

        bulbList.clear();

        tipsTv = (TextView) findViewById(R.id.tipsTv);

    }

    RealmResults<EufyWifiDevice> rList;

    BulbDeviceListAdapter bulbDeviceListAdapter;

    /**
     * Each return to the foreground reloads the list, so rows are rebuilt and selections carried
     * over as in the 580 case.
     */
    @Override
    protected void onResume() {
        Log.d(TAG, "AddBulbsActivity onResume........");
        updateData();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The retry button reloads; back and save both finish with the current selection.
        switch (v.getId()) {
            case R.id.bt_load_again:
                updateData();
                break;
            case R.id.back:
            case R.id.save:
                processDone();
                break;
        }
    }

    /**
     * Returns the selection to the caller and closes the screen. If device_id exists in Realm but
     * has no row, for example because the list never loaded, a selected row is appended for it so
     * the device itself is still returned.
     */
    void processDone() {

        ifSave = true;

        String selectedDevStr = "";

        // Ids of listed rows follow the rows' current flags. Ids without a row are kept as they
        // are.

        EufyWifiDevice td = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", device_id).findFirst();

        if (td != null) {
            if (!ifTdAtList(bulbList, device_id)) {
                GroupItemInfo gi = new GroupItemInfo();
                gi.setDevice(td);
                gi.setIfSelect(true);
                gi.setProduct_code(td.getProduct().getProduct_code());
                gi.setDevice_id(td.getId());
                bulbList.add(gi);
            }
        }

        // Same fold as the 580 case: each listed id ends up in the list once if its row is
        // selected and is absent otherwise.
        for (int k = 0; k < bulbList.size(); k++) {
            GroupItemInfo gi = bulbList.get(k);
            selectedDeviceIdList.removeAll(Collections.singleton(gi.getDevice_id()));
            if (gi.isIfSelect()) {
                Log.d(TAG, gi.getDevice().getAlias_name() + " selected");

                GroupItemInfo sd = bulbList.get(k);

                selectedDeviceIdList.add(sd.getDevice_id());
            }
        }

        Log.d(TAG, "at AddBulbsActivity selectedDevStr = " + selectedDevStr);
        // The ids go back under "strList", the same key onCreate reads the starting selection
        // from.
        Intent intent = new Intent();
        intent.putExtra("strList", selectedDeviceIdList);
        setResult(100, intent);
        finish();
    }

    /**
     * Linear search by device id; ds is dereferenced, so it must not be null.
     */
    boolean ifTdAtList(ArrayList<GroupItemInfo> eList, String ds) {
        for (int i = 0; i < eList.size(); i++) {
            if (ds.equals(eList.get(i).getDevice_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows only the progress bar, then runs DeviceUtils.getDevicesList on a new thread so the
     * main thread is not blocked; the handler restores the list or error panel when a message
     * arrives. Each call starts its own thread, so repeated retries can overlap.
     */
    void updateData() {
        pBar.setVisibility(View.VISIBLE);
        bLv.setVisibility(View.INVISIBLE);
        loadFailed.setVisibility(View.INVISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.getDevicesList(null, handler, rList, AddBulbsActivity.this, null);
            }
        }).start();
    }

    /**
     * Left empty because selection is toggled by the click listener each row gets in getView.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Shows one row per GroupItemInfo in list; row clicks write the selection flag straight into
     * the shared GroupItemInfo objects, which processDone later reads from bulbList.
     */
    class BulbDeviceListAdapter extends BaseAdapter {
        private ArrayList<GroupItemInfo> list;
        private Context context;
        OnAddButtonClickCallback callback;
        private LayoutInflater inflater;

        public BulbDeviceListAdapter(Context context, ArrayList<GroupItemInfo> itemList,
                                     OnAddButtonClickCallback callback) {
            this.list = itemList;
            this.context = context;
            this.callback = callback;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setCallback(OnAddButtonClickCallback callback) {
            this.callback = callback;
        }

        /**
         * A null argument keeps the current list but still refreshes the views.
         */
        public void updateData(ArrayList<GroupItemInfo> list) {
            if (list != null)
                this.list = list;
            notifyDataSetChanged();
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
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are always inflated fresh instead of being recycled
            if (true) {
                convertView = inflater.inflate(R.layout.eufy_bulb_list_item, null);
                holder = new ViewHolder();
                holder.deviceName = (TextView) convertView.findViewById(R.id.deviceName);
                holder.deviceImg = (ImageView) convertView.findViewById(R.id.deviceImg);
                holder.delImg = (ImageView) convertView.findViewById(R.id.delImg);
                holder.delImg.setImageResource(R.drawable.room_selected);
                holder.roomName = (TextView) convertView.findViewById(R.id.roomName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GroupItemInfo gr = list.get(position);
            final EufyWifiDevice od = gr.getDevice();
            holder.delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            if (od.getId().equals(device_id)) {
                holder.delImg.setVisibility(View.GONE);
            } else {
                holder.delImg.setVisibility(View.VISIBLE);
            }

            // Falls back to the device name when the alias is null or empty.
            if (od.getAlias_name() != null && !od.getAlias_name().equals("")) {
                holder.deviceName.setText(od.getAlias_name());
            } else {
                holder.deviceName.setText(od.getName());
            }

            // The device_id row gets a suffix on its name, is forced to selected each time it is
            // drawn, and keeps its mark visible; other rows show the mark only while selected.
            if (od.getId().equals(device_id)) {
                holder.deviceName.setText(holder.deviceName.getText() + getString(R.string.bulb_groups_));
                gr.setIfSelect(true);

                holder.delImg.setVisibility(View.VISIBLE);
            } else {
                if (gr.isIfSelect()) {
                    holder.delImg.setVisibility(View.VISIBLE);
                } else {
                    holder.delImg.setVisibility(View.GONE);
                }
            }

            // The icon follows the activity's product_code rather than the row's; rows share it
            // because the 580 case filters by it. Other codes leave the image untouched.
            if ("T1012".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_list_light2);
            } else if ("T1011".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_list_light);
            } else if ("T1013".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_choose_lumoscolor);
            } else if ("T1604".equals(product_code)) {
                holder.deviceImg.setImageResource(R.drawable.home_choose_lumosstrip);
            }

            final ViewHolder tHolder = holder;

            // Toggles the flag and updates this row's mark directly, without notifyDataSetChanged;
            // tHolder lets the listener reach the views of the row it was created for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The current device cannot be deselected
                    if (gr.getDevice_id().equals(device_id)) {
                        gr.setIfSelect(true);
                    } else {
                        if (gr.isIfSelect()) {
                            gr.setIfSelect(false);

                            tHolder.delImg.setVisibility(View.GONE);
                        } else {
                            gr.setIfSelect(true);

                            tHolder.delImg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            return convertView;
        }

        /**
         * Always false, so the ListView treats the adapter as having content even with zero rows.
         */
        @Override
        public boolean isEmpty() {
            return false;
        }

        class ViewHolder {
            ImageView deviceImg;
            TextView deviceName;
            TextView roomName;
            ImageView delImg;


        }
    }

    /**
     * The back key finishes through the default path without processDone, so setResult is not
     * called and the caller receives no "strList".
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
