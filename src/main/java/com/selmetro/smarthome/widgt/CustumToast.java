package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.widget.Toast;

/** The toast of the older device panels. */
public class CustumToast {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
