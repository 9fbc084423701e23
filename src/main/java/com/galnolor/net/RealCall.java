/*
 * Performs one HTTP request on a background thread and reports the outcome to a ResponseCallBack.
 * enqueue marks the call as used and hands an AsyncCallRunnable to the Dispatcher, which runs
 * executeCall on its pool. executeCall picks the multipart upload, POST or GET path. Each path
 * opens a connection with default timeouts, copies request params into headers and turns the reply
 * into a RealResponse. Every path ends in finishAsyncCall, so the dispatcher can start waiting
 * calls.
 */
package com.galnolor.net;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

final class RealCall implements Call, IErrorCode, IDefaultParams {
    private final RealRequest request;
    private boolean executed;
    private boolean multipart = false;

    public RealCall(RealRequest request, boolean multipart) {
        this.request = request;
        this.multipart = multipart;
    }

    @Override
    public void enqueue(ResponseCallBack<?> callBack) {
        // A call runs once: the flag is set under the lock so two threads calling enqueue cannot
        // both pass, and a second enqueue throws IllegalStateException.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            } else {
                executed = true;
            }
        }
        Dispatcher.getInstance().enqueue(new AsyncCallRunnable(request.getUrl(), callBack));

    }


    /**
     * Wraps the failure in a response that carries the exception but never sets responseCode, so
     * its code stays 0; isSuccess then sends it to onError, because 0 is not 200.
     */
    private RealResponse handleError(HttpURLConnection connection, Exception e) {
        if (connection != null) {
            connection.disconnect();
        }
        e.printStackTrace();
        RealResponse realResponse = new RealResponse();
        realResponse.setException(e);
        return realResponse;
    }

    private RealResponse doMultipart(ResponseCallBack<?> callback) {
        DataOutputStream ds;
        HttpURLConnection connection = null;
        try {
            // Params are applied after the multipart headers, so a param with the same name, such
            // as Content-Type, replaces the multipart value.
            connection = openConnection2(request.getUrl(), request.getMethodType());
            setMultipartHeaders(connection);
            if (request.getParams() != null) {
                setHeaders(connection, request.getParams());
            }
            connection.connect();
            // The connection is opened before writing; the body is the file part, if a file is
            // set, followed by the closing boundary.
            ds = new DataOutputStream(connection.getOutputStream());
            if (request.getFile() != null) {
                writeFile(request.getFile(), request.getFileName(), request.getFileType(), ds, callback);
            }
            // The closing delimiter adds two dashes after the boundary and marks the end of the
            // multipart body, as the multipart format requires.
            ds.write(("\r\n--" + IDefaultParams.boundary + "--\r\n").getBytes());
            ds.flush();
            return readResponse(connection);

        } catch (Exception e) {
            return handleError(connection, e);
        }
    }

    private void setMultipartHeaders(HttpURLConnection connection) {
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Charset", "UTF-8");
        // The boundary is the process-wide UUID from IDefaultParams, the same value
        // buildFilePartHeader and the closing line write, so the header and the body delimiters
        // match.
        connection.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + IDefaultParams.boundary);

    }

    private HttpURLConnection openConnection2(String url, String method) throws IOException {
        URL address = new URL(url);
        HttpURLConnection connection = (HttpURLConnection)address.openConnection();
        int connectTime = request.getConnectTimeout();
        int readTime = request.getReadTimeout();
        // A timeout of 0 falls back to 10000 ms for connect and 15000 ms for read.
        // RealRequest.Builder has no timeout setters, so requests it builds always get these
        // defaults.
        connectTime = connectTime == 0 ? 10000 : connectTime;
        readTime = readTime == 0 ? 15000 : readTime;
        connection.setConnectTimeout(connectTime);
        connection.setReadTimeout(readTime);
        connection.setRequestMethod(method);
        return connection;
    }

    /**
     * Params become request headers, not form or query fields, and each key replaces any header
     * already set under that name.
     */
    private void setHeaders(HttpURLConnection connection, Map<String, String> params) {
        if (params != null) {
            for (String key : params.keySet()) {
                connection.setRequestProperty(key, params.get(key));
            }
        }
    }


    /**
     * Writes the part header, then streams the file in 2048-byte chunks, reporting progress after
     * each chunk when the callback is an UploadResponseCallBack.
     */
    private void writeFile(File file, String fileName, String fileType, DataOutputStream ds, ResponseCallBack<?> callback) throws IOException {
        ds.write(buildFilePartHeader(file, fileName, fileType).getBytes());
        ds.flush();
        FileInputStream fis = new FileInputStream(file);
        try {
            long total = file.length();
            int len = -1;
            long writes = 0;
            byte[] buffer = new byte[2048];
            while (-1 != (len = fis.read(buffer))) {
                ds.write(buffer, 0, len);
                writes += len;
                // Progress is a percentage of file.length(). For a 5000-byte file whose reads fill
                // the buffer, it reports 40.96, then 81.92, then 100.0. An empty file reads -1 at
                // once, so no progress is reported.
                if (callback instanceof UploadResponseCallBack) {
                    ((UploadResponseCallBack)callback).onUploadProgress(writes * 100f / total, total);
                }
            }
            ds.flush();
        } finally {
            // The file stream is closed even when a write to the connection throws.
            fis.close();
        }

    }

    /**
     * fileName fills the form field name, while the file's own name goes into filename and its
     * length into Content-Length.
     */
    private String buildFilePartHeader(File file, String fileName, String fileType) {
        String boundary = IDefaultParams.boundary;
        return "\r\n--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"" + fileName + "\"; "
                + "filename=\"" + file.getName() + "\"\r\n" + "Content-Type: " +
                fileType + "\r\n" + "Content-Length: " + file.length() + "\r\n\r\n";
    }

    /**
     * The method is always GET and no body is written, even if the request has one; only params
     * are sent, as headers.
     */
    private RealResponse doGet() {
        HttpURLConnection connection = null;
        try {
            connection = openConnection2(request.getUrl(), "GET");
            connection.setDoInput(true);
            if (request.getParams() != null) {
                setHeaders(connection, request.getParams());
            }
            connection.connect();
            return readResponse(connection);

        } catch (Exception e) {
            return handleError(connection, e);
        }
    }

    private RealResponse doPost() throws IOException {
        HttpURLConnection connection = null;
        try {
            connection = openConnection2(request.getUrl(), request.getMethodType());
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            if (request.getParams() != null) {
                setHeaders(connection, request.getParams());
            }
            connection.connect();
            // request body
            if (request.getBody() != null && !TextUtils.isEmpty(request.getBody())) {
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8));
                bw.write(request.getBody());
                bw.close();
            }
            return readResponse(connection);
        } catch (IOException e) {
            return handleError(connection, e);
        }
    }

    /**
     * getInputStream throws for error statuses, so for those only the error stream is stored and
     * the response is still returned here with its status code.
     */
    private RealResponse readResponse(HttpURLConnection connection) throws IOException {
        RealResponse response = new RealResponse();
        int code = connection.getResponseCode();
        response.setResponseCode(code);
        response.setContentLength(connection.getContentLength());
        if (code < 400) {
            response.setInputStream(connection.getInputStream());
        }
        response.setErrorStream(connection.getErrorStream());
        return response;
    }


    /**
     * The Boolean is unboxed when passed to the constructor, so null throws NullPointerException.
     */
    public static Call create(RealRequest realRequest, Boolean multipart) {
        return new RealCall(realRequest, multipart);
    }


    /**
     * Only exactly 200 counts as success: a 201 or 204 goes to onError, even though readResponse
     * stored its input stream.
     */
    private boolean isSuccess(RealResponse response) {
        return response.getResponseCode() == 200;
    }

    /**
     * Exact, case-sensitive match; any other value, such as "post" or "PUT", takes the doGet path
     * when the call is not multipart.
     */
    private boolean isPost() {
        return request.getMethodType().equals("POST");
    }


    final class AsyncCallRunnable extends AbsCallRunnable {
        private final ResponseCallBack<?> callback;

        public AsyncCallRunnable(String name, ResponseCallBack<?> callBack) {
            super(name);
            this.callback = callBack;
        }

        /**
         * If the pool rejects the runnable, the callback gets onFailure with 1010 and the message
         * "executor rejected", and the call is removed from the running deque so its slot is not
         * held. The success flag keeps the finally block from finishing a call that is now
         * executing.
         */
        void dispatchTo(ExecutorService service) {

            boolean success = false;
            try {
                service.execute(this);
                success = true;
            } catch (RejectedExecutionException e) {
                InterruptedIOException ioException = new InterruptedIOException("executor rejected");
                ioException.initCause(e);
                callback.onFailure(1010, ioException.getMessage());
            } finally {
                if (!success) {
                    Dispatcher.getInstance().finishAsyncCall(this);
                }
            }
        }

        @Override
        protected void executeCall() {
            try {
                RealResponse response;
                // The multipart flag takes precedence over the method: a multipart call always
                // goes through doMultipart, using the request's method type.
                if (multipart) {
                    response = doMultipart(callback);
                } else {
                    response = isPost() ? doPost() : doGet();
                }
                if (isSuccess(response)) {
                    callback.onResponse(response);
                } else {
                    callback.onError(response);
                }
            } catch (IOException e) {
                // Code 1009 is used for an IOException that escapes the request methods; failures
                // they catch themselves arrive through onError instead.
                callback.onFailure(1009, e.getMessage());
            } finally {
                // Runs whether the callback returns or throws, so the dispatcher slot is always
                // freed and waiting calls are promoted.
                Dispatcher.getInstance().finishAsyncCall(this);
            }
        }
    }


}
