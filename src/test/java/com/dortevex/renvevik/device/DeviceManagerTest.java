/*
 * Tests of how stored device details become Device objects. The first test stores a user and two
 * details in the database, and it marks the list query as just done so that the cloud is not
 * asked. It then registers a list listener, calls init3 and checks the single list delivered:
 * devices built by product code and sorted by index. The second test calls
 * DeviceFactory.buildDeviceList directly with an old list and new details, and checks which Device
 * objects are kept, dropped or newly made.
 */
package com.dortevex.renvevik.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1015;
import com.dortevex.renvevik.device.device.robovac.RobovacT2118;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device list the manager keeps, built from stored device details by product code. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceManagerTest {

    /**
     * This builds a DeviceDetail by parsing JSON with the given id, index and product code.
     */
    private static DeviceDetail detail(String id, String productCode, int index) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"index\":" + index
                + ",\"product\":{\"product_code\":\"" + productCode + "\"}}", DeviceDetail.class);
    }

    @Test
    public void storedDevicesAreBuiltByProductCodeAndHandedToTheListListener() {
        // The database is initialised before the user and the device rows are saved.
        DatabaseSdk.initialize(RuntimeEnvironment.getApplication(), null);
        UserBean user = new UserBean();
        user.id = "uid-1";
        // The stored user's id matches the one init3 is called with below.
        UserBean.saveInDB(user);
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(
                Arrays.asList(detail("bulb-1", "T1015", 2), detail("vac-1", "T2128", 1)), new ArrayList<>());
        // A list query within 3 s of the last one is skipped: the cloud is not asked here.
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();

        // This collects every list the listener hears, so the number of deliveries can be counted.
        List<List<Device>> heard = new ArrayList<>();
        DeviceManager.getInstance().addListChangeListener(new DeviceAndGroupListChangListener() {
            @Override
            public void onDeviceListChanged(List<Device> list) {
                heard.add(list);
            }

            @Override
            public void onGroupListChanged(List<DeviceGroup> list) {
            }

            @Override
            public void onFailed(Throwable t) {
            }
        });
        DeviceManager.getInstance().init3("uid-1");
        // Idling runs the listener callback that init3 posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one list was delivered.
        assertEquals(1, heard.size());
        List<Device> devices = heard.get(0);
        assertEquals(2, devices.size());
        // T2128 is one of the codes RobovacT2118 serves; index 1 sorts before index 2.
        assertEquals(RobovacT2118.class, devices.get(0).getClass());
        assertEquals(BulbT1015.class, devices.get(1).getClass());
        // Lookup by id returns the very object in the delivered list, not a copy.
        assertSame(devices.get(1), DeviceManager.getInstance().getDeviceById("bulb-1"));
    }

    @Test
    public void aRebuildKeepsAKnownDeviceAndDropsOneTheListNoLongerHolds() {
        // The old list holds a (index 1) and b (index 2), both with a code that no device class
        // serves.
        List<Device> before = DeviceFactory.buildDeviceList(null,
                Arrays.asList(detail("a", "T9999", 1), detail("b", "T9999", 2)));
        DeviceDetail fresh = detail("b", "T9999", 1);

        // The new details are b at index 1 and c at index 3. So b is kept and moved first, a is
        // dropped and c is new.
        List<Device> after = DeviceFactory.buildDeviceList(before, Arrays.asList(fresh, detail("c", "T9999", 3)));

        assertEquals(2, after.size());
        // The kept b is the same object as before, and it now holds the fresh detail.
        assertSame(before.get(1), after.get(0));
        assertSame(fresh, after.get(0).getDeviceDetail());
        assertFalse(after.contains(before.get(0)));
        assertEquals("c", after.get(1).getId());
        // A code no device class serves still gives a listed, disabled device.
        assertFalse(after.get(1).isEnabled());
    }
}
