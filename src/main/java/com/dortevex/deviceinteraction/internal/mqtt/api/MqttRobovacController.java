/*
 * Turns each robot-vacuum action into a pair of bytes and builds a RobovacCommand from that pair
 * through the CommandManager singleton. It then hands the encoded command, with the caller's
 * callback, to controlDevice from MqttBaseController. The mode-style actions (spot, auto, eco,
 * edge, smallRoom) share the first byte 0xe1 and differ only in the second. The on/off actions
 * send 0x01 or 0x00 as the second byte.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

import com.dortevex.devicefunction.CommandManager;
import com.dortevex.devicefunction.model.robovac.RobovacCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.robovac.IRobovacController;

public class MqttRobovacController
    extends MqttBaseController<RobovacCommand, RobovacStatus>
    implements IRobovacController<RobovacCommand, RobovacStatus>
{
    @Override protected void onRelease()
    {

    }

    @Override public void auto(ICmdCallback callback)
    {
        sendCommand((byte) 0xe1, (byte) 0x02, callback);
    }

    @Override public void eco(ICmdCallback callback)
    {
        sendCommand((byte) 0xe1, (byte) 0x03, callback);
    }

    @Override public void edge(ICmdCallback callback)
    {
        sendCommand((byte) 0xe1, (byte) 0x04, callback);
    }

    @Override public void fillLight(boolean on, ICmdCallback callback)
    {
        sendCommand((byte) 0xe5, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override public void findMe(boolean on, ICmdCallback callback)
    {
        sendCommand((byte) 0xec, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override public void hold(boolean on, ICmdCallback callback)
    {
        sendCommand((byte) 0xe2, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override public void indicator(boolean on, ICmdCallback callback)
    {
        sendCommand((byte) 0xe3, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override public void jetMode(boolean on, ICmdCallback callback)
    {
        sendCommand((byte) 0xe4, on ? (byte) 0x01 : (byte) 0x00, callback);
    }

    @Override public void playOrPause(boolean on, ICmdCallback callback)
    {
        // Unlike the other switches, true sends 0x02 here, which is the same pair that auto()
        // sends, and false sends 0x00.
        sendCommand((byte) 0xe1, on ? (byte) 0x02 : (byte) 0x00, callback);
    }

    @Override public void smallRoom(ICmdCallback callback)
    {
        sendCommand((byte) 0xe1, (byte) 0x05, callback);
    }

    @Override public void
        speed(int speed, ICmdCallback callback)
    {
        // The int is narrowed to its low 8 bits, so only 0 to 255 pass unchanged; for example, 300
        // (0x12C) goes out as 0x2C, which is 44.
        sendCommand((byte) 0xe8, (byte) speed, callback);
    }

    @Override public void spot(ICmdCallback callback)
    {
        sendCommand((byte) 0xe1, (byte) 0x01, callback);
    }

    /**
     * Every public action above funnels through here; the method returns nothing, so any outcome
     * comes back through callback.
     */
    void sendCommand(byte ebyte, byte ecommand, ICmdCallback callback)
    {
        RobovacCommand robovacCommand = CommandManager.getInstance().createRobovacCommand(ebyte, ecommand);
        controlDevice(robovacCommand.encode(), callback);
    }
}
