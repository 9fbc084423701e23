/*
 * Connects to one BLE peripheral, finds a service with a notify and a write characteristic, and
 * then sends commands to it one at a time. connect opens the GATT link and posts a 10 s abort. The
 * callback then requests a 512-byte MTU (API 21+) or starts service discovery directly, enables
 * notifications, and, once both characteristics are found, cancels the abort and reports
 * CONNECTED. sendCommand keeps at most one command awaiting a reply and pushes later ones onto a
 * stack. A notification that the subclass's isSameCommand pairs with the last command, or an 8 s
 * timeout, releases the next one. init must run first, because it creates the handler, the
 * listener list and the stack.
 */
package com.dortevex.old_configure.strategy.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dortevex.old_configure.buried.ConfigBuriedManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

/**
 * Ble connect
 */

public abstract class BleManager {

    private static final String TAG = "BleManager";

    /**
     * These are set once by init and parsed with UUID.fromString only in onServicesDiscovered.
     */
    private String serviceUuid;
    private String notifyUuid;
    private String writeUuid;

    /**
     * Stored only after onServicesDiscovered finds the service and both characteristics. Until
     * then, sendCommand, writeValueDelayed and the write helpers do nothing. releaseGatt clears it
     * again.
     */
    private BluetoothGatt gatt;
    private List<OnConnectStateChangeListener> listeners;
    /**
     * Holds commands that arrived while another was awaiting its reply. Because it is a Stack, pop
     * returns the newest first: with A in flight and B then C queued, C is sent before B.
     */
    private Stack<byte[]> commandQueue;//ble protocol
    private CommandDispatcher commandDispatcher;//根据sdk callback结果，分发数据
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Created by init with the no-argument constructor, so posted work runs on the Looper of the
     * thread that first called init. Every removeCallbacksAndMessages(null) here cancels all
     * pending work at once: delayed writes, command timeouts and the connect abort alike.
     */
    private Handler handler;
    /**
     * Keeps connect from starting overlapping attempts. It is cleared on each failure path, on
     * abort, on disconnect and once services are ready.
     */
    private boolean connecting;
    /**
     * Delays in milliseconds: 10 s before an unfinished connect is aborted, 200 ms before each
     * command write, and 8 s before a command with no matching reply is given up.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;//gatt connect timeout
    private static final int SEND_DURATION = 200;
    private static final int COMMAND_TIMEOUT_DURATION = 8000;

    /**
     * True when no command is awaiting a reply. sendCommand clears it; sendNextCommand and
     * clearCommandQueue set it again.
     */
    private boolean ready;

    /**
     * The command in flight, which isSameCommand compares with each notification. It is null after
     * releaseGatt.
     */
    private byte[] lastCommand;

    /**
     * Only STATE_CONNECTED (set after discovery) and STATE_DISCONNECTED are ever stored here.
     */
    private int connectionState;//链接状态:参考BluetoothGatt

    //on api21 and above request a larger mtu before discovering services
    private boolean useMtuRequest;

    /**
     * Starts idle and disconnected with the MTU request enabled. The UUIDs, handler, listeners and
     * stack still need init.
     */
    public BleManager() {
        ready = true;
        connectionState = BluetoothGatt.STATE_DISCONNECTED;
        useMtuRequest = true;
    }

