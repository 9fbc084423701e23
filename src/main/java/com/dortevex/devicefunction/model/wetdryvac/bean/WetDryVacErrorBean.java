/*
 * Expands the integer under key "106" into a list of error types, one for each set bit, looking up
 * each bit index through WetDryErrorType. The list is rebuilt on every parse, and getErrorTypeList
 * hands out the field itself.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class WetDryVacErrorBean {

    private static final String SHARED_PREFERENCES_WET_DRY = "shared_preferences_wet_dry";

    private final List<WetDryErrorType> mErrorTypeList = new LinkedList<>();

    /**
     * @param failData
     */
    private void parseErrorCode(int failData) {
        LogUtil.d(this, "parseErrorCode() failData = " + failData);
        mErrorTypeList.clear();

        //错误码为106 uint32  所以会有32位
        for (int j = 0; j < 32; j++) {
            // Bits are scanned from 0 to 31, so the list is in ascending bit order: 5 (bits 0 and
            // 2) yields the types for 0 and 2, and a missing key gives 0 and an empty list.
            if (1 == (failData >> j & 0x01)) {
                mErrorTypeList.add(WetDryErrorType.Companion.getWetDryErrorTypeByValue(j));
            }
        }

        LogUtil.d(this, "parseErrorCode() mErrorCodeList =" + mErrorTypeList.toString());
    }

    public List<WetDryErrorType> getErrorTypeList() {
        return mErrorTypeList;
    }

    public void parseStatus(JSONObject jsonObject) {
        parseErrorCode(jsonObject.optInt("106"));
    }

}
