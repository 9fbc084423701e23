package com.weldelia.eufycommon.constants;

/**
 * Which app the common library serves; it picks the preferences file. This app is the home app.
 */
public class EufyTypeUtils {
    public static String projectType = "EUFY_PROJECT_TYPE_HOME";

    public static void throwEufyTypeException() {
        throw new IllegalStateException("unknown project type: " + projectType);
    }
}
