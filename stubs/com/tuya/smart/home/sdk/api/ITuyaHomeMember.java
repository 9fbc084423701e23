// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaMemberResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaHomeMember {
    void addMember(long n1, String s2, String s3, String s4, boolean b5, ITuyaMemberResultCallback iTuyaMemberResultCallback6);
    void queryMemberList(long n1, ITuyaGetMemberListCallback iTuyaGetMemberListCallback2);
    void removeMember(long n1, IResultCallback iResultCallback2);
    void updateMember(long n1, String s2, boolean b3, IResultCallback iResultCallback4);
}
