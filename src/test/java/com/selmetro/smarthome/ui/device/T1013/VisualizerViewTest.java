package com.selmetro.smarthome.ui.device.T1013;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The music mode's spectrum: each band drawn as a bar rising from the bottom of the view. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualizerViewTest {

    /** A loud band (magnitude above 127) still stands as a bar. */
    @Test
    public void aLoudBandIsDrawn() {
        VisualizerView view = new VisualizerView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 250);
        // every (real, imaginary) pair is (127, 127): a magnitude of about 180
        byte[] fft = new byte[64];
        Arrays.fill(fft, (byte) 127);
        view.updateVisualizer(fft);

        Bitmap shown = Bitmap.createBitmap(600, 250, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // the second bar spans x 26 to 34; x 40 is the gap after it, on the same gradient row
        assertNotEquals(shown.getPixel(40, 243), shown.getPixel(30, 243));
    }
}
