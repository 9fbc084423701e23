/*
 * Holds one HTTP request: URL, timeouts, method, a header map, an optional body, and an optional
 * file with its form field name and content type. RealCall reads it only through the getters.
 * Builder collects values with null checks, and build passes them to the constructor without
 * checking that any were set.
 */
package com.galnolor.net;

import java.io.File;
import java.util.Map;
import java.util.Objects;

public final class RealRequest {
    private final String url;

    /**
     * 0 means RealCall applies its default of 10000 ms; readTimeout likewise falls back to 15000
     * ms.
     */
    private final int connectTimeout;
    private final int readTimeout;
    private final String body;
    private final String methodType;
    /**
     * RealCall sends these as request headers; the value may be null.
     */
    private final Map<String, String> params;
    private final File file;
    private final String fileType;
    private final String fileName;

    public RealRequest(String url, int connectTimeout, int readTimeout, String body, String methodType, Map<String, String> params, File file, String fileType, String fileName) {
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.body = body;
        this.methodType = methodType;
        this.params = params;
        this.file = file;
        this.fileType = fileType;

        this.fileName = fileName;
    }

    public String getBody() {
        return body;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public File getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getMethodType() {
        return methodType;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Has no setters for body or timeouts, so every request it builds carries a null body and zero
     * timeouts.
     */
    public static final class Builder {
        private String requestUrl;
        private int connectTimeout;
        private int readTimeout;
        private String body;
        private Map<String, String> params;
        private String methodType;
        private File file;
        private String fileType;
        private String fileName;


        /**
         * Unset fields stay null or 0, and nothing is checked until RealCall uses them.
         */
        public RealRequest build() {
            return new RealRequest(requestUrl, connectTimeout, readTimeout, body, methodType, params, file, fileType, fileName);
        }

        public Builder setFile(File file) {
            // A null value fails at once with NullPointerException; of the setters, only setParams
            // accepts null.
            this.file = Objects.requireNonNull(file, "file == null");
            return this;
        }


        public Builder setFileType(@FileType String fileType) {
            this.fileType = Objects.requireNonNull(fileType, "fileType == null");
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setMethodType(String methodType) {
            this.methodType = Objects.requireNonNull(methodType, "methodType == null");
            return this;
        }

        public Builder setUrl(String url) {
            // Null and empty URLs are rejected with IllegalStateException, unlike the
            // NullPointerException thrown by the other setters.
            if (url == null || url.isEmpty()) {
                throw new IllegalStateException("requestUrl==null");
            }
            this.requestUrl = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = Objects.requireNonNull(fileName, "file == null");
            return this;
        }

    }

    public static final class Method {

    }

}
