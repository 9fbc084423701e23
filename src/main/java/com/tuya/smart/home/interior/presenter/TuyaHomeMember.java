/*
 * Serves the home member operations (update, add, remove and list query) by handing each call,
 * with its arguments unchanged, to one member model built with a lazily created shared instance,
 * so every result comes back only through the supplied callback.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.home.interior.model.HomeMemberKitModel;
import com.tuya.smart.home.interior.model.IMemberModel;
import com.tuya.smart.home.sdk.api.ITuyaHomeMember;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaMemberResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public class TuyaHomeMember implements ITuyaHomeMember {

    public static TuyaHomeMember mTuyaHomeMember;

    private IMemberModel memberModel;

    /**
     * Builds the instance on the first call and returns that same object on later calls, unless
     * the public field is reassigned.
     */
    public static TuyaHomeMember getInstance(){
        if (mTuyaHomeMember == null){
            mTuyaHomeMember = new TuyaHomeMember();
        }
        return mTuyaHomeMember;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TuyaHomeMember() {
        memberModel = new HomeMemberKitModel();
    }

    @Override
    public void updateMember(long memberId, String nickName, boolean admin, IResultCallback callback) {
        memberModel.updateMember(memberId,nickName,admin,callback);
    }

    @Override
    public void addMember(long mHomeId, String countryCode, String userAccount, String headName, boolean admin, ITuyaMemberResultCallback callback) {
        memberModel.addMember(mHomeId,countryCode,userAccount,headName,admin,callback);
    }

    @Override
    public void removeMember(long memberId, IResultCallback callback) {
        memberModel.removeMember(memberId,callback);
    }

    @Override
    public void queryMemberList(long mHomeId, ITuyaGetMemberListCallback callback) {
        memberModel.queryMemberList(mHomeId,callback);
    }
}
