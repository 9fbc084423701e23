/*
 * Shows a one-column list of recommended light presets for one bulb product, and applies a chosen
 * preset through the server. initComp reads device identifiers and the current LightAction from
 * the arguments, fills the list from the cache or a bundled asset, then requests fresh
 * recommendations. Both routes go through parseAndShowRecommends, which stores accepted responses
 * in the cache and marks the entry that matches the current light state. Tapping an unselected
 * item shows a loading dialog and posts the apply request; on success that item becomes current
 * and the listener receives the preset's action. Status messages reaching mHandler re-mark the
 * list, skipping as many as applyCount holds.
 */
package com.selmetro.smarthome.ui.device.T1011.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.RecommendAdapter;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.Recommend;
import com.selmetro.smarthome.model.RecommendResult;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.bulb.StatusPolling;
import com.selmetro.smarthome.ui.base.BaseFragment1;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T1011.LightActionUtil;
import com.selmetro.smarthome.ui.device.T1011.activity.RecommendFavoriteActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * use: 推荐tab页面
 */
public class RecommendBulbsFragment extends BaseFragment1
        implements RecommendFavoriteActivity.OnContentAppliedListener {

    /**
     * Static, so each instance's loadCache overwrites it and every instance shares the last value.
     */
    private static String sRecommendResultKey;
    private static final String TAG = "RecommendBulbsFragment";
    /**
     * 设备DeviceID
     */
    private String mDeviceId;

    /**
     * 灯泡ProductCode
     */
    private String mProductCode;

    /**
     * Address handed to StatusPolling together with the product code and ids.
     */
    private String mIp;

    /**
     * 局域网deviceId
     */
    private String mLocalCode;

    /**
     * 单个灯泡的时候为单个灯泡的属性
     */
    private LightAction mLightAction;
    /**
     * Created by loadListStatus and stopped in onDestroy if present.
     */
    private StatusPolling mStatusPolling;
    /**
     * Passed to the poller along with mHandler and read by the handler when message 12 arrives.
     */
    private RobotDeviceStatus mDevicesStatus;
    /**
     * Built lazily on the first tap and then reused for every later apply.
     */
    private LoadingDialog mApplyingDialog;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private RecommendAdapter mAdapter;

    /**
     * 应用完一个模式后 由于灯泡返回的值 与 云返回的值 不同  所以需要跳过后面 handle 的更新次数
     */
    private int applyCount = 0;
    /**
     * Handler with no explicit looper, so it runs on the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 设备状态已更新
                case 12:
                    if (mDevicesStatus != null) {
                        // 还有需要跳过的更新时不刷新
                        if (0 >= applyCount) {
                            // 根据   RobotDeviceStatus 更新理论 lightAction
                            mLightAction = LightActionUtil.convertToLightAction(mLightAction, mDevicesStatus);
                            mAdapter.containsCurStatus(mLightAction);
                        } else {
                            // Example: an apply sets applyCount to 1, so the next message 12 only
                            // drops it to 0, and the one after that rebuilds mLightAction and
                            // re-marks the list.
                            applyCount--;
                        }
                    }
                    break;
            }
            // Returning false passes the message on to Handler.handleMessage, which does nothing
            // in a plain Handler.
            return false;
        }
    });
    /**
     * 点击回调监听
     */
    private RecommendFavoriteActivity.OnContentAppliedListener mOnRecommendAppliedListener;

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.fragment_recommend_bulbs;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Arguments must be present; getParcelable returns null when keyLightOption is missing,
        // and containsCurStatus then receives null.
        mDeviceId = getArguments().getString("keyDeviceId");
        mProductCode = getArguments().getString("keyProductCode");
        mIp = getArguments().getString("keyIp");
        mLocalCode = getArguments().getString("keyLocalCode");
        mLightAction = getArguments().getParcelable("keyLightOption");
        List<Recommend> recommends = new ArrayList<>();
        // The adapter starts empty; the cache and the network response later replace its list.
        mAdapter = new RecommendAdapter(recommends);
        // 核对当前item
        mAdapter.containsCurStatus(mLightAction);
        // A grid with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // 加载缓存
        loadCache();

        // 发送获取推荐信息请求
        DeviceUtils.getRecommends(tag(),mProductCode, mGetRecommendsCallback);
    }

    private void loadCache() {
        // This is the same key parseAndShowRecommends writes, so the last accepted response is
        // read here on the next launch.
        sRecommendResultKey = StrUtils.BASE_FAVORITE_URL + "recommends/" + mProductCode;
        String recommendResult = CacheUtil.getAsString(sRecommendResultKey);
        // With no cached value, the fallback is an asset named after the product code. If that
        // asset is missing, the IOException is only printed, recommendResult stays empty, and
        // parsing logs and returns.
        if (TextUtils.isEmpty(recommendResult)) {
            InputStream inputStream = null;
            try {
                String fileName = "recommendCache/recommend_http_result_" + mProductCode;
                inputStream = mActivity.getAssets().open(fileName);
                // The whole asset is read with a single read call into a buffer sized by
                // available().
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                recommendResult = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        parseAndShowRecommends(recommendResult);
    }

    private void parseAndShowRecommends(String res) {
        if (TextUtils.isEmpty(res)) {
            LogUtil.e(tag(), "recommends result is empty");
            return;
        }
        RecommendResult recommendResult = null;
        try {
            // Malformed JSON is printed and leaves the current list unchanged.
            recommendResult = JSON.parseObject(res, RecommendResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // A res_code of 0 marks a rejected result: only its message is toasted, and the cache and
        // list stay untouched. Any other code is accepted.
        if (recommendResult.res_code == 0) {
            ToastUtil.showToast(recommendResult.message);
        } else {
            Log.d("recommend", "res = " + res + ", mLightAction = "+mLightAction);
            // The raw text is written back, so content loaded from the asset also lands in the
            // cache.
            CacheUtil.putString(StrUtils.BASE_FAVORITE_URL + "recommends/" + mProductCode, res);
            List<Recommend> recommends = recommendResult.recommends;
            // Example: a response with res_code 1 and no recommends field shows an empty list
            // instead of failing.
            if (recommends == null) {
                recommends = new ArrayList<>();
            }
            mAdapter.setNewInstance(recommends);
            // setNewInstance replaces the data, so the current-state match is computed again.
            mAdapter.containsCurStatus(mLightAction);
        }
    }

    /**
     * Every failure path only toasts; the list already shown stays in place.
     */
    private OkHttpHelper.OkGetCallBack mGetRecommendsCallback = new OkHttpHelper.OkGetCallBack() {

        @Override
        public void onGetFailure(IOException e, String action) {
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onGetTimeout(String tag) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onGetResponse(String res, String action) throws JSONException {
            parseAndShowRecommends(res);
        }

        @Override
        public void onGetNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };

    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping the item that is already current sends nothing.
            if (mAdapter.getCurItem() != position) {
                showApplyingDialog();
                // The single shared callback keeps the latest tapped position, so a response marks
                // whichever position was set last.
                mApplyRecommendCallback.setCurPosition(position);
                // The request sends the item's code, not its position.
                DeviceUtils.applyRecommend(tag(), mDeviceId, mAdapter.getItem(position).code,
                        mProductCode, mApplyRecommendCallback);
            }
        }
    };

    private ApplyRecommendCallback mApplyRecommendCallback = new ApplyRecommendCallback();

    private class ApplyRecommendCallback implements OkHttpHelper.OkPostCallBack {

        private int mCurPosition;

        public int getCurPosition() {
            return mCurPosition;
        }

        public void setCurPosition(int curPosition) {
            mCurPosition = curPosition;
        }

        @Override
        public void onPostFailure(IOException e) {
            ToastUtil.showToast(R.string.disconnected_from_network);
            dismissApplyingDialog();
        }

        @Override
        public void onPostTimeout(String tag) {
            ToastUtil.showToast(R.string.disconnected_from_network);
            dismissApplyingDialog();
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            try {
                // Dismissed before parsing, so the dialog closes even if parsing throws.
                dismissApplyingDialog();
                BaseResponseBean response = JSON.parseObject(res, BaseResponseBean.class);
                if (response.res_code == 0) {
                    // 应用失败
                    ToastUtil.showToast(response.message);
                } else {
                    // 说明更新了一个值
                    applyCount = 1;
                    // applyCount, set to 1 just above, makes the handler skip the next status
                    // update so it does not undo this selection.
                    mAdapter.setCurItem(mCurPosition);
                    if (mOnRecommendAppliedListener != null) {
                        // getItem uses the stored position, so it must still be valid in the
                        // adapter when the response arrives.
                        mOnRecommendAppliedListener.onRecommendApplied(mAdapter.getItem(mCurPosition).action);
                    }
                }
            } catch (Exception e) {
                // Any exception, including a null response object, is logged along with the raw
                // text.
                if (!TextUtils.isEmpty(res)) {
                    LogUtil.e(TAG, "mApplyRecommendCallback.onPostResponse error :" + res);
                }
                LogUtil.errorWithThrowable(TAG, e);
            }
        }

        @Override
        public void onPostNoNetwork(String action) {
            ToastUtil.showToast(R.string.disconnected_from_network);
            dismissApplyingDialog();
        }
    }

    public RecommendFavoriteActivity.OnContentAppliedListener getOnRecommendAppliedListener() {
        return mOnRecommendAppliedListener;
    }

    /**
     * The listener is told only about successful applies; while it is null, successes are just
     * shown in the list.
     */
    public void setOnRecommendAppliedListener(RecommendFavoriteActivity.OnContentAppliedListener onRecommendAppliedListener) {
        mOnRecommendAppliedListener = onRecommendAppliedListener;
    }

    @Override
    public void onRecommendApplied(LightAction lightAction) {

    }

    @Override
    public void onFavoriteApplied(LightAction lightAction) {
        // Null is ignored. Otherwise mLightAction is replaced, so later status updates start from
        // the favorite's values.
        if (lightAction != null) {
            mAdapter.containsCurStatus(mLightAction = lightAction);
        }
    }

    private void showApplyingDialog() {
        if (mApplyingDialog == null) {
            try {
                mApplyingDialog = new LoadingDialog.Builder().build();
            } catch (Exception e) {
                mApplyingDialog = null;
            }
        }
        // Skipping show while the dialog is visible stops repeated taps from stacking dialogs.
        if (!mApplyingDialog.isVisible()) {
            mApplyingDialog.show(getFragmentManager(), "");
        }
    }

    private void dismissApplyingDialog() {
        if (mApplyingDialog != null) {
            // dismissAllowingStateLoss does not throw when a network callback arrives after the
            // state has been saved.
            mApplyingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 销毁时停止状态轮询
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mStatusPolling != null) {
            // Polling exists only if loadListStatus ran.
            mStatusPolling.stopPollingBulbStatus();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the image loader's memory cache using the application context.
        ImageLoaderUtil.clearMemory(RenveVikAPP.context());
    }

    /**
     * use 请求设备状态
     */
    private void loadListStatus() {
        // The override always says polling should run, and each call replaces both the poller and
        // the status object it fills.
        mStatusPolling = new StatusPolling(mProductCode, mIp, mDeviceId,
                new DeviceInterfaceClass(mLocalCode)) {
            @Override
            public boolean shouldPollingBulbStatus() {
                return true;
            }
        };
        mDevicesStatus = new RobotDeviceStatus();
        mStatusPolling.startPollingBulbStatus(mHandler, mDevicesStatus);
    }
}
