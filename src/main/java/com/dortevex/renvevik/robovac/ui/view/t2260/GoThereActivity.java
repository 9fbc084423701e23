/*
 * Lets the user pick a point on the robot's map and send the robot there, or pause a trip already
 * under way. initData resolves the robot from the deviceId extra and creates blank map data;
 * initViewData, drawMap and initViewModel all dereference mRobovac, so they depend on it. The map
 * is first drawn from cached JSON. It is then refreshed by map byte updates and layer models,
 * which are merged into mMapData and rendered by DrawT2260PathTask; its callback onPathBitmap
 * shows the bitmap. Device data changes refresh the start button, pin control and status text, and
 * onDestroy removes both observers.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityGoThereBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.device.device.robovac.map.MapLaserRegisterHelper;
import com.dortevex.renvevik.device.device.robovac.map.OnMapCallBackListener;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.ParserLayerUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.vmodel.GoThereViewModel;

/*
用于T2260 GoThereActivity, 需要判断地图数据, 地图展示与地图中选点的逻辑.
 */
@Route(path = "/robovac/go_there")
public class GoThereActivity extends BaseActivity<RobovacActivityGoThereBinding, GoThereViewModel>
        implements DrawT2260PathTask.OnPathBitmapCallBack, OnMapCallBackListener, OnDataObserver<RobovacT2260> {

    /**
     * Filled from the deviceId extra by the generated injector; an empty value makes initData
     * fail.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;
    /**
     * Blank after initData, replaced by cached data in drawMap, then updated in place by map
     * callbacks before each redraw.
     */
    private T2260MapData mMapData;
    private RobovacT2260 mRobovac;

    /**
     * -1 until the first bitmap; onPathBitmap compares it with the rendered map id to keep or
     * reset zoom.
     */
    protected int mLastMapId = -1;

    /**
     * 启动/停止 逻辑.
     */
    private void checkPointAndRobovacStatus() {

        // Offline is checked first, so no command is sent while the robot reports offline.
        if (!mRobovac.isOnline()) {
            EufyToast.showResource(this, R.string.common_toast_dev_offline);
            return;
        }

        if (mRobovac.isGoThereRunning()) {
            // 设备正在执行Go There, 发送暂停指令
            mRobovac.continueOrPause(false, null);
        } else {
            // 设备没有正在执行Go There
            if (!mBinding.imageView.isShowLocationPin()) {
                // 如果地图中没有图钉, 提示用户新建图钉
                EufyToast.showResource(this, R.string.tap_n_go_guide);
            } else {
                sendSaveCmd();
            }
        }
    }

    /**
     * 画地图, 初始化显示地图.
     */
    private void drawMap() {
        LogUtil.d(this, "drawMap() enter");
        String mapDataStr = EufySpHelper.getT2260RobovacMapData(this, mDeviceId);
        // When the cache is absent or holds no map data, mMapData stays the blank one from
        // initData. isNotEmptyMap is then false, and the start button does nothing until a map
        // update arrives.
        if (TextUtils.isEmpty(mapDataStr)) {
            LogUtil.d(this, "drawMap() TextUtils.isEmpty(mapDataStr)");
            return;
        }
        mMapData = new Gson().fromJson(mapDataStr, T2260MapData.class);
        if (mMapData.isMapDataEmpty()) {
            LogUtil.d(this, "drawMap() mMapData.mapData error");
            return;
        }
        mMapData.setNeedParseMapData(true);
        // Room ids selected in the cached data are cleared before rendering.
        mMapData.selectRoomIdSet.clear();
        DrawT2260PathTask.execute(mMapData, this);
    }

    /**
     * 获取tvStatusTips的字符串.
     */
    private String getGoThereStatusStr() {
        String status = getString(R.string.tap_n_go_guide);
        // Compares the localized texts, not the resource ids, of the current status and the going
        // status. A robot that is not going shows the guide text. A going robot that has reached
        // the point shows the success text, one that cannot reach it shows the failure text, and a
        // paused one shows the guide text again.
        if (getString(mRobovac.getStatusTextRes()).equals(getString(R.string.robo_status_going))) {
            if (mRobovac.getStatus().isReached()) {
                status = getString(R.string.toast_go_there_success);
            } else if (mRobovac.getStatus().isUnreachable()) {
                status = getString(R.string.toast_go_there_fail);
            } else if (mRobovac.getStatus().isPause()) {
                status = getString(R.string.tap_n_go_guide);
            } else {
                status = getString(R.string.robo_status_going);
            }
        }
        LogUtil.d(logTag, "getGoThereStatusStr() status = ", status);
        return status;
    }

    private void initViewData() {
        // The button's selected state mirrors whether go-there is running, and the map pin is
        // locked while it is.
        mBinding.robovacStartBtn.setSelected(mRobovac.isGoThereRunning());
        if (mBinding.robovacStartBtn.isSelected()) {
            // 如果正在GoThere,地图不更新Go There状态; 同样的,此时GoThere不能传送消息给地图
            mBinding.imageView.setIsHolderUpdateGoThere(false);
            mBinding.imageView.setManualControlLocationPin(false);// 此时地图中的G点不能点击.
        } else {
            // 如果没有正在GoThere,地图更新Go There状态; 同样的,此时GoThere可以传送消息给地图
            mBinding.imageView.setIsHolderUpdateGoThere(true);
            mBinding.imageView.setManualControlLocationPin(true);
        }
        mBinding.tvStatusTips.setText(getGoThereStatusStr());
    }

    /**
     * 判断地图数据是否有效
     */
    private boolean isNotEmptyMap() {
        // Width and height must each exceed 1, so a 1 by 100 map counts as empty.
        return mMapData != null
               && mMapData.mapWidth > 1
               && mMapData.mapHeight > 1;
    }

    /**
     * 发送Go There指令
     */
    private void sendSaveCmd() {
        // Pin coordinates are passed unchanged to the controller; this is reached only when a pin
        // is shown.
        PointF desPoint = mBinding.imageView.getLocationCurPathPoint();//获取当前图钉坐标点
        mRobovac.getController().sendGoThereCmd(desPoint.x, desPoint.y, 1, 1);
        LogUtil.d(this, "onClick() robovac_start_btn desPoint = " + desPoint);
    }

    /**
     * Runs for every rendered bitmap, so the empty-map panel gives way to the map once valid
     * dimensions arrive.
     */
    private void showMapState() {
        if (isNotEmptyMap()) {
            mBinding.tvStatusTips.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.VISIBLE);
            mBinding.llEmptyMap.setVisibility(View.GONE);
        } else {
            mBinding.tvStatusTips.setVisibility(View.INVISIBLE);
            mBinding.llEmptyMap.setVisibility(View.VISIBLE);
            mBinding.imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_go_there;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // drawMap starts drawing from the cache before live map callbacks are registered; both
        // paths end in onPathBitmap.
        setDarkModeStatusBar();
        initViewData();
        drawMap();
        MapLaserRegisterHelper.addMapCallBackListener(this);
        mBinding.robovacStartBtn.setOnClickListener(this);
        mRobovac.registerDataChangeObserver(this);
    }

    @Override
    protected boolean initData() {
        // Returning false when the id is empty or no device matches it leaves mRobovac unset. The
        // blank map data gives the map callbacks an object to update before any cache is loaded.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        mMapData = new T2260MapData(mRobovac.getProductCode());
        return super.initData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.robovac_start_btn:
                // Clicks on an empty map are ignored without a message.
                if (isNotEmptyMap()) {
                    checkPointAndRobovacStatus();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map listener is always removed, while the data observer is removed only when
        // initData found the robot.
        MapLaserRegisterHelper.removeMapCallBackListener(this);
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
        }
    }

    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData data) {
        LogUtil.d(this, "onSweeperMapUpdate() Scale = "
                        + mBinding.imageView.getScale() + ", Center = "
                        + mBinding.imageView.getCenter()
                        + ", data.mapId = " + data.mapId);
        showMapState();

        // The same map id keeps the user's zoom and center; a new id resets them. With mLastMapId
        // at -1, a bitmap for map 3 resets and stores 3. A later bitmap for map 3 keeps the view,
        // and one for map 4 resets again.
        if (mLastMapId >= 0 && mLastMapId == data.mapId) {
            mBinding.imageView.setImageBitmap(bitmap, data);
            mBinding.imageView.setScaleAndCenterOrDefault(mBinding.imageView.getScale(), mBinding.imageView.getCenter());
        } else {
            mLastMapId = data.mapId;
            mBinding.imageView.setEditType(0);
            mBinding.imageView.setImageBitmap(bitmap, data);
            mBinding.imageView.initArgs();
        }
    }

    @Override
    public void onSweeperMapLayeredUpdate(String deviceId, BaseLayerModel baseLayerModel) {
        LogUtil.d(logTag, "onSweeperMapLayeredUpdate() respond = " + baseLayerModel);
        LogUtil.d(logTag, mRobovac.getId() + " == " + deviceId);
        if (baseLayerModel == null || !TextUtils.equals(deviceId, mRobovac.getId())) {
            return;
        }

        // A layer update is merged into the current map data before redrawing. A null model, or
        // one for another device, changes nothing.
        mMapData = ParserLayerUtils.parserLayerModelToMapData(mMapData, baseLayerModel);
        DrawT2260PathTask.execute(mMapData, this);
    }

    @Override
    public void onSweeperMapUpdate(String deviceId, int infoType, byte[] mapData) {
        // Updates for other devices are dropped.
        if (!TextUtils.equals(deviceId, mRobovac.getId())) {
            LogUtil.w(this, "onSweeperMapUpdate() error deviceId = " + deviceId);
            return;
        }
        LogUtil.d(this, "startReceiveSweeperData() infoType = " + infoType + ", length = " + mapData.length);
        // Type 20002 feeds the map bytes to updateMapData. Type 21011 replaces only the path and
        // is dropped until map data exists. Any other type returns without a redraw.
        if (20002 == infoType) {
            mMapData.updateMapData(mapData);
        } else if (21011 == infoType) {
            if (mMapData.isMapDataEmpty()) {
                return;
            }
            mMapData.pathData = mapData;
        } else {
            return;
        }

        DrawT2260PathTask.execute(mMapData, this);
        LogUtil.d(this, "onSweeperMapUpdate() deviceId = " + deviceId);
    }

    @Override
    protected void initHeaderInfo(RobovacActivityGoThereBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        // The header gets a start icon tinted with the brand color and the setting_tap_n_go string
        // as its title.
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(binding.commonHeaderLayout.leftIcon, R.color.brand);

        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleColor.set(R.attr.t1_dark);
        headerInfo.titleTv.set(getString(R.string.setting_tap_n_go));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected GoThereViewModel initViewModel() {
        // Needs mRobovac from initData.
        return new GoThereViewModel(mRobovac);
    }

    @Override
    public void onDataChanged(RobovacT2260 robovacT2260) {
        // Each device data change re-reads the running state, so the button, pin control and
        // status text follow the robot.
        initViewData();
    }
}
