/*
 * Exercises WhiteModeManager and FlowModeManager, each built over a new BulbT1013Controller. The
 * white test checks two things. A colour-mode status is rejected with IllegalArgumentException. A
 * white status reaches onError as a command that carries its mode, brightness and colour
 * temperature, with an error message starting with 1002. The flow tests load data with
 * setFlowModeData, either from a protobuf ColorPointMessage or from four ColorPoint values. They
 * then read the status back, or watch the live colour the generator reports through its listener,
 * and stop the generator in finally.
 */
package com.selmetro.smarthome.ui.device.T1013.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.renvevik.ScreenTestSupport;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.protobuftool.T1013Info;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older T1013 panel's mode managers: what they send and what they read back from the bulb. */
@RunWith(RobolectricTestRunner.class)
public class ModeManagerTest {

    @Test
    public void whiteManagerSendsWhiteCommandAndReportsAFailedSend() {
        WhiteModeManager manager = new WhiteModeManager("white", new BulbT1013Controller());

        ColorLightStatus colour = new ColorLightStatus();
        colour.setMode(ColorLightStatus.MODE_COLOR);
        try {
            // The rejection comes before any callback would be used, so null is passed as the
            // callback.
            manager.changeBulbStatus(colour, null);
            fail("a colour-mode status is not the white manager's");
        } catch (IllegalArgumentException expected) {
        }

        ColorLightStatus white = new ColorLightStatus();
        white.setMode(ColorLightStatus.MODE_WHITE);
        white.setOn_off(1);
        white.setLuminous(60);
        white.setColor_temp(30);
        // Single-element arrays let the anonymous callback hand back what it received; they are
        // read straight after changeBulbStatus returns, so onError must run before that call ends.
        final T1013Command[] failed = new T1013Command[1];
        final Throwable[] cause = new Throwable[1];
        // no LAN or cloud driver works: the controller refuses, and the panel hears of it
        manager.changeBulbStatus(white, new OnCmdExecuteCallback<T1013Command>() {
            @Override
            public void onResult(T1013Command command) {
                fail("nothing could send it");
            }

            @Override
            public void onError(T1013Command command, Throwable error) {
                failed[0] = command;
                cause[0] = error;
            }
        });
        assertEquals(LightMode.WHITE, failed[0].getLightMode());
        assertEquals(60, failed[0].getLum());
        assertEquals(30, failed[0].getColorTemp());
        assertTrue(cause[0].getMessage().startsWith("1002"));
    }

    private static T1013Info.RGBMessage.Builder rgb(int r, int g, int b) {
        // Returns the builder rather than a built message, because the ColorPointMessage setters
        // below accept builders.
        return T1013Info.RGBMessage.newBuilder().setRed(r).setGreen(g).setBlue(b);
    }

    /** The bulb's four flow colours come back in order: first to A ... fourth to D. */
    @Test
    public void flowManagerReadsTheBulbsFourColoursInOrder() {
        FlowModeManager manager = new FlowModeManager("flow", new BulbT1013Controller());
        T1013Info.ColorPointMessage points = T1013Info.ColorPointMessage.newBuilder()
                .setFirstColorRgb(rgb(255, 0, 0))
                .setSecondColorRgb(rgb(0, 255, 0))
                .setThirdColorRgb(rgb(0, 0, 255))
                .setFourthColorRgb(rgb(10, 20, 30))
                .build();
        // In order: brightness 50, switch time 2000, current state 2 and live time step 7, as the
        // assertions below read them back.
        manager.setFlowModeData(50, 2000, 2, 7, points);

        FlowModeStatus status = manager.getFlowModeStatus();
        assertEquals(50, status.getLum());
        assertEquals(2000, status.getSwitchTime());
        assertEquals(2, status.getCurState());
        assertEquals(7, status.getLiveTimeStep());
        // Each colour has a distinct full channel, so any swap among A to D changes at least one
        // of these four checks.
        assertEquals(255, status.getPointA().getRed());
        assertEquals(255, status.getPointB().getGreen());
        assertEquals(255, status.getPointC().getBlue());
        assertEquals(30, status.getPointD().getBlue());
    }

    /** The preview takes up four new flow colours at once, with brightness, speed and segment unchanged. */
    @Test
    public void flowPreviewShowsNewColoursAtOnce() throws Exception {
        FlowModeManager manager = new FlowModeManager("flow", new BulbT1013Controller());
        // a slow flow, ten minutes a segment, from red towards yellow
        manager.setFlowModeData(100, 600000, 1, 1, new ColorPoint(255, 0, 0), new ColorPoint(255, 255, 0),
                new ColorPoint(0, 255, 0), new ColorPoint(0, 0, 255));
        final AtomicInteger shown = new AtomicInteger();
        // The listener receives a packed colour int; an AtomicInteger holds the latest value
        // because the await checks below poll it from the test thread.
        manager.setOnFlowColorListener(shown::set);
        manager.startGenerateLiveColor();
        try {
            // Red sits in bits 16 to 23 of the packed colour.
            ScreenTestSupport.await("red shown", () -> (shown.get() >> 16 & 0xff) > 200);
            // the user picks blue towards cyan
            manager.setColorPoints(new ColorPoint(0, 0, 255), new ColorPoint(0, 255, 255),
                    new ColorPoint(0, 255, 0), new ColorPoint(255, 0, 0));
            // Blue in the low byte with red at 0 can only come from the new first point, since the
            // old segment would still be red for minutes.
            ScreenTestSupport.await("blue shown", () -> (shown.get() & 0xff) > 200 && (shown.get() >> 16 & 0xff) == 0);
        } finally {
            // In finally, so the generator stops even when an await times out.
            manager.stopGenerateLiveColor();
        }
    }
}
