/*
 * Declares member operations. Adding and listing take the home id on each call, while updating and
 * removing address a member by its own id; all results arrive through callbacks.
 */
package com.tuya.smart.home.interior.model;

import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaMemberResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public interface IMemberModel {
    void updateMember(long memberId, String name, boolean admin, IResultCallback callback);


    void addMember(long mHomeId, String countryCode, String userAccount, String name, boolean admin,
                   ITuyaMemberResultCallback callback);

    void removeMember(long id, IResultCallback callback);

    void queryMemberList(long mHomeId, ITuyaGetMemberListCallback callback);
}
