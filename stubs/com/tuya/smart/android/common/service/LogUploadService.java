// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.service;

import android.content.Context;
import android.content.Intent;

public class LogUploadService {
    public static void enqueueWork(Context context1, Intent intent2) { }
}
