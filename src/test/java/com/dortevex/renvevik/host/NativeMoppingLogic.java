package com.dortevex.renvevik.host;

import com.weldelia.crossplatform.logic.model.T2080UIModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stands in for the robots' native status logic (T2080MoppingLogic's JNI library, which has no JVM
 * build): a parse writes the main-page model as the library does, every field; it reads nothing of
 * the report, so the text keys it writes are empty (no state text) and the rest keep their values.
 */
@Implements(className = "com.weldelia.crossplatform.logic.mopping.T2080MoppingLogic")
public class NativeMoppingLogic {
    @Implementation
    protected void handlerParserDeviceStatus(String controlBin, T2080UIModel.MainPageModel model) {
        for (Field field : T2080UIModel.MainPageModel.class.getDeclaredFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                if (field.get(model) == null) {
                    field.set(model, "");
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
