/*
 * Holds a device's detail record as private fields, each with a getter that returns it and a
 * setter that replaces it. Nested values sit in four static holder classes: data-point values,
 * extended properties, panel config and UI config. Nothing here validates or derives a value, so
 * an unset field reads as the Java default (0, false or null). Getters and setters hand over the
 * nested holders by reference, so a caller that changes a returned DpsBean changes this record.
 */
package com.dortevex.lib_tuya.model;

public class TuyaDetailDeviceInfoBean {

	private int         ability;
	private int         accessType;
	private int         activeTime;
	private String      appRnVersion;
	private String      bv;
	private String      devId;
	/**
	 * Reference to the nested data-point holder; null until setDps is called.
	 */
	private DpsBean     dps;
	private ExtPropertiesBean extProperties;
	private String      gwType;
	/**
	 * The only long field; activeTime and time are plain int, so their values must fit in 32 bits.
	 */
	private long        i18nTime;
	private String      icon;
	private String      iconUrl;
	private String      ip;
	/**
	 * The is-prefixed field names give accessors isIsActive, isIsOnline and isIsShare, which
	 * JavaBeans introspection reads as properties named isActive, isOnline and isShare.
	 */
	private boolean     isActive;
	private boolean     isOnline;
	private boolean     isShare;
	private String      lat;
	private String      localKey;
	private String      lon;
	private String      mac;
	private String      name;
	/**
	 * Points to a holder with no fields, so only whether it is null carries any information.
	 */
	private PanelConfigBean   panelConfig;
	private String      productId;
	private String      pv;
	private boolean     rnFind;
	private String      runtimeEnv;
	private String      schema;
	private int         time;
	private String      ui;
	private UiConfigBean      uiConfig;
	private String      uiPhase;
	private String      uiType;
	private String      uuid;
	private String      verSw;

	public int getAbility() {
		return ability;
	}

	public void setAbility(int ability) {
		this.ability = ability;
	}

	public int getAccessType() {
		return accessType;
	}

	public void setAccessType(int accessType) {
		this.accessType = accessType;
	}

	public int getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(int activeTime) {
		this.activeTime = activeTime;
	}

	public String getAppRnVersion() {
		return appRnVersion;
	}

	public void setAppRnVersion(String appRnVersion) {
		this.appRnVersion = appRnVersion;
	}

	public String getBv() {
		return bv;
	}

	public void setBv(String bv) {
		this.bv = bv;
	}

	public String getDevId() {
		return devId;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public DpsBean getDps() {
		return dps;
	}

	public void setDps(DpsBean dps) {
		this.dps = dps;
	}

	public ExtPropertiesBean getExtProperties() {
		return extProperties;
	}

	public void setExtProperties(ExtPropertiesBean extProperties) {
		this.extProperties = extProperties;
	}

	public String getGwType() {
		return gwType;
	}

	public void setGwType(String gwType) {
		this.gwType = gwType;
	}

	public long getI18nTime() {
		return i18nTime;
	}

	public void setI18nTime(long i18nTime) {
		this.i18nTime = i18nTime;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public boolean isIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isIsOnline() {
		return isOnline;
	}

	public void setIsOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}

	public boolean isIsShare() {
		return isShare;
	}

	public void setIsShare(boolean isShare) {
		this.isShare = isShare;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLocalKey() {
		return localKey;
	}

	public void setLocalKey(String localKey) {
		this.localKey = localKey;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public PanelConfigBean getPanelConfig() {
		return panelConfig;
	}

	public void setPanelConfig(PanelConfigBean panelConfig) {
		this.panelConfig = panelConfig;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getPv() {
		return pv;
	}

	public void setPv(String pv) {
		this.pv = pv;
	}

	public boolean isRnFind() {
		return rnFind;
	}

	public void setRnFind(boolean rnFind) {
		this.rnFind = rnFind;
	}

	public String getRuntimeEnv() {
		return runtimeEnv;
	}

	public void setRuntimeEnv(String runtimeEnv) {
		this.runtimeEnv = runtimeEnv;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public String getUi() {
		return ui;
	}

	public void setUi(String ui) {
		this.ui = ui;
	}

	public UiConfigBean getUiConfig() {
		return uiConfig;
	}

	public void setUiConfig(UiConfigBean uiConfig) {
		this.uiConfig = uiConfig;
	}

	public String getUiPhase() {
		return uiPhase;
	}

	public void setUiPhase(String uiPhase) {
		this.uiPhase = uiPhase;
	}

	public String getUiType() {
		return uiType;
	}

	public void setUiType(String uiType) {
		this.uiType = uiType;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getVerSw() {
		return verSw;
	}

	public void setVerSw(String verSw) {
		this.verSw = verSw;
	}

	/**
	 * Accessors for supportGroup sit above its declaration at the end of the class; placement does
	 * not change behavior, and it reads false until set.
	 */
	public boolean isSupportGroup() {
		return supportGroup;
	}

	public void setSupportGroup(boolean supportGroup) {
		this.supportGroup = supportGroup;
	}

	private boolean supportGroup;

	/**
	 * Holds one value per data point, each field named after its point number. Points 1, 2, 101
	 * and 103 are booleans and the rest are strings, so an unset point reads false or null.
	 */
	public static class DpsBean {

		private boolean dp1;
		private String dp3;
		private String dp5;
		private String dp15;
		private boolean dp101;
		private boolean dp103;
		private String dp102;
		private String dp104;
		private String dp105;
		private boolean dp2;

		public boolean isDp1() {
			return dp1;
		}

		public void setDp1(boolean dp1) {
			this.dp1 = dp1;
		}

		public String getDp3() {
			return dp3;
		}

		public void setDp3(String dp3) {
			this.dp3 = dp3;
		}

		public String getDp5() {
			return dp5;
		}

		public void setDp5(String dp5) {
			this.dp5 = dp5;
		}

		public String getDp15() {
			return dp15;
		}

		public void setDp15(String dp15) {
			this.dp15 = dp15;
		}

		public boolean isDp101() {
			return dp101;
		}

		public void setDp101(boolean dp101) {
			this.dp101 = dp101;
		}

		public boolean isDp103() {
			return dp103;
		}

		public void setDp103(boolean dp103) {
			this.dp103 = dp103;
		}

		public String getDp102() {
			return dp102;
		}

		public void setDp102(String dp102) {
			this.dp102 = dp102;
		}

		public String getDp104() {
			return dp104;
		}

		public void setDp104(String dp104) {
			this.dp104 = dp104;
		}

		public String getDp105() {
			return dp105;
		}

		public void setDp105(String dp105) {
			this.dp105 = dp105;
		}

		public boolean isDp2() {
			return dp2;
		}

		public void setDp2(boolean dp2) {
			this.dp2 = dp2;
		}
	}

	/**
	 * Carries only netName, read and written through its one getter and setter pair.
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

	/**
	 * Declares no fields, only an empty nested BicBean, so an instance carries no data of its own.
	 */
	public static class PanelConfigBean {

		public static class BicBean {

		}
	}

	/**
	 * Empty holder: only whether uiConfig is null tells anything.
	 */
	public static class UiConfigBean {

	}
}
