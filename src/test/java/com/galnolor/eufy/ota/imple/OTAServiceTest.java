/*
 * Loads fake devices into DeviceManager and asks OTAFactory for their OTA service. For a T2080,
 * the test drives the device's upgrade state by hand through a stub status service, notifies the
 * device, idles the looper, and checks which status models reached the listener. For a T1201 with
 * no status service, the calls must end in IllegalStateException. DeviceManager is released after
 * each test so loaded devices don't carry over.
 */
package com.galnolor.eufy.ota.imple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.service.IOTAStatusService;
import com.galnolor.eufy.ota.connector.OTAFactory;
import com.galnolor.eufy.ota.connector.OTAService;
import com.galnolor.eufy.ota.data.OTAStatusEnum;
import com.galnolor.eufy.ota.data.OTAStatusModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The OTA service the factory picks for a device, reporting its upgrade to the screen's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OTAServiceTest {

    /** The device's own upgrade state, as its dp reports would set it. */
    private static class DeviceOtaState implements IOTAStatusService {
        /**
         * Plain fields the test sets between notifications; the overrides below read them at the
         * time of each call.
         */
        boolean downloading, success;
        int progress;

        @Override public void initOTAState() { }
        @Override public boolean canRetryUpgrade() { return true; }
        @Override public String getFailCode() { return ""; }
        @Override public String getFailTitle() { return ""; }
        @Override public String getFailDescribe() { return ""; }
        @Override public boolean isOTASuccess() { return success; }
        @Override public boolean isOTAFail() { return false; }
        @Override public boolean isDownloading() { return downloading; }
        @Override public boolean isInstalling() { return false; }
        /**
         * isUpgrading mirrors downloading, so the stub counts as upgrading only while downloading.
         */
        @Override public boolean isUpgrading() { return downloading; }
        @Override public boolean isSupportUpgrading() { return true; }
        @Override public int getUpgradeProgress() { return progress; }
    }

    /**
     * Builds the device from a minimal DeviceDetail JSON holding only the id and product code,
     * then registers it.
     */
    private static Device load(String id, String productCode, IOTAStatusService ota) throws Exception {
        Device device = new Device(new Gson().fromJson("{\"id\":\"" + id
                + "\",\"product\":{\"product_code\":\"" + productCode + "\"}}", DeviceDetail.class)) {
            {
                // The instance initializer of this anonymous subclass sets mOTAStatusService
                // directly to the given stub, which may be null.
                mOTAStatusService = ota;
            }
        };
        // the list a fresh manager keeps the devices it loaded in
        ScreenTestSupport.load(device);
        return device;
    }

    @After
    public void tearDown() {
        // Releasing the manager drops the loaded devices, so one test's device is not seen by the
        // next.
        DeviceManager.getInstance().release();
    }

    @Test
    public void aRaccoonDevicesDownloadProgressThenSuccessReachTheListenerOnce() throws Exception {
        DeviceOtaState state = new DeviceOtaState();
        Device device = load("ota-vac", "T2080", state);
        OTAService service = OTAFactory.INSTANCE.createService("ota-vac");
        // For a T2080 device the factory picks the local dp implementation.
        assertTrue(service instanceof LocalDpOTAServiceImp);
        List<OTAStatusModel> heard = new ArrayList<>();
        service.addStatusChangeListener(heard::add);

        state.downloading = true;
        state.progress = 40;
        // Each notify is followed by an idle, so whatever it posts runs before the stub changes
        // again.
        device.notifyDataChanged();
        shadowOf(Looper.getMainLooper()).idle();
        state.downloading = false;
        state.success = true;
        state.progress = 100;
        device.notifyDataChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // the same state again is not reported
        device.notifyDataChanged();
        shadowOf(Looper.getMainLooper()).idle();

        // Two reports from three notifications: downloading at 40, then success.
        assertEquals(2, heard.size());
        assertEquals(OTAStatusEnum.DOWNLOADING, heard.get(0).getStatusEnum());
        assertEquals(Integer.valueOf(40), heard.get(0).getProgress());
        // a success that follows a running upgrade is shown as success, not idle
        assertEquals(OTAStatusEnum.SUCCESS, heard.get(1).getStatusEnum());
        service.onDestroy();
    }

    /**
     * Passes only if IllegalStateException comes out of one of the two calls below, with a T1201
     * loaded with a null status service.
     */
    @Test(expected = IllegalStateException.class)
    public void aCloudDeviceWithoutOtaServicesIsRefused() throws Exception {
        load("ota-plug", "T1201", null);
        OTAFactory.INSTANCE.createService("ota-plug");
    }
}
