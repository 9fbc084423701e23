/*
 * Checks that values given to the progress bar after layout reach its drawing. A 300 by 100 bar
 * with a maximum of 10 gets values, then draws onto a canvas that records each rounded rectangle's
 * right edge. Those recorded edges are compared with the expected segment ends.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bar's coloured segments follow values given after it was laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProportionOfMultiTypeProgressBarTest {

    @Test
    public void valuesGivenAfterLayoutResizeTheSegments() {
        ProportionOfMultiTypeProgressBar bar = new ProportionOfMultiTypeProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.maximumValue, "10")
                        .addAttribute(R.attr.barColors, "@array/group_t1012_mode_rotates")
                        .addAttribute(R.attr.barTypes, "@array/group_t1012_mode_title")
                        .build());
        // The exact 300-pixel width is where the expected 150 comes from: 5 of a maximum of 10 is
        // half of 300.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 300, 100);

        // 5 of 10: the first segment ends half way along the bar
        bar.updateNumericalValues(Arrays.asList(5f, 0f));
        List<Float> rights = new ArrayList<>();
        // Only drawRoundRect is overridden, so any other drawing the bar does is ignored and the
        // list holds just the rounded rectangles, in the order they are drawn.
        bar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                rights.add(rect.right);
            }
        });
        // the background, then the segments last to first
        assertEquals(Arrays.asList(300f, 150f, 150f), rights);
    }
}
