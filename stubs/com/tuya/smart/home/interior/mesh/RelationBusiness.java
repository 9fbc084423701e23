// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.mesh;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.RelationBean;
import java.util.Map;

public class RelationBusiness {
    public RelationBusiness() { }
    public void getRelation(String s1, int n2, Business.ResultListener<Map<String, Object>> resultListener3) { }
    public void onDestroy() { }
    public static RelationBean parseMapResult(Map<String, Object> map1) { return null; }
}
