/*
 * Empty interface with no constants or methods.
 */
package com.dortevex.renvevik.commonmodule.constant;

public interface DeviceConstants {
}
