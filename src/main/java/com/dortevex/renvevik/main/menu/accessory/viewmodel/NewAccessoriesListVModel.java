/*
 * Gathers accessory data for a batch of device ids and tells the UI listener once the whole batch
 * has settled. acquireAccessoryInfo records the pending ids, clears the model list and starts one
 * parse per id, with this object as the parse listener. Each successful parse appends to the model
 * list, and each failed parse removes its id from the pending list. Whichever callback makes the
 * list size equal the pending count posts the notification to the UI thread. If deviceIds is
 * empty, no parse runs and the listener is never called.
 */
package com.dortevex.renvevik.main.menu.accessory.viewmodel;

import android.app.Activity;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesParseHelper;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesDataListStatusListener;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesParseListener;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.viewmodel.model.NewAccessoriesListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAccessoriesListVModel extends BaseViewModel<NewAccessoriesListModel, BaseViewAction> implements
        OnAccessoriesParseListener {

    /**
     * 等待解析文件的设备ID列表
     * */
    private List<String> mDeviceIdList;

    /**
     * 配件箱UI界面的监听
     * */
    private OnAccessoriesDataListStatusListener dataListListener;

    public NewAccessoriesListVModel(Activity activity, OnAccessoriesDataListStatusListener dataListListener) {
        super(activity);
        this.dataListListener = dataListListener;
    }

    @Override
    protected NewAccessoriesListModel initModel() {
        return new NewAccessoriesListModel();
    }

    @Override
    public void onCreate() {
    }

    /**
     * Both notify helpers pass the same model list. They differ only in whether the caller already
     * holds a reference to it.
     */
    private void notifyDataListReady(List dataList){
        if (dataListListener != null){
            dataListListener.onDataListPreparesSuccess(dataList);
        }
    }
    private void notifyModelDataListReady(){
        if (dataListListener != null){
            dataListListener.onDataListPreparesSuccess(model.getAccessoriesDataList());
        }
    }

    /**
     * 配件信息获取
     * */
    public void acquireAccessoryInfo(String[] deviceIds) {
        LogUtil.d(this,"acquireAccessoryInfo() deviceIds = " +  Arrays.toString(deviceIds));
        // Arrays.asList gives a fixed-size view whose remove throws UnsupportedOperationException.
        // The copy into an ArrayList is what lets onParseFailed remove ids.
        mDeviceIdList = Arrays.asList(deviceIds);
        mDeviceIdList = new ArrayList<>(mDeviceIdList);
        // reset数据并重新生成
        model.getAccessoriesDataList().clear();
        // Results can arrive in any order, since readiness is judged only by comparing counts.
        for (String deviceId : deviceIds) {
            AccessoriesParseHelper.getInstance().parseAccessoriesFromFile(deviceId, this);
        }
    }

    /**
     * 数据列表的获取
     * */
    public List<BaseAccessoriesData> getAccessoriesDataList(){
        return model.getAccessoriesDataList();
    }

    @Override
    public void onParseCompleted(BaseAccessoriesData accessoriesData) {
        // Successes are appended in arrival order, not in the order of the ids passed in.
        List accessoriesDataList = model.getAccessoriesDataList();

        accessoriesDataList.add(accessoriesData);
        // Example: three ids where one fails. Two successes give size 2 against 3 pending, so
        // there is no notification yet. The later failure drops pending to 2 and fires. If the
        // failure comes first, pending drops to 2 and the second success fires instead.
        if (mDeviceIdList != null && accessoriesDataList.size()
                == mDeviceIdList.size()) {
            // 这里也要把数据传递给上一层,
            HandlerUtils.postUIHandler(() -> {
                notifyDataListReady(accessoriesDataList);
            });
        }
    }

    @Override
    public void onParseFailed(String failureMsg, String deviceId) {
        if (mDeviceIdList == null) {
            return;
        }
        // 即使解析失败也需要把元素移除
        if (mDeviceIdList.remove(deviceId)) {
            // This is the same size test as in onParseCompleted. It covers a failure that arrives
            // after all the successes.
            if (mDeviceIdList.size() == model.getAccessoriesDataList().size()) {
                HandlerUtils.postUIHandler(() -> {
                    notifyModelDataListReady();
                });
            }
        }
    }
}
