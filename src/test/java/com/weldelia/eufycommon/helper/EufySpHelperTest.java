package com.weldelia.eufycommon.helper;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EufySpHelperTest {

    @Test
    public void aSecondDevicesDismissedCaringTipStaysDismissedAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the accessories list does when it shows the caring OTA tip for each robot
        EufySpHelper.dismissCaringOtaTips(app, "vac-1");
        EufySpHelper.dismissCaringOtaTips(app, "vac-2");
        // forget the preferences held in memory, so the next read loads the file as after a restart
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);

        assertFalse(EufySpHelper.hasShowCaringOtaTips(app, "vac-2"));
    }
}
