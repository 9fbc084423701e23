/*
 * Pairs an Android TextView with a file name, so it holds a live view reference.
 */
package com.selmetro.smarthome.mvp.model.bean.response.genie;

import android.widget.TextView;

public class UploadGenie {
    public TextView textView;
    public String fileName;
}
