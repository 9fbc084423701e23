/*
 * Loads a stored cleaning record's coordinate points for one device and sub-record, and draws them
 * as a path map with charger and robot icons. setMapView must supply the RobovacPathView before
 * initMapView is called; otherwise initMapView returns without doing anything. The loaded points
 * are merged into a coordinate cache and the latest charger and robot points are picked out.
 * DrawT2150PathTask then renders the cache into a bitmap, which is placed on the view together
 * with both positions.
 */
package com.dortevex.renvevik.robovac.vmodel.historydetail;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.robovac.path.DrawT2150PathTask;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.BaseScaleImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.vmodel.historydetail.helper.T2150CleanHistoryDBHelper;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.net.T2150.Tuya2150MapDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class T2150HistoryDetailVModel extends HistoryDetailVModel {
    private String mDeviceID = null;
    private String mSubrecordID = null;
    private RobovacPathView mRobovacPathView = null;
    private DrawT2150PathTask mDrawT2150PathTask = null;
    /**
     * Keyed by "x_y" coordinates, plus two fixed keys for the charger and robot beans. The map is
     * never cleared, so a second initMapView adds to the earlier points.
     */
    private Map<String, Tuya2150CoordinateBean> mMapCache = new HashMap<>();
    private String productCode;



    public T2150HistoryDetailVModel(Activity context, String deviceID, String subrecordID, String product_code) {
        super(context);
        mDeviceID = deviceID;
        mSubrecordID = subrecordID;
        this.productCode = product_code;
    }

    /**
     * Scans from the end, so the most recent point with property 3 is used as the charger
     * position. Returns null when the list is null, empty or has no such point.
     */
    private Tuya2150CoordinateBean getChargingPosBean(ArrayList<Tuya2150CoordinateBean> list) {
        if(list == null || list.isEmpty()) {
            LogUtil.w(this, "getLast() list empty return");
            return null;
        }

        for(int i = list.size() - 1; i >= 0; --i) {
            Tuya2150CoordinateBean bean = list.get(i);
            if(3 == bean.property) {
                return bean;
            }
        }

        LogUtil.w(this, "getLast() list no CURRENT_POSITION return");
        return null;
    }

    /**
     * Returns the most recent point with property 0, which is used as the robot position, or null
     * if there is none.
     */
    private Tuya2150CoordinateBean getLast(ArrayList<Tuya2150CoordinateBean> list) {
        if(list == null || list.isEmpty()) {
            return null;
        }

        for(int i = list.size() - 1; i >= 0; --i) {
            Tuya2150CoordinateBean bean = list.get(i);
            LogUtil.d(this, "getLast() i = " + i + ", bean = " + bean);
            if(bean.property == 0) {
                return bean;
            }
        }

        return null;
    }

    private void putInMapCache(ArrayList<Tuya2150CoordinateBean> list) {
        for(Tuya2150CoordinateBean bean : list) {
            String key = bean.x + "_" + bean.y;
            // A point with property 0 never replaces an existing entry at the same coordinate,
            // while a point with any other property does. For example, a property 3 entry at "5_7"
            // survives a later property 0 point at "5_7".
            if(mMapCache.containsKey(key) && bean.property == 0) {
                continue;
            }
            mMapCache.put(key, bean);
        }
        // Either fixed key may hold null. Both live in the same map that is later handed to the
        // draw task.
        mMapCache.put("charge_handle_position_key", getChargingPosBean(list));
        mMapCache.put("robovac_position_key", getLast(list));
    }

    @Override
    public void initMapView() {
        if (null == mRobovacPathView) {
            return;
        }

        RobovacPathView.initMapBitmap2(mRobovacPathView);

        mRobovacPathView.setRobovacAndChargeHandleIcon(true);

        T2150CleanHistoryDBHelper.getInstance().getDetailMapData(mDeviceID, mSubrecordID, new Tuya2150MapDataListener() {
            @Override
            public void onSuccess(ArrayList<Tuya2150CoordinateBean> tuya2150CoordinateBeanList) {
                LogUtil.d(this, "onSuccess() tuya2150CoordinateBeanList tuya2150CoordinateBeanList = " + tuya2150CoordinateBeanList.size());
                if(!isActivityAlive()) {
                    //Activity没有用了，正常退出加载操作
                    return;
                }

                putInMapCache(tuya2150CoordinateBeanList);

                LogUtil.d(this, "onSuccess() tuya2150CoordinateBeanList mMapCache = " + mMapCache.size());

                Tuya2150CoordinateBean chargePosBean = mMapCache.get("charge_handle_position_key");
                Tuya2150CoordinateBean robovacPosBean = mMapCache.get("robovac_position_key");

                // The drawing area is 80% of the screen width by 56% of its height, e.g. 1080 x
                // 2340 gives 864 x 1310. The task is stored in the field before execute because
                // drawMapBitmap reads it to convert positions.
                mDrawT2150PathTask = new DrawT2150PathTask(b -> drawMapBitmap(chargePosBean, robovacPosBean, b), productCode, (int) ((float) ScreenUtils.getScreenWidth(mContext) * 0.8f), (int) ((float) ScreenUtils.getScreenHeight(mContext) * 0.56F), chargePosBean, robovacPosBean);
                mDrawT2150PathTask.execute(mMapCache);
            }

            @Override
            public void onError(String errorMsg, String errorCode) {
                EufyToast.showResource(mContext, R.string.common_failed);
            }

            private void drawMapBitmap(Tuya2150CoordinateBean chargePosBean, Tuya2150CoordinateBean robovacPosBean, Bitmap bitmap) {
                // Both positions are converted through the draw task, then set on the view
                // together with the bitmap.
                RobovacPathView.setMapBitmap2(mRobovacPathView, bitmap, RobovacPathHelper.getT2150PosWithDegrees(chargePosBean, mDrawT2150PathTask), RobovacPathHelper.getT2150PosWithDegrees(robovacPosBean, mDrawT2150PathTask));
            }
        });
    }

    @Override
    public void setMapView(BaseScaleImageView baseScaleImageView) {
        mRobovacPathView = (RobovacPathView)baseScaleImageView;
    }
}
