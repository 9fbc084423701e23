/*
 * Reads whether log upload is on and switches it, either plainly or together with a data-centre
 * URL.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;

public interface ILogUploadService {

    boolean isUploadLog();

    void openLogUploadWithDataCenter(boolean logUpload, String url, ICmdCallback callback);

    void logUpload(boolean logUpload, ICmdCallback callback);
}
