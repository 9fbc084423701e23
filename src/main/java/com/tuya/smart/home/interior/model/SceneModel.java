/*
 * Adapts the asynchronous scene requests of SceneBusiness to the SDK callback interfaces
 * ITuyaResultCallback and IResultCallback. Each public request method hands one anonymous
 * Business.ResultListener to the shared mBusiness instance. On failure the listener passes the
 * response's error code and message to the caller. On success it passes the result on, either
 * unchanged or after a conversion. Conversions come from the static helpers at the bottom, the
 * local device cache (getDevList) or TransformJavaBean. onDestroy releases mBusiness.
 */
package com.tuya.smart.home.interior.model;

import android.text.TextUtils;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.interior.bean.LocalSceneResBean;
import com.tuya.smart.home.interior.business.SceneBusiness;
import com.tuya.smart.home.interior.presenter.TuyaSmartDevice;
import com.tuya.smart.home.interior.utils.TransformJavaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.ActRespBean;
import com.tuya.smart.home.sdk.bean.scene.ActionBean;
import com.tuya.smart.home.sdk.bean.scene.ConditionActionBean;
import com.tuya.smart.home.sdk.bean.scene.ConditionRespBean;
import com.tuya.smart.home.sdk.bean.scene.LocalSceneBean;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request method returns immediately. Its outcome reaches the caller only through the
 * callback, once SceneBusiness invokes the listener.
 */
public class SceneModel extends BaseModel {
    /**
     * A single SceneBusiness serves every request made through this model. It is released only by
     * onDestroy, so requests should not be issued after that call.
     */
    private SceneBusiness mBusiness = new SceneBusiness();


    /**
     * The model is bound to the application context taken from TuyaSmartSdk, not to an activity
     * context.
     */
    public SceneModel() {
        super(TuyaSmartSdk.getApplication());
    }

