/*
 * Group operations type, adding no members beyond those of IDevice.
 */
package com.dortevex.renvevik.device;

public interface IGroupOperation<T extends Device> extends IDevice {
}
