package com.galnolor.net;

import java.io.InputStream;

/**
 * RealCall fills this in. When a request ends in an exception, responseCode stays 0 and both
 * streams stay null.
 */
public final class RealResponse {
    private int responseCode;
    private InputStream errorStream;
    private Exception exception;
    private InputStream inputStream;


    public int getResponseCode() {
        return responseCode;
    }

    public InputStream getErrorStream() {
        return errorStream;
    }

    public Exception getException() {
        return exception;
    }

    public InputStream getInputStream() {
        return inputStream;
    }


    /**
     * Sets response code.
     *
     * @param responseCode the response code
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * The value is discarded and the content length is not stored.
     */
    public void setContentLength(long contentLength) {
    }

    /**
     * Sets error stream.
     *
     * @param errorStream the error stream
     */
    public void setErrorStream(InputStream errorStream) {
        this.errorStream = errorStream;
    }

    /**
     * Sets exception.
     *
     * @param exception the exception
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * Sets input stream.
     *
     * @param inputStream the input stream
     */
    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
