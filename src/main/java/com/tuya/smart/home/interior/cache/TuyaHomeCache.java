/*
 * Keeps one process-wide cache of HomeBean objects keyed by home id, created lazily by getInstance
 * and backed by a ConcurrentHashMap so threads can read and write it without extra locking. Puts
 * replace any entry under the same key, and getHomeList hands out a copy rather than the live map.
 */
package com.tuya.smart.home.interior.cache;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <自建家庭缓存>
 */
public class TuyaHomeCache {

    private static volatile TuyaHomeCache mInstance;
    private ConcurrentHashMap<Long, HomeBean> mHoomMap = new ConcurrentHashMap<>();

    private TuyaHomeCache(){}

    public static TuyaHomeCache getInstance() {
        if (mInstance == null) {
            // The first null check skips locking once the instance exists, and the recheck under
            // the class lock stops two threads that both saw null from each creating one.
            synchronized (TuyaHomeCache.class) {
                if (mInstance == null) {
                    mInstance = new TuyaHomeCache();
                }
            }
        }
        return  mInstance;
    }



    public HomeBean getHome(long homeId){
        return  mHoomMap.get(homeId);
    }

    public  void  putHome(long key, HomeBean homeBean){
        mHoomMap.put(key,homeBean);
    }

    public  void  removeHome(long homeId){
        mHoomMap.remove(homeId);
    }

    public List<HomeBean> getHomeList(){
        ArrayList<HomeBean>  homeBeans = new ArrayList<>();
        // The copy lets callers change the list without touching the cache; its order follows the
        // map's iteration, not insertion.
        homeBeans.addAll(mHoomMap.values());
        return homeBeans;
    }

    public  void  clear(){
        mHoomMap.clear();
    }


}
