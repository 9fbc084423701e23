/*
 * Wraps one UDPSocket with a remote address, port and payload. Callers set address and payload,
 * post sends the stored payload, and the same socket is exposed for receiving replies.
 */
package com.dortevex.old_configure.udp;

public class RemoteControlRequest {
    private UDPSocket socket = null;
    private String remoteIp = "";
    private int port = -1;
    private byte[] payload;

    public RemoteControlRequest() {
        if (socket == null) {
            socket = new UDPSocket();
        }
    }

    public boolean close() {
        if (null != socket) {
            socket.close();
        }
        return true;
    }

    public byte[] getPayload() {
        return payload;
    }

    public UDPSocket getSocket() {

        return socket;
    }

    /**
     * A port of zero or less keeps the previous one, which stays -1 until a positive port is
     * given.
     */
    public boolean post(int port) {
        if (socket == null) {
            socket = new UDPSocket();
        }

        if (port > 0) {
            this.port = port;
        }

        return socket.send(remoteIp, this.port, getPayload());
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setRemoteIp(String ip) {
        this.remoteIp = ip;
    }
}
