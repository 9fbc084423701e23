/*
 * Drives the homepage-layout screen under Robolectric. It starts the app, binds the screen's
 * layout and signs a user in before building the activity. It then taps the second list row and
 * the confirm button, and checks both the stored style and that the screen closes.
 */
package com.dortevex.renvevik.main.menu.customeHomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.MenuActivityCustomeHomepageBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The homepage-layout page keeps the option picked when its button is tapped, then closes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomeHomepageActivityTest {

    @Test
    public void theButtonSavesThePickedLayout() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.menu_activity_custome_homepage, MenuActivityCustomeHomepageBindingImpl::new);
        ScreenTestSupport.signIn("u-1", "a@b.example");
        CustomeHomepageActivity activity = Robolectric.buildActivity(CustomeHomepageActivity.class).setup().get();
        // Drains posted main-thread work so the list's rows exist before the tap. Index 1 is the
        // second row, and the test expects that choice to be stored as style 1.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();

        TextView button = activity.findViewById(R.id.bt_ok);
        // The label is compared as literal text, so this relies on the default English resources
        // Robolectric runs with.
        assertEquals("Save", button.getText().toString());
        button.performClick();
        assertEquals(1, SpHelper.getUserCustomeHomepageStyle2(app));
        // Saving also finishes the activity, and this holds right after the click with no further
        // idling of the looper.
        assertTrue(activity.isFinishing());
    }
}
