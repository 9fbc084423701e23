/*
 * Configures a device over Bluetooth, using framed commands sent through the shared
 * RenveVikBleManager singleton. It asks the device for its product code, then for the Wi-Fi
 * networks it can see, and later sends the chosen SSID, password and activator token. Connection
 * events drive the sequence: connectToAp obtains or reuses a token and connects, and onConnected
 * picks the next command from configMode. Replies arrive in onDataReceived, which dispatches on
 * byte 3 of a 6-byte header, buffers Wi-Fi list chunks and hands the finished list to the listener
 * on the main thread. Status replies either start device polling or report failure, and stop
 * cancels configuration and drops the link.
 */
package com.dortevex.old_configure.strategy;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galnolor.tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.OnConnectApWifiListener;
import com.dortevex.old_configure.buried.ConfigBuriedManager;
import com.dortevex.old_configure.strategy.ble.BleManager;
import com.dortevex.old_configure.strategy.ble.CommandDispatcher;
import com.dortevex.old_configure.strategy.ble.RenveVikBleManager;
import com.dortevex.old_configure.wifi.WifiUtil;
import com.calverex.smart.android.common.utils.HexUtil;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class TuyaBleAndStationConfigStrategy extends TuyaDualConfigStrategy implements CommandDispatcher, BleManager.OnConnectStateChangeListener {
    /**
     * Main-thread handler; listener notifications and the delayed teardown in stop are posted
     * here, so they run on the UI thread whichever thread delivers the BLE events.
     */
    private final android.os.Handler uiHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    private final ConfigBuriedManager buriedManager;
    /**
     * Collects Wi-Fi list reply bodies across packets until the list is complete; it is cleared
     * after each parse and when a list request times out.
     */
    private DynamicByteArray dataBuffer;
    /**
     * Reused 6-byte scratch buffer that each incoming packet overwrites; only byte 3, the command
     * id, is read for dispatch.
     */
    private byte[] responseHeader;

    public TuyaBleAndStationConfigStrategy(String ssid) {
        super(ssid);
        new Handler(Looper.getMainLooper());
        buriedManager = ConfigBuriedManager.Companion.getInstance();
        dataBuffer = new DynamicByteArray();
        responseHeader = new byte[6];
        // Makes this instance the receiver of incoming data and command timeouts from the
        // singleton manager.
        RenveVikBleManager.getInstance().setCommandDispatcher(this);
    }

    /**
     * Posted only through uiHandler; it hands the shared scannedWifiList itself to the listener.
     */
    private void notifyWifiListReady() {
        wifiListListener.get().onWifiListLoaded(scannedWifiList);
    }

    /**
     * A null list, sent after a list request times out, signals that no networks were obtained.
     */
    private void notifyWifiListEmpty() {
        wifiListListener.get().onWifiListLoaded(null);
    }

    private void sendSsidPwdToken() {
        // Payload is ssid, password and token, each followed by a newline and encoded with the
        // platform default charset; for example ssid "ab", password "cd" and token "ef" give 9
        // bytes.
        byte[] arr = (ssid + "\n" + password + "\n" + activatorToken + "\n").getBytes();
        buriedManager.setConnectCount(arr.length);

        // command 2: send ssid, password and token
        RenveVikBleManager.getInstance().sendCommand(buildPacket((byte) 2, arr));
    }

    @Override
    void loadWifiList() {
        // The listener is registered first, so if the link is not up yet, onConnected sends the
        // product-code request when configMode is 1.
        RenveVikBleManager.getInstance().addConnectStateChangeListener(this);
        if (RenveVikBleManager.getInstance().isConnected()) {
            // command 6: get product code
            byte[] cmd = buildPacket((byte) 6, null);
            RenveVikBleManager.getInstance().sendCommand(cmd);
        }
    }

    @Override
    protected void startDeviceConfig() {
        // Sends only when the link is already up; otherwise the credentials go out from
        // onConnected once configMode is 2.
        if (RenveVikBleManager.getInstance().isConnected()) {
            LogUtil.d(this, "start send ssid, pwd and token to device");
            sendSsidPwdToken();
        }
    }

    @Override
    public void onCommandTimeout(String address, byte[] command) {
        buriedManager.setErrorMsg("[TuyaBle] 蓝牙数据发送超时，address = " + address + "  command = " + AesUtils.bytesToHex(command));
        // Byte 3 of the echoed command is its id. A timed-out Wi-Fi list request (1) discards
        // partial chunks and reports a null list. Credential (2) and product-code (6) commands are
        // resent unchanged, and other ids are only recorded in the error message.
        if (command[3] == 1) {
            dataBuffer.clear();

            if (wifiListListener != null && wifiListListener.get() != null) {
                uiHandler.post(this::notifyWifiListEmpty);
            }
        } else if (command[3] == 2) {
            RenveVikBleManager.getInstance().sendCommand(command);
        } else if (command[3] == 6) {
            RenveVikBleManager.getInstance().sendCommand(command);
        }
    }

    @Override
    public void onDataReceived(byte[] value) {
        // Packets shorter than the 6-byte header are dropped. A 10-byte packet yields a 4-byte
        // body, and a 6-byte packet yields an empty body, which for the Wi-Fi list marks the end.
        if (value == null || value.length < 6) {
            return;
        }

        // the first 6 bytes are the header, byte 3 of it holds the command
        int responseBodyLength = value.length - 6;
        byte[] responseBody = new byte[responseBodyLength];

        System.arraycopy(value, 0, responseHeader, 0, 6);
        System.arraycopy(value, 6, responseBody, 0, responseBodyLength);

        LogUtil.d("TuyaBleAndStationConfigStrategy", "response header = " + HexUtil.bytesToHexString(responseHeader));
        LogUtil.d("TuyaBleAndStationConfigStrategy", "response body = " + HexUtil.bytesToHexString(responseBody));

        // Product-code reply: the body, decoded with the default charset, becomes productCode, and
        // the Wi-Fi list request follows at once, so the list is requested only after the code is
        // known.
        if (responseHeader[3] == 6) {
            String string = new String(responseBody);
            LogUtil.d("TuyaBleAndStationConfigStrategy", "productCode = " + string);

            productCode = string;
            // command 1: get wifi list
            byte[] cmd = buildPacket((byte) 1, null);
            RenveVikBleManager.getInstance().sendCommand(cmd);
        } else if (responseHeader[3] == 1) {
            LogUtil.d("TuyaBleAndStationConfigStrategy", "CMD_GET_WIFI_LIST");
            // For product code T2260 each reply packet is parsed at once as a whole list. For
            // other codes, non-empty bodies are buffered, and parsing waits for a packet with an
            // empty body.
            if ("T2260".equals(productCode)) {
                dataBuffer.append(responseBody);
            } else if (responseBodyLength != 0) {
                // an empty body marks the end of the list
                dataBuffer.append(responseBody);
                return;
            }
            byte[] data = dataBuffer.get();
            // When no chunk was buffered, get returns null, which becomes an empty string and so
            // an empty result list.
            String json = data == null ? "" : new String(data, StandardCharsets.UTF_8);
            dataBuffer.clear();

            json = decodeUrlString(json);
            LogUtil.d("TuyaBleAndStationConfigStrategy", json);

            scannedWifiList.clear();
            if (!TextUtils.isEmpty(json)) {
                // Entries are split on a double quote followed by a newline. Names that the
                // product check treats as device AP SSIDs are skipped, so the device's own hotspot
                // is not offered as a network.
                String[] names = json.split("\"\n");
                for (String name : names) {
                    if (!ProductsConstantsUtils.isEufyDeviceApSsid(name)) {
                        ScannedWifiInfo info = WifiUtil.createDummyWifiInfo(name);
                        scannedWifiList.add(info);
                    }
                }
            }
            // Duplicates by SSID are removed into a separate list, whose elements are copied back
            // into scannedWifiList before that separate list is cleared.
            List<ScannedWifiInfo> list = WifiUtil.dedupeBySsid(scannedWifiList);
            scannedWifiList.clear();
            scannedWifiList.addAll(list);
            list.clear();

            if (wifiListListener != null && wifiListListener.get() != null) {
                uiHandler.post(this::notifyWifiListReady);
            }
        } else if (responseHeader[3] == 2) {
            LogUtil.d("TuyaBleAndStationConfigStrategy", "CMD_SEND_SSID_PWD_TOKEN");
        } else if (responseHeader[3] == 3) {
            LogUtil.d("TuyaBleAndStationConfigStrategy", "CMD_NETWORK_CONFIG_SUCCESS");
            startLoopDeviceQuery();
        } else if (responseHeader[3] == 4) {
            LogUtil.e("TuyaBleAndStationConfigStrategy","CMD_NETWORK_CONFIG_FAILED");
            if (callBack != null) {
                // The body is converted to an integer error code and mapped to a message, then
                // both are recorded and passed to the callback; nothing is reported when callBack
                // is null.
                int errorCode = bytesToInt(responseBody);
                String message = errorCodeToString(errorCode);
                buriedManager.setErrorMsg("[TuyaBle] 网络配置失败，errorCode = " + errorCode
                        + " errorMsg = " + message);
                callBack.onConfigFailed(errorCode, message);
            }
        }
    }

    @Override
    public void onDisconnected(String address) {
        // Until the uploaded flag is set, every disconnect triggers a reconnect to the same
        // address, which leads back to onConnected and resends the command for the current
        // configMode.
        if (!uploaded) {
            buriedManager.setErrorMsg("[TuyaBle] 蓝牙设备断开连接，address = " + address);
            RenveVikBleManager.getInstance().connect(Utils.getContext(), address);
        }
    }

    @Override
    public void onConnected(String address) {
        // configMode 1 starts the discovery chain (product code, then Wi-Fi list), mode 2 sends
        // the credentials, and any other value sends nothing.
        if (configMode == 1) {
            LogUtil.d("TuyaBleAndStationConfigStrategy", "start get wifi list");
            byte[] cmd = buildPacket((byte) 6, null);
            RenveVikBleManager.getInstance().sendCommand(cmd);
        } else if (configMode == 2) {
            LogUtil.d("TuyaBleAndStationConfigStrategy", "start send ssid, pwd and token to device");
            sendSsidPwdToken();
        }
    }

    @Override
    public void connectToAp(String address, OnConnectApWifiListener connectApWifiListener) {
        LogUtil.d("TuyaBleAndStationConfigStrategy", "connectApWifi() mActivitorToken = "
                + (TextUtils.isEmpty(activatorToken) ? "" : "***")
                + ", mActivitorTokenTime = " + activatorTokenTime + ", SystemClock.elapsedRealtime() = "
                + SystemClock.elapsedRealtime());
        // A cached token is reused when it is non-empty and younger than 180000 ms (3 minutes) by
        // elapsed realtime. Otherwise a new token is requested, and the connection starts only
        // from onSuccess, which stores the token and its elapsed time for reuse.
        if (!TextUtils.isEmpty(activatorToken)
                && (SystemClock.elapsedRealtime() - activatorTokenTime) < 3 * 60 * 1000) {
            RenveVikBleManager.getInstance().connect(Utils.getContext(), address);
            buriedManager.setTuyaToken(activatorToken, activatorTokenWallTime);
            return;
        }

        requestActivatorToken(LibTuyaUser.getInstance().getPhoneCode(), new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                LogUtil.d("TuyaBleAndStationConfigStrategy","getTuyaActivatorToken() onSuccess token=***");
                activatorToken = token;
                activatorTokenTime = SystemClock.elapsedRealtime();
                RenveVikBleManager.getInstance().connect(Utils.getContext(), address);
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
    }

    @Override
    public void stop() {
        super.stop();
        cancelRetry();
        // cancelRetry has already handed command 5 to writeValueDelayed; listeners and the link
        // are kept for 500 ms more before being cleared and disconnected.
        uiHandler.postDelayed(() -> {
            RenveVikBleManager.getInstance().clearListeners();
            RenveVikBleManager.getInstance().disconnect();
        }, 500);
    }

    @Override
    void cancelRetry() {
        // command 5: cancel network config
        byte[] cmd = buildPacket((byte) 5,null);
        RenveVikBleManager.getInstance().writeValueDelayed(cmd);
    }

    /**
     * Growable byte buffer: each append allocates an array of the combined size and copies both
     * parts, so 3 bytes then 2 bytes give one 5-byte array. get returns null when nothing has been
     * appended since the last clear.
     */
    private static class DynamicByteArray {
        private byte[] data;

        void append(byte[] array) {
            // Null and empty chunks are ignored, so an empty terminator packet never changes the
            // buffer.
            if (array == null || array.length == 0) {
                return;
            }

            final byte[] mData = data;
            if (mData == null) {
                // The first chunk is stored by reference and not copied, so the caller must not
                // reuse that array afterwards.
                data = array;
            } else {
                byte[] bytes = new byte[mData.length + array.length];
                System.arraycopy(mData, 0, bytes, 0, mData.length);
                System.arraycopy(array, 0, bytes, this.data.length, array.length);
                data = bytes;
            }
        }

        void clear() {
            data = null;
        }

        byte[] get() {
            return data;
        }
    }
}
