/*
 * Reports map-loading outcomes for one user, product and device through two channels.
 * mapRobovacReport sends a key/value endpoint record whose key is "<uid>_<stage>_<productCode>"
 * and whose value adds the outcome and details. The JSON helpers send a log event with a fixed map
 * category and a per-stage action. The JSON holds "result" plus either success fields or "code"
 * and "msg". Each public method covers one stage and calls one or both channels. No state is kept
 * beyond the three ids set at construction.
 */
package com.dortevex.lib_tuya.controller;

import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core.netscene.bean.ConfigEndpoint;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于扫地机地图上报
 */
public class RobovacMapReportHelper {
    /**
     * Set once in the constructor and formatted into every key and value; a null id appears as the
     * text "null".
     */
    private String mUid = null;
    private String mProductCode = null;
    private String mDeviceId = null;

    public RobovacMapReportHelper(String uid, String productCode, String deivceId) {
        mUid = uid;
        mProductCode = productCode;
        mDeviceId = deivceId;
    }

    private void mapRobovacReport(String key, String value) {
        // The user id is read from the stored user at each call, separately from mUid.
        UserBean bean = UserBean.getUserBean();
        String userId = bean.id;

        // The last four constructor arguments are passed as empty strings.
        ConfigEndpoint configEndpoint = new ConfigEndpoint(userId, "RobovacMap", key, value, mProductCode, mDeviceId, "", "", "", "");

        EufyRetrofitHelper.reportEndpoint(configEndpoint, null);
    }

