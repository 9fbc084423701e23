/*
 * Validates and converts device data-point maps against a schema, which maps each data-point id to
 * a SchemaBean. The schema comes from TuyaSmartDevice when a device id is given, or from
 * TuyaProductCacheManager when a product id is given. Apart from checkReceiveCommond, the methods
 * that take an id only look up the schema and pass it to the overload that takes the map. The
 * check methods walk the data points, skip ids that have no schema entry, and return false on the
 * first value that breaks its type rule. encodeRaw and decodeRaw rewrite raw-typed values inside
 * the caller's map, converting between hex text and Base64 text, so the caller sees the changed
 * map afterwards.
 */
package com.tuya.smart.home.interior.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.Base64;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.android.device.bean.BitmapSchemaBean;
import com.tuya.smart.android.device.bean.EnumSchemaBean;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.bean.StringSchemaBean;
import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.android.device.enums.DataTypeEnum;
import com.tuya.smart.android.device.enums.ModeEnum;
import com.tuya.smart.home.interior.presenter.TuyaProductCacheManager;
import com.tuya.smart.home.interior.presenter.TuyaSmartDevice;
import com.tuya.smart.home.sdk.utils.SchemaMapper;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Description :This is a little tool for {@link com.tuya.smart.home.interior.presenter.TuyaSmartDevice} .it will support common mini tools
 */
public class DevUtil {



    /**
     * check is valid which the parameter will send to biz server
     *
     * @param devId the device id
     * @param dps   the package which will send to biz server
     * @return if valid , true
     */
    public static boolean checkSendCommond(String devId, Map<String, Object> dps) {
        // The schema may be null here; the map overload then returns false.
        Map<String, SchemaBean> schemaBeanMap = TuyaSmartDevice.getInstance().getSchema(devId);
        return checkSendCommond(schemaBeanMap, dps);
    }

