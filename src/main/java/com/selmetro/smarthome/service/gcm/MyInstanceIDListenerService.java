/*
 * Declares a class that holds only a private log tag.
 */
package com.selmetro.smarthome.service.gcm;

public class MyInstanceIDListenerService {

    private static final String TAG = "MyInstanceIDLS";

}
