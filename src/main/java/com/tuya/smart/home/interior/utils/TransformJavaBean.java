/*
 * Converts server response beans into the SDK beans handed to callers. Most converters serialize
 * the source to JSON with fastjson and parse that JSON into the target class, which fills every
 * property whose name matches. They then set by hand the fields whose names differ, such as gid
 * into homeId. The list converters call the single converters in input order and return a new
 * ArrayList, throwing if the input list is null. toGroupBean and the device-share list are copied
 * field by field, and toGroupDeviceBean takes its device from the SDK's cached data rather than
 * from the response.
 */
package com.tuya.smart.home.interior.utils;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.GroupDeviceRespBean;
import com.tuya.smart.home.interior.bean.DevShareBean;
import com.tuya.smart.home.interior.bean.DevShareUserBean;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.bean.HomeResponseBean;
import com.tuya.smart.home.interior.bean.LocalSceneResBean;
import com.tuya.smart.home.interior.bean.MemberResponseBean;
import com.tuya.smart.home.interior.bean.PersonBean;
import com.tuya.smart.home.interior.bean.RoomResponseBean;
import com.tuya.smart.home.interior.bean.SharerInfoBean;
import com.tuya.smart.home.interior.bean.UserReceivedShareBean;
import com.tuya.smart.home.interior.bean.UserReceivedShareInfoBean;
import com.tuya.smart.home.interior.bean.UserShareInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.ShareReceivedUserDetailBean;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.bean.scene.LocalSceneBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class TransformJavaBean {


    /**
     * The JSON round trip copies only matching names. The rooms are then rebuilt with
     * transformRoomBean so that each room gets its roomId, and gid becomes homeId. getRooms() must
     * be non-null, because the list converter iterates over it.
     */
    public static HomeBean transformHomeBean(HomeResponseBean homeResponseBean) {
        String homeStr = JSON.toJSONString(homeResponseBean);
        HomeBean homeBean = JSON.parseObject(homeStr, HomeBean.class);
        homeBean.setRooms(transformListRoomBean(homeResponseBean.getRooms()));
        homeBean.setHomeId(homeResponseBean.getGid());
        return homeBean;
    }

    public static RoomBean transformRoomBean(RoomResponseBean roomResponseBean) {
        // roomId is set explicitly from the response id after the JSON copy.
        RoomBean room = JSON.parseObject(JSON.toJSONString(roomResponseBean), RoomBean.class);
        room.setRoomId(roomResponseBean.getId());
        return room;
    }

    public static MemberBean transformMemberBean(MemberResponseBean memberResponseBean) {
        // After the JSON copy, four renamed fields are set: gid into homeId, id into memberId,
        // name into nickName and username into account.
        MemberBean room = JSON.parseObject(JSON.toJSONString(memberResponseBean), MemberBean.class);
        room.setHomeId(memberResponseBean.getGid());
        room.setMemberId(memberResponseBean.getId());
        room.setNickName(memberResponseBean.getName());
        room.setAccount(memberResponseBean.getUsername());
        return room;
    }


    /**
     * Each list converter keeps element order and returns an empty list for an empty input.
     */
    public static List<HomeBean> transformListHomeBean(List<HomeResponseBean> homeResponseBeanList) {
        List<HomeBean> list = new ArrayList<>();
        for (HomeResponseBean homeResponseBean : homeResponseBeanList) {
            list.add(transformHomeBean(homeResponseBean));
        }
        return list;
    }

    public static List<MemberBean> transformListMemberBean(List<MemberResponseBean> memberResponseBeanList) {
        List<MemberBean> list = new ArrayList<>();
        for (MemberResponseBean m : memberResponseBeanList) {
            list.add(transformMemberBean(m));
        }
        return list;
    }

    /**
     * transformHomeBean calls this for each home's rooms, so every RoomBean in a converted home
     * carries its roomId.
     */
    public static List<RoomBean> transformListRoomBean(List<RoomResponseBean> roomResponseBeanList) {
        List<RoomBean> list = new ArrayList<>();
        for (RoomResponseBean roomResponseBean : roomResponseBeanList) {
            list.add(transformRoomBean(roomResponseBean));
        }
        return list;
    }

    /**
     * Copies fifteen properties one by one rather than through JSON. A property added to either
     * class is not carried over unless a line is added here.
     */
    public static GroupBean toGroupBean(GroupResponseBean groupResponseBean) {
        GroupBean groupBean = new GroupBean();
        groupBean.setName(groupResponseBean.getName());
        groupBean.setIconUrl(groupResponseBean.getIconUrl());
        groupBean.setId(groupResponseBean.getId());
        groupBean.setMeshId(groupResponseBean.getMeshId());
        groupBean.setLocalId(groupResponseBean.getLocalId());
        groupBean.setProductId(groupResponseBean.getProductId());
        groupBean.setDisplayOrder(groupResponseBean.getDisplayOrder());
        groupBean.setCategory(groupResponseBean.getCategory());
        groupBean.setTime(groupResponseBean.getTime());
        groupBean.setDps(groupResponseBean.getDps());
        groupBean.setIsShare(groupResponseBean.isShare());
        groupBean.setType(groupResponseBean.getType());
        groupBean.setLocalKey(groupResponseBean.getLocalKey());
        groupBean.setPv(groupResponseBean.getPv());
        groupBean.setDeviceNum(groupResponseBean.getDeviceNum());

        return groupBean;
    }

    public static ShareSentUserDetailBean toShareTargetUserInfoBean(UserShareInfoBean userShareInfoBean ) {
        // The JSON copy fills the matching fields. devices is then replaced with DeviceShareBean
        // objects built from the response devices, which must be non-null.
        ShareSentUserDetailBean sharedUserInfoBean = JSON.parseObject(JSON.toJSONString(userShareInfoBean), ShareSentUserDetailBean.class);

        List<DevShareBean> devices = userShareInfoBean.getDevices();

        sharedUserInfoBean.setDevices(toDeviceShareBeanList(devices));

        return sharedUserInfoBean;
    }
    public static ShareReceivedUserDetailBean toShareReceivedUserInfoBean(UserReceivedShareInfoBean userReceivedShareInfoBean ) {
        // Works like toShareTargetUserInfoBean but produces the received-share detail bean, with
        // devices rebuilt the same way.
        ShareReceivedUserDetailBean sharedUserInfoBean = JSON.parseObject(JSON.toJSONString(userReceivedShareInfoBean), ShareReceivedUserDetailBean.class);

        List<DevShareBean> devices = userReceivedShareInfoBean.getDevices();

        sharedUserInfoBean.setDevices(toDeviceShareBeanList(devices));

        return sharedUserInfoBean;
    }


    /**
     * Builds each DeviceShareBean by hand: id goes into devId and name into deviceName. The home
     * name, icon, room and both share flags are copied directly.
     */
    private static List<DeviceShareBean> toDeviceShareBeanList(List<DevShareBean> devices) {
        List<DeviceShareBean> deviceShareBeanList = new ArrayList<>();
        for (DevShareBean devicesBean : devices) {

            DeviceShareBean deviceShareBean = new DeviceShareBean();
            deviceShareBean.setDevId(devicesBean.getId());
            deviceShareBean.setDeviceName(devicesBean.getName());
            deviceShareBean.setHomeName(devicesBean.getHomeName());
            deviceShareBean.setIconUrl(devicesBean.getIconUrl());
            deviceShareBean.setRoom(devicesBean.getRoom());
            deviceShareBean.setShare(devicesBean.isShare());
            deviceShareBean.setTempShare(devicesBean.isTempShare());
            deviceShareBeanList.add(deviceShareBean);
        }
        return deviceShareBeanList;
    }

    /**
     * remarkName is set twice. The later call with memberName overwrites the name set just before,
     * so name has no lasting effect. gid is read through intValue(), so it must be non-null and is
     * narrowed to int.
     */
    public static SharedUserInfoBean toSharedUserInfoBean(PersonBean personBean ) {
        SharedUserInfoBean sharedUserInfoBean = JSON.parseObject(JSON.toJSONString(personBean), SharedUserInfoBean.class);
        sharedUserInfoBean.setRemarkName(personBean.getName());
        sharedUserInfoBean.setMemeberId(personBean.getId());
        sharedUserInfoBean.setUserName(personBean.getUsername());
        sharedUserInfoBean.setHomeId(personBean.getGid().intValue());
        sharedUserInfoBean.setRemarkName(personBean.getMemberName());
        sharedUserInfoBean.setIconUrl(personBean.getHeadPic());
        return sharedUserInfoBean;
    }

    /**
     * Only headPic and name are remapped, into iconUrl and remarkName. All other fields rely on
     * matching names in the JSON copy.
     */
    public static SharedUserInfoBean toSharedUserInfoBean(SharerInfoBean sharerInfoBean ) {
        SharedUserInfoBean sharedUserInfoBean = JSON.parseObject(JSON.toJSONString(sharerInfoBean), SharedUserInfoBean.class);
        sharedUserInfoBean.setIconUrl(sharerInfoBean.getHeadPic());
        sharedUserInfoBean.setRemarkName(sharerInfoBean.getName());
        return sharedUserInfoBean;
    }

    public static List<SharedUserInfoBean> toSharedUserInfoList(List<PersonBean> personBeanList ) {

        List<SharedUserInfoBean> sharedUserInfoBeanList = new ArrayList<>();

        for (PersonBean bean : personBeanList) {
            SharedUserInfoBean sharedUserInfoBean = toSharedUserInfoBean(bean);
            sharedUserInfoBeanList.add(sharedUserInfoBean);
        }
        return sharedUserInfoBeanList;
    }

    /**
     * id goes into memeberId and receivedName into remarkName. Everything else comes from the JSON
     * copy.
     */
    public static SharedUserInfoBean toSharedUserInfoBean(UserReceivedShareBean receivedShareBean ) {
        SharedUserInfoBean sharedUserInfoBean = JSON.parseObject(JSON.toJSONString(receivedShareBean), SharedUserInfoBean.class);
        sharedUserInfoBean.setMemeberId(receivedShareBean.getId());
        sharedUserInfoBean.setRemarkName(receivedShareBean.getReceivedName());
        return sharedUserInfoBean;
    }

    /**
     * It cannot share the name toSharedUserInfoList, because both parameter types erase to List,
     * so it needs a separate name.
     */
    public static List<SharedUserInfoBean> toSharedUserInfoList2(List<UserReceivedShareBean> userReceivedShareBeanList ) {

        List<SharedUserInfoBean> sharedUserInfoBeanList = new ArrayList<>();

        for (UserReceivedShareBean person : userReceivedShareBeanList) {
            SharedUserInfoBean sharedUserInfoBean = toSharedUserInfoBean(person);
            sharedUserInfoBeanList.add(sharedUserInfoBean);
        }
        return sharedUserInfoBeanList;
    }

    /**
     * Maps id, headPic, name, username and gid into memeberId, iconUrl, remarkName, userName and
     * homeId. Unlike the PersonBean overload, gid is passed on without intValue().
     */
    public static SharedUserInfoBean toSharedUserInfoBean(DevShareUserBean devShareInfoBean ) {
        SharedUserInfoBean sharedUserInfoBean = JSON.parseObject(JSON.toJSONString(devShareInfoBean), SharedUserInfoBean.class);
        sharedUserInfoBean.setMemeberId(devShareInfoBean.getId());
        sharedUserInfoBean.setIconUrl(devShareInfoBean.getHeadPic());
        sharedUserInfoBean.setRemarkName(devShareInfoBean.getName());
        sharedUserInfoBean.setUserName(devShareInfoBean.getUsername());
        sharedUserInfoBean.setHomeId(devShareInfoBean.getGid());

        return sharedUserInfoBean;
    }

    public static List<SharedUserInfoBean> toShareUserInfoList(List<DevShareUserBean> devShareBeanList ) {

        List<SharedUserInfoBean> sharedUserInfoBeanList = new ArrayList<>();

        for (DevShareUserBean devShareUserBean : devShareBeanList) {
            SharedUserInfoBean sharedUserInfoBean = toSharedUserInfoBean(devShareUserBean);
            sharedUserInfoBeanList.add(sharedUserInfoBean);
        }
        return sharedUserInfoBeanList;
    }

    /**
     * The device comes from the SDK's cached data by devId, not from the response. If the device
     * is not cached, the method returns null, so callers must handle a null result. Only the
     * checked state and productId are taken from the response.
     */
    public static GroupDeviceBean toGroupDeviceBean(GroupDeviceRespBean groupDeviceRespBean) {
        DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(groupDeviceRespBean.getDevId());
        GroupDeviceBean groupDeviceBean = null;

        if (deviceBean == null) {
            return null;
        } else {
            groupDeviceBean = new GroupDeviceBean();
            groupDeviceBean.setDeviceBean(deviceBean);
            groupDeviceBean.setChecked(groupDeviceRespBean.isChecked());
            groupDeviceBean.setProductId(groupDeviceRespBean.getProductId());

        }



        return groupDeviceBean;

    }

    public static LocalSceneBean toLocalSceneBean(LocalSceneResBean localSceneResBean ) {

        // After the JSON copy, ruleBackground, ruleId and ruleName are copied into background, id
        // and name.
        LocalSceneBean localSceneBean = JSON.parseObject(JSON.toJSONString(localSceneResBean), LocalSceneBean.class);

        localSceneBean.setBackground(localSceneResBean.getRuleBackground());
        localSceneBean.setId(localSceneResBean.getRuleId());
        localSceneBean.setName(localSceneResBean.getRuleName());

        return  localSceneBean;
    }

    /**
     * Takes an ArrayList rather than a List. The output order matches the input order, and an
     * empty list yields an empty list.
     */
    public static List<LocalSceneBean> toLocalSceneBeanList(ArrayList<LocalSceneResBean> localSceneResBeanArrayList ) {

        List<LocalSceneBean> localSceneBeanList = new ArrayList<>();

        for (LocalSceneResBean localSceneResBean : localSceneResBeanArrayList) {
            LocalSceneBean localSceneBean = toLocalSceneBean(localSceneResBean);
            localSceneBeanList.add(localSceneBean);
        }

        return  localSceneBeanList;
    }

}
