package com.dortevex.core2.netscene;

/** Told how much of a request body has been written. */
public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
