/*
 * Manages the members of a home by sending update, add, remove and list requests through one
 * MemberKitBusiness and passing each outcome to a callback that may be null. Unlike HomeKitModel
 * it holds no home id: the home is passed to each call that needs one, and members are otherwise
 * addressed by their own id. Failures pass on the response's error code and message unchanged, and
 * nothing is cached locally.
 */
package com.tuya.smart.home.interior.model;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.MemberResponseBean;
import com.tuya.smart.home.interior.business.MemberKitBusiness;
import com.tuya.smart.home.interior.utils.TransformJavaBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaMemberResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;

public class HomeMemberKitModel  extends  BaseModel implements IMemberModel {
    private MemberKitBusiness mMemberKitBusiness;

    public HomeMemberKitModel() {
        super(TuyaSdk.getApplication());
        // The single business object every request below goes through; its context comes from
        // TuyaSdk.getApplication().
        mMemberKitBusiness = new MemberKitBusiness();
    }

    @Override
    public void onDestroy() {
        // Destroys that business object; no request should be made after this call.
        mMemberKitBusiness.onDestroy();
    }

    @Override
    public void updateMember(long memberId, String name, boolean admin, final IResultCallback callback) {
       // The outcome is only success or error; the Boolean result from the server is not passed
       // on.
       mMemberKitBusiness.updateMember(memberId, name, admin, new Business.ResultListener<Boolean>() {
           @Override
           public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
               if(callback != null) {
                   callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
               }
           }

           @Override
           public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
               if(callback != null) {
                   callback.onSuccess();
               }
           }
       });
    }

    @Override
    public void addMember(long mHomeId, String countryCode, String userAccount, String name, boolean admin,
                          final ITuyaMemberResultCallback callback) {
        // The member bean is filled from the arguments before the request. The country code goes
        // only to the server and is not kept on the bean.
        final MemberBean bean = new MemberBean();
        bean.setHomeId(mHomeId);
        bean.setNickName(name);
        bean.setAccount(userAccount);
        bean.setAdmin(admin);
        mMemberKitBusiness.addMember(mHomeId, countryCode, userAccount, name, admin,
                new Business.ResultListener<Long>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, Long bizResult, String apiName) {
                        if(callback != null) {
                            callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, Long bizResult, String apiName) {
                        if(callback != null) {
                            // The Long returned by the server becomes the member id; the bean is
                            // completed only when a callback is present to receive it.
                            bean.setMemberId(bizResult);
                            callback.onSuccess(bean);
                        }
                    }
                });
    }

    @Override
    public void removeMember(long id, final IResultCallback callback) {
        // Removal is addressed by member id alone through deleteMember, with no home id.
        mMemberKitBusiness.deleteMember(id, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if(callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void queryMemberList(long mHomeId, final ITuyaGetMemberListCallback callback) {
        mMemberKitBusiness.getMember(mHomeId, new Business.ResultListener<ArrayList<MemberResponseBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<MemberResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<MemberResponseBean> bizResult, String apiName) {
                if(callback != null) {
                    // The server list is converted to MemberBeans in one step.
                    callback.onSuccess(TransformJavaBean.transformListMemberBean(bizResult));
                }
            }
        });
    }

}
