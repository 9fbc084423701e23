/*
 * Saves a user through UserBean into the database DatabaseSdk opens, then reads it back after the
 * cached instance is cleared. ARouter gets a hand-built route for the provider path UserBean asks
 * for, backed by RecordingTuyaProvider. Its static field records the account data that a save or a
 * read passes to the provider.
 */
package com.dortevex.core2.storage.db.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dranetor.utils.provider.TuyaProvider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signed-in user kept in the Realm store and read back through UserBean. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserBeanTest {

    /** The provider the device layer registers under the path UserBean asks ARouter for. */
    public static class RecordingTuyaProvider implements TuyaProvider {
        /**
         * Static so the test can see what the instance created by ARouter received; it is reset to
         * null between the save and the read.
         */
        static String[] account;

        @Override
        public String getHomeId() {
            return "";
        }

        @Override
        public void setEufyInfo(String uid, String country, String phoneCode) {
            account = new String[]{uid, country, phoneCode};
        }

        @Override
        public void deleteAccount() {
        }

        @Override
        public void logoutAccount() {
        }

        @Override
        public void init(Context context) {
        }
    }

    @Test
    public void aSavedUserIsReadBackWithItsDefaultNickName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app's package a version name before ARouter.init runs below.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // The group is added as a lambda that puts one provider entry under the path, in group
        // tuya with priority 0 and extras 0.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/tuya/TuyaProvider/path",
                RouteMeta.build(RouteType.PROVIDER, RecordingTuyaProvider.class, "/tuya/TuyaProvider/path", "tuya", 0, 0)));
        // The database is opened only after the route exists, because the save below calls the
        // provider.
        DatabaseSdk.init(app, null);

        UserBean user = new UserBean();
        user.realmSet$id("u-7");
        user.realmSet$email("ann.lee@mail.example");
        // A blank nick name, which the read-back replaces with the part of the email before the @.
        user.realmSet$nick_name(" ");
        user.realmSet$country("DE");
        user.realmSet$phone_code("49");
        UserBean.saveInDB(user);
        // Saving passes the id, country and phone code to the provider.
        assertArrayEquals(new String[]{"u-7", "DE", "49"}, RecordingTuyaProvider.account);

        // a new start of the app: nothing cached, the user comes from the store
        Field cache = UserBean.class.getDeclaredField("sUserBean");
        cache.setAccessible(true);
        cache.set(null, null);
        RecordingTuyaProvider.account = null;

        UserBean read = UserBean.getUserBean();
        // A different object shows the user came from the store, not from the cache.
        assertNotSame(user, read);
        assertEquals("u-7", read.realmGet$id());
        assertEquals("ann.lee", read.realmGet$nick_name());
        assertEquals("DE", read.realmGet$country());
        // Reading back passes the same account to the provider again.
        assertArrayEquals(new String[]{"u-7", "DE", "49"}, RecordingTuyaProvider.account);
    }
}
