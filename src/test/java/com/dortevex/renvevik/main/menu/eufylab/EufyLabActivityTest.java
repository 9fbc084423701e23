/*
 * Opens the lab screen through the router by its path instead of building it directly. The
 * activity is then built from the intent the router started, its data binding is read to check the
 * header title, and the voice-pack row is tapped to check which screen launches next. The menu and
 * voice-pack route groups go to TestApp.start, and BindingTable.register runs before anything is
 * inflated.
 */
package com.dortevex.renvevik.main.menu.eufylab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.routes.ARouter$$Group$$menu;
import com.alibaba.android.arouter.routes.ARouter$$Group$$vociepack;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.MenuActivityEufyLabBinding;
import com.dortevex.renvevik.host.BindingTable;
import com.dortevex.renvevik.testing.TestApp;
import com.selmetro.smarthome.customvoice.activity.MyVoicePackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lab page, opened by its route, is bound with its header and opens the voice packs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EufyLabActivityTest {

    /**
     * Resets the router's initialisation both before and after each test, so every test starts it
     * afresh with its own route groups.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theVoicePackRowOpensTheVoicePacks() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$menu(), new ARouter$$Group$$vociepack());
        BindingTable.register();

        Utils.startActivity("/menu/eufy_lab");
        // Under Robolectric, a started activity is recorded on the shadow Application rather than
        // launched. The test reads that intent back and builds the activity from it, so whatever
        // the router put in the intent reaches the screen.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(EufyLabActivity.class.getName(), opened.getComponent().getClassName());
        EufyLabActivity lab = Robolectric.buildActivity(EufyLabActivity.class, opened).setup().get();
        ViewGroup content = lab.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout root that carries the
        // data binding. The header model's title is read from it with get().
        MenuActivityEufyLabBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertEquals(lab.getString(R.string.sidemenu_title_lab), binding.getHeaderInfo().titleTv.get());

        // The click runs the screen's own handler. The next recorded intent must name the
        // voice-pack activity.
        lab.findViewById(R.id.ll_voice_pack).performClick();
        assertEquals(MyVoicePackActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