    /**
     * Drives the connection sequence (connection state, then MTU, then service discovery).
     * Afterwards it matches replies to the command in flight.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (commandDispatcher != null) {
                log(bytesToHex(characteristic.getValue()));
                // Every notification goes to the dispatcher when one is set, whether or not it
                // answers the last command.
                commandDispatcher.onDataReceived(characteristic.getValue());
            }

            //如果接收到的数据符合发送的指令就发送下一个指令
            if (isSameCommand(lastCommand, characteristic.getValue())) {
                log("isSameCommand");
                // Cancels the matched command's 8 s timeout, along with any other posted work,
                // before the next command is released.
                handler.removeCallbacksAndMessages(null);
                sendNextCommand();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // A non-zero status means the GATT operation failed. Whatever newState says, the link
            // is closed, released and reported as a disconnect, and the connect abort timer is
            // cancelled.
            if (status != 0) {
                log("status -> " + status);
                connecting = false;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (gatt != null) {
                    gatt.close();
                }
                releaseGatt();
                if (gatt != null) {
                    notifyListeners(Action.DISCONNECTED, null, gatt.getDevice().getAddress());
                }
                return;
            }
            switch (newState) {
                case BluetoothGatt.STATE_CONNECTED:
                    log("STATE_CONNECTED");
                    // When the MTU request is made, discovery waits for onMtuChanged. Otherwise
                    // discovery starts 200 ms later on the handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && useMtuRequest) {
                        log("requestMtu -> " + 512);
                        gatt.requestMtu(512);
                    } else {
                        log("discoverServices");
                        handler.postDelayed(gatt::discoverServices, 200);
                    }
                    break;
                case BluetoothGatt.STATE_DISCONNECTED:
                    connecting = false;
                    log("STATE_DISCONNECTED");
                    // Any disconnect ends here, including one from disconnect() or from a failed
                    // service lookup. The link is closed, the state and stack are reset, and
                    // listeners get onDisconnected.
                    gatt.close();
                    releaseGatt();
                    notifyListeners(Action.DISCONNECTED, null, gatt.getDevice().getAddress());
                    break;
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Passes the negotiated MTU value to ConfigBuriedManager's setConnectStatus before
            // discovery starts.
            ConfigBuriedManager.Companion.getInstance().setConnectStatus(mtu);
            log("onMtuChanged， mtu = " + mtu);
            log("onMtuChanged， status = " + (status == BluetoothGatt.GATT_SUCCESS));
            log("discoverServices");
            // Discovery starts even if the MTU request failed, so the link carries on with
            // whatever MTU is in effect.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            log("onServicesDiscovered");
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            // A missing service or characteristic calls disconnect. The DISCONNECTED report then
            // comes later through the STATE_DISCONNECTED callback.
            if (service == null) {
                log("service null");
                gatt.disconnect();
                return;
            }
            BluetoothGattCharacteristic readNotifyCharacteristic = service.getCharacteristic(UUID.fromString(notifyUuid));
            if (readNotifyCharacteristic == null) {
                log("readNotify null");
                gatt.disconnect();
                return;
            }
            // Notifications are enabled before the write characteristic is checked. A device
            // lacking the write characteristic still gets the descriptor write and is then
            // disconnected.
            enableNotifications(gatt, readNotifyCharacteristic);
            writeCharacteristic = service.getCharacteristic(UUID.fromString(writeUuid));
            if (writeCharacteristic == null) {
                log("write null");
                gatt.disconnect();
                return;
            }
            // Cancels the 10 s abort posted by connect, now that the link is usable.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            connecting = false;
            connectionState = BluetoothGatt.STATE_CONNECTED;
            // The gatt field is set only here, which is what lets sendCommand start writing.
            BleManager.this.gatt = gatt;
            notifyListeners(Action.CONNECTED, null, gatt.getDevice().getAddress());
        }

    };

    /**
     * set the dispatcher for data received from the device
     *
     * @param socketOrientation CommandDispatcher callback
     */
    public void setCommandDispatcher(CommandDispatcher socketOrientation) {
        this.commandDispatcher = socketOrientation;
    }

    /**
     * Runs when connect's 10 s timer fires before discovery completes. Listeners see it as
     * onDisconnected, because notifyListeners maps CONNECT_TIMEOUT there.
     */
    private void abortConnect(BluetoothGatt gatt, String address) {
        connecting = false;
        gatt.disconnect();
        gatt.close();
        notifyListeners(Action.CONNECT_TIMEOUT, null, address);
    }

    /**
     * Sets the command as the characteristic value and writes it.
     */
    private void writeCommand(byte[] command) {
        // Skipped without a report if the connection was released before this delayed write ran.
        if (gatt == null) {
            return;
        }
        writeCharacteristic.setValue(command);
        gatt.writeCharacteristic(writeCharacteristic);
        log("command write -> " + bytesToHex(command));
    }

    /**
     * Called 8 s after sendCommand when no matching reply has come. It reports the command, then
     * frees the slot so the stack keeps draining.
     */
    private void onCommandTimeout(byte[] command) {
        log("command timeout -> " + bytesToHex(command));
        notifyListeners(Action.COMMAND_TIMEOUT, command, getDeviceAddress());
        sendNextCommand();
    }

    /**
     * Decides whether a notification answers the command in flight; true releases the next queued
     * command. It can be called with lastCommand null.
     */
    public abstract boolean isSameCommand(byte[] lastCommand, byte[] bytes);

    /**
     * Performs the same write as writeCommand, but serves writeValueDelayed, outside the
     * one-at-a-time flow.
     */
    private void writeValue(byte[] data) {
        if (gatt == null) {
            return;
        }
        writeCharacteristic.setValue(data);
        gatt.writeCharacteristic(writeCharacteristic);
        log("command write -> " + bytesToHex(data));
    }

