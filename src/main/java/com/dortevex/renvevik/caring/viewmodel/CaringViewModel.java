/*
 * Loads caring content from the server and hands the result, the error or the start event to a
 * CaringCallBack. It also builds a sorted list of accessory data for the locally stored robot
 * vacuums. refresh always asks for page index 0, using the current pageSize (3 unless setPageSize
 * changed it). calculatePercent turns total and used time into a whole remaining percentage.
 * AccessoriesComparator uses it to put first the devices whose most-worn main accessory has the
 * least life left.
 */
package com.dortevex.renvevik.caring.viewmodel;

import android.app.Activity;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.CaringContent;
import com.dortevex.core.netscene.respond.CaringContentResponse;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.main.menu.caring.model.AccessoriesDataFactory;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Caring Tab ViewModel
 *
 */
public class CaringViewModel extends BaseViewModel {

    /**
     * Starts at 3. setPageSize changes only what later refresh calls request.
     */
    private long pageSize = 3L;

    private CaringCallBack callBack;

    public CaringViewModel(Activity activity, CaringCallBack callBack) {

        super(activity);
        this.callBack = callBack;
        this.pageSize = 3L;
    }


    /**
     * Returns the remaining share (total - used) / total as a whole percent from 0 to 100.
     * Negative inputs are clamped to 0 first. If used exceeds total the result is negative and
     * ends as 0. With total 0 the float division gives NaN or negative infinity, and both fall
     * through to 0.
     */
    public static int calculatePercent(int total, int used) {

        int result;

        total = Math.max(total, 0);
        used = Math.max(used, 0);
        // Example: total 300, used 100 gives 66.67. Total 1000, used 995 gives 0.5.
        float percent = (total - used) * 100.0F / total;

        // Values above 1 are floored (66.67 becomes 66), while values in (0, 1] are rounded up to
        // 1 (0.5 becomes 1). Any remainder at all therefore never shows as 0.
        if (percent > 100f)
            result = 100;
        else if (percent > 1f)
            result = (int) Math.floor(percent);
        else if (percent > 0f)
            result = (int) Math.ceil(percent);
        else
            result = 0;

        return result;
    }


    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    public void refresh() {

        // Always the first page. No later page index is requested here.
        requestCaringContent(0L, pageSize);
    }


    private void requestCaringContent(long pindex, long psize) {

        // Each callback checks callBack for null, so a view model built with a null callback still
        // runs the request and just drops the result.
        RetrofitHelper.loadCaringContent(new NetCallback<CaringContentResponse>() {
            @Override
            public void onStart() {

                if (callBack != null)
                    callBack.onStart2();
            }

            @Override
            public void onFail(int errHTTPCodeOrT, String msg) {

                if (callBack != null) {
                    callBack.onError(errHTTPCodeOrT, msg);
                }
            }

            @Override
            public void onSuccess(CaringContentResponse response) {

                LogUtil.debug(this, "getCaringContent onCallbackSuccess = " + response.toString());
                if (callBack != null) {
                    callBack.onContentLoaded(response.list);
                }
            }
        }, pindex, psize);

    }

    public void setPageSize(long pageSize) {

        this.pageSize = pageSize;
    }

    /**
     * Reads the stored device list and looks up each live Device by id. It keeps only Robovac
     * instances for which AccessoriesDataFactory returns data. A null or empty stored list returns
     * an empty list without any lookups.
     */
    public static List<BaseRobovacAccessoriesData> loadAccessories() {

        List<DeviceDetail> deviceList = DeviceDatabaseManager.getInstance().getDeviceList();
        List<BaseRobovacAccessoriesData> robovacList = new LinkedList<>();
        if (ListUtils.isEmpty(deviceList))
            return robovacList;

        for (DeviceDetail deviceDetail : deviceList) {

            Device device = DeviceManager.getInstance().getDeviceById(deviceDetail.getId());
            if (device instanceof Robovac) {
                BaseRobovacAccessoriesData accessoriesData = AccessoriesDataFactory.create((Robovac) device);
                if (accessoriesData != null) {
                    robovacList.add(accessoriesData);
                }
            }
        }

        // Sorted in place with the comparator below: lowest remaining accessory percent first.
        Collections.sort(robovacList, new AccessoriesComparator());

        return robovacList;
    }

    /**
     * onStart2 fires when the request starts. onError gets the HTTP code or another numeric error
     * code with its message.
     */
    public interface CaringCallBack {

        void onContentLoaded(List<CaringContent> list);

        void onStart2();

        void onError(int errHTTPCodeOrT, String msg);
    }


    /**
     * Each device's key is the minimum remaining percent among resettable accessories in its first
     * four main accessories. The key is 100 if that list is null or empty, and 101 if it holds
     * items but none are resettable. Ascending order puts the most-worn first, then empty lists,
     * then devices with no resettable parts.
     */
    private static class AccessoriesComparator implements Comparator<BaseRobovacAccessoriesData> {

        @Override
        public int compare(BaseRobovacAccessoriesData o1, BaseRobovacAccessoriesData o2) {

            List<Integer> temp1 = new ArrayList<>();
            List<Integer> temp2 = new ArrayList<>();

            // Only the first four main accessories take part in the ordering
            List<?> source1 = ListUtils.isEmpty(o1.getMainAccessories()) || o1.getMainAccessories().size() <= 4 ? o1.getMainAccessories() : o1.getMainAccessories().subList(0, 4);
            List<?> source2 = ListUtils.isEmpty(o2.getMainAccessories()) || o2.getMainAccessories().size() <= 4 ? o2.getMainAccessories() : o2.getMainAccessories().subList(0, 4);

            int temp = 0;
            // 100 is the key for a device with no main accessories. Any resettable accessory
            // lowers it to its own percent, which is at most 100.
            int percent1 = 100;
            int percent2 = 100;
            if (!ListUtils.isEmpty(source1)) {
                for (int i = 0; i < source1.size(); i++) {

                    if (source1.get(i) instanceof IResetAbleAccessories) {
                        IResetAbleAccessories accessories = (IResetAbleAccessories) source1.get(i);
                        temp = CaringViewModel.calculatePercent(accessories.getTotalTime(), accessories.getUsedTime());
                        temp1.add(temp);
                        if (percent1 > temp)
                            percent1 = temp;
                    } else {
                        // A non-resettable item seen before any resettable one marks the device as
                        // 101. A later resettable item still lowers the key to its percent.
                        if (temp1.isEmpty())
                            percent1 = 101;
                    }
                }
            }

            if (!ListUtils.isEmpty(source2)) {

                for (int i = 0; i < source2.size(); i++) {

                    if (source2.get(i) instanceof IResetAbleAccessories) {
                        IResetAbleAccessories accessories = (IResetAbleAccessories) source2.get(i);
                        temp = CaringViewModel.calculatePercent(accessories.getTotalTime(), accessories.getUsedTime());
                        temp2.add(temp);
                        if (percent2 > temp)
                            percent2 = temp;
                    } else {
                        if (temp2.isEmpty())
                            percent2 = 101;
                    }
                }
            }

            // Tie-break for equal keys below 100: the device with more accessories at that minimum
            // sorts first. Example: o1 has two at 20%, o2 has one, so 1 - 2 = -1 and o1 comes
            // first.
            if (percent1 < 100 && percent1 == percent2) {

                int sameNum1 = Collections.frequency(temp1, percent1);
                int sameNum2 = Collections.frequency(temp2, percent2);
                return sameNum2 - sameNum1;
            }

            // Keys stay within 0 to 101, so the subtraction cannot overflow.
            return percent1 - percent2;
        }
    }
}
