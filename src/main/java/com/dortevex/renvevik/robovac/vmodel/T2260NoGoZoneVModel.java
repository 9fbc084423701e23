/*
 * Keeps the no-go (forbidden) zone editing state for a robot vacuum map. saveForbidArea merges the
 * edited forbidden areas with the non-forbidden areas of the map JSON stored in preferences and
 * sends the combined list to the controller. initEditPointList takes a copied, sorted snapshot of
 * every EditPinDrawable's points when editing starts. isModifyData later sorts the current points
 * the same way and compares them with that snapshot, so initEditPointList must run first for a
 * meaningful answer. checkIfZoneUpdate compares a given map's forbidden areas with the stored
 * map's through their Gson JSON.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.graphics.PointF;
import android.text.TextUtils;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditPinDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.base.TouchDrawable;
import com.dortevex.lib_tuya.controller.RobovacT2190Controller;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class T2260NoGoZoneVModel extends BaseViewModel {
    private RobovacT2190 mRobovac = null;
    private RobovacT2190Controller mController = null;
    /**
     * Snapshot written by initEditPointList: one copied, sorted point list per EditPinDrawable,
     * with the outer list sorted too; it is null until the first call, and later calls clear and
     * refill the same list.
     */
    private List<List<PointF>> mPreEditPointList = null;

    public T2260NoGoZoneVModel(RobovacT2190 robovac) {
        mRobovac = robovac;
        // The device's controller is cast to RobovacT2190Controller; saveForbidArea and resetMap
        // send their commands through this reference.
        mController = (RobovacT2190Controller) mRobovac.getController();
    }

    public int[] getRobovacPos() {
        return mRobovac.getStatus().getRobovacPos();
    }

    public void saveForbidArea(MapData mapData, List<Area> forbidAreaList, ICmdCallback callback) {
        // Starts from the stored map's non-forbidden areas only, so in the list that is sent, the
        // forbidden areas passed in take the place of every forbidden area of the stored map
        // instead of being added to them.
        List<Area> allAreaList = getCurrentAreaList();
        //组合完毕
        allAreaList.addAll(forbidAreaList);
        // The map id comes from mapData, so without it nothing is sent and the callback gets
        // onError with both arguments null.
        if (mapData == null || mapData.data == null) {
            if (callback != null) {
                callback.onError(null, null);
            }
            return;
        }

        mController.saveArea(mapData.data.mapId, allAreaList, true, callback);
    }

    private List<Area> getCurrentAreaList() {
        // Reads the map JSON kept in preferences; if it parses to null or has no data or area
        // list, the result is an empty list, never null.
        MapData currentMapData = new Gson().fromJson(EufySpHelper.getRobovacMapData(Utils.getContext()), MapData.class);
        List<Area> allAreaList = new LinkedList<>();
        if (currentMapData != null && currentMapData.data != null && currentMapData.data.area != null) {
            for (Area area : currentMapData.data.area) {
                if (!area.isForbid()) {
                    allAreaList.add(area);
                }
            }
        }
        return allAreaList;
    }

    /**
     * Same filtering as getCurrentAreaList but for a given map, keeping only areas whose
     * isForbid() is true; a null map, data or area list gives an empty list.
     */
    private List<Area> getCurrentForbidAreaList(MapData mapData) {
        List<Area> forbidAreaList = new LinkedList<>();
        if (mapData != null && mapData.data != null && mapData.data.area != null) {
            for (Area area : mapData.data.area) {
                if (area.isForbid()) {
                    forbidAreaList.add(area);
                }
            }
        }
        return forbidAreaList;
    }

    private void handlerSortList(List<PointF> list) {
        // Sorts in place, null points before all others and the rest by DrawUtils.comparePointF,
        // so two lists holding the same points end up in the same order whatever order they
        // started in.
        Collections.sort((list), new Comparator<PointF>() {
            @Override
            public int compare(PointF pointF, PointF t1) {
                if (pointF == null && t1 == null) {
                    return 0;
                } else if (pointF == null) {
                    return -1;
                } else if (t1 == null) {
                    return 1;
                }
                return DrawUtils.comparePointF(pointF, t1);
            }
        });
    }

    private void handlerSortEditZone(List<List<PointF>> editZoneList) {
        // Orders zones so that equal zone sets line up index by index: nulls first, then fewer
        // points before more (a 2-point line always before a 4-point rectangle), then lines by
        // DrawUtils.compareLine and rectangles by DrawUtils.compareRectPointF. Any other point
        // count compares as equal, and Collections.sort is stable, so such zones keep their
        // relative order.
        Collections.sort(editZoneList, new Comparator<List<PointF>>() {
            @Override
            public int compare(List<PointF> list, List<PointF> t1) {
                if (list == null && t1 == null) {
                    return 0;
                } else if (list == null) {
                    return -1;
                } else if (t1 == null) {
                    return 1;
                }
                if (list.size() > t1.size()) {
                    return 1;
                } else if (list.size() < t1.size()) {
                    return -1;
                }
                //同类型的比较
                int size = list.size();
                //size = 2表示直线
                if (2 == size) {
                    return DrawUtils.compareLine(list.get(0), list.get(1), t1.get(0), t1.get(1));
                } else if (4 == size) { //size = 4表示矩形
                    return DrawUtils.compareRectPointF(list, t1);
                }
                //其他情况视为相等
                return 0;
            }
        });
    }

    /**
     * 在上次编辑栏的坐标点发生改变时，点列表有可能移位，所以需要在每次进入编辑栏时赋值一次，记录原来的点信息
     */
    public void initEditPointList(List<TouchDrawable> touchDrawableList) {
        // The same list object is reused; clearing it keeps snapshots from earlier edit sessions
        // from piling up.
        if (mPreEditPointList == null) {
            mPreEditPointList = new LinkedList<>();
        } else {
            mPreEditPointList.clear();
        }
        // With no drawables the snapshot stays empty rather than null, so isModifyData then
        // reports a change only if some EditPinDrawable is present.
        if (touchDrawableList == null || touchDrawableList.isEmpty()) {
            return;
        }
        for (TouchDrawable touchDrawable : touchDrawableList) {
            // Only EditPinDrawable layers count as zones; any other TouchDrawable is skipped here
            // and in isModifyData alike.
            if (!(touchDrawable instanceof EditPinDrawable)) {
                continue;
            }
            //里面获取到的坐标点，有可能出现移位情况，因为List关键上次操作坐标点
            List<PointF> sourcePointFList = ((EditPinDrawable) touchDrawable).getSrcPoint();

            //新开一个点列表存储这个坐标点，否则删点的时候，原来的坐标点会出现位置变更
            List<PointF> targetPointFList = new LinkedList<>();
            for (PointF pointF : sourcePointFList) {
                targetPointFList.add(new PointF(pointF.x, pointF.y));
            }
            //进行编辑前，先点的位置都进行一次排序
            handlerSortList(targetPointFList);
            //点列表内部顺序已经处理，但是源点列表的顺序还是不变的，所以获取到的有可能乱序
            mPreEditPointList.add(targetPointFList);
        }
        //mPreEditPointList的列表也需要排序一次，因为touchDrawableList里面的顺序有可能随机
        handlerSortEditZone(mPreEditPointList);
    }

    /**
     * Returns true when the zones differ from the snapshot: a different number of
     * EditPinDrawables, a pair of zones with different point counts, or any point where
     * DrawUtils.comparePointF is nonzero after sorting. The current lists are the ones getSrcPoint
     * returns, not copies, so the sorting below reorders those lists themselves.
     */
    public boolean isModifyData(List<TouchDrawable> touchDrawableList) {
        List<List<PointF>> currEditPointList = new LinkedList<>();
        if (touchDrawableList != null && !touchDrawableList.isEmpty()) {
            for (TouchDrawable touchDrawable : touchDrawableList) {
                if (touchDrawable instanceof EditPinDrawable) {
                    List<PointF> pointFList = ((EditPinDrawable) touchDrawable).getSrcPoint();
                    //记录这个图层当前的坐标点
                    currEditPointList.add(pointFList);
                }
            }
        }

        // No snapshot was ever taken: any zone at all counts as a change, e.g. one zone gives true
        // and none gives false.
        if (mPreEditPointList == null) {
            return !currEditPointList.isEmpty();
        }
        //判断个数是否匹配
        int preEditPointSize = mPreEditPointList.size();
        // Equal counts are required because the loop below reads both lists at the same indexes.
        if (currEditPointList.size() != preEditPointSize) {
            return true;
        }
        //先对集合里面的各个列表先进行排序
        handlerSortEditZone(currEditPointList);
        for (int i = 0; i < mPreEditPointList.size(); i++) {
            LogUtil.d(this, "isModifyData() mPreEditPointList i = " + i + ", " + mPreEditPointList.get(i));
        }
        for (int i = 0; i < currEditPointList.size(); i++) {
            LogUtil.d(this, "isModifyData() list i = " + i + ", " + currEditPointList.get(i));
        }

        // For example, with a snapshot of one rectangle and a current rectangle whose corner was
        // dragged, the counts match and this loop returns true at the first point that differs.
        for (int i = 0; i < preEditPointSize; i++) {
            LogUtil.d(this, "isModifyData() list.get(i) = " + currEditPointList.get(i) + ", " + "mPreEditPointList.get(i) = " + mPreEditPointList.get(i));
            List<PointF> temp0 = currEditPointList.get(i);
            List<PointF> temp1 = mPreEditPointList.get(i);
            //判断两个列表的大小是否一致
            if (temp0 == null || temp1 == null || temp0.size() != temp1.size()) {
                return true;
            }
            //比较两组列表里面点是否相等
            //先进行排序
            handlerSortList(temp0);

            // Each snapshot list was sorted when it was copied, so once temp0 is sorted too, an
            // unmoved zone has the same point at every index.
            int pointSize = temp0.size();
            for (int j = 0; j < pointSize; j++) {
                LogUtil.d(this, "isModifyData() temp0.get(" + j + ") = " + temp0.get(j) + ", temp1.get(" + j + ") = " + temp1.get(j));
                if (DrawUtils.comparePointF(temp0.get(j), temp1.get(j)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when mapData has a different mapId than the stored map, or its forbidden areas
     * serialize to different JSON; returns false when mapData, the stored map or either one's data
     * is missing. The JSON comparison depends on order, so the same areas listed in another order
     * count as a change.
     */
    public boolean checkIfZoneUpdate(MapData mapData) {
        if (mapData == null || mapData.data == null) {
            return false;
        }
        Gson gson = new Gson();
        MapData currentMapData = gson.fromJson(EufySpHelper.getRobovacMapData(Utils.getContext()), MapData.class);
        if (currentMapData != null && currentMapData.data != null) {
            if (currentMapData.data.mapId != mapData.data.mapId) {
                return true;
            }
            List<Area> org = new LinkedList<>();
            if (mapData.data.area != null)
            for (Area area : mapData.data.area) {
                if (area.isForbid()) {
                    org.add(area);
                }
            }
            List<Area> currentAreaList = new LinkedList<>();
            if (currentMapData.data.area != null)
            for (Area area : currentMapData.data.area) {
                if (area.isForbid()) {
                    currentAreaList.add(area);
                }
            }
            LogUtil.d(this, "checkIfZoneUpdate() org = " + gson.toJson(org) + ", currentMapData = " + gson.toJson(currentAreaList));
            // Two empty forbidden lists both serialize to "[]" and count as unchanged.
            return !TextUtils.equals(gson.toJson(org), gson.toJson(currentAreaList));
        } else
            return false;
    }

    public void resetMap(ICmdCallback callback) {
        mController.resetMap(callback);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}
