/*
 * Drives EufyX8BleConnectManager against Robolectric's Bluetooth shadows. After connectDevice, the
 * test waits for the manager to open a GATT client on the device. It then gives that client the
 * service and write characteristic the manager names by UUID, and simulates a successful
 * connection. Listener callbacks are collected into a list, and the test expects exactly one
 * connected event for the device address and nothing else.
 */
package com.dortevex.configure.common.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.configure.common.callback.BleConnectStateListener;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The robots' BLE link: how a connection's state reaches the strategies listening to it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EufyBaseBleConnectManagerTest {

    @Test
    public void aConnectionWhoseServicesAreFoundIsReportedAsConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Utils gets the application before the manager is built.
        Utils.init(app);
        // On SDK 35 the GATT calls need BLUETOOTH_CONNECT, so the shadow application grants it.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice robot = adapter.getRemoteDevice("02:00:00:00:00:02");
        EufyX8BleConnectManager manager = new EufyX8BleConnectManager();
        // Copy-on-write, because the callbacks may arrive on a thread other than the test's.
        List<String> events = new CopyOnWriteArrayList<>();
        manager.addListener(new BleConnectStateListener() {
            @Override public void onDataReceived(String deviceId, byte[] data) { }
            @Override public void onConnected(String deviceId) { events.add("connected " + deviceId); }
            @Override public void onDisconnected(String deviceId) { events.add("disconnected " + deviceId); }
            @Override public void onConnectFailed(String deviceId) { events.add("failed " + deviceId); }
        });

        manager.connectDevice("02:00:00:00:00:02", false);
        // the connect runs after a 500 ms timer on Rx's computation thread
        long end = System.currentTimeMillis() + 5000;
        // Polls every 20 ms for at most 5 s until the shadow device has recorded a GATT client. If
        // none appears, the loop just ends and get(0) below throws.
        while (shadowOf(robot).getBluetoothGatts().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // the robot offers the link's service, whose one characteristic notifies and is written
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString(manager.getServiceUuid()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(manager.getWriteCharacteristicUuid()),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The service is added to that client before the connection change, so it is already there
        // when services are discovered.
        shadowOf(shadowOf(robot).getBluetoothGatts().get(0)).addDiscoverableService(service);
        shadowOf(robot).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // singletonList makes the check exact: a failed or disconnected event, or a second
        // connect, fails it.
        assertEquals(Collections.singletonList("connected 02:00:00:00:00:02"), events);
    }
}
