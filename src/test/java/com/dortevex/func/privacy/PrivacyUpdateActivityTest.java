/*
 * Runs the privacy update flow end to end under Robolectric. The test sets up the app helpers and
 * ARouter by hand and places a cached user whose registered region is CN and who has a mobile
 * number. It then expects the privacy helper to start PrivacyUpdateActivity, builds that activity
 * from the intent that was started, and checks its text for two clickable spans. After the agree
 * button is pressed, the activity must be finishing and the same helper must report that there is
 * nothing left to show.
 */
package com.dortevex.func.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$eufycommon;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dranetor.utils.system.ContextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A China-region mobile user is routed to the privacy update page until they agree. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrivacyUpdateActivityTest {

    @Test
    public void agreeingSavesTheChoiceSoThePageIsNotShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.initContext(app);
        Utils.init(app);
        // Gives the test package a version name before ARouter.init runs, so any code that reads
        // the app version during setup finds a value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // no dex to scan for route tables here: hand ARouter its own group and ours, then let it
        // look up its interceptor service again, as it does after init
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$eufycommon());
        // Reflection is needed because neither _ARouter nor afterInit is public. The call comes
        // after both route groups are added, so the lookup can see their routes, and invoke takes
        // a null target because the method is static.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        UserBean user = new UserBean();
        user.realmSet$registered_region("CN");
        user.realmSet$mobile("13800000000");
        user.realmSet$nick_name("Lee");
        // Puts the bean straight into UserBean's private static sUserBean field, with a null
        // target because the field is static, and stores no record anywhere.
        Field cache = UserBean.class.getDeclaredField("sUserBean");
        cache.setAccessible(true);
        cache.set(null, user);

        // getNextStartedActivity on the next line consumes the intent that this call started. If
        // nothing was started it returns null, and the component check then throws.
        assertTrue(PrivacyHelper.Companion.getInstance().showPrivacyDialog());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyUpdateActivity.class.getName(), started.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so its binding and text
        // exist before they are read.
        PrivacyUpdateActivity activity = Robolectric.buildActivity(PrivacyUpdateActivity.class, started).setup().get();
        CharSequence content = activity.getBinding().tvContent.getText();
        // the user agreement and the privacy policy are links in the text
        assertEquals(2, ((Spanned) content).getSpans(0, content.length(), ClickableSpan.class).length);

        activity.getBinding().btnAgree.performClick();
        assertTrue(activity.isFinishing());
        // The helper is the same singleton queried before the click, so the change from true to
        // false shows that the choice was recorded.
        assertFalse(PrivacyHelper.Companion.getInstance().showPrivacyDialog());
    }
}
