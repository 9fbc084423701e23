/*
 * Switches the app's launcher to a named component, then checks through the PackageManager that
 * the default launcher component is disabled and the new one enabled, and that LauncherManager
 * returns the new name afterwards.
 */
package com.dranetor.utils.manager;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherManagerTest {

    @Test
    public void switchDisablesTheStoredLauncherAndEnablesTheNewOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The new launcher is given as a full class name and paired below with the app context's
        // package.
        String other = "com.dortevex.renvevik.main.OtherLauncher";
        LauncherManager.INSTANCE.switchLauncher(context, other);

        PackageManager pm = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(context, LauncherManager.Launcher.LAUNCHER_DEFAULT)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(context, other)));
        // The switch also updates what getLauncher returns for this context.
        assertEquals(other, LauncherManager.INSTANCE.getLauncher(context));
    }
}
