package com.weldelia.eufyutils.utils.sharep;

import android.content.SharedPreferences;

public final class SharedPreferencesCompat {
    private SharedPreferencesCompat() {
    }

    /**
     * Writes the editor's changes in the background.
     */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
