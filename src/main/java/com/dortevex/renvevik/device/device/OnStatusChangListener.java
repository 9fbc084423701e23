/*
 * Generic marker interface bound to Device that declares no methods.
 */
package com.dortevex.renvevik.device.device;

public interface OnStatusChangListener<T extends Device> {
}
