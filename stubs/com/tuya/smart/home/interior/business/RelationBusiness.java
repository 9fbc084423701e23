// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.RoomDeviceResponseBean;
import com.tuya.smart.home.interior.enums.BizParentTypeEnum;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.UniversalBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is empty, so its ResultListener is never called, unlike the SDK class, which
 * reports through it.
 */
public class RelationBusiness {
    public RelationBusiness() { }
    public void deleteRelation(Object o1, BizParentTypeEnum bizParentTypeEnum2, long n3, BizParentTypeEnum bizParentTypeEnum4, Business.ResultListener<Boolean> resultListener5) { }
    public void moveRelationList(long n1, BizParentTypeEnum bizParentTypeEnum2, List<DeviceAndGroupInRoomBean> list3, boolean b4, Business.ResultListener<ArrayList<UniversalBean>> resultListener5) { }
    public void onDestroy() { }
    public void sortDevInRoom(Object o1, long n2, BizParentTypeEnum bizParentTypeEnum3, Business.ResultListener<ArrayList<RoomDeviceResponseBean>> resultListener4) { }
    public void updateRelation(Object o1, BizParentTypeEnum bizParentTypeEnum2, long n3, BizParentTypeEnum bizParentTypeEnum4, Business.ResultListener<Boolean> resultListener5) { }
    public void updateRelationList(List<?> list1, BizParentTypeEnum bizParentTypeEnum2, long n3, BizParentTypeEnum bizParentTypeEnum4, Business.ResultListener<Boolean> resultListener5) { }
}
