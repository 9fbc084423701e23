/*
 * Basic device contract: an id, a typed status and update callbacks.
 */
package com.dortevex.renvevik.device;

import com.dortevex.devicefunction.model.BaseDeviceStatus;

public interface IDevice extends OnDeviceUpdateListener {

    String getId();

    <STATUS extends BaseDeviceStatus> STATUS getStatus();

}
