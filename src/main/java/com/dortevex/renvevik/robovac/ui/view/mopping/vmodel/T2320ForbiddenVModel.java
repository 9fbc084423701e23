/*
 * Tracks whether the user changed forbidden areas on the map: init snapshots the helper's zone
 * corners, and isModifyData later compares the live corners with that snapshot. Both pass through
 * a Gson round trip, which builds fresh lists and PointF objects, so the in-place sorting done for
 * the comparison never reorders the helper's own data. Zones are ordered by point count and shape,
 * and points within each zone are ordered too, so the result ignores the order in which they are
 * listed. Observable flags and a click listener are exposed for data binding.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.vmodel;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dranetor.map.ui.helper.CommonMapViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class T2320ForbiddenVModel extends BaseViewModel<BaseModel,BaseViewAction> {

    public T2320ForbiddenVModel(Activity context) {
        super(context);
    }

    public ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

    public ObservableBoolean showNoGoZone = new ObservableBoolean(true);
    public ObservableBoolean showNoGoWall = new ObservableBoolean(true);
    public ObservableBoolean showNoMopZone = new ObservableBoolean(true);
    public ObservableBoolean showCarpetZone = new ObservableBoolean(true);
    public ObservableBoolean showEmptyMap = new ObservableBoolean(true);
    /**
     * Snapshot of corners taken by init. It starts empty, so calling isModifyData before init
     * reports a change whenever any zone exists.
     */
    private List<List<PointF>> forbiddenViewPointList=new ArrayList<>();

    /**
     * Unlike the one-argument constructor, stores a click listener for the bound views.
     */
    public T2320ForbiddenVModel(Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.clickListener.set(onClickListener);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    Gson gson=new Gson();
    public void init(CommonMapViewHelper helper) {
        // Serialising and then parsing builds a deep copy typed as nested lists of PointF.
        String json1 = gson.toJson(helper.getForbiddenZoneCorners());
        forbiddenViewPointList = gson.fromJson(json1, new TypeToken<List<List<PointF>>>() {
        }.getType());
    }

    /**
     * Returns true as soon as the zone count, a zone's point count or any sorted point differs, or
     * a zone is null. For example, a snapshot with one rectangle and a current list holding the
     * same four corners in another order sort to the same sequence, so the result is false.
     */
    public boolean isModifyData(CommonMapViewHelper helper) {
        String json1 = gson.toJson(helper.getForbiddenZoneCorners());//传过来的 (实时)
        List<List<PointF>> list = gson.fromJson(json1, new TypeToken<List<List<PointF>>>() {}.getType());
        //之前的forbidden数据 初始数据
        if (forbiddenViewPointList == null) {
            if(!list.isEmpty()){
                return true;
            }else {
                return false;
            }
        }
        int balkNum = forbiddenViewPointList.size();
        if (list.size() != balkNum) {
            return true;
        }else{
            // Both lists are sorted in place, so the snapshot keeps this order for later calls;
            // the equal zone counts checked above allow pairwise indexing.
            handlerSortEditZone(forbiddenViewPointList);
            handlerSortEditZone(list);
            for (int i = 0; i < balkNum; i++) {
                LogUtil.d(this,"isModifyData() list.get(i) = " + list.get(i) + ", forbiddenViewPointList.get(i) = " + forbiddenViewPointList.get(i));
                List<PointF> pointFS = list.get(i);
                List<PointF> pointFS1 = forbiddenViewPointList.get(i);
                if (pointFS == null || pointFS1 == null) {
                    return true;
                }
                if (pointFS.size() != pointFS1.size()) {
                    return true;
                }
                // Sorting the points makes the comparison independent of corner order.
                handlerSortList(pointFS);
                handlerSortList(pointFS1);
                for (int j = 0; j < pointFS.size(); j++) {
                    if (DrawUtils.comparePointF(pointFS.get(j), pointFS1.get(j))!=0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Null points sort first, and the rest follow DrawUtils.comparePointF.
     */
    private void handlerSortList(List<PointF> pointFS) {
        Collections.sort(pointFS, new Comparator<PointF>() {
            @Override
            public int compare(PointF o1, PointF o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return  -1;
                }
                if (o2 == null) {
                    return 1;
                }
                return  DrawUtils.comparePointF(o1, o2);
            }
        });
    }

    /**
     * Orders zones with nulls first, then by point count, then two-point lines by
     * DrawUtils.compareLine and four-point rectangles by compareRectPointF. Other sizes compare
     * equal and keep their relative order, since Collections.sort is stable.
     */
    private void handlerSortEditZone(List<List<PointF>> data) {
        Collections.sort(data, new Comparator<List<PointF>>() {
            @Override
            public int compare(List<PointF> o1, List<PointF> o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return  -1;
                }
                if (o2 == null) {
                    return 1;
                }
                if (o1.size() > o2.size()) {
                    return 1;
                }
                if (o1.size() < o2.size()) {
                    return -1;
                }
                //两种: 线(线段) 矩形
                int size = o1.size();
                if (2 == size) {
                    return DrawUtils.compareLine(o1.get(0), o1.get(1), o2.get(0), o2.get(1));
                }
                if (4 == size) {
                    return DrawUtils.compareRectPointF(o1, o2);
                }
                return 0;
            }
        });

    }

}
