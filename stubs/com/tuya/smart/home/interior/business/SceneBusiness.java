// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.interior.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.home.interior.bean.LocalSceneResBean;
import com.tuya.smart.home.sdk.bean.scene.ActRespBean;
import com.tuya.smart.home.sdk.bean.scene.ConditionRespBean;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here is empty, so no request is made and the listener is never called back, unlike
 * the SDK class, which answers through it.
 */
public class SceneBusiness {
    public SceneBusiness() { }
    public void bindLocalScene(String s1, long n2, String s3, String s4, String s5, Business.ResultListener<Boolean> resultListener6) { }
    public void getActionList(String s1, Business.ResultListener<ArrayList<ActRespBean>> resultListener2) { }
    public void getAvailableBindSceneList(String s1, Business.ResultListener<ArrayList<SceneBean>> resultListener2) { }
    public void getConditionList(boolean b1, Business.ResultListener<ArrayList<ConditionRespBean>> resultListener2) { }
    public void getDevConditionList(String s1, Business.ResultListener<ArrayList<ConditionRespBean>> resultListener2) { }
    public void getSceneCityList(String s1, Business.ResultListener<ArrayList<PlaceFacadeBean>> resultListener2) { }
    public void getSceneList(long n1, Business.ResultListener<ArrayList<SceneBean>> resultListener2) { }
    public void getScenePanelBoundList(String s1, Business.ResultListener<ArrayList<LocalSceneResBean>> resultListener2) { }
    public void getSceneWeathearCity(long n1, Business.ResultListener<PlaceFacadeBean> resultListener2) { }
    public void getSceneWeathearCity(String s1, String s2, Business.ResultListener<PlaceFacadeBean> resultListener3) { }
    public void onDestroy() { }
    public void openScene(boolean b1, String s2, Business.ResultListener<Boolean> resultListener3) { }
    public void sceneCreate(long n1, SceneBean sceneBean2, Business.ResultListener<SceneBean> resultListener3) { }
    public void sceneDelete(String s1, Business.ResultListener<Boolean> resultListener2) { }
    public void sceneDevQuery(long n1, String s2, Business.ResultListener<ArrayList<String>> resultListener3) { }
    public void sceneExecute(String s1, Business.ResultListener<Boolean> resultListener2) { }
    public void sceneModify(SceneBean sceneBean1, Business.ResultListener<SceneBean> resultListener2) { }
    public void sortSceneList(long n1, List<String> list2, Business.ResultListener<Boolean> resultListener3) { }
    public void unbindLocalScene(String s1, long n2, Business.ResultListener<Boolean> resultListener3) { }
}
