/*
 * Sends a bind token to one device over local control, at once and then every 5 seconds, until the
 * event bus delivers a successful bind-token event for that device id or stopConfig is called.
 * startConfig registers on the event bus and starts an RxJava interval. The subscription, device
 * id and token live in fields shared by the timer, onEvent and stopConfig.
 */
package com.tuya.smart.home.interior.configwifi;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.event.ZigBeeBindTokenSuccessEvent;
import com.tuya.smart.android.device.event.ZigBeeBindTokenSuccessEventModel;
import com.tuya.smart.home.interior.presenter.LocalControlModel;
import com.tuya.smart.sdk.TuyaSdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TuyaAPTCPConfig implements ZigBeeBindTokenSuccessEvent {

    private static volatile TuyaAPTCPConfig ourInstance;
    private static final String TAG = "TuyaAPConfig";

    private String mToken;
    private String mDevId;
    private Disposable mDisposable;


    public void startConfig(String devId, String token) {
        try {
            // A registration error is only printed; sending starts regardless.
            TuyaSdk.getEventBus().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mToken = token;
        mDevId = devId;
        L.d(TAG, "start sending token");
        Observable.interval(0, 5, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A repeated startConfig disposes the earlier timer here, so only one
                        // sender runs; each tick reads mDevId and mToken anew, so it sends the
                        // latest values.
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LocalControlModel.sendToken(mDevId, mToken, null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void stopConfig() {
        TuyaSdk.getEventBus().unregister(this);
        if(mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onEvent(ZigBeeBindTokenSuccessEventModel model) {
        L.d(TAG, "model: " + model.getDevId());
        // Events for other devices and failed binds are ignored, and the timer keeps sending.
        if(TextUtils.equals(model.getDevId(), mDevId)) {
            if (model.isSuccess()) {
                L.d(TAG, "bind token Success " + model.getDevId());

                stopConfig();
            }
        }
    }
}
