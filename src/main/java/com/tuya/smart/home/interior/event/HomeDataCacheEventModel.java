/*
 * Wraps one HomeBean, fixed at construction, as the payload sent by sendHomeDataCacheLoaded; a
 * null bean is not rejected.
 */
package com.tuya.smart.home.interior.event;

import com.tuya.smart.home.sdk.bean.HomeBean;

public class HomeDataCacheEventModel {

    private final HomeBean mHomeBean;

    public HomeDataCacheEventModel(HomeBean homeBean) {
        mHomeBean = homeBean;
    }

    public HomeBean getHomeBean() {
        return mHomeBean;
    }
}
