package com.selmetro.smarthome.service.bulb;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.selmetro.smarthome.widgt.VerticalSeekBar1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mapping between the older bulb panels' bars and what is sent to the bulb. */
@RunWith(RobolectricTestRunner.class)
public class ProgressManagerTest {

    /** Flow-mode speed bar: 0 is the slowest change (3000 ms), 100 the fastest (1000 ms); the way back matches. */
    @Test
    public void speedBarMapsToSwitchTimeAndBack() {
        VerticalSeekBar1 bar = new VerticalSeekBar1(RuntimeEnvironment.getApplication());
        bar.setMax(100);

        bar.setProgress(0);
        assertEquals(3000, ProgressManager.calcFlowModeSwitchTime(bar));
        bar.setProgress(50);
        assertEquals(2000, ProgressManager.calcFlowModeSwitchTime(bar));
        bar.setProgress(100);
        assertEquals(1000, ProgressManager.calcFlowModeSwitchTime(bar));

        assertEquals(50, ProgressManager.getProgressBy(2000));
        assertEquals(0, ProgressManager.getProgressBy(3000));
        assertEquals(100, ProgressManager.getProgressBy(1000));
    }

    /** Brightness never goes below 1: the bar's 0 sends 1, and brightness 100 sits at 99. */
    @Test
    public void brightnessIsProgressPlusOne() {
        SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
        bar.setMax(99);

        bar.setProgress(0);
        assertEquals(1, ProgressManager.getLum(bar));
        bar.setProgress(49);
        assertEquals(50, ProgressManager.getLum(bar));
        assertEquals(99, ProgressManager.getProgressByLum(100));
    }
}
