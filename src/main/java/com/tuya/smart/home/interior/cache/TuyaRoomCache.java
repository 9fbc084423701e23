/*
 * Keeps one process-wide cache of RoomBean objects keyed by room id, with the same lazy
 * double-checked singleton and ConcurrentHashMap store as the home cache. addRoomList merges a
 * batch keyed by each room's own getRoomId, and updateRoomOrder later edits displayOrder on rooms
 * already cached.
 */
package com.tuya.smart.home.interior.cache;

import com.tuya.smart.home.interior.bean.RoomResponseBean;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <房间的缓存Manager>
 *
 */
public class TuyaRoomCache {


    private static volatile TuyaRoomCache mInstance;
    private ConcurrentHashMap<Long, RoomBean> roomBeanHashMap = new ConcurrentHashMap<>();

    private TuyaRoomCache(){

    }

    public static TuyaRoomCache getInstance(){
        if(mInstance == null){
            synchronized (TuyaRoomCache.class) {
                if(mInstance == null){
                    mInstance = new TuyaRoomCache();
                }
            }
        }
       return mInstance;
    }

    /**
     * The key is taken as given and is not checked against the room's own id.
     */
    public void putRoom(Long key, RoomBean roomBean){
        roomBeanHashMap.put(key,roomBean);
    }

    public  RoomBean getRoom(Long key){
        return  roomBeanHashMap.get(key);
    }

    public List<RoomBean> getHomeList(){
        ArrayList<RoomBean>  roomBeans = new ArrayList<>();
        roomBeans.addAll(roomBeanHashMap.values());
        return roomBeans;
    }


    public  void  removeRoom(long roomId){
        roomBeanHashMap.remove(roomId);
    }


    public  void  clear(){
        roomBeanHashMap.clear();
    }


    public void addRoomList(List<RoomBean> rooms) {
        // Building a plain map first means a room id listed twice keeps its last RoomBean, e.g.
        // two entries for id 5 leave only the second.
        HashMap<Long,RoomBean> map = new HashMap<>();
        if(rooms!=null){
            for (RoomBean roomResponseBean : rooms) {
                map.put(roomResponseBean.getRoomId(), roomResponseBean );
            }
            // Runs only for a non-null list; putAll merges, so cached rooms absent from the list
            // stay cached.
            replace(map);
        }

    }


    private  void replace(HashMap<Long,RoomBean> cacheMap){
        roomBeanHashMap.putAll(cacheMap);
    }



    public  void updateRoomOrder(ArrayList<RoomResponseBean> list){
        for (RoomResponseBean bean : list) {
            // Ids not already cached are skipped; a match is changed in place, so every holder of
            // that RoomBean sees the new order.
            RoomBean roomBean =   getInstance().getRoom(bean.getId());
            if (roomBean != null) {
                roomBean.setDisplayOrder(bean.getDisplayOrder());
            }
        }
    }



}
