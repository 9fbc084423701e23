/*
 * Holds one device's service name, IP address and port, product model and class, firmware version
 * and mac4Last string. It is filled through the seven-argument constructor or through setters, and
 * toString prints all seven values for logging. The two NETWORK_MODE constants are plain ints, 1
 * and 2; no field in this class stores them.
 */
package com.selmetro.smarthome.ui.device;

public class LocalDevice {
	private String serviceName, deviceIP, productModel, productClass, firmwareVersion;
	private int devicePort;
	public static final int NETWORK_MODE_INTERNET = 1;
	public static final int NETWORK_MODE_LOCAL = 2;
	/**
	 * Unlike the other fields this one is package-private, so classes in this package can read or
	 * write it directly, not only through its getter and setter.
	 */
	String mac4Last;
	/**
	 * Stores each argument as given, with no checks, so nulls are kept and show as "null" in
	 * toString.
	 */
	public LocalDevice(String serviceName, String deviceIP, int devicePort, String productModel, String productClass, String firmwareVersion, String mac4Last) {
		this.serviceName = serviceName;
		this.deviceIP = deviceIP;
		this.devicePort = devicePort;
		this.productModel = productModel;
		this.productClass = productClass;
		this.firmwareVersion = firmwareVersion;
		this.mac4Last = mac4Last;
	}

	/**
	 * Leaves every string null and devicePort 0 until the setters are called.
	 */
	public LocalDevice() {
	}
	
	public String getServiceName() {
		return serviceName;
	}

	public String getDeviceIP() {
		return deviceIP;
	}

	public int getDevicePort() {
		return devicePort;
	}

	public String getProductModel() {
		return productModel;
	}

	public String getProductClass() {
		return productClass;
	}
	
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}

	public void setDevicePort(int devicePort) {
		this.devicePort = devicePort;
	}

	public void setProductModel(String productModel) {
		this.productModel = productModel;
	}

	public void setProductClass(String productClass) {
		this.productClass = productClass;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	@Override
	public String toString() {
		return "LocalDevice{" +
				"serviceName='" + serviceName + '\'' +
				", deviceIP='" + deviceIP + '\'' +
				", devicePort=" + devicePort +
				", productModel='" + productModel + '\'' +
				", productClass='" + productClass + '\'' +
				", firmwareVersion='" + firmwareVersion + '\'' +
				", mac4Last='" + mac4Last + '\'' +
				'}';
	}

	public void setMac4Last(String mac4Last) {
		this.mac4Last = mac4Last;
	}

	public String getMac4Last() {
		return mac4Last;
	}
}
