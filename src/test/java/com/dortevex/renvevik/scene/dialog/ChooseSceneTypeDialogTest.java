/*
 * Shows ChooseSceneTypeDialog on a plain, light-themed activity with two recommended scenes. The
 * test taps the first row's text and then submit, and checks that onSubmit received the scene
 * named Daily clean. The listener collects each submitted scene into a list, and onRetry does
 * nothing here.
 */
package com.dortevex.renvevik.scene.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.scene.bean.DataStatus;
import com.dortevex.renvevik.scene.bean.RecommandScene;
import com.dortevex.renvevik.scene.bean.RecommandSceneResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The new-scene dialog lists the cloud's recommended scenes and hands on the one chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChooseSceneTypeDialogTest {
    @Test
    public void aRecommendedSceneIsChosenAndSubmitted() {
        Activity page = Robolectric.setupActivity(Activity.class);
        page.setTheme(R.style.ThemeLightMode);
        List<RecommandScene> chosen = new ArrayList<>();
        // A successful response with code 0 and an empty message; Daily clean has an empty list
        // and false, while Customize has null and true.
        RecommandSceneResponse recommended = new RecommandSceneResponse(DataStatus.SUCCESS, 0, "", new ArrayList<>(Arrays.asList(
                new RecommandScene(1, "Daily clean", Collections.emptyList(), false), new RecommandScene(1, "Customize", null, true))));
        // show$renvevik is the name Java sees for a Kotlin internal function, so the test calls it
        // by that name through the companion; the final argument is false.
        Dialog dialog = ChooseSceneTypeDialog.Companion.show$renvevik(page, recommended, new ChooseSceneTypeDialog.OnSubmitListener() {
            @Override
            public void onSubmit(RecommandScene scene) {
                chosen.add(scene);
            }

            @Override
            public void onRetry() {
            }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.findViewById(R.id.id_scene_choose_list);
        // The list's first child is the row of the first recommended scene, Daily clean.
        TextView daily = list.getChildAt(0).findViewById(R.id.id_scene_text);
        assertEquals("Daily clean", daily.getText().toString());
        daily.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submit is pressed after the row click has been handled, so the listener receives the row
        // that was picked.
        dialog.findViewById(R.id.id_scene_choose_submit).performClick();
        assertEquals("Daily clean", chosen.get(0).getScene_name());
    }
}
