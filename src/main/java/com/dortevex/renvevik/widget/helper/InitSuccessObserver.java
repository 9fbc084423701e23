/*
 * Waits on the "init_mqtt_or_tuya_end" event bus channel for an MQTT or Tuya initialization
 * signal. It uses the widget intent it was built with to decide when to tell a listener that
 * initialization is done. The constructor subscribes at once, so the listener must be set right
 * after construction; events that arrive earlier reach nobody. Each event is first forwarded as
 * onInitEvent. Then onChanged drops out while the main device list is showing, finishes at once
 * for unrecognised actions, or hands plain and list-click intents to handleInitEvent, which waits
 * for the channel that matches the device kind. Every finishing path removes the observer.
 */
package com.dortevex.renvevik.widget.helper;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.widget.WidgetInitSuccessEvent;

public class InitSuccessObserver implements Observer<WidgetInitSuccessEvent.InitSuccessType> {

    private Intent intent;

    private IOnInitSuccessListener listener;

    public InitSuccessObserver(Intent intent) {
        this.intent = intent;
        registerObserver();

    }

    /**
     * observeForever keeps this subscription alive without a lifecycle owner, so it stays until
     * unregisterObserver removes it.
     */
    private void registerObserver() {
        //监听初始化Tuya或Mqtt的回调
        LiveEventBus.get("init_mqtt_or_tuya_end", WidgetInitSuccessEvent.InitSuccessType.class).observeForever(this);
    }

    private void handleInitEvent(WidgetInitSuccessEvent.InitSuccessType type) {
        String deviceId = intent.getStringExtra("WIDGET_FUNCTION_DEVICEID");
        boolean isGroup = intent.getBooleanExtra("WIDGET_FUNCTION_ISGROUP", false);
        LogUtil.debug(this, "deviceId: " + deviceId + "    type : " + type+"    isGroup : "+isGroup);

        Device device;
        // The ISGROUP extra picks which lookup is used; WidgetHelper.buildWidgetIntent writes both
        // extras read here.
        if (isGroup) {
            device = DeviceManager.getInstance().getGroup(deviceId);
        } else {
            device = DeviceManager.getInstance().getDeviceById(deviceId);
        }

        if (device != null) {
            // Devices failing isRoomSensorType finish on MQTT and devices passing it finish on
            // TUYA; any other pairing leaves the observer registered for a later event.
            if (type == WidgetInitSuccessEvent.InitSuccessType.MQTT && !ProductsConstantsUtils.isRoomSensorType(device.getProductCode())) { //普通device 并且mqtt初始化完毕
                if (listener != null) {
                    listener.onInitSuccess();
                }
                unregisterObserver();
            }

            if (type == WidgetInitSuccessEvent.InitSuccessType.TUYA && ProductsConstantsUtils.isRoomSensorType(device.getProductCode())) { //tuya device 并且tuya初始化完毕
                if (listener != null) {
                    listener.onInitSuccess();
                }
                unregisterObserver();
            }
        } else { //设备找不到，停止注册
            unregisterObserver();
        }
    }

    private void unregisterObserver() {
        LiveEventBus.get("init_mqtt_or_tuya_end", WidgetInitSuccessEvent.InitSuccessType.class).removeObserver(this);
    }

    @Override
    public void onChanged(@Nullable WidgetInitSuccessEvent.InitSuccessType type) {
        LogUtil.debug(this, "init type = " + type);

        if (listener != null) {
            listener.onInitEvent(type);
        }

        //如果当前正在展示Mian页面，说明小部件不处理初始化成功的事件
        if (MainDeviceListActivity.instance != null) {
            unregisterObserver();
            return;
        }

        String action = intent.getAction();

        if (TextUtils.isEmpty(action) || TextUtils.equals(action, "com.dortevex.renvevik.widget.LIST_VIEW_CLICK_ACTION")) {
            handleInitEvent(type);
        } else {
            if (listener != null) {
                listener.onInitSuccess();
            }
            unregisterObserver();
        }
    }

    public void setListener(IOnInitSuccessListener listener) {
        this.listener = listener;
    }

    public interface IOnInitSuccessListener {
        void onInitSuccess();

        void onInitEvent(WidgetInitSuccessEvent.InitSuccessType type);
    }
}
