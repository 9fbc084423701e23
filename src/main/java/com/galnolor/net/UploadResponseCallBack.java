/*
 * Adds upload progress, as a percentage of file length, reported after each written chunk.
 */
package com.galnolor.net;

public abstract class UploadResponseCallBack extends StringResponseCallBack {
    public abstract void onUploadProgress(float progress, long total);
}
