/*
 * Maps the sharing calls of ITuyaDeviceShare onto a single ShareBusiness instance. Each public
 * method passes its arguments straight through and supplies a Business.ResultListener that turns
 * failure or success into the caller's callback. Every failure reports the BusinessResponse error
 * code and message, and a null callback only skips the notification. On success most methods
 * ignore the returned value, a few treat a false Boolean as an error, and the rest convert the
 * response beans through TransformJavaBean. The two list methods for shared groups and devices
 * first reconcile TuyaHomeRelationCacheManager with the fresh list, then hand it to
 * TuyaSmartDevice for schema loading, which answers the callback.
 */
package com.tuya.smart.home.interior.model;

import android.text.TextUtils;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.AddShareInfoBean;
import com.tuya.smart.home.interior.bean.DevShareUserBean;
import com.tuya.smart.home.interior.bean.DeviceRespBean;
import com.tuya.smart.home.interior.bean.GroupResponseBean;
import com.tuya.smart.home.interior.bean.PersonBean;
import com.tuya.smart.home.interior.bean.ShareIdBean;
import com.tuya.smart.home.interior.bean.SharerInfoBean;
import com.tuya.smart.home.interior.bean.UserReceivedShareBean;
import com.tuya.smart.home.interior.bean.UserReceivedShareInfoBean;
import com.tuya.smart.home.interior.bean.UserShareInfoBean;
import com.tuya.smart.home.interior.business.ShareBusiness;
import com.tuya.smart.home.interior.cache.TuyaGroupCache;
import com.tuya.smart.home.interior.cache.TuyaHomeRelationCacheManager;
import com.tuya.smart.home.interior.presenter.TuyaSmartDevice;
import com.tuya.smart.home.interior.utils.TransformJavaBean;
import com.tuya.smart.home.sdk.bean.DeviceType;
import com.tuya.smart.home.sdk.bean.ShareReceivedUserDetailBean;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Besides the ShareBusiness field, this class keeps no state of its own. The cache reconciliation
 * in the list methods works on objects fetched through getInstance() rather than on fields of this
 * class.
 */
public class TuyaShareModel implements ITuyaDeviceShare {

    /**
     * Every method here sends its request through this one final instance, so onDestroy is the
     * single teardown point for all of them.
     */
    private final ShareBusiness mTuyaShareBusiness = new ShareBusiness();

    /**
     * Forwards teardown to the ShareBusiness field; this class holds nothing else that needs
     * releasing.
     */
    public void onDestroy() {
        mTuyaShareBusiness.onDestroy();
    }