    // EufyEvent
    private void reportInitBigData(boolean isSuccess, String bucket, String errCode, String errMsg) {
        try {
            JSONObject param = new JSONObject();
            // Only the fields for the chosen outcome are written, so callers pass "" for the
            // unused ones.
            if (isSuccess) {
                param.put("result", "success");
                param.put("bucket", bucket);
            } else {
                param.put("result", "error");
                param.put("code", errCode);
                param.put("msg", errMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "INIT_CLOUD", param.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reportMapDataBigData(boolean isSuccess, String header, String bucket, String path, String errCode, String errMsg) {
        try {
            JSONObject param = new JSONObject();
            if (isSuccess) {
                param.put("result", "success");
                param.put("header", header);
                param.put("bucket", bucket);
                param.put("path", path);
            } else {
                param.put("result", "error");
                param.put("code", errCode);
                param.put("msg", errMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "GET_MAP_DATA", param.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void reportMapPathBigData(boolean isSuccess, String bucket, String path, String errCode, String errMsg) {
        try {
            JSONObject param = new JSONObject();
            if (isSuccess) {
                param.put("result", "success");
                param.put("bucket", bucket);
                param.put("path", path);
            } else {
                param.put("result", "error");
                param.put("code", errCode);
                param.put("msg", errMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "GET_MAP_PATH", param.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initCloudConfigFailReport(String errCode, String errMsg) {
        // With uid u1, product T1, device d1 and code 500, the key is "u1_initCloudConfig_T1" and
        // the value is "u1_initCloudConfig_fail_500_d1_T1".
        mapRobovacReport(String.format("%s_initCloudConfig_%s", mUid, mProductCode), String.format("%s_initCloudConfig_fail_%s_%s_%s", mUid, errCode, mDeviceId, mProductCode));

        // eufyevent
        reportInitBigData(false, "", errCode, errMsg);
    }

    public void initCloudConfigSuccessReport(String bucket) {
        // On success the bucket takes the place the error code holds in the failure value.
        mapRobovacReport(String.format("%s_initCloudConfig_%s", mUid, mProductCode), String.format("%s_initCloudConfig_success_%s_%s_%s", mUid, bucket, mDeviceId, mProductCode));

        // eufyevent
        reportInitBigData(true, bucket, "", "");
    }

    public void reportMapTypeBigData(boolean isSuccess, String mapTypeJsonStr, String errCode, String errMsg) {
        try {
            JSONObject param = new JSONObject();
            if (isSuccess) {
                param.put("result", "success");
                // The string is stored as a JSON string value, not as a nested object, so its
                // quotes are escaped in the event.
                param.put("data", mapTypeJsonStr);
            } else {
                param.put("result", "error");
                param.put("code", errCode);
                param.put("msg", errMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "MAP_META_TYPE", param.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportSubRecordIdBigData(boolean isSuccess, String subRecordIdStr, String errCode, String errMsg) {
        try {
            JSONObject param = new JSONObject();
            if (isSuccess) {
                param.put("result", "success");
                param.put("data", subRecordIdStr);
            } else {
                param.put("result", "error");
                param.put("code", errCode);
                param.put("msg", errMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "SUB_RECORD_ID", param.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sweeperCurrentDataFailReport(boolean isParseFail, String errCode, String errMsg) {
        // A parse failure uses a value without the error code, for example
        // "u1_SweeperCurrentData_parsefail_d1_T1". The errCode is still sent in the event.
        mapRobovacReport(String.format("%s_SweeperCurrentData_%s", mUid, mProductCode), isParseFail ? String.format("%s_SweeperCurrentData_parsefail_%s_%s", mUid, mDeviceId, mProductCode) : String.format("%s_SweeperCurrentData_fail_%s_%s_%s", mUid, errCode, mDeviceId, mProductCode));

        // eufyevent
        reportMapDataBigData(false, "", "", "", errCode, errMsg);
    }

    public void sweeperCurrentDataSuccessReport(String header, String bucket, String path) {
        // The value carries no header, bucket or path; those go only into the event.
        mapRobovacReport(String.format("%s_SweeperCurrentData_%s", mUid, mProductCode), String.format("%s_SweeperCurrentData_success_%s_%s", mUid, mDeviceId, mProductCode));

        // eufyevent
        reportMapDataBigData(true, header, bucket, path, "", "");
    }

    public void sweeperCurrentPathFailReport(String errCode, String errMsg) {
        mapRobovacReport(String.format("%s_SweeperCurrentPath_%s", mUid, mProductCode), String.format("%s_SweeperCurrentPath_fail_%s_%s_%s", mUid, errCode, mDeviceId, mProductCode));

        // eufyevent
        reportMapPathBigData(false, "", "", errCode, errMsg);
    }

    public void sweeperCurrentPathSuccessReport(String bucket, String path) {
        // The path goes into the endpoint value, while the bucket goes only into the event.
        mapRobovacReport(String.format("%s_SweeperCurrentPath_%s", mUid, mProductCode), String.format("%s_SweeperCurrentPath_success_%s_%s_%s", mUid, path, mDeviceId, mProductCode));

        // eufyevent
        reportMapPathBigData(true, bucket, path, "", "");
    }

    public void sweeperListenerFailReport(String errCode) {
        // Listener reports use only the endpoint record and send no event.
        mapRobovacReport(String.format("%s_SweeperListener_%s", mUid, mProductCode), String.format("%s_SweeperListener_fail_%s_%s_%s", mUid, errCode, mDeviceId, mProductCode));
    }

    public void sweeperListenerInfoTypeFailReport() {
        mapRobovacReport(String.format("%s_SweeperListener_%s", mUid, mProductCode), String.format("%s_SweeperListener_infoTypefail_%s_%s", mUid, mDeviceId, mProductCode));
    }

    public void sweeperListenerMap(MapData mapData) {
        // A missing map or map data reports "0" for both width and height.
        String width = "0", height = "0";
        if (null != mapData && null != mapData.data) {
            width = String.valueOf(mapData.data.width);
            height = String.valueOf(mapData.data.height);
        }
        mapRobovacReport(String.format("%s_SweeperListener_%s", mUid, mProductCode), String.format("%s_SweeperListener_success_map_%s_%s_%s_%s", mUid, width, height, mDeviceId, mProductCode));
    }

    public void sweeperListenerParseFailReport() {
        mapRobovacReport(String.format("%s_SweeperListener_%s", mUid, mProductCode), String.format("%s_SweeperListener_parsefail_%s_%s", mUid, mDeviceId, mProductCode));
    }

    public void sweeperListenerPath(PathData pathData) {
        // A missing path reports an empty count, giving a value like
        // "u1_SweeperListener_success_path__d1_T1" with a doubled underscore.
        String totalPoints = "";
        if (null != pathData && null != pathData.data) {
            totalPoints = String.valueOf(pathData.data.totalPoints);
        }
        mapRobovacReport(String.format("%s_SweeperListener_%s", mUid, mProductCode), String.format("%s_SweeperListener_success_path_%s_%s_%s", mUid, totalPoints, mDeviceId, mProductCode));
    }

    /**
     * This overloads the six-argument reportMapDataBigData by arity. It is public, sends a
     * different action and writes "data" and "mapId" instead of header, bucket and path.
     */
    public void reportMapDataBigData(boolean isSuccess, String mapMetaDataStr, String selectedMapId, String errCode, String errMsg) {
        try {
            JSONObject param = new JSONObject();
            if (isSuccess) {
                param.put("result", "success");
                param.put("data", mapMetaDataStr);
                param.put("mapId", selectedMapId);
            } else {
                param.put("result", "error");
                param.put("code", errCode);
                param.put("msg", errMsg);
            }

            EufyEventReport.reportLogEvent("ROBOVAC_MAP", "MAP_META_DATA", param.toString(), mProductCode, mDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
