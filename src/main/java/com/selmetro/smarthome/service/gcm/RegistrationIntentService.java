/*
 * An IntentService whose handler only obtains the default SharedPreferences on the worker thread
 * for each intent.
 */
package com.selmetro.smarthome.service.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "gcm";
    private static final String[] TOPICS = {"global"};
    private String token;

    public RegistrationIntentService() {
        // IntentService uses this name for its worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(this);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void subscribeTopics(String token) throws IOException {
    }
}
