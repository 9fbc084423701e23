/*
 * Shows one stored cleaning record as a map. The record's bytes are loaded by bucket and file from
 * SweeperCleanHistoryDBHelper and parsed twice, into MapData and PathData. DrawPathTask renders
 * them into a bitmap, and its callback places the bitmap, charge base, last robot position and
 * forbidden zones on the RobovacPathView. setMapView must be called before initMapView; otherwise
 * initMapView does nothing.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.robovac.path.DrawPathTask;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.BaseScaleImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.SweeperCleanHistoryDBHelper;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;

import java.util.LinkedList;
import java.util.List;

public class T2190HistoryDetailVModel extends HistoryDetailVModel {
    private String mBucket = null;
    private String mFile = null;
    private RobovacPathView mRobovacPathView = null;
    /**
     * Kept in a field because the bitmap callback and initZoneAndForbidZone read its scale after
     * rendering.
     */
    private DrawPathTask mDrawPathTask = null;

    public T2190HistoryDetailVModel(Activity activity, String bucket, String file) {
        super(activity);
        mBucket = bucket;
        mFile = file;
    }

    @Override
    public void setMapView(BaseScaleImageView mapView) {
        // The cast requires the given view to be a RobovacPathView.
        mRobovacPathView = (RobovacPathView) mapView;
    }

    @Override
    public void initMapView() {
        if (null == mRobovacPathView) {
            return;
        }
        RobovacPathView.initMapBitmap2(mRobovacPathView);

        SweeperCleanHistoryDBHelper.getInstance().getSweeperByteData(mBucket, mFile, new SweeperCleanHistoryDBHelper.SweeperByteDataListener() {
            @Override
            public void onSweeperByteData(byte[] bytes) {
                try {
                    // The same JSON text is parsed into both types. A parse failure, or null bytes
                    // reaching new String, is caught and only shows a failure toast.
                    MapData stringData = new Gson().fromJson(new String(bytes), MapData.class);
                    PathData pathData;
                    pathData = new Gson().fromJson(new String(bytes), PathData.class);
                    updateMapData(stringData, pathData);
                } catch (Exception e) {
                    EufyToast.showResource(mContext, R.string.common_failed);
                }
                // The log runs after both a successful and a failed parse.
                LogUtil.d(T2190HistoryDetailVModel.this, "getSweeperByteData() bytes = ", (bytes != null) ? new String(bytes) : "null");
            }

            @Override
            public void onFailure(int code, String message) {
                EufyToast.showResource(mContext, R.string.common_failed);
            }
        });
    }

    private void updateMapData(final MapData mapData, final PathData pathData) {
        LogUtil.d(this, "updateMapData() mapData = " + mapData + ", pathData = " + pathData);
        if (null == mapData) {
            return;
        }
        // The minimum zoom is derived from the map's width and height, so mapData.data must be
        // non-null here.
        float minScale = ScreenUtils.getMapMinScale2(mContext, mapData.data.width, mapData.data.height);
        mDrawPathTask = new DrawPathTask(new DrawPathTask.OnPathBitmapCallBack() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                LogUtil.d(this, "scaleBitmap() bitmap = " + bitmap.getWidth() + ", " + bitmap.getHeight());
                RobovacPathView.PosWithDegreesData robovacPosData = null;
                // Only the last path point is used as the robot's position, and only when it has
                // exactly two coordinates; 1570 is passed as a fixed third value.
                if (null != pathData && null != pathData.data && null != pathData.data.posArray && !pathData.data.posArray.isEmpty()) {
                    int size = pathData.data.posArray.size();
                    List<Integer> lastPos = pathData.data.posArray.get(size - 1);
                    if (null != lastPos && 2 == lastPos.size()) {
                        robovacPosData = RobovacPathHelper.getPosWithDegrees(new int[]{lastPos.get(0), lastPos.get(1), 1570}, mDrawPathTask);
                    }
                }
                // When there is no usable path point, robovacPosData stays null and the view gets
                // no robot position.
                RobovacPathView.setMapBitmap2(mRobovacPathView, bitmap, RobovacPathHelper.getChargeHandleWithDegrees(mapData.data, mDrawPathTask), robovacPosData);
                mRobovacPathView.setLoadMap(true);
                // Zones are built only after rendering, because ZoneModel needs the scale that
                // mDrawPathTask computed.
                initZoneAndForbidZone(mapData);
            }
        }, minScale);
        mDrawPathTask.execute(new DrawPathTask.DrawPathTaskData(mapData, pathData));
    }

    private void initZoneAndForbidZone(MapData mapData) {
        // Only areas flagged as forbidden are used. They are split into no-clean zones and plain
        // forbidden zones by isForbidClean.
        if (null != mapData && null != mapData.data && null != mapData.data.area &&!mapData.data.area.isEmpty()) {
            List<ZoneModel> forbidZoneList = new LinkedList<>();
            List<ZoneModel> forbidCleanZoneList = new LinkedList<>();
            for (Area area : mapData.data.area) {
                if (area.isForbid()) {
                    if (area.isForbidClean()) {
                        ZoneModel zoneModel = new ZoneModel(area, mDrawPathTask.getScale(), mapData);
                        forbidCleanZoneList.add(zoneModel);
                    } else {
                        ZoneModel zoneModel = new ZoneModel(area, mDrawPathTask.getScale(), mapData);
                        forbidZoneList.add(zoneModel);
                    }
                }
            }
            // Both lists are passed even when empty; when the map has no area list, the view's
            // zones are not updated at all.
            mRobovacPathView.updateForbidZones(forbidZoneList, forbidCleanZoneList);
        }
    }
}
