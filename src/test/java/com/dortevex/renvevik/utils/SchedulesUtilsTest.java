/*
 * Checks that getModifiedByText builds a hint naming the other user even when the database holds
 * no stored user.
 */
package com.dortevex.renvevik.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "modified by" hint of a schedule page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SchedulesUtilsTest {

    @Test
    public void aChangeByAnotherUserIsToldWhileNoUserIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // Utils and the database are initialized first, and then the stored user is deleted so
        // that the call runs with no user present.
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean.deleteFromDB();

        UpdateMsg msg = new UpdateMsg();
        msg.updated_by = "u-2";
        msg.updated_by_name = "Ann";
        msg.update_time = 1700000000L;

        // The hint must not be null and must contain the name taken from updated_by_name.
        String text = SchedulesUtils.getModifiedByText(app, "dev-1", msg);
        assertNotNull(text);
        assertTrue(text, text.contains("Ann"));
    }
}
