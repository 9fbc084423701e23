// Stands in for the device SDK's scan filter kind (com.calverex.sdk, not served).
package com.calverex.sdk.blescan;

public enum FilterTypeEnum {
    ADD
}
