/*
 * Checks under Robolectric that the app name string resolves to its text and that the common
 * module's R gives it the same id.
 */
package com.dortevex.renvevik;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourceResolvesThroughGeneratedR() {
        assertEquals("RenveVik", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // module packages share the app's id space
        assertEquals(R.string.app_name, com.dortevex.renvevik.commonmodule.R.string.app_name);
    }
}