    /**
     * Returns false when the schema map is null, and true when dps is empty or every value passes.
     * Data-point ids with no schema entry are ignored rather than rejected. dps must be non-null.
     */
    public static boolean checkSendCommond(Map<String, SchemaBean> schemaBeanMap, Map<String, Object> dps) {
        if (schemaBeanMap != null) {
            Set<Map.Entry<String, Object>> set = dps.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                Object o = entry.getValue();
                SchemaBean schemaBean = schemaBeanMap.get(entry.getKey());
                if (schemaBean == null) {
                    continue;
                }

                // A data point whose schema mode is read-only is rejected whatever its value. This
                // is the one rule that checkReceiveCommond does not apply.
                if (TextUtils.equals(schemaBean.getMode(), ModeEnum.RO.getType())) {
                    return false;
                }

                if (schemaBean.getType().equals(DataTypeEnum.OBJ.getType())) {
                    //valid obj
                    String mode = schemaBean.getSchemaType();

                    if (TextUtils.equals(mode, "bool")) {

                        if (!(o instanceof Boolean)) {
                            return false;
                        }

                    } else if (TextUtils.equals(mode, "enum")) {
                        // Enum values must be Strings found in the schema range by contains. A
                        // missing enum schema or a missing range also rejects the value.
                        String value = (String) o;


                        EnumSchemaBean enumSchemaBean = SchemaMapper.toEnumSchema(schemaBean.getProperty());

                        if (enumSchemaBean == null || enumSchemaBean.getRange() == null || !enumSchemaBean.getRange().contains(value)) {
                            return false;
                        }
                    } else if (TextUtils.equals(mode, "string")) {
                        // Length is counted in Java chars, so a string of exactly maxlen chars
                        // passes.
                        String value = (String) o;
                        StringSchemaBean stringSchemaBean = SchemaMapper.toStringSchema(schemaBean.getProperty());
                        if (value.length() > stringSchemaBean.getMaxlen()) {
                            return false;
                        }

                    } else if (TextUtils.equals(mode, "value")) {
                        // The value must be an Integer for this cast to unbox. Both bounds are
                        // inclusive: with min 0 and max 100, the values 0 and 100 pass and 101
                        // fails.
                        int value = (int) o;
                        ValueSchemaBean valueSchemaBean = SchemaMapper.toValueSchema(schemaBean.getProperty());
                        if (value < valueSchemaBean.getMin() || value > valueSchemaBean.getMax()) {
                            return false;
                        }
                    } else if (TextUtils.equals(mode, "bitmap")) {
                        BitmapSchemaBean bitmapSchemaBean = SchemaMapper.toBitmapSchema(schemaBean.getProperty());
                        // Accepts 0 up to 2^maxlen - 1. The shift is done on a long, so maxlen 31
                        // gives 2147483648 without int overflow. For maxlen 3, 1L << 3 is 8, so 0
                        // to 7 pass and 8 fails.
                        int value = (int) o;
                        if (value < 0 || value >= 1L << bitmapSchemaBean.getMaxlen()) {
                            return false;
                        }
                    }

                } else if (schemaBean.getType().equals(DataTypeEnum.RAW.getType())) {
                    //valid raw
                    String value = (String) o;

                    // Raw values must be hex text with an even digit count, so that they split
                    // into whole bytes. "0A1B" passes; "0A1" fails on its length.
                    if (HexUtil.checkHexString(value) && value.length() % 2 != 1) {

                    } else {
                        return false;
                    }

                } else {
                    // Any other schema type only needs a non-empty String, so null or "" rejects
                    // the whole map.
                    String value = (String) o;

                    if (TextUtils.isEmpty(value)) {
                        return false;
                    }
                }

            }

        } else {
            return false;
        }
        return true;
    }

    /**
     * Applies the same per-type rules as checkSendCommond, with the schema looked up by device id.
     * It has no read-only test, so read-only data points are checked like any other.
     */
    public static boolean checkReceiveCommond(String devId, Map<String, Object> dps) {
        Map<String, SchemaBean> schemaBeanMap = com.tuya.smart.home.interior.presenter.TuyaSmartDevice.getInstance().getSchema(devId);
        if (schemaBeanMap != null) {
            Set<Map.Entry<String, Object>> set = dps.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                Object o = entry.getValue();
                SchemaBean schemaBean = schemaBeanMap.get(entry.getKey());
                if (schemaBean == null) {
                    continue;
                }

                if (schemaBean.getType().equals(DataTypeEnum.OBJ.getType())) {
                    //valid obj
                    String mode = schemaBean.getSchemaType();

                    if (TextUtils.equals(mode, "bool")) {

                        if (!(o instanceof Boolean)) {
                            return false;
                        }

                    } else if (TextUtils.equals(mode, "enum")) {
                        String value = (String) o;


                        EnumSchemaBean enumSchemaBean = SchemaMapper.toEnumSchema(schemaBean.getProperty());

                        if (enumSchemaBean == null || enumSchemaBean.getRange() == null || !enumSchemaBean.getRange().contains(value)) {
                            return false;
                        }
                    } else if (TextUtils.equals(mode, "string")) {
                        String value = (String) o;
                        StringSchemaBean stringSchemaBean = SchemaMapper.toStringSchema(schemaBean.getProperty());
                        if (value.length() > stringSchemaBean.getMaxlen()) {
                            return false;
                        }

                    } else if (TextUtils.equals(mode, "value")) {
                        int value = (int) o;
                        ValueSchemaBean valueSchemaBean = SchemaMapper.toValueSchema(schemaBean.getProperty());
                        if (value < valueSchemaBean.getMin() || value > valueSchemaBean.getMax()) {
                            return false;
                        }
                    } else if (TextUtils.equals(mode, "bitmap")) {
                        BitmapSchemaBean bitmapSchemaBean = SchemaMapper.toBitmapSchema(schemaBean.getProperty());
                        int value = (int) o;
                        if (value < 0 || value >= 1L << bitmapSchemaBean.getMaxlen()) {
                            return false;
                        }
                    }

                } else if (schemaBean.getType().equals(DataTypeEnum.RAW.getType())) {
                    //valid raw
                    String value = (String) o;

                    if (HexUtil.checkHexString(value) && value.length() % 2 != 1) {

                    } else {
                        return false;
                    }

                } else {
                    String value = (String) o;

                    if (TextUtils.isEmpty(value)) {
                        return false;
                    }
                }

            }

        } else {
            return false;
        }
        return true;
    }



    /**
     * Looks up the device schema and delegates to the map overload. If the schema is missing, the
     * call returns mapString unchanged.
     */
    public static String encodeRaw(String devId, String mapString, Map<String, Object> dps) {
        Map<String, SchemaBean> schemaBeanMap = TuyaSmartDevice.getInstance().getSchema(devId);
        return encodeRaw(schemaBeanMap, mapString, dps);
    }

    /**
     * if schema exiting raw type in one of function, the input data will encode it by base 64 byte[] .
     *
     * @param mapString the data package in json format.
     * @return base64 encode schema data
     */
    public static String encodeRaw(Map<String, SchemaBean> schemaBeanMap, String mapString, Map<String, Object> dps) {
        // needTransform records whether any data-point id maps to a raw schema. Only in that case
        // is the map serialized again.
        if (schemaBeanMap != null) {
            boolean needTransform = false;

            Set<Map.Entry<String, Object>> set = dps.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                SchemaBean schemaBean = schemaBeanMap.get(entry.getKey());
                if (schemaBean == null) {
                    continue;
                }
                if (schemaBean.getType().equals(DataTypeEnum.RAW.getType())) {
                    needTransform = true;
                    try {

                        String value = (String) entry.getValue();
                        // Hex text becomes bytes and those bytes become Base64 text; for example,
                        // "0A0B" becomes the two bytes 0x0A and 0x0B before encoding. Because
                        // entry.setValue writes back, the caller's dps map is changed.
                        byte[] value1 = HexUtil.hexStringToBytes(value);
                        byte[] value2 = Base64.encodeBase64(value1);
                        entry.setValue(new String(value2));

                    } catch (Exception e) {

                        // If a conversion fails, the entry keeps its original value. needTransform
                        // still stays true, so the returned JSON is still built from dps.
                        e.printStackTrace();
                    }

                }
            }

            if (needTransform) {
                // The JSON is built from the rewritten dps, not from mapString. When no entry was
                // raw, mapString is returned exactly as given.
                return JSONObject.toJSONString(dps);
            }
        }
        return mapString;
    }

    /**
     * The map overload it calls takes its arguments in the reverse order, with dps first.
     */
    public static boolean decodeRaw(String devId, Map<String, Object> dps) {
        Map<String, SchemaBean> schemaBeanMap = TuyaSmartDevice.getInstance().getSchema(devId);
        return decodeRaw(dps, schemaBeanMap);
    }

    /**
     * Receive data decoded from raw's package development side, it will automatically decode without developers
     *
     * @param dps      the data from biz server
     * @param schemaBeanMap the schema map
     * @return if the data exit raw data ,the return true
     */
    public static boolean decodeRaw(Map<String, Object> dps, Map<String, SchemaBean> schemaBeanMap) {
        // Returns true once any data-point id has a raw schema, even if decoding that value
        // failed. Returns false for a null schema or when no entry is raw.
        boolean transfromed = false;
        if (schemaBeanMap == null) {
            return false;
        }


        Set<Map.Entry<String, Object>> set = dps.entrySet();
        for (Map.Entry<String, Object> entry : set) {
            SchemaBean schemaBean = schemaBeanMap.get(entry.getKey());
            if (schemaBean == null) {
                continue;
            }
            if (schemaBean.getType().equals(DataTypeEnum.RAW.getType())) {
                transfromed = true;
                try {

                    String value = (String) entry.getValue();
                    // Reverses encodeRaw: the Base64 text is decoded to bytes and written back
                    // into dps as hex text.
                    byte[] value2 = Base64.decodeBase64(value.getBytes());
                    entry.setValue(HexUtil.bytesToHexString(value2));

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        }

        return transfromed;
    }

    /**
     * Validates against the product's cached schema instead of a device's. Returns false when the
     * product or its schema info is not cached.
     */
    public static boolean checkSendCommondWithProductId(String productId, LinkedHashMap<String, Object> dps) {
        ProductBean productBean = TuyaProductCacheManager.getInstance().getProductBean(productId);
        if (productBean!=null) {
            ProductBean.SchemaInfo schemaInfo = productBean.getSchemaInfo();
            if (schemaInfo!=null) {
                Map<String, SchemaBean> schemaMap = schemaInfo.getSchemaMap();
                return checkSendCommond(schemaMap, dps);
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns mapString untouched when the product or its schema info is missing, which matches
     * encodeRaw's behaviour for a null schema.
     */
    public static String encodeRawWithProductId(String productId,String mapString, LinkedHashMap<String, Object> dps) {
        ProductBean productBean = TuyaProductCacheManager.getInstance().getProductBean(productId);
        if (productBean!=null) {
            ProductBean.SchemaInfo schemaInfo = productBean.getSchemaInfo();
            if (schemaInfo!=null) {
                Map<String, SchemaBean> schemaMap = schemaInfo.getSchemaMap();
                return encodeRaw(schemaMap, mapString, dps);
            }
        }
        return mapString;
    }
}
