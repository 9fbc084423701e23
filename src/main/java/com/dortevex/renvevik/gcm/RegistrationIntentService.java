/*
 * An IntentService with worker name "gcm" whose handling of each intent only looks up the default
 * SharedPreferences, ignoring both the intent and the result.
 */
package com.dortevex.renvevik.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("gcm");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(this);
    }

}
