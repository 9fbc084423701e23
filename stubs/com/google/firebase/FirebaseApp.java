// Stand-in for Firebase's FirebaseApp (Firebase core, not served for a JVM): initializeApp
// hands back the one default app; nothing is started.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
