/*
 * Reports unactivated gateways to one listener, drawing on two sources: an initial query of the
 * hardware manager and later search events from the SDK event bus. Both sources go through the
 * same filter and deduplication, so each gateway id reaches the listener at most once per
 * registration. Unregistering detaches the searcher from the bus, drops the listener and clears
 * the found set, so a later registration can report the same gateways again.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.hardware.event.DeviceSearchEvent;
import com.tuya.smart.android.hardware.event.DeviceSearchEventModel;
import com.tuya.smart.android.hardware.intranet.bean.HgwBean;
import com.tuya.smart.android.hardware.model.IQueryGWCallback;
import com.tuya.smart.home.sdk.api.IGwSearchListener;
import com.tuya.smart.home.sdk.api.ITuyaGwSearcher;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.security.hardware.enums.ActiveEnum;

import java.util.HashMap;
import java.util.List;

public class TuyaGwSearchImpl implements DeviceSearchEvent, ITuyaGwSearcher {

    private IGwSearchListener mListener;
    /**
     * Keyed by gateway id and used only to suppress repeat reports.
     */
    private HashMap<String, HgwBean> hgwBeanHashMap = new HashMap<>();

    @Override
    public void registerGwSearchListener(final IGwSearchListener listener) {
        // Only the first registration takes effect. A second call while a listener is set is
        // ignored entirely and does not replace the listener.
        if (mListener == null) {
            TuyaSdk.getEventBus().register(this);
            mListener = listener;
            // Asks for the gateways already known. Query errors are ignored, so only bus events
            // can report gateways after a failure.
            TuyaSmartHardwareManager.getInstance().queryDevList(new IQueryGWCallback() {
                @Override
                public void onSuccess(List<HgwBean> hgwBeanList) {
                    if (hgwBeanList != null) {
                        for (HgwBean hgwBean : hgwBeanList) {
                            if (isUnActive(hgwBean)) {
                                onFind(hgwBean);
                            }
                        }
                    }

                }

                @Override
                public void onError(String code, String error) {

                }
            });
        }
    }

    private void onFind(HgwBean hgwBean) {

        // Results that arrive after unregistering are dropped, because mListener is then null.
        if (mListener != null) {
            // A gateway whose id was already stored is skipped, even if its other fields changed.
            if (hgwBeanHashMap.get(hgwBean.getGwId()) != null) {
                return;
            }
            hgwBeanHashMap.put(hgwBean.getGwId(), hgwBean);
            mListener.onDevFind(hgwBean);
        }
    }

    @Override
    public void unRegisterGwSearchListener() {
        if (mListener != null) {
            TuyaSdk.getEventBus().unregister(this);
            mListener = null;
            hgwBeanHashMap.clear();
        }
    }

    private boolean isUnActive(HgwBean hgwBean) {
        // A gateway counts as unactivated only if it has a token and its active value equals the
        // UNACTIVE type.
        return hgwBean.isToken() && hgwBean.getActive() == ActiveEnum.UNACTIVE.getType();
    }


    @Override
    public void onEventMainThread(DeviceSearchEventModel eventModel) {
        for (HgwBean hgwBean : eventModel.getmGw()) {
            if (isUnActive(hgwBean)) {
                onFind(hgwBean);
            }
        }

    }
}