    /**
     * Fetches the actions a device supports. Each returned ActRespBean is wrapped twice, first
     * into an ActionBean and then into a TaskListBean, so the caller receives task-list beans
     * rather than raw responses.
     */
    public void getActionList(String devId, final ITuyaResultCallback<List<TaskListBean>> callback) {
        mBusiness.getActionList(devId, new Business.ResultListener<ArrayList<ActRespBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<ActRespBean> bizResult, String apiName) {
                // A null callback makes the result vanish silently, but the network request is
                // still sent. The same guard appears in every listener of this class.
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<ActRespBean> bizResult, String apiName) {
                if (callback != null) {
                    // convertTask returns an empty list when bizResult is null, so the caller
                    // never receives null here.
                    callback.onSuccess(convertTask(bizResult));
                }
            }
        });
    }

    /**
     * get smart list
     *
     * @param callback
     */
    public void getSceneList(long homeId, final ITuyaResultCallback<List<SceneBean>> callback) {
        // The server list is delivered as is. It is not passed through filterDefaultScene, so
        // coded scenes and actions for unknown devices stay in the result.
        mBusiness.getSceneList(homeId, new Business.ResultListener<ArrayList<SceneBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<SceneBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<SceneBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }

    /**
     * create scene
     *
     * @param sceneReqBean
     * @param callback
     */
    public void createScene(long homeId, SceneBean sceneReqBean, final ITuyaResultCallback<SceneBean> callback) {
        // Unlike the other requests, both outcomes are written to the debug log through L.d before
        // the callback runs.
        mBusiness.sceneCreate(homeId, sceneReqBean, new Business.ResultListener<SceneBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, SceneBean bizResult, String apiName) {
                L.d("Tuya SDK: createScene", "Failure");
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, SceneBean bizResult, String apiName) {
                L.d("Tuya SDK: createScene ", "createScene Success");
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }

    /**
     * @param reqBean  modify scene
     * @param callback
     */
    public void modifyScene(SceneBean reqBean, final ITuyaResultCallback<SceneBean> callback) {
        // No home id is sent here. SceneBusiness receives only the bean, so the bean itself must
        // identify the scene to modify.
        mBusiness.sceneModify(reqBean, new Business.ResultListener<SceneBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, SceneBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, SceneBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }

    /**
     * Trigger manual scenario.
     *
     * @param id       compatible manual scenario
     * @param callback
     */
    public void executeScene(String id, final IResultCallback callback) {
        // The Boolean the server returns is ignored. Any success response triggers the
        // parameterless onSuccess, even if bizResult is false or null.
        mBusiness.sceneExecute(id, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * delete smart
     *
     * @param id
     * @param callback
     */
    public void deleteScene(String id, final IResultCallback callback) {
        // As with executeScene, the Boolean payload is discarded and only the success or failure
        // path is reported.
        mBusiness.sceneDelete(id, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Shares getDevList and differs only in the query type "condition". The other variant,
     * getTaskDevList, uses "action".
     */
    public void getConditionDevList(long homeId, final ITuyaResultCallback<List<DeviceBean>> callback) {
        getDevList(homeId, "condition", callback);
    }


    /**
     * Same query as getConditionDevList but with type "action", listing devices that can be the
     * target of a scene task.
     */
    public void getTaskDevList(long homeId, final ITuyaResultCallback<List<DeviceBean>> callback) {
        getDevList(homeId, "action", callback);
    }

    /**
     * The server answers with device ids only. These are turned into full DeviceBeans from the
     * local TuyaSmartDevice cache rather than fetched again. The type string is forwarded
     * unchanged, so callers may pass values other than the two used above.
     */
    public void getDevList(long homeId, String type, final ITuyaResultCallback<List<DeviceBean>> callback) {
        mBusiness.sceneDevQuery(homeId, type, new Business.ResultListener<ArrayList<String>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<String> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<String> bizResult, String apiName) {
                // Ids the local cache does not know are dropped. For example, three ids where one
                // is missing from TuyaSmartDevice yield a list of two DeviceBeans. The result
                // keeps the server's order for the ids that remain.
                List<DeviceBean> deviceBeans = new ArrayList<>();
                for (String devId : bizResult) {
                    DeviceBean bean = TuyaSmartDevice.getInstance().getDev(devId);
                    if (bean != null) {
                        deviceBeans.add(bean);
                    }
                }
                if (callback != null) {
                    callback.onSuccess(deviceBeans);
                }
            }
        });
    }

    /**
     * The request goes to getDevConditionList, but the response is converted into TaskListBean
     * objects through convertConditionToTask. The caller therefore gets condition data shaped as
     * task entries.
     */
    public void getDevOperationList(String devId, final ITuyaResultCallback<List<TaskListBean>> callback) {
        mBusiness.getDevConditionList(devId, new Business.ResultListener<ArrayList<ConditionRespBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<ConditionRespBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<ConditionRespBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(convertConditionToTask(bizResult));
                }
            }
        });
    }

    /**
     * showFahrenheit is only forwarded to SceneBusiness. The conversion in convertCondition does
     * not look at it.
     */
    public void getConditionList(boolean showFahrenheit, final ITuyaResultCallback<List<ConditionListBean>> callback) {
        mBusiness.getConditionList(showFahrenheit, new Business.ResultListener<ArrayList<ConditionRespBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<ConditionRespBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<ConditionRespBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(convertCondition(bizResult));
                }
            }
        });
    }

    /**
     * Both coordinates are strings, so the compiler cannot catch swapped arguments. Longitude
     * comes first, then latitude, matching the order passed to getSceneWeathearCity.
     */
    public void getCityByLatLng(String lon, String lat, final ITuyaResultCallback<PlaceFacadeBean> callback) {
        mBusiness.getSceneWeathearCity(lon, lat, new Business.ResultListener<PlaceFacadeBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, PlaceFacadeBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, PlaceFacadeBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }

    /**
     * Uses the long-key overload of getSceneWeathearCity to look up the same PlaceFacadeBean type
     * as getCityByLatLng, by index instead of coordinates.
     */
    public void getCityByCityIndex(long key, final ITuyaResultCallback<PlaceFacadeBean> callback) {
        mBusiness.getSceneWeathearCity(key, new Business.ResultListener<PlaceFacadeBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, PlaceFacadeBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());

                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, PlaceFacadeBean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);

                }
            }
        });
    }

    /**
     * The city list from getSceneCityList is delivered unchanged as a List of PlaceFacadeBean.
     */
    public void getCityListByCountryCode(String countryCode, final ITuyaResultCallback<List<PlaceFacadeBean>> callback) {
        mBusiness.getSceneCityList(countryCode, new Business.ResultListener<ArrayList<PlaceFacadeBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<PlaceFacadeBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<PlaceFacadeBean> bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }


    /**
     * Null input gives an empty list, not null. The output has one TaskListBean per ActRespBean,
     * in the same order.
     */
    private static ArrayList<TaskListBean> convertTask(ArrayList<ActRespBean> actBeen) {
        ArrayList<TaskListBean> listBeans = new ArrayList<>();
        if (actBeen != null) {
            for (ActRespBean bean : actBeen) {
                ActionBean actionBean = new ActionBean(bean);
                TaskListBean taskListBean = new TaskListBean(actionBean);
                listBeans.add(taskListBean);
            }
        }
        return listBeans;
    }

    /**
     * Each response goes through ConditionActionBean. After construction, operators, id, newIcon,
     * entityName and entityType are copied explicitly from that intermediate bean onto the
     * ConditionListBean. Removing these setters would leave those fields set only by whatever the
     * ConditionListBean constructor itself assigns. A null list gives an empty result.
     */
    private static ArrayList<ConditionListBean> convertCondition(ArrayList<ConditionRespBean> actBeen) {
        ArrayList<ConditionListBean> listBeans = new ArrayList<>();
        if (actBeen != null) {
            for (ConditionRespBean bean : actBeen) {
                ConditionActionBean conditionActionBean = new ConditionActionBean(bean);
                ConditionListBean conditionListBean = new ConditionListBean(conditionActionBean);
                conditionListBean.setOperators(conditionActionBean.getOperators());
                conditionListBean.setId(conditionActionBean.getId());
                conditionListBean.setNewIcon(conditionActionBean.getNewIcon());
                conditionListBean.setEntityName(conditionActionBean.getEntityName());
                conditionListBean.setEntityType(conditionActionBean.getEntityType());
                listBeans.add(conditionListBean);
            }
        }
        return listBeans;
    }

    /**
     * Only entityType is copied explicitly after building the TaskListBean from the
     * ConditionActionBean. This differs from convertCondition, which sets five fields.
     */
    private static ArrayList<TaskListBean> convertConditionToTask(ArrayList<ConditionRespBean> actBeen) {
        ArrayList<TaskListBean> listBeans = new ArrayList<>();
        if (actBeen != null) {
            for (ConditionRespBean bean : actBeen) {
                ConditionActionBean conditionActionBean = new ConditionActionBean(bean);
                TaskListBean taskListBean = new TaskListBean(conditionActionBean);
                taskListBean.setEntityType(conditionActionBean.getEntityType());
                listBeans.add(taskListBean);
            }
        }
        return listBeans;
    }


    /**
     * Forwards teardown to the shared SceneBusiness. Listeners of requests still in flight are not
     * cleared here.
     */
    @Override
    public void onDestroy() {
        mBusiness.onDestroy();
    }


    /**
     * Builds a new list but changes the SceneBean objects it keeps in place, since their actions
     * are replaced. The input list must not be null. Scenes with null actions pass through with
     * actions untouched. For example, two scenes where one has code "x" and the other has three
     * actions, one of whose devices is unknown, give a one-scene list with two actions.
     */
    private ArrayList<SceneBean> filterDefaultScene(ArrayList<SceneBean> list) {
        ArrayList<SceneBean> listFilter = new ArrayList<>();
        for (SceneBean sceneBean : list) {
            // Any scene with a non-empty code is excluded entirely. Only scenes whose code is null
            // or empty survive.
            if (sceneBean.getCode() != null && !TextUtils.isEmpty(sceneBean.getCode())) {
                continue;
            }
            List<SceneTask> tasks = sceneBean.getActions();
            if (tasks != null) {
                List<SceneTask> tasksFilter = new ArrayList<>();
                for (SceneTask task : tasks) {
                    // Device data comes from TuyaHomeSdk.getDataInstance(), not from the
                    // TuyaSmartDevice cache used in getDevList. Actions whose entity id has no
                    // device there are dropped.
                    DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(task.getEntityId());
                    if (deviceBean != null) {
                        task.setDevOnline(deviceBean.getIsOnline());
                        task.setDevIcon(deviceBean.getIconUrl());
                        tasksFilter.add(task);
                    }
                }
                // The filtered list replaces the scene's own action list, so the caller's
                // SceneBean objects are altered too.
                sceneBean.setActions(tasksFilter);
            }

            listFilter.add(sceneBean);
        }


        return listFilter;
    }

    /**
     * The ids are sent in the order given, together with the home id. Only success or failure
     * comes back, with no reordered list.
     */
    public void sortSceneList(long homeId, List<String> realSceneIds, final IResultCallback callback) {
        mBusiness.sortSceneList(homeId, realSceneIds, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * The open flag is forwarded to openScene with the scene id. Its Boolean reply is discarded,
     * as in the other IResultCallback methods.
     */
    public void switchScene(boolean open, String sceneId, final IResultCallback callback) {
        mBusiness.openScene(open, sceneId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * The raw LocalSceneResBean list is converted by TransformJavaBean.toLocalSceneBeanList before
     * delivery, so the caller sees LocalSceneBean objects.
     */
    public void getScenePanelBoundList(String devId, final ITuyaResultCallback<List<LocalSceneBean>> callback) {
        mBusiness.getScenePanelBoundList(devId, new Business.ResultListener<ArrayList<LocalSceneResBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<LocalSceneResBean> localSceneResBeans, String apiName) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<LocalSceneResBean> localSceneResBeans, String apiName) {
                if (callback != null) {
                    callback.onSuccess(TransformJavaBean.toLocalSceneBeanList(localSceneResBeans));
                }
            }
        });
    }

    /**
     * Scenes are queried by gateway id and passed on unchanged, without the filtering done by
     * filterDefaultScene.
     */
    public void getAvailableBindSceneList(String gwId, final ITuyaResultCallback<List<SceneBean>> callback) {
        mBusiness.getAvailableBindSceneList(gwId, new Business.ResultListener<ArrayList<SceneBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<SceneBean> sceneBeans, String apiName) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<SceneBean> sceneBeans, String apiName) {
                if (callback != null) {
                    callback.onSuccess(sceneBeans);
                }
            }
        });
    }


    /**
     * All six values are forwarded in the same order to SceneBusiness.bindLocalScene. The Boolean
     * reply is ignored and only success or failure reaches the callback.
     */
    public void bindLocalScene(String panelDevId, long index, String gwId, String localSid, String sceneId, final IResultCallback callback) {
        mBusiness.bindLocalScene(panelDevId, index, gwId, localSid, sceneId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Unbinding needs only the panel device id and the same index used when binding. The gateway
     * and scene ids are not sent.
     */
    public void unbindLocalScene(String panelDevId, long index, final IResultCallback callback) {
        mBusiness.unbindLocalScene(panelDevId, index, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean bizResult, String apiName) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
