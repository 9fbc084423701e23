/*
 * Maps each vacuum action to a pair of type and value bytes and sends it through one helper,
 * sendCommand, which builds the command with CommandManager, encodes it and hands it to the
 * inherited controlDevice with the caller's callback. The toggle methods send 1 for on and 0 for
 * off.
 */
package com.dortevex.deviceinteraction.internal.tcp.api;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.robovac.RobovacCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.robovac.IRobovacController;

/**
 * @description: RoboVac controller
 */
public class TcpRobovacController extends TcpBaseController<RobovacCommand, RobovacStatus> implements IRobovacController<RobovacCommand, RobovacStatus> {
    @Override
    public void auto(ICmdCallback callback) {
        // auto, spot, eco, edge and smallRoom all send type -31 and differ only in the value (2,
        // 1, 3, 4 and 5).
        sendCommand((byte) -31, (byte) 2, callback);
    }

    @Override
    public void eco(ICmdCallback callback) {
        sendCommand((byte) -31, (byte) 3, callback);
    }

    @Override
    public void edge(ICmdCallback callback) {
        sendCommand((byte) -31, (byte) 4, callback);
    }

    @Override
    public void fillLight(boolean on, ICmdCallback callback) {
        sendCommand((byte) -27, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override
    public void findMe(boolean on, ICmdCallback callback) {
        sendCommand((byte) -20, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override
    public void hold(boolean on, ICmdCallback callback) {
        sendCommand((byte) -30, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override
    public void indicator(boolean on, ICmdCallback callback) {
        sendCommand((byte) -29, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override
    public void jetMode(boolean on, ICmdCallback callback) {
        sendCommand((byte) -28, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override
    public void playOrPause(boolean isPlay, ICmdCallback callback) {
        // Play sends the same pair as auto (-31, 2); pause sends value 0 under the same type.
        sendCommand((byte) -31, isPlay ? (byte) 2 : (byte) 0, callback);
    }

    @Override
    public void smallRoom(ICmdCallback callback) {
        sendCommand((byte) -31, (byte) 5, callback);
    }

    @Override
    public void speed(int speed, ICmdCallback callback) {
        // The cast keeps only the low 8 bits of speed, so 300 (0x12C) goes out as 0x2C, which is
        // 44, and 200 goes out as -56.
        sendCommand((byte) -24, (byte)speed, callback);
    }

    @Override
    public void spot(ICmdCallback callback) {
        sendCommand((byte) -31, (byte) 1, callback);
    }

    @Override
    protected void onReleased() {

    }

    void sendCommand(byte type, byte value, ICmdCallback callback) {
        controlDevice(CommandManager.getInstance().createRobovacCommand(type, value).encode(), callback);
    }
}
