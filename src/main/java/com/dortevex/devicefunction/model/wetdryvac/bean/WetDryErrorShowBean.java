/*
 * Chooses the single error to show from several keys. The code under "123" is mapped first, and
 * only when it maps to UN_KNOW_ERROR does the code fall back to bit 9 of "106" and then to the
 * supply warnings from WetDryVacSuppliesStatusBean. A sewage-box error becomes its during-cleaning
 * variant when SelfCleanBean reports a cycle in progress. Helper beans are created fresh on each
 * call and parse the same JSON object, so the result depends only on that object.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import com.dortevex.basiccomp.utils.LogUtil;

import org.json.JSONObject;

/**
 * 指示灯与Toas提示对应数据
 * <p>
 * 经过分析提供的功能，具体需要处理的是
 * - 自清洁中断，自清洁中
 * - 需要更换滤芯，建议启动去垢
 * - 需要更换滑盘，需要更换滤芯
 */
public class WetDryErrorShowBean {

    private WetDryErrorType mWetDryErrorType;

    /**
     * 判断自清洁子状态是否在中断状态
     *
     * @param failData
     * @return
     */
    private boolean isSelfCleanInterruptError(int failData) {

        LogUtil.d(this, "parseErrorCode() failData = " + failData);
        int NO = 9;
        if (1 == (failData >> NO & 0x01)) {
            return true;
        }
        return false;
    }

    public WetDryErrorType getWetDryErrorType() {
        return mWetDryErrorType;
    }

    /**
     * The type is null before any parse, and parseStatus turns UN_KNOW_ERROR into null, so both
     * cases report no error.
     */
    public boolean hasDeviceError() {
        return mWetDryErrorType != null && mWetDryErrorType != WetDryErrorType.UN_KNOW_ERROR;
    }

    public void parseStatus(JSONObject jsonObject) {
        // optLong returns 0 for a missing or non-numeric value, and the cast keeps only the low 32
        // bits before the lookup.
        long errorCode = jsonObject.optLong("123");
        //与正常错误码对比
        mWetDryErrorType = WetDryErrorType.Companion.getWetDryErrorTypeByValue((int) errorCode);
        if (mWetDryErrorType == WetDryErrorType.UN_KNOW_ERROR) {
            //如果错误码与正常的无效的错误码相同，则解析106的值
            if (isSelfCleanInterruptError(jsonObject.optInt("106"))) {
                //如果自清洁为中断状态，则代表没有执行自清洁，则提醒自清洁
                mWetDryErrorType = WetDryErrorType.ERROR_SELF_CLEANING_WARNING;
            } else {
                //如果自清洁状态不为错误状态，则判断106的值，是否需要更换滤芯，更换刷头，启动去垢到状态
                WetDryVacSuppliesStatusBean bean = new WetDryVacSuppliesStatusBean();
                bean.parseStatus(jsonObject);
                // Checked in this order, so brush wins over the HEPA filter, which wins over
                // descaling, when several are due; if none is due the type stays UN_KNOW_ERROR.
                if (bean.needReplaceBrush()) {
                    mWetDryErrorType = WetDryErrorType.ERROR_SUGGEST_REPLACE_BRUSH;
                } else if (bean.needReplaceHepaFilter()) {
                    mWetDryErrorType = WetDryErrorType.ERROR_SUGGEST_REPLACE_HEAP_FILTER;
                } else if (bean.needStartDescale()) {
                    mWetDryErrorType = WetDryErrorType.ERROR_SUGGEST_START_DESCALE;
                }
            }
        } else if (mWetDryErrorType == WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN) {
            //如果为污水箱，在自清洁过程中，显示自清洁中的错误
            SelfCleanBean sf = new SelfCleanBean();
            sf.parseStatus(jsonObject);
            if (sf.isSelfClean()) {
                mWetDryErrorType = WetDryErrorType.ERROR_DIRTY_SEWAGEBOX_CLEAN_CLEANING;
            }
        }
        // Clears the unknown result so callers see null rather than the placeholder type.
        if (mWetDryErrorType == WetDryErrorType.UN_KNOW_ERROR) {
            mWetDryErrorType = null;
        }
    }
}
