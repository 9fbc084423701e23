/*
 * Opens the feedback screen for a signed-in user on a device with a camera and checks the offsets
 * its photo grid's decoration gives the two add slots. The grid is measured and laid out by hand.
 * The layout manager then asks the decoration for each child's insets, which are compared with the
 * spacing expected for s = 8 dp.
 */
package com.dortevex.core2.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.help.feedback.FeedbackActivity;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The feedback form's media grid, spaced by core2/media's decoration: 4 columns, no outer edges. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedbackMediaGridTest {

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void theAddSlotsOfTheFirstRowShareTheGapAndGetRowSpacing() throws Exception {
        TestApp.forgetARouterInit();
        Application app = ScreenTestSupport.start();
        AppLayoutBindings.install();
        ScreenTestSupport.signIn("u-1", "ann@example.com");
        // the grid shows only on a device with a camera
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.autofocus", true);
        Intent intent = new Intent().putExtra("product_code", "T2128").putExtra("product_name", "RoboVac");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // Runs the work the screen posted on start-up before the grid is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.photoRecyclerView);
        grid.measure(0, 0);
        // A 400 by 200 box gives the grid a layout pass, so its two children exist.
        grid.layout(0, 0, 400, 200);
        assertEquals(2, grid.getChildCount()); // add photo, add video

        // The spacing in pixels at the sandbox's density. The expected insets below are all
        // computed from it.
        int s = SizeUtils.dp2px(8.0F);
        Rect first = new Rect();
        Rect second = new Rect();
        grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(0), first);
        grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(1), second);
        // The first column has no left edge, a right inset of s - s/4, and s above and below. At a
        // density where s is 8 px, that is (0, 8, 6, 8).
        assertEquals(new Rect(0, s, s - s / 4, s), first);
        // The second column's left s/4 plus the first column's right s - s/4 add up to s, the gap
        // between them. At s = 8 px it is (2, 8, 4, 8).
        assertEquals(new Rect(s / 4, s, s - 2 * s / 4, s), second);
    }
}
