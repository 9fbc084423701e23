/*
 * Wraps one DatagramSocket, bound to any free local port, that sends byte payloads and receives
 * answers. Each receive blocks for up to ten seconds. A timeout or error returns null, as does any
 * call after the socket could not be created, so callers check return values instead of catching
 * exceptions.
 */
package com.dortevex.old_configure.udp;

import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * The UDP session with the device on its access point: one socket that sends the payloads and
 * receives the device's answers (null when none comes in time).
 */
public class UDPSocket {
    private static final String TAG = "UDPSocket";
    private static final int RECEIVE_TIMEOUT_MS = 10 * 1000;
    private static final int BUFFER_SIZE = 1024;

    private DatagramSocket socket;

    public UDPSocket() {
        try {
            // If creation fails, the field stays null, and send then returns false and receive
            // returns null.
            socket = new DatagramSocket();
            socket.setSoTimeout(RECEIVE_TIMEOUT_MS);
        } catch (SocketException e) {
            LogUtil.e(TAG, "create socket:", e.getMessage());
        }
    }

    public boolean send(String ip, int port, byte[] payload) {
        if (socket == null || payload == null) {
            return false;
        }
        try {
            socket.send(new DatagramPacket(payload, payload.length, InetAddress.getByName(ip), port));
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "send:", e.getMessage());
            return false;
        }
    }

    public UDPPacket receive() {
        if (socket == null) {
            return null;
        }
        // A fresh 1024-byte buffer is used for each receive; a longer datagram is cut to 1024
        // bytes.
        UDPPacket packet = new UDPPacket(new byte[BUFFER_SIZE], BUFFER_SIZE);
        try {
            socket.receive(packet.getPacket());
            return packet;
        } catch (IOException e) {
            LogUtil.d(TAG, "receive: " + e.getMessage());
            return null;
        }
    }

    /**
     * Closing also ends a receive blocked on another thread, which then returns null through the
     * catch.
     */
    public void close() {
        if (socket != null) {
            socket.close();
        }
    }
}
