package com.selmetro.smarthome.mvp.viewdelegate.eufygenie;

/**
 * <p/>
 * sign in amazon
 */
public interface ISignIWAmazonViewDelegate {
}
