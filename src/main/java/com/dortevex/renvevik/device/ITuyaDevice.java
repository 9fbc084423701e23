/*
 * Device with a uuid that accepts string command bodies and a callback.
 */
package com.dortevex.renvevik.device;

import com.dortevex.deviceinteraction.ICmdCallback;

public interface ITuyaDevice extends IDevice {

    String getUuid();

    void sendCommand(String cmdBody, ICmdCallback callback);
}
