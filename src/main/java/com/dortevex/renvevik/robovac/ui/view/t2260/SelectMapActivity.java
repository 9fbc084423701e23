/*
 * Shows the device's stored maps in a two-column grid so the user can pick one to replace the map
 * given by mCurMapId. initComp relies on initData having resolved mRobovacT2260, since it
 * registers on it as data observer without a null check, then loads the entries through the view
 * model into mData, which the adapter renders. Tapping an entry makes it the single selection and
 * enables the replace button, which sends replaceMap with that entry's mTuyaId and sets mStatus to
 * STATUS_REPLACE_MAP. The result comes from onDataChanged, the command's error callback or a
 * 60-second timeout, and each path resets mStatus and clears the progress dialog.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.vmodel.T2260SelectMapVModel;

import java.util.LinkedList;
import java.util.List;

/**
 * 替换地图页面
 */
@Route(path = "/robovac/map/t2260/select_map")
public class SelectMapActivity extends BaseActivity<ActivityRobovacT2260SelectMapBinding, T2260SelectMapVModel>
        implements OnItemClickListener, OnDataObserver<RobovacT2260>{
    /**
     * Replace timeout in milliseconds: 60 * 1000 = 60000, one minute.
     */
    private static final long OVER_TIME = 60*1000;

    /**
     * Set from the "deviceId" extra by the ARouter injector; initData looks the device up with it.
     */
    @Autowired(name = "deviceId")
    String mDeviceId = null;

    /**
     * Id of the map being replaced, the first argument of replaceMap; stays 0 without a "map_id"
     * extra.
     */
    @Autowired(name = "map_id")
    int mCurMapId = 0;

    /**
     * Both status values are only compared for equality; their numbers carry no meaning.
     */
    private static final int STATUS_NONE = 102;
    private static final int STATUS_REPLACE_MAP = 101;
    /**
     * Holds STATUS_REPLACE_MAP only while a replace is pending, and onDataChanged and the timeout
     * act only in that state.
     */
    private int mStatus = STATUS_NONE;

    /**
     * Created in initComp and nulled in onDestroy after its pending callbacks are removed.
     */
    private Handler mOverTimeHandler = null;
    private RobovacT2260 mRobovacT2260 = null;
    private SelectMapAdapter mSelectMapAdapter = null;
    /**
     * request and onItemClick change this list in place and then call notifyDataSetChanged on the
     * adapter built over it.
     */
    private List<T2260SelectMapVModel.SelectMapData> mData = new LinkedList<>();

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_robovac_t2260_select_map;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        setDarkModeStatusBar();
        mOverTimeHandler = new Handler();
        // Undone in onDestroy.
        mRobovacT2260.registerDataChangeObserver(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.mapRecyclerview.setLayoutManager(layoutManager);
        mSelectMapAdapter = new SelectMapAdapter(mData);
        mSelectMapAdapter.setOnItemClickListener(this);
        mBinding.mapRecyclerview.setAdapter(mSelectMapAdapter);
        // Shows the loading dialog; the grid stays empty until the request succeeds.
        request();
    }

    @Override
    protected boolean initData() {
        // Returns false when the lookup finds no device, before the base class's initData runs.
        mRobovacT2260 = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (null == mRobovacT2260) {
            return false;
        }
        return super.initData();
    }

    @Override
    protected void initHeaderInfo(ActivityRobovacT2260SelectMapBinding binding) {
        // The replace button starts disabled at 0.2 alpha; onItemClick enables it on the first
        // selection.
        binding.cancelTv.setOnClickListener(this);
        binding.replaceTv.setOnClickListener(this);
        binding.replaceTv.setEnabled(false);
        binding.replaceTv.setAlpha(0.2f);
        binding.replaceTv.setTextColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.replace_tv:
                handlerReplaceMap();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing every pending callback keep device updates and the timeout
        // from reaching a destroyed activity.
        super.onDestroy();
        if (null != mRobovacT2260) {
            mRobovacT2260.unregisterDataChangeObserver(this);
        }
        if (null != mOverTimeHandler) {
            mOverTimeHandler.removeCallbacksAndMessages(null);
            mOverTimeHandler = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Out-of-range positions and taps on the entry already selected are ignored, so a repeat
        // tap does not rebind the grid.
        if (position >= 0 && position < mData.size() && !mData.get(position).isSelect) {
            if (!mBinding.replaceTv.isEnabled()) {
                mBinding.replaceTv.setEnabled(true);
                mBinding.replaceTv.setAlpha(1.0f);
                mBinding.replaceTv.setTextColor(getResources().getColorStateList(R.color.common_click_text_color));
            }
            // Clearing every flag before setting the tapped one keeps at most one entry selected,
            // which getSelectMapId relies on.
            for (T2260SelectMapVModel.SelectMapData data : mData) {
                data.isSelect = false;
            }
            mData.get(position).isSelect = true;
            mSelectMapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected T2260SelectMapVModel initViewModel() {
        return new T2260SelectMapVModel(this, mRobovacT2260);
    }

    /**
     * Holds one grid cell's map preview and name; the preview is disabled and has its zone and
     * go-there holder updates turned off.
     */
    private static class SelectMapItemVHolder extends BaseViewHolder {
        public DrawMapImageView mapView = null;
        public TextView nameView = null;

        public SelectMapItemVHolder(View itemView) {
            super(itemView);
            mapView = itemView.findViewById(R.id.map_view);
            nameView = itemView.findViewById(R.id.name_view);
            mapView.setEnabled(false);
            mapView.setInvisibleFlag((byte) 49);
            mapView.setIsHolderUpdateZone(false);
            mapView.setIsHolderUpdateGoThere(false);
        }

        /**
         * Top and bottom backgrounds are switched together from the same isSelect flag.
         */
        public void updateBg(boolean isSelect) {
            int topBgResId = isSelect ? R.drawable.item_top_select_bg : R.drawable.item_top_unselect_bg;
            int bottomBgResId = isSelect ? R.drawable.item_bottom_select_bg : R.drawable.item_bottom_unselect_bg;
            mapView.setBackgroundResource(topBgResId);
            nameView.setBackgroundResource(bottomBgResId);
        }
    }

    private static class SelectMapAdapter extends BaseQuickAdapter<T2260SelectMapVModel.SelectMapData,
            SelectMapItemVHolder> {

        public SelectMapAdapter(@Nullable List<T2260SelectMapVModel.SelectMapData> data) {
            super(R.layout.item_select_map, data);
        }

        @Override
        protected void convert(final SelectMapItemVHolder helper, final T2260SelectMapVModel.SelectMapData item) {
            helper.updateBg(item.isSelect);
            if (!TextUtils.isEmpty(item.mapName)) {
                helper.nameView.setText(item.mapName);
            }
            // Rebinds only when the preview shows no map or a different mapId, so repeated
            // notifyDataSetChanged calls leave a drawn map alone.
            if (null == helper.mapView.getMapData() || helper.mapView.getMapData().mapId != item.mapId) {
                // The bitmap is applied in the next layout pass, after this height has taken
                // effect.
                helper.mapView.getLayoutParams().height = item.mapData.viewHeight;
                if (null != item.bitmap && !item.bitmap.isRecycled()) {
                    helper.mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removes itself first so it runs once per bind.
                            helper.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Hands the view a mutable ARGB_4444 copy rather than item.bitmap
                            // itself.
                            helper.mapView.setImageBitmap(item.bitmap.copy(Bitmap.Config.ARGB_4444, true), item.mapData);
                            // Scale that fits the whole bitmap in the view: a 300x200 view and
                            // 600x800 bitmap give min(0.5, 0.25) = 0.25; equal min and max fix the
                            // zoom.
                            float scale = Math.min(1.0f * item.mapData.viewWidth / item.bitmap.getWidth(), 1.0f * item.mapData.viewHeight / item.bitmap.getHeight());
                            helper.mapView.setMinScale(scale);
                            helper.mapView.setMaxScale(scale);
                            helper.mapView.setScaleAndCenterOrDefault(scale, helper.mapView.getCenter());
                            LogUtil.d(SelectMapAdapter.this, "convert() mapView.getScale = " + helper.mapView.getScale()
                                    + ", min = " + helper.mapView.getMinScale() + ", max = " + helper.mapView.getMaxScale());
                        }
                    });
                }
            }
        }
    }

    /**
     * onError only toasts and keeps the current list; onSuccess replaces its contents.
     */
    private void request() {
        showDialog();
        mViewModel.requestData(new T2260SelectMapVModel.SelectMapDataCallback() {
            @Override
            public void onError(int code, String message) {
                dismissDialog();
                EufyToast.showResource(SelectMapActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess(List<T2260SelectMapVModel.SelectMapData> data) {
                dismissDialog();
                mData.clear();
                mData.addAll(data);
                mSelectMapAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Acts only while a replace is pending; a state that is neither success nor failure changes
     * nothing, so the page keeps waiting until one arrives or the timeout fires.
     */
    @Override
    public void onDataChanged(RobovacT2260 data) {
        if (isFinishing()) {
            return;
        }
        if (STATUS_REPLACE_MAP == mStatus) {
            if (mRobovacT2260.isMapReplaceSucceed()) {
                handlerReplaceSuccess();
            } else if (mRobovacT2260.isMapReplaceFailed()) {
                handlerReplaceFailed();
            }
        }
    }

    /**
     * Resetting mStatus makes the still-posted timeout do nothing when it runs.
     */
    private void handlerReplaceSuccess() {
        if (!isFinishing()) {
            mStatus = STATUS_NONE;
            dismissDialog();
            EufyToast.showResource(currentActivity, R.string.toast_map_saved_successfully);
            finish();
        }
    }

    /**
     * Reached from the device observer, the command error or the timeout; unlike success, the page
     * stays open so another map can be picked.
     */
    private void handlerReplaceFailed() {
        if (!isFinishing()) {
            mStatus = STATUS_NONE;
            dismissDialog();
            EufyToast.showResource(currentActivity, R.string.toast_map_save_failed);
        }
    }

    private void handlerReplaceMap() {
        showDialog();
        // Removing any earlier timeout first means only the latest request is timed.
        mOverTimeHandler.removeCallbacksAndMessages(null);
        mOverTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (STATUS_NONE != mStatus) {
                    handlerReplaceFailed();
                }
            }
        }, OVER_TIME);
        // Gives 0 when nothing is selected.
        int mapId = getSelectMapId();
        // Set before sending so a device update arriving during the call is matched.
        mStatus = STATUS_REPLACE_MAP;
        // The empty onSuccess leaves completion to onDataChanged or the timeout.
        mViewModel.replaceMap(mCurMapId, mapId, new ICmdCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String message) {
                handlerReplaceFailed();
            }
        });
    }

    /**
     * Returns the selected entry's mTuyaId, not its mapId, or 0 when none is selected.
     */
    private int getSelectMapId() {
        int mapId = 0;
        for (T2260SelectMapVModel.SelectMapData data : mData) {
            if (data.isSelect) {
                mapId = data.mTuyaId;
                break;
            }
        }
        return mapId;
    }
}
