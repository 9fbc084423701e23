/*
 * Loads a device's accessory list from a bundled JSON asset and hands a model built from it to a
 * listener the caller supplies. parseAccessoriesFromFile stores the listener in a shared map keyed
 * by device id, then posts acquireAccessoryInfo2 to a work handler. That task looks up the device,
 * reads the asset named after its product code, checks the parsed product code and picks a model
 * subclass by product code. Each callback is followed by removing that device's map entry.
 */
package com.dortevex.renvevik.main.menu.accessory.helper;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufyutils.utils.file.FileUtils;
import com.weldelia.model.AccessoryInfoByJson;
import com.weldelia.model.AccessoryInfoList;
import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesParseListener;
import com.dortevex.renvevik.main.menu.accessory.model.G40SingleNewAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.L35SingleNewAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.L50_60NewAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.NewAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.X8proNewAccessoriesData;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccessoriesParseHelper {
    public static final String TAG = "AccessoriesParseHelper";

    /**
     * Format pattern for the asset path; %1$s takes the product code, so "X1" gives
     * "accessory/X1_accessory_json.json".
     */
    public static final String ACCESSORY_FILE_NAME = "accessory/%1$s_accessory_json.json";

    private AccessoriesParseHelper() {
    }

    /**
     * Returns the single shared instance, created when the holder class is first initialized on
     * the first call.
     */
    public static AccessoriesParseHelper getInstance() {
        return Instance.HELPER;
    }

    private static class Instance {
        private static final AccessoriesParseHelper HELPER = new AccessoriesParseHelper();
    }

    /**
     * Shared across calls and threads with one listener per device id, so a second request for the
     * same device before the work runs replaces the first listener, and only the latest is
     * notified.
     */
    public static final Map<String, OnAccessoriesParseListener> parseListenerMap = new ConcurrentHashMap<>();

    public void parseAccessoriesFromFile(String deviceId, OnAccessoriesParseListener listener) {
        LogUtil.d(TAG, "parseAccessoriesFromFile() deviceId = " + deviceId);
        // A null device id or listener is not stored in the map, but the lookup is still posted.
        if (deviceId != null && null != listener) {
            parseListenerMap.put(deviceId, listener);
        }
        // The lookup and parsing run inside the posted task, so listener callbacks come from that
        // task rather than from this call.
        HandlerUtils.postWorkHandler(() -> acquireAccessoryInfo2(deviceId));
    }

    private void acquireAccessoryInfo2(String deviceId) {
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        OnAccessoriesParseListener listener = parseListenerMap.get(deviceId);
        if (device == null) {
            if (null != listener) {
                LogUtil.e(TAG, "acquireAccessoryInfo() device is null");
                listener.onParseFailed("device is null", deviceId);
                parseListenerMap.remove(deviceId);
            }
            return;
        }

        String productCode = device.getProductCode();
        if (TextUtils.isEmpty(productCode)) {
            if (null != listener) {
                LogUtil.e(TAG, "acquireAccessoryInfo() device productCode is empty");
                listener.onParseFailed("device productCode is empty", deviceId);
                parseListenerMap.remove(deviceId);
            }
            return;
        }

        String accessoryFileName = String.format(ACCESSORY_FILE_NAME, productCode);
        // try-with-resources closes the asset stream on every exit, including the early return on
        // empty content.
        try (InputStream is = ContextUtil.getContext().getAssets().open(accessoryFileName)) {
            String json = FileUtils.readStreamAsString(is);
            // Empty content returns without any callback and leaves the listener in the map.
            if (TextUtils.isEmpty(json)) {
                return;
            }

            AccessoryInfoList info = GsonUtils.fromJson(json, AccessoryInfoList.class);
            if (null != info) {
                // The case-insensitive match rejects an asset whose declared product code differs
                // from the device's; on a mismatch or a null parse result nothing is reported and
                // the entry stays.
                if (productCode.equalsIgnoreCase(info.getProduct_code())) {
                    List<AccessoryInfoByJson> infoList = info.getInfo_list();
                    if (null != listener) {
                        listener.onParseCompleted(createAccessoriesDataByProductCode(productCode, device, infoList));
                        parseListenerMap.remove(deviceId);
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException, such as a missing asset for this product code, reaches here; the
            // listener gets the exception message.
            LogUtil.e(TAG, "acquireAccessoryInfo() error:" + e.getMessage());
            if (null != listener) {
                listener.onParseFailed(e.getMessage(), deviceId);
                parseListenerMap.remove(deviceId);
            }
        }
    }

    /**
     * Checks run in order and the first matching product family wins; a code matching none gets
     * the base NewAccessoriesData, whose hook keeps the list unfiltered.
     */
    private NewAccessoriesData createAccessoriesDataByProductCode(String productCode, Device device, List<AccessoryInfoByJson> infoList) {
        if (ProductTypeUtils.isG40SingleProduct(productCode)) {
            return new G40SingleNewAccessoriesData(device, infoList);
        } else if (ProductTypeUtils.isT218XDevices(productCode)) {
            return new L35SingleNewAccessoriesData(device, infoList);
        } else if (ProductTypeUtils.isX8ProProduct(productCode)) {
            return new X8proNewAccessoriesData(device, infoList);
        } else if (ProductTypeUtils.isL50SeriesDevice(productCode)) {
            return new L50_60NewAccessoriesData(device, infoList);
        } else {
            return new NewAccessoriesData(device, infoList);
        }
    }
}
