/*
 * Shows whom one device is shared with, and lets the owner open a shared user's entry or share the
 * device again. On create it reads the device id, switches to a loading state and requests the
 * share list; one callback object fills the title, product image and list, or shows a retry view
 * on failure. A RESULT_OK return from the share or handle screens reloads the list. Leaving the
 * screen reports RESULT_OK when a reload happened or the list size differs from the count the
 * caller passed.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.DeviceSharedWithAdapter;
import com.selmetro.smarthome.model.DeviceSharedWith;
import com.selmetro.smarthome.model.ShareToMeListBean;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.Toaster;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MyDeviceSharedWithActivity extends AppCompatActivity implements OnItemChildClickListener, View.OnClickListener {
    private static final String TAG = "MyDeviceSharedWithActiv";
    /**
     * Request codes that onActivityResult tells apart; the two positive codes both cause a reload.
     */
    private static final int REQUEST_CODE_HANDLE_SHARED_DEVICE = 1;
    private static final int REQUEST_CODE_SHARE_DEVICE = 2;
    private static final int REQUEST_CODE_DEVICE_BEEN_REMOVED = -1;
    private static final int HTTP_RESPONSE_CODE_DEVICE_NOT_OWNED_BY_CURRENT_USER = 2002;
    /**
     * Optional extra holding the caller's count of shared users; backToPrepage compares it with
     * the loaded list, treating -1 as "not passed".
     */
    public static final String KEY_SHARED_PEOPLE_COUNT = "sharedPeopleCount";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_PRODUCT_CODE = "productCode";
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.right_iv)
    ImageView mAddIv;
    @BindView(R.id.top_divider_view)
    View mDividerView;
    @BindView(R.id.people_shared_with_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.have_not_shared_desc_tv)
    TextView mHaveNotSharedDescTv;
    @BindView(R.id.loadProgress)
    ProgressBar mLoadProgress;

    @BindView(R.id.product_iv)
    ImageView mProductIv;
    @BindView(R.id.people_shared_with_title)
    TextView mPeopleSharedWithTitle;

    @BindView(R.id.bt_load_again)
    View loadAgain;
    @BindView(R.id.loadFailed)
    View loadFailed;

    private DeviceSharedWithAdapter mAdapter;

    private String productCode = "";
    private String deviceId = "";

    /**
     * Set by reloads and by the not-owned branch; decides RESULT_OK or RESULT_CANCELED when
     * leaving.
     */
    private boolean mModified;
    /**
     * Filled from the last successful response and forwarded to HandleSharedDeviceActivity.
     */
    private String mDeviceName;
    private String mProductIconUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_activity_my_device_shared_with);
        // Must run before initViews, which uses the fields ButterKnife fills here.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    /**
     * The adapter starts with an empty list that setNewInstance later replaces; the retry button
     * goes to this activity's onClick rather than a ButterKnife binding.
     */
    private void initViews() {
        mAddIv.setImageResource(R.drawable.home_icon_add);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        List<ShareToMeListBean> dataList = new ArrayList<>();
        mAdapter = new DeviceSharedWithAdapter(dataList);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        loadAgain.setOnClickListener(this);
    }

    /**
     * Also used by onActivityResult to reload. Each call resets to the loading state, reads the id
     * again and sends a GET whose last path segment is the device id, e.g. the share URL, then
     * '/', then the id.
     */
    private void initData() {
        Log.d("cshare", "enter MyDeviceSharedWithActiv...");
        showLoading();
        deviceId = getIntent().getStringExtra(KEY_DEVICE_ID);
        // A missing or empty id is treated as a caller error and crashes the activity before any
        // request is sent.
        if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException("没有传递deviceId进来");
        }
        // Kept only to forward to the handle and share screens.
        productCode = getIntent().getStringExtra("productCode");
        Log.d("cshare", "productCode = " + productCode);
        OkHttpHelper.getSync(StrUtils.URL_SINGLE_DEVICE_SHARE + File.separatorChar
                + deviceId//can't be null
                , mCallBack, "listSharedUsers");

    }

    /**
     * Shared by the first load, reloads and retries. Each failure path checks isFinishing so a
     * closing activity's views are not touched, then hides the spinner and shows the load-failed
     * view with its retry button.
     */
    private OkHttpHelper.SimpleOkGetCallBack mCallBack = new OkHttpHelper.SimpleOkGetCallBack() {
        @Override
        public void onGetFailure(IOException e, String tag) {
            if (!isFinishing()) {
                mLoadProgress.setVisibility(View.GONE);
                loadFailed.setVisibility(View.VISIBLE);
                super.onGetFailure(e, tag);
            }
        }

        @Override
        public void onGetNoNetwork(String tag) {
            if (!isFinishing()) {
                mLoadProgress.setVisibility(View.GONE);
                loadFailed.setVisibility(View.VISIBLE);
                super.onGetNoNetwork(tag);
            }
        }

        @Override
        public void onGetTimeout(String tag) {
            if (!isFinishing()) {
                mLoadProgress.setVisibility(View.GONE);
                loadFailed.setVisibility(View.VISIBLE);
                super.onGetTimeout(tag);
            }
        }

        @Override
        public void onGetResponse(String result, String tag) throws JSONException {
            // The base handler runs before the finishing check, unlike in the failure paths.
            super.onGetResponse(result, tag);
            if (!isFinishing()) {
                // An empty body leaves the spinner showing, with neither content nor the failure
                // view.
                if (!TextUtils.isEmpty(result)) {
                    DeviceSharedWith deviceSharedWith = JSON.parseObject(result, DeviceSharedWith.class);
                    // A null parse result is swapped for an empty object so the code checks below
                    // can still run.
                    if (deviceSharedWith == null) {
                        deviceSharedWith = new DeviceSharedWith();
                    }
                    if (deviceSharedWith.getRes_code() == 1) {
                        //1成功
                        mDeviceName = deviceSharedWith.getDevice_info().getAlias_name();
                        mTitleTv.setText(mDeviceName);
                        mProductIconUrl = deviceSharedWith.getDevice_info().getProduct().getIcon_url();
                        ImageLoaderUtil.loadImage(MyDeviceSharedWithActivity.this, mProductIconUrl, mProductIv);
                        // showContent decides visibility from the adapter, so the new list must be
                        // set first.
                        mAdapter.setNewInstance(deviceSharedWith.getShare_list());
                        showContent();
                    } else if (deviceSharedWith.getRes_code() == HTTP_RESPONSE_CODE_DEVICE_NOT_OWNED_BY_CURRENT_USER) {
                        //设备不属于当前用户
                        mModified = true;
                        // Marks the caller's data as stale, closes this screen and opens the
                        // removed-device screen without a transition; its negative request code
                        // means Android delivers no result back for it.
                        setResult(RESULT_OK);
                        finish();
                        Intent i = new Intent(MyDeviceSharedWithActivity.this, DeviceBeenRemovedActivity.class);
                        startActivityForResult(i, REQUEST_CODE_DEVICE_BEEN_REMOVED);
                        overridePendingTransition(0, 0);
                    } else {
                        // Any other code shows the server's message and closes the screen.
                        Toaster.showShort(MyDeviceSharedWithActivity.this, deviceSharedWith.getMessage());
                        finish();
                    }
                }
            }

        }
    };


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row supplies the status and receiver that tell the next screen which shared
        // user to act on.
        ShareToMeListBean item = (ShareToMeListBean) adapter.getItem(position);
        startActivityForResult(new Intent(this, HandleSharedDeviceActivity.class)
                .putExtra(KEY_PRODUCT_CODE, productCode)
                .putExtra("from", 1)//设备界面已分享给cell
                .putExtra(KEY_DEVICE_ID, getIntent().getStringExtra(KEY_DEVICE_ID))
                .putExtra("deviceName", mDeviceName)
                .putExtra("deviceStatus", item.getStatus())
                .putExtra("productIconUrl", mProductIconUrl)
                .putExtra("receiverId", item.getReceiver())
                , REQUEST_CODE_HANDLE_SHARED_DEVICE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the two share request codes reload; a cancelled return
        // leaves the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_HANDLE_SHARED_DEVICE:
                case REQUEST_CODE_SHARE_DEVICE:
                    /**
                     * 处理完接受、拒绝或移除被分享者，或分享成功返回后，需要更新分享列表
                     */
                    mModified = true;
                    initData();
                    break;
            }
        }
    }


    /**
     * Hides all content so only the spinner shows while a request is in flight.
     */
    private void showLoading() {
        mProductIv.setVisibility(View.GONE);
        mPeopleSharedWithTitle.setVisibility(View.GONE);
        mDividerView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mHaveNotSharedDescTv.setVisibility(View.GONE);
        mLoadProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the list or the "not shared" text by adapter size, e.g. 0 users hides the title,
     * divider and list and shows the description.
     */
    private void showContent() {
        mProductIv.setVisibility(View.VISIBLE);
        mLoadProgress.setVisibility(View.GONE);
        if (mAdapter.getData().size() > 0) {
            mPeopleSharedWithTitle.setVisibility(View.VISIBLE);
            mDividerView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mHaveNotSharedDescTv.setVisibility(View.GONE);
        } else {
            mPeopleSharedWithTitle.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mHaveNotSharedDescTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * System back and the back view both go through backToPrepage, so the result is set the same
     * way.
     */
    @Override
    public void onBackPressed() {
        backToPrepage();
    }

    @OnClick(R.id.back_iv)
    public void onMBackIvClicked() {
        backToPrepage();
    }

    private void backToPrepage() {
        // Example: the caller passed 3 and the list now holds 2, so mModified becomes true and
        // RESULT_OK is returned; without the extra, only earlier reloads decide.
        int oldCount = getIntent().getIntExtra(KEY_SHARED_PEOPLE_COUNT, -1);
        if (oldCount != -1) {
            mModified |= (oldCount != mAdapter.getItemCount() ? true : false);
        }
        setResult(mModified ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.right_iv)
    public void onMRightIvClicked() {
        // The result comes back under REQUEST_CODE_SHARE_DEVICE, which triggers a reload on
        // success.
        startActivityForResult(new Intent(this, ShareDeviceToActivity.class)
                        .putExtra(KEY_DEVICE_ID, getIntent().getStringExtra(KEY_DEVICE_ID))
                        .putExtra(KEY_PRODUCT_CODE, productCode)
                , REQUEST_CODE_SHARE_DEVICE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_load_again:
                // Retry swaps the failure view for the spinner and repeats initData's request,
                // without re-reading the intent or resetting the other views.
                mLoadProgress.setVisibility(View.VISIBLE);
                loadFailed.setVisibility(View.GONE);
                OkHttpHelper.getSync(StrUtils.URL_SINGLE_DEVICE_SHARE + File.separatorChar
                        + deviceId//can't be null
                        , mCallBack, "listSharedUsers");

                break;
            default:
                break;
        }
    }
}
