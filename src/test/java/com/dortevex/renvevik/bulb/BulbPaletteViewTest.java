/*
 * A Robolectric test inflates the colour mode item layout into a plain Activity, at a fixed screen
 * size, and finds its BulbPaletteView. The test draws the palette once, then drags a finger across
 * it through the window's decor view. A listener records the colour read at onRotateEnd. The test
 * then draws again and checks that getCurrentColor still returns that colour, so the colour
 * reported at the end of the turn matches what is drawn under the mark.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnRotateChangeListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The colour mode's ring: a finger turns it, and the colour its turn reports (the one the panel sends) is the one drawn under its mark. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class BulbPaletteViewTest {

    @Test
    public void theColourReportedAtTheTurnsEndIsTheOneUnderTheMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(LayoutInflater.from(activity).inflate(R.layout.bulb_controller_mode_color_item, null));
        shadowOf(Looper.getMainLooper()).idle();
        BulbPaletteView palette = activity.findViewById(R.id.bulb_bottom_color);
        // The palette is drawn once before its opening colour is read, so that reading comes from
        // a drawn state.
        draw(palette);
        int opened = palette.getCurrentColor();
        // A one-element array lets the anonymous listener store its result in a local variable.
        int[] reported = {0};
        // as the colour mode (ColorEffect) listens: the colour is read when the turn ends
        palette.setOnRotateChangeListener(new OnRotateChangeListener() {
            @Override
            public void onRotateStart(View v) {
            }

            @Override
            public void onAngleChanged(View v, float current, float previous) {
            }

            @Override
            public void onRotateEnd(View v) {
                reported[0] = palette.getCurrentColor();
            }
        });

        // a finger across the ring's top, left to right, as a user drags; no frame is drawn meanwhile
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        palette.getLocationInWindow(at);
        // The drag runs at 30% of the palette's height, measured from its top in window
        // coordinates.
        float y = at[1] + palette.getHeight() * 0.3f;
        long down = SystemClock.uptimeMillis();
        // Six events make one gesture: i=0 is down, 1 to 4 are moves and 5 is up. x goes through
        // 0.2, 0.35, 0.5, 0.65 and 0.8 of the width; min(i, 4) puts the up event at 0.8, the same
        // as the last move.
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = at[0] + palette.getWidth() * (0.2f + 0.6f * Math.min(i, 4) / 4);
            // Every event shares the same downTime, which ties them into one gesture; the meta
            // state is 0.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            // Advancing the clock 20 ms between events spaces them in time like a real drag.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // One further second lets any delayed work the view posted after the up event run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotEquals("the ring turned", opened, reported[0]);
        draw(palette);
        // Drawing again must not change the current colour: the reported colour is the one drawn.
        assertEquals(palette.getCurrentColor(), reported[0]);
    }

    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
