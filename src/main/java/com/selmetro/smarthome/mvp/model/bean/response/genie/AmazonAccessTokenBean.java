/*
 * Holds an access token response: the token, its lifetime, its type, a refresh token and a device
 * id.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

public class AmazonAccessTokenBean {
	public String access_token;
	public int expires_in;
	public String token_type;
	public String refresh_token;
	public String device_id;
}
