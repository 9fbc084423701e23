/*
 * Switches which activity component acts as the app's launcher entry. It disables the stored
 * component and enables the requested one through PackageManager, then saves the new class name in
 * the "default" preferences under "app_launcher". switchLauncher reads that saved name to decide
 * what to disable, so the store must match the component that is really enabled. getLauncher reads
 * the same key, and both fall back to LAUNCHER_DEFAULT when nothing has been saved.
 */
package com.dranetor.utils.manager

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object LauncherManager {

    class Launcher {
        companion object {
            const val LAUNCHER_DEFAULT = "com.dortevex.renvevik.main.WelcomeActivity"
        }
    }

    /**
     * Skips the write when the component is already disabled; DONT_KILL_APP keeps the app process
     * alive while its component state changes.
     */
    private fun disableComponent(context: Context, className: String) {
        val component = ComponentName(context, className)
        if (context.packageManager.getComponentEnabledSetting(component)
            == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return // Nothing to do.
        }
        context.packageManager.setComponentEnabledSetting(
            component,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun enableComponent(context: Context, className: String) {
        val component = ComponentName(context, className)
        if (context.packageManager.getComponentEnabledSetting(component)
            == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return // Nothing to do.
        }
        context.packageManager.setComponentEnabledSetting(
            component,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * The elvis fallback covers a null from getString, so callers always receive a non-null class
     * name.
     */
    private fun getStoredSetting(context: Context, key: String, defaultValue: String): String {
        return context.getSharedPreferences("default", Context.MODE_PRIVATE)
            .getString(key, defaultValue)
            ?: defaultValue
    }

    private fun saveSetting(context: Context, key: String, value: String) {
        context.getSharedPreferences("default", Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    fun switchLauncher(context: Context, enableName: String) {
        val currentName = getStoredSetting(
            context,
            "app_launcher",
            Launcher.LAUNCHER_DEFAULT
        )
        // Disabling runs before enabling, so if enableName equals the stored name, the component
        // is disabled and then re-enabled and ends up enabled.
        disableComponent(context, currentName)
        enableComponent(context, enableName)
        // The name is saved only after both PackageManager calls return, so if either one throws,
        // the old name stays stored.
        saveSetting(context, "app_launcher", enableName)
    }

    fun getLauncher(context: Context): String {
        return getStoredSetting(
            context,
            "app_launcher",
            Launcher.LAUNCHER_DEFAULT
        )
    }
}
