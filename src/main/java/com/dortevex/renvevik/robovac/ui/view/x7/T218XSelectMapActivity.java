/*
 * Lets the user pick one of a robot vacuum's saved maps from a two-column grid to replace the map
 * given by the map_id extra. Setup resolves the device, registers this activity as its data
 * observer and asks the view model for the map list, which fills mData, the same list the grid
 * adapter draws from. Tapping a card makes it the single selection and enables the replace button;
 * replacing sends the command and sets mStatus, after which the outcome comes from a command
 * error, a device data change or a 60-second timer, whichever comes first. Success closes the
 * screen; failure shows a toast and keeps it open.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.ActivityRobovacT2260SelectMapBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.vmodel.T218XSelectMapVModel;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/map/t218X/select_map")
public class T218XSelectMapActivity extends BaseActivity<ActivityRobovacT2260SelectMapBinding, T218XSelectMapVModel> implements OnItemClickListener, OnDataObserver<RobovacT2260> {

    /**
     * Timeout for a pending replace: 60 * 1000 = 60000 ms.
     */
    private static final long OVER_TIME = 60 * 1000;

    private static final int STATUS_REPLACE_MAP = 101;
    private static final int STATUS_NONE = 102;

    @Autowired(name = "deviceId")
    String mDeviceId;

    @Autowired(name = "map_id")
    int mCurMapId;

    /**
     * STATUS_REPLACE_MAP only while a replace awaits its result; the timer and onDataChanged act
     * only in that state, and both outcome handlers set it back to STATUS_NONE.
     */
    private int mStatus = STATUS_NONE;

    private Handler mOverTimeHandler = null;

    private RobovacT218X mRobovacT2260 = null;

    private SelectMapAdapter mSelectMapAdapter = null;

    /**
     * Shared with the grid adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<T218XSelectMapVModel.SelectMapData> mData = new LinkedList<>();

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_robovac_t2260_select_map;
    }

    @Override
    protected boolean initData() {
        mRobovacT2260 = (RobovacT218X) DeviceManager.getInstance().getDeviceById(mDeviceId);
        // Returns false without running the base data setup when the id resolves to no device.
        if (mRobovacT2260 == null) return false;
        return super.initData();
    }

    @Override
    protected void initHeaderInfo(ActivityRobovacT2260SelectMapBinding binding) {
        binding.cancelTv.setOnClickListener(this);
        binding.replaceTv.setOnClickListener(this);

        // The replace button starts disabled at 20% opacity and is enabled by the first item tap.
        binding.replaceTv.setEnabled(false);
        binding.replaceTv.setAlpha(0.2f);
        binding.replaceTv.setTextColor(Color.WHITE);
    }

    @Override
    protected T218XSelectMapVModel initViewModel() {
        return new T218XSelectMapVModel(this, mRobovacT2260);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        setDarkModeStatusBar();
        mOverTimeHandler = new Handler();

        mRobovacT2260.registerDataChangeObserver(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.mapRecyclerview.setLayoutManager(gridLayoutManager);
        mSelectMapAdapter = new SelectMapAdapter(mData);
        mSelectMapAdapter.setOnItemClickListener(this);
        mBinding.mapRecyclerview.setAdapter(mSelectMapAdapter);

        request();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;

            case R.id.replace_tv:
                handlerReplaceMap();
                break;
        }
    }

    private void request() {
        showDialog();
        mViewModel.requestData(new T218XSelectMapVModel.SelectMapDataCallback() {
            @Override
            public void onError(int code, String title) {
                dismissDialog();
                EufyToast.showResource(T218XSelectMapActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess(List<T218XSelectMapVModel.SelectMapData> list) {
                dismissDialog();
                mData.clear();
                mData.addAll(list);
                mSelectMapAdapter.notifyDataSetChanged();
            }
        });
    }

    private void handlerReplaceMap() {
        showDialog();
        // Clearing pending callbacks first leaves at most one timer, even if replace is pressed
        // again.
        mOverTimeHandler.removeCallbacksAndMessages(null);
        mOverTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a result already arrived, status is STATUS_NONE and the timer does nothing.
                if (STATUS_NONE == mStatus) return;
                handlerReplaceFailed();
            }
        }, OVER_TIME);
        int selectMapId = getSelectMapId();
        mStatus = STATUS_REPLACE_MAP;
        mViewModel.replaceMap(mCurMapId, selectMapId, new ICmdCallback() {
            // Acceptance of the command is not the outcome; success is detected later in
            // onDataChanged.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String errCode, String errorMsg) {
                handlerReplaceFailed();
            }
        });
    }

    /**
     * Returns the mTuyaId of the first selected item, or 0 when none is selected; the replace
     * button stays disabled until a tap selects one.
     */
    private int getSelectMapId() {
        for (T218XSelectMapVModel.SelectMapData data : mData) {
            if (data.isSelect) return data.mTuyaId;
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the timer stop callbacks from reaching this activity after it
        // is destroyed.
        if (null != mRobovacT2260) mRobovacT2260.unregisterDataChangeObserver(this);
        if (null != mOverTimeHandler) {
            mOverTimeHandler.removeCallbacksAndMessages(null);
            mOverTimeHandler = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Out-of-range taps and taps on the card that is already selected change nothing.
        if (position < 0 || position >= mData.size()) return;
        if (mData.get(position).isSelect) return;
        if (!mBinding.replaceTv.isEnabled()) {
            mBinding.replaceTv.setEnabled(true);
            mBinding.replaceTv.setAlpha(1.0f);
            mBinding.replaceTv.setTextColor(getResources().getColorStateList(R.color.common_click_text_color));
        }
        // Every flag is cleared before one is set, so exactly one card is selected: with card 0
        // selected, tapping card 1 leaves card 0 false and card 1 true.
        for (T218XSelectMapVModel.SelectMapData data : mData) {
            data.isSelect = false;
        }
        mData.get(position).isSelect = true;
        mSelectMapAdapter.notifyDataSetChanged();
    }

    private static class SelectMapAdapter extends BaseQuickAdapter<T218XSelectMapVModel.SelectMapData, SelectMapItemVHolder> {
        public SelectMapAdapter(@Nullable List<T218XSelectMapVModel.SelectMapData> data) {
            super(R.layout.item_select_map, data);
        }

        @Override
        protected void convert(final SelectMapItemVHolder helper, final T218XSelectMapVModel.SelectMapData item) {
            helper.updateBg(item.isSelect);
            // The name is set only when non-empty, so a recycled holder otherwise keeps its
            // earlier text.
            if (!TextUtils.isEmpty(item.mapName)) {
                helper.nameView.setText(item.mapName);
            }
            // The map is redrawn only when the holder shows no map or a different mapId, so a
            // rebind after a selection change updates only the backgrounds.
            if (helper.mapView.getMapData() == null
                    || helper.mapView.getMapData().mapId != item.mapId) {

                ViewGroup.LayoutParams layoutParams = helper.mapView.getLayoutParams();
                layoutParams.height = item.mapData.viewHeight;

                // Drawing waits for the next layout pass, when the new height applies; the
                // listener removes itself so it runs once, and the view gets a mutable ARGB_4444
                // copy of the bitmap.
                if (item.bitmap != null && !item.bitmap.isRecycled()) {
                    helper.mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            helper.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            helper.mapView.setImageBitmap(item.bitmap.copy(Bitmap.Config.ARGB_4444, true), item.mapData);
                            // The smaller of the width and height ratios fits the whole bitmap,
                            // and using it as both min and max locks zoom: a 300x200 view with a
                            // 600x200 bitmap gives 0.5 and 1.0, so 0.5.
                            final float bmWidthScale = item.mapData.viewWidth * 1.0f / item.bitmap.getWidth();
                            final float scale = Math.min(bmWidthScale, item.mapData.viewHeight * 1.0f / item.bitmap.getHeight());
                            helper.mapView.setMinScale(scale);
                            helper.mapView.setMaxScale(scale);
                            helper.mapView.setScaleAndCenterOrDefault(scale, helper.mapView.getCenter());
                            LogUtil.d(SelectMapAdapter.this, "convert() mapView.getScale = " + helper.mapView.getScale() +
                                    ", min = " + helper.mapView.getMinScale() +
                                    ", max = " + helper.mapView.getMaxScale());
                        }
                    });
                }
            }
        }
    }

    private static class SelectMapItemVHolder extends BaseViewHolder {

        public DrawMapImageView mapView = null;
        public TextView nameView = null;

        public SelectMapItemVHolder(View view) {
            super(view);
            mapView = view.findViewById(R.id.map_view);
            nameView = view.findViewById(R.id.name_view);
            mapView.setEnabled(false);
            mapView.setInvisibleFlag((byte) 49);
            mapView.setIsHolderUpdateZone(false);
            mapView.setIsHolderUpdateGoThere(false);
        }

        /**
         * The top drawable goes on the map and the bottom drawable on the name, both switched
         * together between selected and unselected variants.
         */
        public void updateBg(boolean isSelect) {
            int top = isSelect ? R.drawable.item_top_select_bg : R.drawable.item_top_unselect_bg;
            int bottom = isSelect ? R.drawable.item_bottom_select_bg : R.drawable.item_bottom_unselect_bg;
            mapView.setBackgroundResource(top);
            nameView.setBackgroundResource(bottom);
        }
    }

    /**
     * Device updates are ignored unless a replace is pending; when neither the success nor the
     * failure flag is set, the activity keeps waiting for a later update or the timer.
     */
    @Override
    public void onDataChanged(RobovacT2260 device) {
        if (isFinishing()) return;
        if (STATUS_REPLACE_MAP == mStatus) {
            if (mRobovacT2260.isMapReplaceSucceed()) {
                handlerReplaceSuccess();
            } else if (mRobovacT2260.isMapReplaceFailed()) {
                handlerReplaceFailed();
            }
        }
    }

    private void handlerReplaceSuccess() {
        if (isFinishing()) return;
        // Status is reset first so the pending timer and any later device update become no-ops.
        mStatus = STATUS_NONE;
        dismissDialog();
        EufyToast.showResource(currentActivity, R.string.toast_map_saved_successfully);
        finish();
    }

    /**
     * Failure keeps the screen open for another attempt; the timer is not cancelled here but finds
     * STATUS_NONE and returns.
     */
    private void handlerReplaceFailed() {
        if (isFinishing()) return;
        mStatus = STATUS_NONE;
        dismissDialog();
        EufyToast.showResource(currentActivity, R.string.toast_map_save_failed);
    }
}
