/*
 * Checks three things about the new sign-up layout. It inflates through DataBindingUtil into its
 * generated binding. Its included header has its own binding, which can be found again from the
 * header's root view. A HeaderInfo set on the outer binding shows its endText in the header's
 * subtitle. SkinEngine is initialised with a light theme and two attributes before any activity is
 * built.
 */
package com.selmetro.smarthome.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityNewSignUpBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The new sign-up page's layout, which only usercenter's mapper binds, found through the app-wide
 * mapper it is joined to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserCenterBindingTest {

    @Test
    public void newSignUpLayoutBindsThroughTheJoinedMapperAndShowsTheRegion() {
        // The skin engine is set up on the application before the activity exists, so its theme
        // and attributes are in place when the layout inflates.
        SkinEngine.getInstance().init(RuntimeEnvironment.getApplication(),
                com.dortevex.renvevik.commonmodule.R.style.ThemeLightMode,
                new int[] {R.attr.t1, R.attr.t3}, new Class[0]);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AccountActivityNewSignUpBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.account_activity_new_sign_up, null, false);
        // assertSame shows that the include's binding is the object DataBindingUtil finds from its
        // root view, which means the joined mapper resolves the header layout too.
        assertSame(binding.headerLayout, DataBindingUtil.getBinding(binding.headerLayout.getRoot()));

        HeaderInfo info = new HeaderInfo(activity);
        info.endText.set("Germany");
        binding.setHeaderInfo(info);
        // Bindings are applied later unless forced; executePendingBindings pushes endText into the
        // subtitle now, so the text check below sees it.
        binding.executePendingBindings();
        assertEquals("Germany", binding.headerLayout.subtitleText.getText().toString());
    }
}