    /**
     * Removes a share that the current user sent, identified by sharedId. The Boolean passed to
     * onSuccess is ignored, so any success response reaches callback.onSuccess() even if it
     * carries false.
     */
    @Override
    public void removeUserShare(long sharedId, final IResultCallback callback) {
        mTuyaShareBusiness.removeUserShare(sharedId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    // businessResponse is read only for its code and message; the listener's
                    // Boolean and String arguments are unused here.
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Counterpart for a share the current user received. It uses the same mapping, and the success
     * Boolean is ignored.
     */
    @Override
    public void removeReceivedUserShare(long sharedId, final IResultCallback callback) {
        mTuyaShareBusiness.removeReceivedUserShare(sharedId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Shares one device with the share target for the window fromTime to toTime. Both times are
     * forwarded unchanged, so their unit and ordering are left to ShareBusiness.
     */
    @Override
    public void addDeviceShareByIntervalTime(long sharedId, String devId, long fromTime, long toTime, final IResultCallback addShareCallback) {
        mTuyaShareBusiness.addDeviceShareByIntervalTime(sharedId,devId, fromTime, toTime, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != addShareCallback) {
                    addShareCallback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // Unlike addDevShare, a success response whose result is false is turned into
                // onError with the response's code and message. The caller therefore sees a
                // rejected share as a failure, not as success.
                if (null != addShareCallback && bizResult) {
                    addShareCallback.onSuccess();
                } else if (null != addShareCallback) {
                    addShareCallback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Mesh-level twin of addDeviceShareByIntervalTime, with the same check that turns a false
     * result on success into an error.
     */
    @Override
    public void addMeshShareByIntervalTime(long sharedId, String meshId, long fromTime, long toTime, final IResultCallback addShareCallback) {
        mTuyaShareBusiness.addMeshShareByIntervalTime(sharedId,meshId, fromTime, toTime, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != addShareCallback) {
                    addShareCallback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != addShareCallback && bizResult) {
                    addShareCallback.onSuccess();
                } else if (null != addShareCallback) {
                    addShareCallback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Device share with no time window. Note that devId comes before sharedId here, the reverse of
     * the interval variant.
     */
    @Override
    public void addDevShare(String devId, long sharedId, final IResultCallback callback) {
        mTuyaShareBusiness.addDevShare(devId, sharedId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Batch form that takes a list of device ids and sends it through addShare_3. The list is
     * passed on as given, with no empty or null check in this class.
     */
    @Override
    public void addBatchDevShare(long shardId, List<String> devId, final IResultCallback callback) {
        mTuyaShareBusiness.addShare_3(shardId, devId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                // As in addDevShare, the result Boolean is ignored and only the listener path
                // decides success.
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Removes a single device from a share sent to sharedId; the success Boolean is ignored.
     */
    @Override
    public void removeDevShare(String devId, long sharedId, final IResultCallback callback) {
        mTuyaShareBusiness.removeDevShare(devId, sharedId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Adds a whole mesh to a share. A false result on the success path is reported through
     * onError, not onSuccess.
     */
    @Override
    public void addMeshShare(String meshId, long sharedId, final IResultCallback callback) {
        mTuyaShareBusiness.addMeshShare(meshId, sharedId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback && bizResult) {
                    callback.onSuccess();
                } else if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * The mesh id arrives as hordeId and is passed on unchanged. As in addMeshShare, a false
     * result on success becomes onError.
     */
    @Override
    public void removeMeshShare(String hordeId, long sharedId, final IResultCallback callback) {
        mTuyaShareBusiness.removeMeshShare(hordeId, sharedId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback && bizResult) {
                    callback.onSuccess();
                } else if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Leaves a device share that the current user received; only devId is needed to identify it.
     */
    @Override
    public void removeReceivedDevShare(final String devId, final IResultCallback callback) {
        mTuyaShareBusiness.removeDevShare_2(devId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
                // Runs whether or not a callback was given. It runs after the callback, so a
                // callback that looks the device up synchronously still finds it in
                // TuyaSmartDevice's cache. Without this line the local cache would keep a device
                // that is no longer shared with the user.
                TuyaSmartDevice.getInstance().removeDevCache(devId);
            }
        });
    }

    /**
     * Adds a share receiver, given by country code and account, for a list of devices in homeId.
     * countryCode is declared final but the listener never reads it.
     */
    @Override
    public void addShareUserForDevs(long homeId, final String countryCode, final String account, List<String> devIds, final ITuyaResultCallback<SharedUserInfoBean> callback) {
        mTuyaShareBusiness.addShareUserForDevs_2(homeId, countryCode, account, devIds, new Business.ResultListener<AddShareInfoBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, AddShareInfoBean bean, String s) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, AddShareInfoBean bean, String s) {
                if (null != callback) {
                    // The result is built locally rather than taken whole from the response. The
                    // user name is the account string the caller passed in; the member id and
                    // remark name come from the response's relation id and receiver name. For
                    // example, account "user1" with relationId 42 and receiverName "Guest" yields
                    // userName "user1", memeberId 42 and remarkName "Guest".
                    SharedUserInfoBean sharedUserInfoBean = new SharedUserInfoBean();
                    sharedUserInfoBean.setUserName(account);
                    sharedUserInfoBean.setMemeberId(bean.getRelationId());
                    sharedUserInfoBean.setRemarkName(bean.getReceiverName());
                    callback.onSuccess(sharedUserInfoBean);
                }
            }
        });
    }

    /**
     * Lists the users a device is shared with. The raw DevShareUserBean list is converted by
     * TransformJavaBean.toShareUserInfoList before delivery.
     */
    @Override
    public void queryDevShareUserList(String devId, final ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
        mTuyaShareBusiness.queryDevShareUserList(devId, new Business.ResultListener<ArrayList<DevShareUserBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<DevShareUserBean> shareUserBeen, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<DevShareUserBean> shareUserBeen, String s) {
                if (null != callback) {
                    callback.onSuccess(TransformJavaBean.toShareUserInfoList(shareUserBeen));
                }
            }
        });
    }

    /**
     * bean must be non-null, because its device and mesh id lists are read before the request is
     * made. isSendMsg is forwarded as given.
     */
    @Override
    public void addShare(long homeId, final String countryCode, final String account, final ShareIdBean bean, boolean isSendMsg, final ITuyaResultCallback<SharedUserInfoBean> callback) {
        mTuyaShareBusiness.addShare_2(homeId, countryCode, account, bean.getDevIds(), null, bean.getMeshIds(), isSendMsg, new Business.ResultListener<AddShareInfoBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, AddShareInfoBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, AddShareInfoBean addShareInfoBean, String apiName) {
                // Builds the same SharedUserInfoBean shape as addShareUserForDevs, again using the
                // caller's account as the user name.
                if (null != callback) {
                    SharedUserInfoBean sharedUserInfoBean = new SharedUserInfoBean();
                    sharedUserInfoBean.setUserName(account);
                    sharedUserInfoBean.setMemeberId(addShareInfoBean.getRelationId());
                    sharedUserInfoBean.setRemarkName(addShareInfoBean.getReceiverName());
                    callback.onSuccess(sharedUserInfoBean);
                }
            }
        });
    }

    /**
     * Fetches details of a share the user sent and converts them with toShareTargetUserInfoBean
     * into a ShareSentUserDetailBean.
     */
    @Override
    public void getUserShareInfo(long sharedId, final ITuyaResultCallback<ShareSentUserDetailBean> callback) {
        mTuyaShareBusiness.getUserShareInfo(sharedId, new Business.ResultListener<UserShareInfoBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, UserShareInfoBean sendShareUserBean, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, UserShareInfoBean sendShareUserBean, String s) {
                if (null != callback) {
                    callback.onSuccess(TransformJavaBean.toShareTargetUserInfoBean(sendShareUserBean));
                }
            }
        });
    }

    /**
     * Fetches details of a share received from memberId and converts them with
     * toShareReceivedUserInfoBean.
     */
    @Override
    public void getReceivedShareInfo(long memberId, final ITuyaResultCallback<ShareReceivedUserDetailBean> callback) {
        mTuyaShareBusiness.getReceivedShareInfo(memberId, new Business.ResultListener<UserReceivedShareInfoBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, UserReceivedShareInfoBean userReceivedShareInfo, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, UserReceivedShareInfoBean userReceivedShareInfo, String s) {
                if (null != callback) {
                    callback.onSuccess(TransformJavaBean.toShareReceivedUserInfoBean(userReceivedShareInfo));
                }
            }
        });
    }


    /**
     * Returns all users the current user shares with inside homeId, converted from PersonBean
     * through toSharedUserInfoList.
     */
    @Override
    public void queryUserShareList(long homeId, final ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
        mTuyaShareBusiness.queryUserShareList(homeId, new Business.ResultListener<ArrayList<PersonBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<PersonBean> shareSendUserBeen, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<PersonBean> shareSendUserBeen, String s) {
                if (null != callback) {
                    callback.onSuccess(TransformJavaBean.toSharedUserInfoList(shareSendUserBeen));
                }
            }
        });
    }

    /**
     * Returns the users who shared with the current user. It uses toSharedUserInfoList2 because
     * its input is UserReceivedShareBean, not PersonBean.
     */
    @Override
    public void queryShareReceivedUserList(final ITuyaResultCallback<List<SharedUserInfoBean>> callback) {
        mTuyaShareBusiness.queryShareReceivedUserList(new Business.ResultListener<ArrayList<UserReceivedShareBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<UserReceivedShareBean> userReceivedShareBeans, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<UserReceivedShareBean> userReceivedShareBeans, String s) {
                if (null != callback) {
                    callback.onSuccess(TransformJavaBean.toSharedUserInfoList2(userReceivedShareBeans));
                }
            }
        });
    }

