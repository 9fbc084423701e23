package com.dortevex.renvevik.commonmodule.mmkv;

import java.util.List;

/**
 * Receives the buffered log messages that EufyLogUploadManager hands over for upload.
 */
public interface EufyLogUploadListener {

    void logUpload(List<String> logs);
}
