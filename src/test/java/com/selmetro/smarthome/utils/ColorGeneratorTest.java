package com.selmetro.smarthome.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The colour rules the older bulb screens draw and send with. */
@RunWith(RobolectricTestRunner.class)
public class ColorGeneratorTest {

    /** White light: the warm end of the resource tables, alpha from brightness; past the tables 0xFF. */
    @Test
    public void colorTempReadsTheTablesWithBrightnessAsAlpha() {
        ColorGenerator generator = new ColorGenerator(RuntimeEnvironment.getApplication());

        assertEquals(0xFFFFCE78, generator.getColorByColorTemp(0, 100));
        assertEquals(0x7FFFCE78, generator.getColorByColorTemp(0, 50));
        assertEquals(0xFF, generator.getColorByColorTemp(101, 100));
        assertEquals(0xFF, new ColorGenerator().getColorByColorTemp(0, 100));
    }

    /** Colour wheel: pure hues on the rim; inside, the picked colour is more saturated than the one shown. */
    @Test
    public void colorWheelGivesHuesOnTheRimAndPicksMoreSaturatedInside() {
        ColorGenerator generator = new ColorGenerator();

        assertEquals(0xFFFF0000, generator.getColorByCoordinate(100, 0, 200, 200));
        assertEquals(0xFF00FFFF, generator.getColorByCoordinate(100, 200, 200, 200));
        assertEquals(0xFFFF7F7F, generator.getColorByCoordinateForShowing(100, 50, 200, 200));
        assertEquals(0xFFFF3232, generator.getColorByCoordinate(100, 50, 200, 200));
    }
}
