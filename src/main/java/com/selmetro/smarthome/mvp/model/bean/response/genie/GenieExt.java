/*
 * Holds per-device flags for three services, a uuid, a language and a nested GenieUpgradeSetting.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class GenieExt {
    public boolean alexa_enabled;
    public boolean spotify_enabled;
    public boolean pandora_enabled;
    public String genie_uuid;
    public String language;
	public GenieUpgradeSetting upgrade_setting;
}
