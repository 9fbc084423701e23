/*
 * Two callbacks that report an MQTT broker connection coming up or dropping, with the cause.
 */
package com.selmetro.smarthome.ui.main;

public interface DataFromActivityToFragmentCallbck {
	public void onMqttBrokerDisconneted(Throwable throwable);
	public void onMqttBrokerConnected();
}
