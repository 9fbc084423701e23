/*
 * Tests the T2351 clean parameters page as an opener would start it: the params serialised as
 * JSON, with a room name and room id as extras. Each test taps one item in a selector row, then
 * the confirm button, and reads the result intent. The JSON in that intent is parsed back into
 * CleanConfigParams. The first test checks that the tapped clean times, the untouched custom mode
 * and the room id come back. The second checks that picking the normal route leaves a dense edge
 * mode as it was.
 */
package com.dortevex.renvevik.robovac.ui.view.t2351.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ActivityCleanParamsAdjustmentBindingImpl;
import com.dortevex.renvevik.databinding.ItemImageTextSelectorBindingImpl;
import com.dortevex.renvevik.databinding.ItemSelectorViewBindingImpl;
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanConfigParams;
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanMode;
import com.dortevex.renvevik.robovac.ui.view.t2351.data.CleanTimes;
import com.dortevex.renvevik.robovac.ui.view.t2351.data.EdgeCleanMode;
import com.dortevex.renvevik.robovac.ui.view.t2351.data.MoppingRoute;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** A T2351 room's clean parameters, adjusted on their page: confirm hands the picked values back to the opener. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // its own sandbox: the state it leaves broke MyVoicePackActivityTest
public class CleanParamsAdjustmentActivityTest {
    /**
     * Shared by both tests and set in start before each one.
     */
    private Application app;

    @Before
    public void start() throws Exception {
        TestApp.forgetARouterInit();
        // Called without a route group, since this page is built directly from its class and not
        // through a route.
        app = TestApp.start();
        AppBindings.add(R.layout.activity_clean_params_adjustment, ActivityCleanParamsAdjustmentBindingImpl::new);
        // The selector item layouts get their bindings too, so the page's rows inflate through
        // them.
        AppBindings.add(R.layout.item_selector_view, ItemSelectorViewBindingImpl::new);
        AppBindings.add(R.layout.item_image_text_selector, ItemImageTextSelectorBindingImpl::new);
    }

    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void twiceTappedThenConfirmedGoesBackWithTheRoom() {
        CleanConfigParams params = new CleanConfigParams();
        // The mode is set to CUSTOM and is expected back unchanged in the result.
        params.setCleanMode(CleanMode.CUSTOM);
        CleanParamsAdjustmentActivity page = Robolectric.buildActivity(CleanParamsAdjustmentActivity.class,
                new Intent(app, CleanParamsAdjustmentActivity.class)
                        .putExtra("clean_params_adjustment", GsonUtils.toJson(params, true))
                        .putExtra("clean_params_room_name", "Kitchen")
                        .putExtra("clean_params_room_id", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the clean-times row: its second item, "twice"
        ViewGroup items = page.findViewById(R.id.isv_clean_times).findViewById(R.id.ll_items);
        // Child 1 of ll_items is the second item, which the result must report as CLEAN_TWICE.
        items.getChildAt(1).performClick();
        // the confirm button stands second in the page, after back
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        // Idling after the confirm click lets the result be set before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(page);
        // RESULT_OK is Activity's constant, reached here through the page class.
        assertEquals(CleanParamsAdjustmentActivity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // 0 is the fallback when the extra is missing, so reading 3 shows the room id came back.
        assertEquals(3, result.getIntExtra("clean_params_room_id", 0));
        CleanConfigParams back = GsonUtils.fromJson(result.getStringExtra("clean_params_adjustment"), CleanConfigParams.class);
        assertEquals(CleanTimes.CLEAN_TWICE, back.getCleanTimes());
        assertEquals(CleanMode.CUSTOM, back.getCleanMode());
    }

    @Test
    public void deepAlongWallsStaysOnWhenTheStandardRouteIsPicked() {
        CleanConfigParams params = new CleanConfigParams();
        params.setCleanMode(CleanMode.CUSTOM);
        // Route and edge both start at DENSE, so an edge still DENSE after the route moves to
        // NORMAL shows the pick did not reset it.
        params.setMoppingRoute(MoppingRoute.DENSE);
        params.setEdgeCleanMode(EdgeCleanMode.DENSE);
        CleanParamsAdjustmentActivity page = Robolectric.buildActivity(CleanParamsAdjustmentActivity.class,
                new Intent(app, CleanParamsAdjustmentActivity.class)
                        .putExtra("clean_params_adjustment", GsonUtils.toJson(params, true))
                        .putExtra("clean_params_room_name", "Kitchen")
                        .putExtra("clean_params_room_id", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the route row: its second item, "standard"
        ViewGroup items = page.findViewById(R.id.isv_mopping_route).findViewById(R.id.ll_items);
        // As in the first test, child 1 of the route row's items is the one expected back as
        // MoppingRoute.NORMAL.
        items.getChildAt(1).performClick();
        // The confirm button is found by position, as the second child of the page's first child,
        // so a change to that order would send this click elsewhere.
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the returned params are compared here; the result code is checked in the first
        // test.
        CleanConfigParams back = GsonUtils.fromJson(shadowOf(page).getResultIntent().getStringExtra("clean_params_adjustment"), CleanConfigParams.class);
        assertEquals(MoppingRoute.NORMAL, back.getMoppingRoute());
        assertEquals(EdgeCleanMode.DENSE, back.getEdgeCleanMode());
    }
}
