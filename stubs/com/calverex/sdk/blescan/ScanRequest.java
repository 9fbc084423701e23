// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.sdk.blescan;

public class ScanRequest {
    public void setDuration(Object o1) { }
    public static class Builder {
        public Builder() { }
        public ScanRequest build() { return null; }
        public ScanRequest.Builder setDuration(int n1) { return null; }
        public ScanRequest.Builder setResponse(LeScanResponse leScanResponse1) { return null; }
        public ScanRequest.Builder setTag(String s1) { return null; }
        public ScanRequest.Builder setType(FilterTypeEnum filterTypeEnum1) { return null; }
    }
}