    /**
     * Reports who shared devId with the current user, delivered as one SharedUserInfoBean
     * converted from SharerInfoBean.
     */
    @Override
    public void queryShareDevFromInfo(String devId, final ITuyaResultCallback<SharedUserInfoBean> callback) {
        mTuyaShareBusiness.queryShareDevFromInfo(devId, new Business.ResultListener<SharerInfoBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, SharerInfoBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, SharerInfoBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess(TransformJavaBean.toSharedUserInfoBean(bizResult));
                }
            }
        });
    }

    /**
     * Renames a sent share through renameShareUsername; the success Boolean is ignored.
     */
    @Override
    public void renameShareNickname(long shareId, String nickName, final IResultCallback callback) {
        mTuyaShareBusiness.renameShareUsername(shareId, nickName, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Same as renameShareNickname but for a received share, through renameRecevivedShareUsername.
     */
    @Override
    public void renameReceivedShareNickname(long shareId, String nickName, final IResultCallback callback) {
        mTuyaShareBusiness.renameRecevivedShareUsername(shareId, nickName, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Forwards isFuture for shareId unchanged; the success Boolean is ignored.
     */
    @Override
    public void setShareFuture(long shareId, boolean isFuture, final IResultCallback callback) {
        mTuyaShareBusiness.setShareFuture(shareId, isFuture, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Fetches the groups shared with the user, reconciles the share-group cache with that list,
     * and passes the filtered list to getGroupSchema. getGroupSchema is then responsible for
     * answering callback; this method never calls onSuccess itself.
     */
    public void getGroupShareList(final ITuyaDataCallback<List<GroupBean>> callback) {
        mTuyaShareBusiness.getGroupShareList(new Business.ResultListener<ArrayList<GroupResponseBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<GroupResponseBean> resb, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<GroupResponseBean> resb, String s) {
                // All of the cache work below runs only when a callback was given, so a call with
                // null leaves the share-group cache unchanged.
                if (null != callback) {
                    // First pass: any cached share group whose id is missing from the new list is
                    // removed from the share cache. Each cached entry scans the whole response, so
                    // the cost is the cached count times the response count.
                    List<GroupBean> oldList = TuyaHomeRelationCacheManager.getInstance().getShareGroupList();
                    for (GroupBean groupBean : oldList) {
                        boolean isExist = false;
                        long id = groupBean.getId();
                        for (GroupResponseBean bizBean : resb) {
                            if (id == bizBean.getId()) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            TuyaHomeRelationCacheManager.getInstance().removeShareGroup(id);
                        }
                    }

                    // The second pass uses an explicit Iterator because entries are removed from
                    // resb while it is walked. A for-each loop over the ArrayList would throw
                    // ConcurrentModificationException.
                    Iterator<GroupResponseBean> it = resb.iterator();
                    while (it.hasNext()) {
                        GroupResponseBean groups = it.next();
                        // Stamps each group with the response's time value before it is passed on.
                        groups.setResptime(businessResponse.getT());
                        GroupBean oldGroupBean = TuyaGroupCache.getInstance().getGroupBean(groups.getId());
                        // A group is kept as shared if TuyaGroupCache does not know it or already
                        // marks it as shared. A group that is cached and not marked shared is
                        // removed from resb, so it is not registered as a share. Example: cached
                        // share ids {1,2}, response {2,3}, and group 3 cached as non-share: group
                        // 1 leaves the share cache, 2 stays, 3 is removed, and getGroupSchema
                        // receives only 2.
                        if (null == oldGroupBean || true == oldGroupBean.isShare()) {
                            groups.setShare(true);
                            TuyaHomeRelationCacheManager.getInstance().addShareGroupToPersonal(groups.getId());
                        } else {
                            it.remove();
                        }
                    }

                    // Receives the pruned list together with callback, which it answers.
                    TuyaSmartDevice.getInstance().getGroupSchema(resb, callback);
                }
            }
        });
    }

    /**
     * Device counterpart of getGroupShareList. It matches on the string devId and reads the
     * existing flag from TuyaSmartDevice instead of TuyaGroupCache; cache work again runs only
     * with a non-null callback.
     */
    public void getShareList(final ITuyaDataCallback<List<DeviceBean>> callback) {
        mTuyaShareBusiness.getSharedList(new Business.ResultListener<ArrayList<DeviceRespBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<DeviceRespBean> resb, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<DeviceRespBean> resb, String s) {
                if (null != callback) {
                    List<DeviceBean> oldList = TuyaHomeRelationCacheManager.getInstance().getShareDeviceList();
                    for (DeviceBean deviceBean : oldList) {
                        boolean isExist = false;
                        String id = deviceBean.getDevId();
                        for (DeviceRespBean bizBean : resb) {
                            // TextUtils.equals treats two nulls as equal and never dereferences
                            // either id.
                            if (TextUtils.equals(id, bizBean.getDevId())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            TuyaHomeRelationCacheManager.getInstance().removeShareDevice(id);
                        }
                    }

                    Iterator<DeviceRespBean> it = resb.iterator();
                    while (it.hasNext()) {
                        DeviceRespBean device = it.next();
                        device.setResptime(businessResponse.getT());
                        DeviceBean oldDeviceBean = TuyaSmartDevice.getInstance().getDev(device.getDevId());
                        // Keeps devices that TuyaSmartDevice does not know and devices already
                        // flagged as shared; a known device flagged as not shared is removed from
                        // resb. Example: cached share devices {"a","b"} and response {"b","c"},
                        // with "c" known as not shared: "a" is dropped from the share cache, "c"
                        // from resb, and getSchema gets only "b".
                        if (null == oldDeviceBean || false != oldDeviceBean.getIsShare()) {
                            device.setIsShare(true);
                            TuyaHomeRelationCacheManager.getInstance().addShareDevToPersonal(device.getDevId());
                        } else {
                            it.remove();
                        }
                    }
                    // Hands the filtered devices and the callback to getSchema, which delivers the
                    // final DeviceBean list.
                    TuyaSmartDevice.getInstance().getSchema(resb, callback);
                }
            }
        });
    }

    /**
     * Sends a share invitation for devId of the given DeviceType to userId in reginCode. The
     * Integer from the success path is forwarded to onSuccess unchanged.
     */
    @Override
    public void inviteShareDev(String devId, DeviceType type, String userId, String reginCode, final ITuyaResultCallback<Integer> callback) {
        mTuyaShareBusiness.inviteShareDev(devId, type, userId, reginCode, new Business.ResultListener<Integer>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Integer integer, String s) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Integer integer, String s) {
                if (callback != null) {
                    callback.onSuccess(integer);
                }
            }
        });
    }

    /**
     * Accepts a pending share by its int id. As with the other Boolean listeners, the success
     * value is ignored.
     */
    @Override
    public void acceptSharing(int id, final IResultCallback callback) {
        mTuyaShareBusiness.acceptSharing(id, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }
}
