/*
 * Declares an ARouter provider contract that takes an account string and enters or exits two modes
 * per device id.
 */
package com.weldelia.eufyutils.utils.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LifeAppProvider extends IProvider {
    void hanlderMessage( String account);

    void enterHoldBabyMode( String deviceId);

    void exitHoldBabyMode( String deviceId);

    void enterPetMode( String deviceId);

    void exitPetMode( String deviceId);
}
