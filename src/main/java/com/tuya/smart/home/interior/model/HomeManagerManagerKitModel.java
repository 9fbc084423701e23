/*
 * Handles the requests that are not tied to one home: listing the user's homes and creating a new
 * one, both through a single HomeKitBusiness. Each reply is converted to SDK beans and passed to a
 * callback that may be null, and failures pass on the response's error code and message. No cache
 * is read or written here.
 */
package com.tuya.smart.home.interior.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.HomeResponseBean;
import com.tuya.smart.home.interior.business.HomeKitBusiness;
import com.tuya.smart.home.interior.utils.TransformJavaBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeManagerManagerKitModel extends  BaseModel implements IHomeManagerKitModel {
    /**
     * Created with the model and destroyed in onDestroy, after which neither request may be made.
     */
    HomeKitBusiness homeKitBusiness = new HomeKitBusiness();

    public HomeManagerManagerKitModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
    }

    @Override
    public void onDestroy() {
        homeKitBusiness.onDestroy();
    }

    @Override
    public void queryHomeList(final ITuyaGetHomeListCallback callback) {
        homeKitBusiness.getHomeList(new Business.ResultListener<ArrayList<HomeResponseBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<HomeResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<HomeResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    // The whole server list is converted to HomeBeans in one step before it is
                    // handed over.
                    callback.onSuccess(TransformJavaBean.transformListHomeBean(bizResult));
                }
            }
        });
    }

    @Override
    public void createHome(final String name, final double lon, final double lat, final String geoName,
                           List<String> rooms, final ITuyaHomeResultCallback callback) {
        // The returned HomeBean is assembled from the arguments, not from the reply; only its home
        // id comes from the server.
        final HomeBean bean = new HomeBean();
        bean.setName(name);
        bean.setGeoName(geoName);
        bean.setLat(lat);
        bean.setLon(lon);

        List<RoomBean> roomBeanList = new ArrayList<>();
        // rooms must not be null. Each name becomes a RoomBean that has only its name set, so
        // these rooms carry no ids; the name list itself is also sent to createHome.
        for(String s : rooms) {
            RoomBean roomBean = new RoomBean();
            roomBean.setName(s);
            roomBeanList.add(roomBean);
        }
        bean.setRooms(roomBeanList);
        homeKitBusiness.createHome(bean, rooms, new Business.ResultListener<HomeResponseBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, HomeResponseBean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, HomeResponseBean bizResult, String apiName) {
                if(callback != null) {
                   // The gid from the reply becomes the home id, set only when a callback exists
                   // to receive the bean.
                   bean.setHomeId(bizResult.getGid());
                    callback.onSuccess(bean);
                }
            }
        });
    }

}
