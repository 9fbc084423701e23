/*
 * Drives a caring screen in three ways. It computes header heights on create. It requests page 0
 * of content with a size that defaults to 3, forwarding the outcome to CaringCallBack. It also
 * loads accessories for every stored device by parsing per-device files. Each parse success is
 * added to a shared, re-sorted list, and each failure drops that device id. Once the expected id
 * count equals the collected count, the list listener is notified on the UI thread.
 * getNewAccessoriesData must run first, because it sets the id list that the parse callbacks
 * compare against.
 */
package com.dortevex.renvevik.newcaring.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core.netscene.bean.CaringContent;
import com.dortevex.core2.netscene.respond.CaringContentResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesParseHelper;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesDataListStatusListener;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesParseListener;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class NewCaringViewModel extends BaseViewModel implements OnAccessoriesParseListener {

    private static final long PAGE = 0;

    public static final long SIZE_3 = 3;
    public static final long SIZE_4 = 4;
    private CaringCallBack caringCallBack;
    /**
     * Page size sent by getNetData; setSize can change it between requests.
     */
    private long size = SIZE_3;
    /**
     * Cleared by getNewAccessoriesData and filled by onParseCompleted. The same instance is
     * returned by getCurrentAccessoriesList and passed to the listener, so holders see later
     * changes.
     */
    private final LinkedList<BaseAccessoriesData> currentAccessoriesList = new LinkedList<>();
    /**
     * Null until getNewAccessoriesData runs; its size is the number of parse results still awaited
     * in total.
     */
    private List<String> currentDeviceIdList;
    private OnAccessoriesDataListStatusListener dataListListener;

    public final ObservableInt statusBarHeight = new ObservableInt();
    public final ObservableInt headerBgHeight = new ObservableInt();

    public NewCaringViewModel(Activity context, CaringCallBack caringCallBack, OnAccessoriesDataListStatusListener dataListListener) {
        super(context);
        this.caringCallBack = caringCallBack;
        this.size = SIZE_3;
        this.dataListListener = dataListListener;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
        statusBarHeight.set(ScreenUtils.getStatusBarHeight(mContext));
        // Example: a 24px status bar plus a 48-unit dimension resolving to 144px gives a header
        // background of 168px.
        headerBgHeight.set(mContext.getResources().getDimensionPixelOffset(R.dimen.ts_48) + statusBarHeight.get());
        LogUtil.d(this, "onCreate() statusBarHeight:" + statusBarHeight.get() + ", headerBgHeight:" + headerBgHeight.get());
    }

    @Override
    public void onParseCompleted(BaseAccessoriesData data) {
        if(data == null) {
            return;
        }
        currentAccessoriesList.add(data);
        // Re-sorting after every add keeps the list ordered whenever readiness is reached.
        Collections.sort(currentAccessoriesList, new NewAccessoriesComparator()); // 排序
        // Example: with 3 device ids, the third successful parse makes the sizes equal and posts
        // the notification.
        if(currentDeviceIdList != null && currentDeviceIdList.size() == currentAccessoriesList.size()) {
            HandlerUtils.postUIHandler(() -> notifyDataListReady());
        }
    }

    @Override
    public void onParseFailed(String errorMsg, String deviceId) {
        LogUtil.e(this, "onParseFailed() errorMsg:" + errorMsg + ",deviceId:" + deviceId);
        if(currentDeviceIdList == null) {
            return;
        }
        // Only a known id shrinks the target. Example: with 3 ids, 2 parsed and the third failing,
        // the ids drop to 2, which matches and triggers notification.
        if(currentDeviceIdList.remove(deviceId)) {
            if(currentDeviceIdList.size() == currentAccessoriesList.size()) {
                HandlerUtils.postUIHandler(() -> notifyDataListReadyOnFailure());
            }
        }
    }

    private void notifyDataListReady() {
        if(dataListListener != null) {
            dataListListener.onDataListPreparesSuccess(currentAccessoriesList);
        }
    }

    /**
     * Reports through the same success callback with whatever entries were collected.
     */
    private void notifyDataListReadyOnFailure() {
        if(dataListListener != null) {
            dataListListener.onDataListPreparesSuccess(currentAccessoriesList);
        }
    }

    /**
     * Returns the remaining percentage, clamping negative inputs to 0. Total 0 gives 100. Total
     * 300 with 1 used gives 99.67, floored to 99. Total 1000 with 995 used gives 0.5, ceiled to 1,
     * so only a fully used item shows 0. Used above total gives a negative rate and returns 0.
     */
    public static int getAccessoriesProgress(int total, int used) {
        total = Math.max(total, 0);
        used = Math.max(used, 0);
        if(total == 0) {
            return 100;
        }
        int progress = 0;
        float rate = (total - used) * 100f / total;
        if(rate > 100) {
            progress = 100;
        } else if(rate > 1) {
            progress = (int) Math.floor(rate);
        } else if(rate > 0) {
            progress = (int) Math.ceil(rate);
        } else {
            progress = 0;
        }
        return progress;
    }

    private void getCaringContent(long page, long size) {
        // Start, failure and success are each forwarded only when a CaringCallBack was supplied.
        RetrofitHelper.getCaringContent(new NetCallback<CaringContentResponse>() {
            @Override
            public void onCallbackFail(int errorCode, String errorMsg) {
                if (caringCallBack != null) {
                    caringCallBack.onCallbackFail(errorCode, errorMsg);
                }
            }

            @Override
            public void onCallbackStart() {
                if (caringCallBack != null) {
                    caringCallBack.onCallbackStart();
                }
            }

            @Override
            public void onCallbackSuccess(CaringContentResponse response) {
                LogUtil.d(this, "getCaringContent onCallbackSuccess = " + response.toString());
                if (caringCallBack != null) {
                    caringCallBack.onContentCallbackSuccess(response.list);
                }
            }
        }, page, size);
    }

    public LinkedList<BaseAccessoriesData> getCurrentAccessoriesList() {
        return currentAccessoriesList;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * 从网络获取最新文章
     */
    public void getNetData() {
        getCaringContent(PAGE, size);
    }

    /**
     * 从本地获取最新附件
     */
    public void getNewAccessoriesData() {
        // A null or empty device list returns early, leaving the previous accessories list and id
        // list untouched.
        List<DeviceDetail> data = DeviceDatabaseManager.getInstance().getDeviceList();
        if(ListUtils.isEmpty(data)) {
            return;
        }
        currentAccessoriesList.clear();
        String deviceId;
        currentDeviceIdList = new ArrayList<>(data.size());
        for (DeviceDetail detail: data) {
            deviceId = detail.getId();
            // Devices without an id are skipped, so they never count toward the completion target.
            if(TextUtils.isEmpty(deviceId)) {
                continue;
            }
            currentDeviceIdList.add(deviceId);
            // Results come back through onParseCompleted or onParseFailed, with this view model as
            // the listener.
            AccessoriesParseHelper.getInstance().parseAccessoriesFromFile(deviceId, this);
        }
    }

    public interface CaringCallBack {
        void onCallbackStart();

        void onCallbackFail(int errorCode, String errorMsg);

        void onContentCallbackSuccess(List<CaringContent> data);
    }

    /**
     * Sorts ascending by a score built from each entry's first four main items. The score starts
     * at 100 and takes the minimum progress of resettable items. A non-resettable item resets the
     * score to 101, after which later resettable items can lower it again. An empty list scores
     * 100. For equal scores below 100, the entry where that minimum occurs more often sorts first.
     * Example: [80,40,40] against [40,90] gives 1−2 = −1, so the first entry leads.
     */
    private static class NewAccessoriesComparator implements Comparator<BaseAccessoriesData> {
        @Override
        public int compare(BaseAccessoriesData o1, BaseAccessoriesData o2) {
            int progress1 = 100, progress2 = 100;
            // Four items matches the adapter's grid span, so only items the page shows affect
            // ordering.
            List list1 = !ListUtils.isEmpty(o1.getMainList()) && o1.getMainList().size() > SIZE_4 ? o1.getMainList().subList(0, (int) SIZE_4) : o1.getMainList();
            List list2 = !ListUtils.isEmpty(o2.getMainList()) && o2.getMainList().size()> SIZE_4 ? o2.getMainList().subList(0, (int) SIZE_4) : o2.getMainList();
            int temp = 100;
            List<Integer> speciList1 = new ArrayList<>();
            if(!ListUtils.isEmpty(list1)) {
                for (int i = 0; i < list1.size(); i++) {
                    Object baseData = list1.get(i);
                    if(baseData instanceof IResetAbleAccessories) {
                        IResetAbleAccessories accessories = (IResetAbleAccessories) baseData;
                        temp = getAccessoriesProgress(accessories.getTotalTime(), accessories.getUsedTime());
                        speciList1.add(temp);
                        if(progress1 > temp) {
                            progress1 = temp;
                        }
                    } else {
                        progress1 = 101;
                    }
                }
            }
            List<Integer> speciList2 = new ArrayList<>();
            if(!ListUtils.isEmpty(list2)) {
                for (int i = 0; i < list2.size(); i++) {
                    Object baseData = list2.get(i);
                    if(baseData instanceof IResetAbleAccessories) {
                        IResetAbleAccessories accessories = (IResetAbleAccessories) baseData;
                        temp = getAccessoriesProgress(accessories.getTotalTime(), accessories.getUsedTime());
                        speciList2.add(temp);
                        if(progress2 > temp) {
                            progress2 = temp;
                        }
                    } else {
                        progress2 = 101;
                    }
                }
            }
            // The tie-break is applied only below 100; ties at 100 or 101 return 0.
            if(progress1 == progress2 && progress1 < 100) {
                return Collections.frequency(speciList2, progress2) - Collections.frequency(speciList1, progress1);
            }
            return progress1 - progress2;
        }
    }
}
