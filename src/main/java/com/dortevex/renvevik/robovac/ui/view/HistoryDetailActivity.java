/*
 * Shows one cleaning record: a header with the end date and time, the cleaned area and duration as
 * raw numbers, and a map drawn into the path view. initData picks one of two sources. If a bucket
 * and file name were routed in, it downloads sweeper byte data, parses the same JSON text as both
 * MapData and PathData, and runs a DrawPathTask. That task's callback places the bitmap, the
 * charging base and the last path point, then adds forbid zones. Otherwise, if a device id and
 * subrecord id are present, it requests a coordinate list, merges it into mapCache and runs a
 * DrawT2150PathTask with the cached base and robot positions.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityHistoryDetailBinding;
import com.dortevex.renvevik.robovac.path.DrawPathTask;
import com.dortevex.renvevik.robovac.path.DrawT2150PathTask;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
import com.dortevex.renvevik.robovac.vmodel.HistoryDetailVModel;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.net.T2150.Tuya2150MapDataListener;
import com.dortevex.lib_tuya.net.T2150.Tuya2150NetworkHelper;
import com.tuya.smart.android.sweeper.ITuyaByteDataListener;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/robovac/cleaned_history/detail")
public class HistoryDetailActivity extends BaseActivity<RobovacActivityHistoryDetailBinding, HistoryDetailVModel> {

    /**
     * Filled by the router from extras with these names; when both bucket and file are non-empty,
     * initData takes the byte-data route.
     */
    @Autowired(name = "clean_bucket")
    String bucketName;
    @Autowired(name = "clean_file")
    String fileName;

    @Autowired(name = "clean_end_time")
    long cleanEndTime;
    @Autowired(name = "clean_time")
    long cleanTime;
    @Autowired(name = "clean_area")
    long cleanArea;

    /**
     * Only consulted when the bucket or file name is empty; both ids must be non-empty for the
     * coordinate request to start.
     */
    @Autowired(name = "device_id")
    String deviceId;
    @Autowired(name = "subrecord_id")
    String subrecordId;
    /**
     * Passed unchanged to each DrawT2150PathTask.
     */
    @Autowired(name = "product_code")
    String productCode;

    /**
     * The trailing space separates the month and day from the hour and minute text that
     * setupBinding appends, giving for example "03.14 " followed by the time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd ");

    /**
     * Assigned in updateMapData2 before the task runs; its callback and drawZones read its scale,
     * and drawZones is only called from that callback.
     */
    private DrawPathTask pathTask = null;
    /**
     * A new task is created for every coordinate response; drawPathBitmap reads it to convert
     * positions into view coordinates.
     */
    private DrawT2150PathTask t2150PathTask = null;
    /**
     * Holds one entry per cell under an "x_y" key, plus two fixed keys for the charging base and
     * robot positions, whose values are null when no matching coordinate exists; the whole map is
     * handed to DrawT2150PathTask.
     */
    private Map<String, Tuya2150CoordinateBean> mapCache = new HashMap<>();

    /**
     * draw forbid or nogo zones
     */
    private void drawZones(MapData mapData) {
        // Each missing level of the map data ends the method quietly, leaving the zones already on
        // the view as they were.
        if (null == mapData) {
            return;
        }

        MapData.Data mapContent = mapData.data;
        if (null == mapContent) {
            return;
        }

        List<Area> areas = mapData.data.area;
        if (null == areas || areas.isEmpty()) {
            return;
        }

        List<ZoneModel> forbidZones = new LinkedList<>();
        List<ZoneModel> noGoZones = new LinkedList<>();
        // Only areas with isForbid are kept; those that are also isForbidClean go to the no-go
        // list and the rest to the forbid list. Both use the current task's scale so the zones
        // line up with the drawn bitmap.
        for (Area area : mapData.data.area) {
            if (area.isForbid()) {
                if (area.isForbidClean()) {
                    noGoZones.add(new ZoneModel(area, pathTask.getScale(), mapData));
                } else {
                    forbidZones.add(new ZoneModel(area, pathTask.getScale(), mapData));
                }
            }
        }
        binding.pathView.updateForbidZones(forbidZones, noGoZones);
    }

    private void drawPathBitmap(Tuya2150CoordinateBean chargeHandlePos, Tuya2150CoordinateBean robovacPos, Bitmap bitmap) {
        // Both positions go through the same T2150 task that produced the bitmap, so the icons
        // match the bitmap's scale; a null position is passed through unchanged to the helper.
        RobovacPathView.PosWithDegreesData chargeHandlePosInfo = RobovacPathHelper.getT2150PosWithDegrees(chargeHandlePos, t2150PathTask);
        RobovacPathView.PosWithDegreesData robovacPosInfo = RobovacPathHelper.getT2150PosWithDegrees(robovacPos, t2150PathTask);

        RobovacPathView.setMapBitmap2(binding.pathView, bitmap, chargeHandlePosInfo, robovacPosInfo);
    }

    private void cacheCoordinates(ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList) {
        // Merges into the cache. A later bean replaces an earlier one for the same cell, except
        // that a property-0 bean never overwrites an existing entry. For example, (5,7,property 2)
        // followed by (5,7,property 0) keeps property 2 under "5_7".
        for (Tuya2150CoordinateBean bean : tuya2150CoordinateBeanList) {
            String key = bean.x + "_" + bean.y;
            if (mapCache.containsKey(key) && 0 == bean.property) {
                continue;
            }
            mapCache.put(key, bean);
        }

        // The two fixed keys are recomputed from this response alone, not from the cache, so each
        // response replaces the previous positions, possibly with null.
        mapCache.put("charge_handle_position_key", findChargeHandlePosition(tuya2150CoordinateBeanList));
        mapCache.put("robovac_position_key", findRobovacPosition(tuya2150CoordinateBeanList));
    }

    private void drawT2150Map() {
        // The positions are captured before the task is built, so the callback draws with the
        // values from this response even if the cache changes later.
        Tuya2150CoordinateBean chargeHandlePos = mapCache.get("charge_handle_position_key");
        Tuya2150CoordinateBean robovacPos = mapCache.get("robovac_position_key");
        // Bitmap bounds are 80% of the screen width and 56% of the screen height, for example 864
        // by 1310 pixels on a 1080 by 2340 screen.
        t2150PathTask = new DrawT2150PathTask(bitmap -> drawPathBitmap(chargeHandlePos, robovacPos, bitmap), productCode, (int)( 0.8f * ScreenUtils.getScreenWidth(this)), (int) (0.56f * ScreenUtils.getScreenHeight(this)), chargeHandlePos, robovacPos);
        t2150PathTask.execute(mapCache);
    }

    /**
     * update map data
     */
    private void updateMapData2(final MapData mapData, final PathData pathData) {
        LogUtil.debug(this, "updateMapData() mapData = " + mapData + ", pathData = " + pathData);
        // Without map data nothing is drawn; pathData may still be null, in which case only the
        // robot icon is omitted.
        if (null == mapData) {
            return;
        }

        // The map's width and height feed getMapMinScale2, which supplies the scale given to the
        // task.
        MapData.Data mapInfo = mapData.data;

        // pathTask is assigned before execute, so inside the callback it refers to this same task.
        pathTask = new DrawPathTask(new DrawPathTask.OnPathBitmapCallBack() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                LogUtil.debug(this, "scaleBitmap() bitmap = " + bitmap.getWidth() + ", " + bitmap.getHeight());

                int[] robot = null;
                RobovacPathView.PosWithDegreesData robovacPosInfo = null;
                // The robot is placed only when the path has a last point with exactly two
                // entries; otherwise robovacPosInfo stays null and only the bitmap and charging
                // base are set.
                if (null != pathData && null != pathData.data && null != pathData.data.posArray && !pathData.data.posArray.isEmpty()) {
                    int posArraySize = pathData.data.posArray.size();
                    // the last position of the path is where the robovac is
                    List<Integer> robovacPos = pathData.data.posArray.get(posArraySize - 1);
                    if (null != robovacPos && 2 == robovacPos.size()) {
                        // The third array entry is a fixed value handed to getPosWithDegrees
                        // together with the point's x and y.
                        robot = new int[]{robovacPos.get(0), robovacPos.get(1), 1570};
                        robovacPosInfo = RobovacPathHelper.getPosWithDegrees(robot, pathTask);
                    }
                }

                // Zones are drawn after the bitmap is set and the map is marked loaded, so they
                // are laid over the map just placed.
                RobovacPathView.setMapBitmap2(binding.pathView, bitmap, RobovacPathHelper.getChargeHandleWithDegrees(mapData.data, pathTask), robovacPosInfo);
                binding.pathView.setLoadMap(true);
                drawZones(mapData);
            }
        }, ScreenUtils.getMapMinScale2(this, mapInfo.width, mapInfo.height));
        // Both parsed objects go to the task together; the callback runs once the bitmap is ready.
        pathTask.execute(new DrawPathTask.DrawPathTaskData(mapData, pathData));
    }

    /**
     * Returns the last coordinate with property 3, the charging base position.
     */
    private Tuya2150CoordinateBean findChargeHandlePosition(ArrayList<Tuya2150CoordinateBean> coordinateList) {
        if (null == coordinateList || coordinateList.isEmpty()) {
            LogUtil.warn(this, "getLast() list empty return");
            return null;
        }

        // Scans from the end, so the last property-3 entry wins; for properties [3, 0, 3] it
        // returns index 2.
        for (int i = coordinateList.size() - 1; i >= 0; i--) {
            Tuya2150CoordinateBean bean = coordinateList.get(i);
            if (3 == bean.property) {
                return bean;
            }
        }

        LogUtil.warn(this, "getLast() list no CURRENT_POSITION return");
        return null;
    }

    /**
     * Returns the last coordinate with property 0, the robovac position.
     */
    private Tuya2150CoordinateBean findRobovacPosition(ArrayList<Tuya2150CoordinateBean> coordinateList) {
        if (null == coordinateList || coordinateList.isEmpty()) {
            return null;
        }

        // Same backward scan for property 0; for properties [0, 3, 0, 3] it returns index 2, and
        // it returns null when none match.
        for (int i = coordinateList.size() - 1; i >= 0; i--) {
            Tuya2150CoordinateBean bean = coordinateList.get(i);
            LogUtil.debug(this, "getLast() i = " + i + ", bean = " + bean);
            if (0 == bean.property) {
                return bean;
            }
        }

        return null;
    }

    private void requestMapData() {
        Tuya2150NetworkHelper.getInstance().getDetailMapData(deviceId, subrecordId, new Tuya2150MapDataListener() {
            @Override
            public void onError(String errCode, String errMsg) {
                // Failures only show the error message as a toast; no map is drawn.
                EufyToast.showText(HistoryDetailActivity.this, errMsg);
            }

            @Override
            public void onSuccess(ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList) {
                LogUtil.debug(this, "onSuccess() tuya2150CoordinateBeanList tuya2150CoordinateBeanList = " + tuya2150CoordinateBeanList.size());
                // A response that arrives while the activity is closing is dropped without
                // drawing.
                if (isFinishing()) {
                    return;
                }

                // Caching must come first, because drawT2150Map reads the two fixed keys this call
                // sets.
                cacheCoordinates(tuya2150CoordinateBeanList);
                LogUtil.debug(this, "onSuccess() tuya2150CoordinateBeanList mMapCache = " + mapCache.size());
                drawT2150Map();
            }
        });
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_history_detail;
    }

    @Override
    protected HistoryDetailVModel createViewModel() {
        return new HistoryDetailVModel();
    }

    @Override
    protected void setupBinding(RobovacActivityHistoryDetailBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(HistoryDetailActivity.this);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(cleanEndTime);
        // Both the formatter and the Calendar use the default time zone; the hour and minute are
        // shown in 12- or 24-hour style to match the device setting.
        String date = dateFormat.format(cleanEndTime) + Utils.formatTime(Utils.is24HourFormat(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        headerInfo.endText.set(date);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.visibility.set(View.VISIBLE);
        // The background colour is set from a theme attribute id.
        headerInfo.backgroundColor.set(R.attr.c2_light);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setDarkModeStatusBar();

        //get data from parent Activity
        binding.cleanAreaText.setText(String.valueOf(cleanArea));
        binding.cleanTimeText.setText(String.valueOf(cleanTime));
        // The units label follows the stored area-unit preference, while the numbers are shown
        // exactly as received.
        binding.unitsTitleText.setText(SpHelper.isAreaMUnits2(this) ? R.string.common_mm : R.string.common_ft2);

        // Prepares the path view before either load begins, so the callbacks draw into an
        // initialised view.
        RobovacPathView.initMapBitmap2(binding.pathView);

        // The bucket and file pair takes precedence; if neither pair is complete, no map is loaded
        // and only the header and figures appear.
        if (!TextUtils.isEmpty(bucketName) && !TextUtils.isEmpty(fileName)) {
            loadSweeperData();
        } else if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(subrecordId)) {
            //for tuya2150
            binding.pathView.setRobovacAndChargeHandleIcon(true);
            requestMapData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared network helper's map listening so a late response is not delivered for
        // this closed screen.
        Tuya2150NetworkHelper.getInstance().stopMapDataListening();
    }

    /**
     * Loads the map and path data of the clean record from the sweeper byte data.
     */
    public void loadSweeperData() {
        TuyaHomeSdk.getSweeperInstance().getSweeperByteData(bucketName, fileName, new ITuyaByteDataListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                EufyToast.showText(HistoryDetailActivity.this, errorMsg);
            }

            @Override
            public void onSweeperByteData(byte[] bytes) {
                try {
                    // The same JSON text is decoded once for each type; Gson skips properties the
                    // target class does not declare, so each object takes only its own fields.
                    MapData mapData = new Gson().fromJson(new String(bytes), MapData.class);
                    PathData pathData = new Gson().fromJson(new String(bytes), PathData.class);
                    updateMapData2(mapData, pathData);
                } catch (Exception e) {
                    LogUtil.debug(HistoryDetailActivity.this, "getSweeperByteData() JSONException " + new String(bytes));
                    EufyToast.showResource(HistoryDetailActivity.this, R.string.common_failed);
                }

                LogUtil.debug(HistoryDetailActivity.this, "getSweeperByteData() bytes" + new String(bytes));
            }
        });
    }
}
