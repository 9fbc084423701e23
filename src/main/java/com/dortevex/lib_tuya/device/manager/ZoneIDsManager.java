/*
 * Hands out zone map ids from 101 to 200, based on a rotating index from 0 to 99 kept in shared
 * preferences. Each index has a used flag, and the flags are stored together as a string of bytes.
 * getLasterMapId skips flagged indexes and getLasterZoneMapId does not. mapIdUpdate flags an id
 * and makes it the new last index.
 */
package com.dortevex.lib_tuya.device.manager;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.constant.Constants;

public class ZoneIDsManager {
    private int IDS_COUNT = 100;

    public static int getLasterMapId(){
        // For example, a stored index of 5 gives 6. If slot 6 is flagged and slot 7 is free, 7 is
        // stored and 108 is returned. The count cap stops the scan after 100 steps when every slot
        // is flagged.
        int value =  1 + EufySpHelper.getInt(ContextUtil.getContext(), Constants.LASTER_ZONE_ID,0);
        if (value > 99){
            value = 0;
        }
        byte[] ids = getZonesIds();
        int count = 0;
        while (ids[value] != 0){
            value++;
            if (value > 99){
                value = 0;
            }
            count++;
            if (count >= 100) {
                break;
            }
        }
        EufySpHelper.setIntValue(ContextUtil.getContext(),Constants.LASTER_ZONE_ID,value);
        value = 101 + value;
        return value;
    }

    public static int getLasterZoneMapId(){
        int value =  1 + EufySpHelper.getInt(ContextUtil.getContext(), Constants.LASTER_ZONE_ID,0);
        if (value > 99){
            value = 0;
        }
        EufySpHelper.setIntValue(ContextUtil.getContext(),Constants.LASTER_ZONE_ID,value);
        value = 101 + value;
        return value;
    }




    /**
     * With nothing stored, all 100 flags start at zero.
     */
    private static byte[] getZonesIds(){
        String zoneIds = EufySpHelper.getString(ContextUtil.getContext(), Constants.MAP_ZONE_ID,"");
        if (TextUtils.isEmpty(zoneIds)) {
            return new byte[100];
        }
        return zoneIds.getBytes();
    }

    /**
     * Ids outside 101 to 200 are ignored. For example, 108 sets flag 7 and stores 7, so the next
     * call starts at 8.
     */
    public static void mapIdUpdate(int mapId){
        if (mapId >= 101 && mapId <=200){
            int index = mapId - 101;
            byte[] v = getZonesIds();
            v[index] = 1;
            String zoneIds = new String(v);
            EufySpHelper.setString(ContextUtil.getContext(), Constants.MAP_ZONE_ID,zoneIds);
            EufySpHelper.setIntValue(ContextUtil.getContext(),Constants.LASTER_ZONE_ID,index);
        }
    }
}
