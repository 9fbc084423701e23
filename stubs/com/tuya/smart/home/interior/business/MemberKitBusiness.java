// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.MemberResponseBean;
import java.util.ArrayList;

public class MemberKitBusiness {
    public MemberKitBusiness() { }
    public void addMember(long n1, String s2, String s3, String s4, boolean b5, Business.ResultListener<Long> resultListener6) { }
    public void deleteMember(long n1, Business.ResultListener<Boolean> resultListener2) { }
    public void getMember(long n1, Business.ResultListener<ArrayList<MemberResponseBean>> resultListener2) { }
    public void onDestroy() { }
    public void updateMember(long n1, String s2, boolean b3, Business.ResultListener<Boolean> resultListener4) { }
}
