/*
 * Extends ActivatorBuilder with a country code, a uid and a user password, and re-declares each
 * inherited setter so that it returns ActivatorSpecialBuilder. Because of that return type, one
 * chain can mix inherited and new setters without a cast, for example new
 * ActivatorSpecialBuilder().setSsid(s).setUid(u). The extra fields are only stored and read back
 * through the getters.
 */
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

public class ActivatorSpecialBuilder extends ActivatorBuilder {

    /**
     * Fields that are never set stay null, and none of the setters validate their input.
     */
    private String countryCode;
    private String uid;
    private String userPassword;

    public String getCountryCode() {
        return countryCode;
    }

    public String getUid() {
        return uid;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public ActivatorSpecialBuilder setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }


    public ActivatorSpecialBuilder setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public ActivatorSpecialBuilder setUserPassword(String userPassword) {
        this.userPassword = userPassword;
        return this;
    }


    /**
     * Each override passes the value to the superclass and only narrows the return type. Without
     * one, that setter would return the base builder, and a chain that calls a new setter after it
     * would no longer compile.
     */
    @Override
    public ActivatorSpecialBuilder setActivatorModel(ActivatorModelEnum activatorModel) {
        super.setActivatorModel(activatorModel);
        return this;

    }

    @Override
    public ActivatorSpecialBuilder setContext(Context context) {
        super.setContext(context);
        return this;
    }


    @Override
    public ActivatorSpecialBuilder setListener(ITuyaSmartActivatorListener listener) {
        super.setListener(listener);
        return this;

    }

    @Override
    public ActivatorSpecialBuilder setPassword(String password) {
        super.setPassword(password);
        return this;

    }

    @Override
    public ActivatorSpecialBuilder setSsid(String ssid) {
        super.setSsid(ssid);
        return this;

    }

    @Override
    public ActivatorSpecialBuilder setTimeOut(long timeOut) {
        super.setTimeOut(timeOut);
        return this;

    }

    @Override
    public ActivatorSpecialBuilder setToken(String token) {
        super.setToken(token);
        return this;

    }

}