    /**
     * Synchronized with sendNextCommand so that ready and the stack change together. Example: A
     * sent at t=0 is written at 200 ms. B sent at 50 ms is pushed. A reply matching A at 600 ms
     * cancels A's timeout and pops B, which is written at 800 ms. With no reply, A times out at
     * 8000 ms and B follows.
     */
    public synchronized void sendCommand(byte[] command) {
        if (writeCharacteristic == null || gatt == null) {
            return;
        }
        if (ready) {
            ready = false;
            lastCommand = command;
            // Sets the value now as well; writeCommand sets it again 200 ms later, just before
            // writing.
            writeCharacteristic.setValue(command);
            handler.postDelayed(() -> writeCommand(command), SEND_DURATION);
            handler.postDelayed(() -> onCommandTimeout(command), COMMAND_TIMEOUT_DURATION);
        } else {
            log("command queue -> " + bytesToHex(command));
            commandQueue.push(command);
        }
    }

    /**
     * Writes 200 ms later with no ready check, no timeout and no reply matching, so it can
     * interleave with a command in flight.
     */
    public void writeValueDelayed(byte[] value) {
        if (writeCharacteristic == null || gatt == null) {
            return;
        }
        handler.postDelayed(() -> writeValue(value), SEND_DURATION);
    }

    private void log(String msg) {
        // Every message is logged at error level under the BleManager tag.
        Log.e(TAG, msg);
    }

