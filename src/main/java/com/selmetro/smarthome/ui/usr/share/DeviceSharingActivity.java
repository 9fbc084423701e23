/*
 * Fetches the user's device-sharing state from the server and shows it as one flat list. onCreate
 * binds views through ButterKnife, builds the RecyclerView with an empty DeviceSharingAdapter,
 * then initData shows the progress bar and requests URL_LIST_DEVICE_SHARE. mCallBack hides the
 * progress bar on every outcome. On success it flattens the response into typed rows: 1 section
 * title, 2 own device, 3 device shared with me, 4 empty hint. Tapping a child view in a type 2 or
 * 3 row opens a detail screen for a result, and RESULT_OK from either detail screen reruns
 * initData to reload the list.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.DeviceSharingAdapter;
import com.selmetro.smarthome.model.DeviceShareList;
import com.selmetro.smarthome.model.SharedDevice;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DeviceSharingActivity extends AppCompatActivity implements OnItemChildClickListener {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.device_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_layout)
    ProgressBar mLoadProgress;

    private DeviceSharingAdapter mAdapter;

    /**
     * Both request codes lead to the same reload in onActivityResult.
     */
    private static final int REQUEST_CODE_RECEIVER_HANDLE_SHARED_DEVICE = 1;// 用户接收共享设备，需要返回是拒绝还是接受，刷新显示界面
    private static final int REQUEST_CODE_OWNER_HANDLE_SHARED_DEVICE = 2;    // 自己设备分享出去后，显示共享用户的列表，进入删除共享用户界面处理完后，也需要刷新显示界面

    /***********************************************     API     **************************************************/
    private OkHttpHelper.SimpleOkGetCallBack mCallBack = new OkHttpHelper.SimpleOkGetCallBack() {
        @Override
        public void onGetFailure(IOException e, String tag) {
            super.onGetFailure(e, tag);
            // Each callback returns early once the activity is finishing, so views of a closing
            // screen are not touched. Otherwise it switches back to the list even on failure.
            if (isFinishing()) return;
            showContent();
        }

        @Override
        public void onGetTimeout(String tag) {
            super.onGetTimeout(tag);
            if (isFinishing()) return;
            showContent();
        }

        @Override
        public void onGetResponse(String strResponse, String tag) throws JSONException {
            super.onGetResponse(strResponse, tag);
            if (isFinishing()) return;
            showContent();
            // An empty body leaves the previous rows unchanged and only hides the progress bar.
            if (!TextUtils.isEmpty(strResponse)) {
                DeviceShareList deviceShareList = JSON.parseObject(strResponse, DeviceShareList.class);
                // Only res_code 1 builds rows; any other code toasts the server's message and
                // keeps the old list.
                if (deviceShareList.getRes_code() == 1) {// Success

                    List<SharedDevice> sharedDevices = new ArrayList<>();

                    // my device list (type 1: title)
                    sharedDevices.add(new SharedDevice(1, R.string.share_list_my_devices, null, null, null));

                    List<DeviceShareList.MyDeviceListBean> myDeviceListBeanList = deviceShareList.getMy_device_list();
                    // A null or empty list gives one hint row. For example, two owned devices and
                    // none shared produce rows of type 1, 2, 2, 1, 4.
                    if (null == myDeviceListBeanList || myDeviceListBeanList.size() == 0) {
                        // type 4: hint
                        sharedDevices.add(new SharedDevice(4, null, R.string.share_list_have_no_devices_to_share, null, null));
                    } else {
                        for (DeviceShareList.MyDeviceListBean bean : myDeviceListBeanList) {
                            // type 2: my device
                            sharedDevices.add(new SharedDevice(2, null, null, bean, null));
                        }
                    }

                    // device shared with me list
                    sharedDevices.add(new SharedDevice(1, R.string.share_list_devices_shared_with_me, null, null, null));

                    List<DeviceShareList.SharedToMeListBean> sharedToMeListBeanList = deviceShareList.getShared_to_me_list();
                    if (null == sharedToMeListBeanList || sharedToMeListBeanList.size() == 0) {
                        sharedDevices.add(new SharedDevice(4, null, R.string.share_list_no_shared_devices_available, null, null));
                    } else {
                        for (DeviceShareList.SharedToMeListBean bean : sharedToMeListBeanList) {
                            // type 3: shared with me
                            sharedDevices.add(new SharedDevice(3, null, null, null, bean));
                        }
                    }
                    // Replaces the adapter's whole data set with the freshly built rows.
                    mAdapter.setNewInstance(sharedDevices);
                } else {
                    Toaster.showShort(DeviceSharingActivity.this, deviceShareList.getMessage());
                }
            }
        }

        @Override
        public void onGetNoNetwork(String tag) {
            super.onGetNoNetwork(tag);
            if (isFinishing()) return;
            showContent();
        }
    };

    /***********************************************     life cycle     **************************************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_activity_device_sharing);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /***********************************************     init     **************************************************/
    private void initViews() {
        mTitleTv.setText(R.string.share_list_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Declares that item changes won't resize the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        List<SharedDevice> sharedDevices = new ArrayList<>();
        mAdapter = new DeviceSharingAdapter(sharedDevices);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Showing progress hides the list until a callback calls showContent.
        showLoadingProgress();
        OkHttpHelper.getSync(StrUtils.URL_LIST_DEVICE_SHARE, mCallBack, "listDeviceShare");
    }

    /***********************************************     listener     **************************************************/

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row type decides the action; title and hint rows (1 and 4) do nothing.
        int itemType = adapter.getItemViewType(position);
        SharedDevice sharedDevice = (SharedDevice) adapter.getItem(position);
        if (itemType == 2) {
            DeviceShareList.MyDeviceListBean bean = sharedDevice.getMyDeviceListBean();
            int sharedPeopleCount;
            // A missing share_list counts as zero sharers.
            if (bean.getShare_list() == null) sharedPeopleCount = 0;
            else sharedPeopleCount = bean.getShare_list().size();
            // Passes the sharer count, device id and product code, and expects a result under the
            // owner request code.
            startActivityForResult(new Intent(DeviceSharingActivity.this, MyDeviceSharedWithActivity.class)
                    .putExtra("sharedPeopleCount", sharedPeopleCount)
                    .putExtra("deviceId", bean.getDevice_info().getId())
                    .putExtra("productCode", bean.getDevice_info().getProduct().getProduct_code()), REQUEST_CODE_OWNER_HANDLE_SHARED_DEVICE);
        } else if (itemType == 3) {
            DeviceShareList.SharedToMeListBean bean = sharedDevice.getDeviceShareListBean();
            // Passes the device identity, name, icon URL, share status and receiver id, plus a
            // "from" value of 2.
            startActivityForResult(new Intent(DeviceSharingActivity.this, HandleSharedDeviceActivity.class)
                    .putExtra("from", 2)
                    .putExtra("deviceId", bean.getDevice_info().getId())
                    .putExtra("productCode", bean.getDevice_info().getProduct().getProduct_code())
                    .putExtra("deviceName", bean.getDevice_info().getAlias_name())
                    .putExtra("deviceStatus", bean.getDevice_share().getStatus())
                    .putExtra("receiverId", bean.getDevice_share().getReceiver())
                    .putExtra("productIconUrl", bean.getDevice_info().getProduct().getIcon_url()), REQUEST_CODE_RECEIVER_HANDLE_SHARED_DEVICE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list as it is; only RESULT_OK reloads.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECEIVER_HANDLE_SHARED_DEVICE:
                case REQUEST_CODE_OWNER_HANDLE_SHARED_DEVICE:// Need to refresh device list
                    initData();
                    break;
            }
        }
    }

    /***********************************************     common     **************************************************/
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * This helper and showLoadingProgress keep exactly one of the progress bar and the list
     * visible.
     */
    private void showContent() {
        mLoadProgress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showLoadingProgress() {
        mLoadProgress.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }
}
