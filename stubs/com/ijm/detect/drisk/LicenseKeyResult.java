// Stand-in for the DRisk app-security SDK's licence result (a native SDK, not served). The
// SDK's member names are kept as the caller calls them (c: status, d: description).
package com.ijm.detect.drisk;

public class LicenseKeyResult {
    private final int status;
    private final String describe;

    public LicenseKeyResult(int status, String describe) {
        this.status = status;
        this.describe = describe;
    }

    public int c() {
        return status;
    }

    public String d() {
        return describe;
    }

    @Override
    public String toString() {
        return "LicenseKeyResult{status=" + status + ", describe=" + describe + "}";
    }
}
