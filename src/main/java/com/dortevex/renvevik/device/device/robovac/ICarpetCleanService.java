/*
 * Extends the boost service with a carpet cleaning mode, read as an int and written through a
 * callback. The three constants 0, 1 and 2 are the mode values.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.device.robovac.service.IBoostIQService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ICarpetCleanService extends IBoostIQService {

    int AUTO_RAISE_VALUE = 0;  //自动提升清扫
    int AVOID_VALUE = 1;       //规避地毯
    int IGNORE_VALUE = 2;      //忽略清扫

    /**
     * Source-retention marker only: it lists no values itself and does not exist at runtime, so
     * nothing enforces that a passed int is one of the constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CleanMode {

    }

    @CleanMode
    int getCarpetCleanMode();

    void setCarpetCleanMode(@CleanMode int cleanMode, ICmdCallback callback);
}
