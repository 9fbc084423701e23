/*
 * Holds the details of one device as plain mutable state. Each private field has a getter and
 * setter that read or write it directly, with no validation, conversion or copying. Nested static
 * classes carry the structured parts: PanelConfigBean wraps a list of BicBean code/selected pairs,
 * DpsBean holds a set of status values, and UiConfigBean and ExtPropertiesBean have no members.
 * Unset fields keep Java defaults, so objects read as null, booleans as false and numbers as 0. No
 * call order is required, and no state is shared beyond a single instance.
 */
package com.renvevik.lib_tuya.bean;

import java.util.List;

public class TuyaDetailDeviceInfoBean {
    private String schema;
    private String appRnVersion;
    /**
     * activeTime and time are int while i18nTime is long, and the accessors keep those types, so a
     * value beyond the int range cannot be stored in the first two.
     */
    private int activeTime;
    private PanelConfigBean panelConfig;
    private ExtPropertiesBean extProperties;
    private String pv;
    private String icon;
    private String verSw;
    /**
     * The accessors for isOnline, isActive and isShare are named isIsOnline/setIsOnline and so on,
     * so under JavaBeans naming their property names are isOnline, isActive and isShare, matching
     * the field names.
     */
    private boolean isOnline;
    /**
     * lat and lon are kept as text; nothing here parses them or checks that they hold numbers, so
     * callers must convert them and handle null.
     */
    private String lon;
    private UiConfigBean uiConfig;
    private boolean isActive;
    private String uuid;
    private String mac;
    private int accessType;
    private String bv;
    private String ui;
    private String iconUrl;
    private boolean rnFind;
    private String lat;
    private String productId;
    /**
     * dps is null until setDps runs, so callers must check it before reading any DpsBean value.
     */
    private DpsBean dps;
    private boolean supportGroup;
    private String gwType;
    private String name;
    private boolean isShare;
    private String uiType;
    private String uiPhase;
    private long i18nTime;
    private int time;
    private String localKey;
    private String devId;
    private String ip;
    private int ability;
    private String runtimeEnv;

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getAppRnVersion() {
        return appRnVersion;
    }

    public void setAppRnVersion(String appRnVersion) {
        this.appRnVersion = appRnVersion;
    }

    public PanelConfigBean getPanelConfig() {
        return panelConfig;
    }

    public void setPanelConfig(PanelConfigBean panelConfig) {
        this.panelConfig = panelConfig;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVerSw() {
        return verSw;
    }

    public void setVerSw(String verSw) {
        this.verSw = verSw;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public UiConfigBean getUiConfig() {
        return uiConfig;
    }

    public void setUiConfig(UiConfigBean uiConfig) {
        this.uiConfig = uiConfig;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public String getUi() {
        return ui;
    }

    public void setUi(String ui) {
        this.ui = ui;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getAbility() {
        return ability;
    }

    public void setAbility(int ability) {
        this.ability = ability;
    }

    public String getRuntimeEnv() {
        return runtimeEnv;
    }

    public void setRuntimeEnv(String runtimeEnv) {
        this.runtimeEnv = runtimeEnv;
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

    public boolean isRnFind() {
        return rnFind;
    }

    public void setRnFind(boolean rnFind) {
        this.rnFind = rnFind;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public DpsBean getDps() {
        return dps;
    }

    public void setDps(DpsBean dps) {
        this.dps = dps;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isSupportGroup() {
        return supportGroup;
    }

    public void setSupportGroup(boolean supportGroup) {
        this.supportGroup = supportGroup;
    }

    public String getGwType() {
        return gwType;
    }

    public void setGwType(String gwType) {
        this.gwType = gwType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getUiPhase() {
        return uiPhase;
    }

    public void setUiPhase(String uiPhase) {
        this.uiPhase = uiPhase;
    }

    public long getI18nTime() {
        return i18nTime;
    }

    public void setI18nTime(long i18nTime) {
        this.i18nTime = i18nTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    /**
     * Has no fields or accessors, so an instance carries nothing beyond being non-null on the
     * parent.
     */
    public static class UiConfigBean {

    }

    public static class PanelConfigBean {
        private List<BicBean> bic;

        /**
         * Returns the stored list itself, not a copy, so changes made through it affect this
         * object; it is null until setBic runs.
         */
        public List<BicBean> getBic() {
            return bic;
        }

        public void setBic(List<BicBean> bic) {
            this.bic = bic;
        }

        /**
         * One entry of the panel list: a code string and a selected flag that stays false until
         * setSelected(true) runs.
         */
        public static class BicBean {
            private String code;
            private boolean selected;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * Like UiConfigBean, it has no members.
     */
    public static class ExtPropertiesBean {

    }


    /**
     * Groups status values as separate fields with getters and setters; no method links them, so
     * setting one never changes another.
     */
    public static class DpsBean {
        private boolean powerSwitch;
        private boolean dpsFlag101;
        private String direction;
        private String cleanSpeed;
        /**
         * workStatus, workMode, direction, cleanSpeed and errorCode are free-form strings; nothing
         * restricts them to a fixed set of values, so comparisons must handle null and unexpected
         * text.
         */
        private String workStatus;
        private boolean ifFindRobot;
        private String workMode;
        /**
         * electricity is an int here, while TuyaRobovacStatusBean keeps electricity_104 as a
         * String, so copying between the two needs a parse, which fails on null or non-numeric
         * text.
         */
        private int electricity;
        private String errorCode;

        public boolean isPowerSwitch() {
            return powerSwitch;
        }

        public void setPowerSwitch(boolean powerSwitch) {
            this.powerSwitch = powerSwitch;
        }

        /**
         * Under JavaBeans naming, isDpsFlag101 exposes a boolean property named dpsFlag101.
         */
        public boolean isDpsFlag101() {
            return dpsFlag101;
        }

        /**
         * Reads ifStartClean, which is declared at the end of the class; Java lets methods use a
         * field declared later, so the order has no effect.
         */
        public boolean isIfStartClean() {
            return ifStartClean;
        }

        public void setIfStartClean(boolean ifStartClean) {
            this.ifStartClean = ifStartClean;
        }

        public void setDpsFlag101(boolean dpsFlag101) {
            this.dpsFlag101 = dpsFlag101;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getCleanSpeed() {
            return cleanSpeed;
        }

        public void setCleanSpeed(String cleanSpeed) {
            this.cleanSpeed = cleanSpeed;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public boolean isIfFindRobot() {
            return ifFindRobot;
        }

        public void setIfFindRobot(boolean ifFindRobot) {
            this.ifFindRobot = ifFindRobot;
        }

        public String getWorkMode() {
            return workMode;
        }

        public void setWorkMode(String workMode) {
            this.workMode = workMode;
        }

        public int getElectricity() {
            return electricity;
        }

        public void setElectricity(int electricity) {
            this.electricity = electricity;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Defaults to false until setIfStartClean runs, like the other boolean status fields.
         */
        private boolean ifStartClean;

    }
}
