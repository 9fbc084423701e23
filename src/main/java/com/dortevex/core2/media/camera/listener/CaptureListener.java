/*
 * Callbacks for a record control: short, started, ended, failed or cancelled recordings, plus zoom
 * changes.
 */
package com.dortevex.core2.media.camera.listener;

public interface CaptureListener {

    void onRecordShort(long time);

    void onRecordStart();

    void onRecordEnd(long time);

    void onRecordError();

    void onZoom(float zoom);

    void onRecordCancel();


}