    /**
     * add listener. will notify on connect, disconnect or command timeout
     *
     * @param listener socket listener
     * @see OnConnectStateChangeListener
     */
    public void addConnectStateChangeListener(OnConnectStateChangeListener listener) {
        // Before init the list is null, so listeners added then are dropped. contains uses equals,
        // so an equal listener is added only once.
        if (listeners == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * remove listener
     *
     * @param listener listener
     */
    public void removeConnectStateChangeListener(OnConnectStateChangeListener listener) {
        if (listeners == null) {
            return;
        }
        // Removes only the first entry that is the same instance, compared by identity rather than
        // equals.
        Iterator<OnConnectStateChangeListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            OnConnectStateChangeListener o = iterator.next();
            if (o == listener) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * clear all listener
     */
    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    /**
     * CONNECTING has no case, so that report reaches no listener. DISCONNECTED, CONNECT_FAILED and
     * CONNECT_TIMEOUT all become onDisconnected.
     */
    private void notifyListeners(int action, byte[] command, String deviceAddress) {
        if (listeners == null) {
            return;
        }
        for (OnConnectStateChangeListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            switch (action) {
                case Action.CONNECTED:
                    listener.onConnected(deviceAddress);
                    break;
                case Action.DISCONNECTED:
                case Action.CONNECT_FAILED:
                case Action.CONNECT_TIMEOUT:
                    listener.onDisconnected(deviceAddress);
                    break;
                case Action.COMMAND_TIMEOUT:
                    listener.onCommandTimeout(deviceAddress, command);
                    break;
                default:
            }
        }
    }

    /**
     * release connect
     */
    private void releaseGatt() {
        // Resets everything tied to one connection: the state, the command in flight, the stack
        // (which also sets ready) and all posted handler work, including timeouts.
        log("release gatt");
        connectionState = BluetoothGatt.STATE_DISCONNECTED;
        lastCommand = null;
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        clearCommandQueue();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * send next command from the queue
     */
    private synchronized void sendNextCommand() {
        // Marks the slot free before popping, so the popped command takes the ready path in
        // sendCommand instead of being pushed back.
        ready = true;
        if (commandQueue != null && !commandQueue.empty()) {
            sendCommand(commandQueue.pop());
        }
    }

    /**
     * The client characteristic configuration descriptor gets the notify or indicate value, chosen
     * from the characteristic's properties, and is written.
     */
    private void enableNotifications(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        gatt.setCharacteristicNotification(characteristic, true);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        for (BluetoothGattDescriptor dp : characteristic.getDescriptors()) {
            // Only the standard client characteristic configuration descriptor (0x2902) is
            // written; every other descriptor is skipped.
            if (!UUID.fromString("00002902-0000-1000-8000-00805f9b34fb").equals(dp.getUuid())) {
                continue;
            }
            // Notify wins when both properties are set. With neither, the descriptor is written
            // with whatever value it already holds.
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                dp.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }
            gatt.writeDescriptor(dp);
        }
    }

    /**
     * connect ble device. will notify listener when connect fail or success
     *
     * @param context    the context
     * @param deviceMac  ble mac.
     * @see BleManager#addConnectStateChangeListener(OnConnectStateChangeListener)
     * @see BleManager#removeConnectStateChangeListener(OnConnectStateChangeListener)
     */
    public synchronized void connect(Context context, String deviceMac) {
        // A call made while an attempt is running is ignored, with no listener report.
        if (connecting) {
            log("isInitConnect, return");
            return;
        }
        connecting = true;

        BluetoothDevice bluetoothDevice = null;
        try {
            // getRemoteDevice rejects lower-case or malformed addresses by throwing. That case
            // lands in the catch and listeners are notified of the failure.
            bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMac.toUpperCase());
            if (bluetoothDevice == null) {
                connecting = false;
                notifyListeners(Action.CONNECT_FAILED, null, deviceMac);
                return;
            }
        } catch (Exception ignored) {
        }

        // Covers the exception path, where bluetoothDevice stays null.
        if (bluetoothDevice == null) {
            connecting = false;
            notifyListeners(Action.CONNECT_FAILED, null, deviceMac);
            return;
        }
        log("connect device -> " + deviceMac);
        notifyListeners(Action.CONNECTING, null, deviceMac);
        // Drops any earlier posted work, such as a stale abort timer or a pending command write.
        handler.removeCallbacksAndMessages(null);

        // autoConnect false asks for a direct connection attempt; progress arrives in
        // gattCallback.
        BluetoothGatt gatt = bluetoothDevice.connectGatt(context, false, gattCallback);

        if (gatt == null) {
            log("connectGatt == null");
            connecting = false;
            notifyListeners(Action.CONNECT_FAILED, null, deviceMac);
            return;
        }
        // This abort runs unless onServicesDiscovered or a failed or disconnected state change
        // removes it within 10 s.
        handler.postDelayed(() -> abortConnect(gatt, deviceMac), CONNECT_TIMEOUT);
    }

    /**
     * Produces two uppercase hex digits per byte, zero-padded: {0x0A, (byte) 0xFF} gives "0AFF". A
     * null array gives null.
     */
    private String bytesToHex(byte[] value) {
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : value) {
            // The mask maps bytes to 0..255, so a negative byte such as -1 prints as "ff" rather
            // than a sign-extended int.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString().toUpperCase();
    }

    /**
     * Returns null when no connection is stored, so a timeout reported then carries a null
     * address.
     */
    private String getDeviceAddress() {
        if (gatt != null) {
            return gatt.getDevice().getAddress();
        }
        return null;
    }

    /**
     * clear command
     */
    private void clearCommandQueue() {
        if (commandQueue != null) {
            // Frees the slot as well as emptying the stack, so the next sendCommand writes at
            // once.
            ready = true;
            commandQueue.clear();
        }
    }

    /**
     * send ble disconnect
     */
    public void disconnect() {
        // Only a connected link is asked to disconnect. connectionState drops immediately, but
        // cleanup waits for the STATE_DISCONNECTED callback.
        if (gatt != null && isConnected()) {
            gatt.disconnect();
        }
        connectionState = BluetoothGatt.STATE_DISCONNECTED;
    }

    /**
     * Each UUID is taken only if none is set yet, so later calls cannot replace them. The list,
     * stack and handler are likewise created only once.
     */
    public void init(String serviceUuid, String notifyUuid, String writeUuid) {
        if (TextUtils.isEmpty(this.serviceUuid)) {
            this.serviceUuid = serviceUuid;
        }
        if (TextUtils.isEmpty(this.notifyUuid)) {
            this.notifyUuid = notifyUuid;
        }
        if (TextUtils.isEmpty(this.writeUuid)) {
            this.writeUuid = writeUuid;
        }

        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (commandQueue == null) {
            commandQueue = new Stack<>();
        }
        if (handler == null) {
            handler = new Handler();
        }
    }

    /**
     * socket connect state
     *
     * @return socket connect state
     */
    public boolean isConnected() {
        return connectionState == BluetoothGatt.STATE_CONNECTED;
    }

    /**
     * actions passed to notifyListeners
     */
    private static final class Action {
        static final int CONNECTED = 1;
        static final int DISCONNECTED = 2;
        static final int CONNECT_FAILED = 3;
        static final int COMMAND_TIMEOUT = 4;
        static final int CONNECTING = 5;
        static final int CONNECT_TIMEOUT = 6;
    }

    /**
     * socket connect state listener
     */
    public interface OnConnectStateChangeListener {

        /**
         * socket connect success
         */
        void onConnected(String mac);

        /**
         * socket disconnect
         */
        void onDisconnected(String mac);

        /**
         * socket command timeout
         *
         * @param command timeout command
         */
        void onCommandTimeout(String mac, byte[] command);


    }
}
