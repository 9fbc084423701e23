/*
 * Abstract base for carpet-clean services that stores the device given at construction for
 * subclasses to query and command.
 */
package com.dortevex.renvevik.device.device.robovac.carpetclean;

import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.ICarpetCleanService;

public abstract class BaseCarpetCleanService<D extends Device> implements ICarpetCleanService {

    protected D device;

    public BaseCarpetCleanService(D device){
        this.device = device;
    }
}
