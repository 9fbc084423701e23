/*
 * Holds the device detail JSON that TuyaNormalDeviceProcess parses with fastjson. Each field is a
 * private property reached only through its public getter and setter, which fastjson uses to bind
 * JSON keys. Nested objects map onto the static inner classes, and the inner classes that declare
 * no fields accept their JSON objects but keep none of their contents.
 */
package com.renvevik.lib_tuya.model;

/**
 * 根据设备id查询涂鸦设备详情
 */
public class TuyaDetailDeviceInfoBean
{

    /**
     * lon and lat are kept as strings exactly as received, so any numeric use needs parsing by the
     * caller.
     */
    private String lon;
    private String iconUrl;
    private String verSw;
    private ExtPropertiesBean extProperties;
    private String pv;
    private String uuid;
    private String uiPhase;
    /**
     * schema is kept as one raw string; this class does not parse it.
     */
    private String schema;
    /**
     * Typed holder for the dp values. Which dps are kept depends on the fields DpsBean declares,
     * so dp ids not declared there are not kept.
     */
    private DpsBean dps;
    private int ability;
    private String appRnVersion;
    private String runtimeEnv;
    private String ui;
    private String icon;
    /**
     * Stored as the raw number from the JSON; this class applies no unit or time-zone conversion
     * to time, i18nTime or activeTime.
     */
    private int time;
    private PanelConfigBean panelConfig;
    private String mac;
    private long i18nTime;
    /**
     * The JSON key is isOnline. fastjson derives the property name from setIsOnline, so the getter
     * carries a doubled prefix, isIsOnline. isShare and isActive follow the same pattern.
     */
    private boolean isOnline;
    private String uiType;
    private UiConfigBean uiConfig;
    private boolean rnFind;
    private String gwType;
    private boolean supportGroup;
    private String productId;
    private String ip;
    private String name;
    /**
     * Kept as plain text and returned unchanged by getLocalKey. The bean has no toString of its
     * own, so printing it shows no field values.
     */
    private String localKey;
    private int accessType;
    private boolean isShare;
    private boolean isActive;
    private String bv;
    private String lat;
    private String devId;
    private int activeTime;

    /**
     * The getters and setters below are plain pass-throughs with no validation or copying; a null
     * from the JSON stays null.
     */
    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getVerSw() {
        return verSw;
    }

    public void setVerSw(String verSw) {
        this.verSw = verSw;
    }

    public ExtPropertiesBean getExtProperties() {
        return extProperties;
    }

    public void setExtProperties(ExtPropertiesBean extProperties) {
        this.extProperties = extProperties;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUiPhase() {
        return uiPhase;
    }

    public void setUiPhase(String uiPhase) {
        this.uiPhase = uiPhase;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public DpsBean getDps() {
        return dps;
    }

    public void setDps(DpsBean dps) {
        this.dps = dps;
    }

    public int getAbility() {
        return ability;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    public String getAppRnVersion() {
        return appRnVersion;
    }

    public void setAppRnVersion(String appRnVersion) {
        this.appRnVersion = appRnVersion;
    }

    public String getRuntimeEnv() {
        return runtimeEnv;
    }

    public void setRuntimeEnv(String runtimeEnv) {
        this.runtimeEnv = runtimeEnv;
    }

    public String getUi() {
        return ui;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public PanelConfigBean getPanelConfig() {
        return panelConfig;
    }

    public void setPanelConfig(PanelConfigBean panelConfig) {
        this.panelConfig = panelConfig;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getI18nTime() {
        return i18nTime;
    }

    public void setI18nTime(long i18nTime) {
        this.i18nTime = i18nTime;
    }

    /**
     * Named isIsOnline rather than isOnline so that it pairs with setIsOnline under the same
     * property name.
     */
    public boolean isIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public UiConfigBean getUiConfig() {
        return uiConfig;
    }

    public void setUiConfig(UiConfigBean uiConfig) {
        this.uiConfig = uiConfig;
    }

    public boolean isRnFind() {
        return rnFind;
    }

    public void setRnFind(boolean rnFind) {
        this.rnFind = rnFind;
    }

    public String getGwType() {
        return gwType;
    }

    public void setGwType(String gwType) {
        this.gwType = gwType;
    }

    public boolean isSupportGroup() {
        return supportGroup;
    }

    public void setSupportGroup(boolean supportGroup) {
        this.supportGroup = supportGroup;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public int getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    /**
     * Uses the same doubled prefix as isIsOnline and pairs with setIsShare.
     */
    public boolean isIsShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    /**
     * Follows the same pattern and pairs with setIsActive.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Only netName is kept from the extProperties object; other keys in it are not kept.
     */
    public static class ExtPropertiesBean {

        private String netName;

        public String getNetName() {
            return netName;
        }

        public void setNetName(String netName) {
            this.netName = netName;
        }
    }

    // dp点数据，字段名 _$N 对应 dp id N
    public static class DpsBean {

        /**
         * dps 1, 2, 101 and 103 are held as booleans; dps 3, 5, 15, 102, 104 and 105 are held as
         * strings.
         */
        private boolean _$1;
        private String _$105;
        private String _$15;
        private String _$5;
        private String _$3;
        private boolean _$101;
        private boolean _$103;
        private String _$104;
        private String _$102;
        private boolean _$2;

        /**
         * Getters for boolean dps start with is and those for string dps start with get. An absent
         * boolean dp reads false and an absent string dp reads null.
         */
        public String get_$102()
        {
            return _$102;
        }

        public void set_$102(String value)
        {
            this._$102 = value;
        }

        public boolean is_$1()
        {
            return _$1;
        }

        public void set_$1(boolean value)
        {
            this._$1 = value;
        }

        public String get_$105()
        {
            return _$105;
        }

        public void set_$105(String value)
        {
            this._$105 = value;
        }

        public String get_$15()
        {
            return _$15;
        }

        public void set_$15(String value)
        {
            this._$15 = value;
        }

        public String get_$5()
        {
            return _$5;
        }

        public void set_$5(String value)
        {
            this._$5 = value;
        }

        public String get_$3()
        {
            return _$3;
        }

        public void set_$3(String value)
        {
            this._$3 = value;
        }

        public boolean is_$101()
        {
            return _$101;
        }

        public void set_$101(boolean value)
        {
            this._$101 = value;
        }

        public boolean is_$103()
        {
            return _$103;
        }

        public void set_$103(boolean value)
        {
            this._$103 = value;
        }

        public String get_$104()
        {
            return _$104;
        }

        public void set_$104(String value)
        {
            this._$104 = value;
        }

        public boolean is_$2()
        {
            return _$2;
        }

        public void set_$2(boolean value)
        {
            this._$2 = value;
        }
    }

    /**
     * Neither PanelConfigBean nor its nested BicBean declares a field, so a panelConfig object in
     * the JSON yields an instance that carries none of its values.
     */
    public static class PanelConfigBean {

        public static class BicBean {
        }
    }

    /**
     * Also declares no fields, so uiConfig parses to an empty instance.
     */
    public static class UiConfigBean {
    }
}
