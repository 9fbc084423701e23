/*
 * Holds the target host, payload and port for UDP sends over one UDPSocket. The same socket is
 * also exposed for receiving replies.
 */
package com.dortevex.renvevik.configure.config_normal.udp;

import com.dortevex.old_configure.udp.UDPSocket;

public class RemoteControlRequest {
    private String host = "";
    private byte[] data;
    /**
     * -1 until post gets a positive port.
     */
    private int port = -1;
    private UDPSocket socket = null;

    public RemoteControlRequest() {
        if (this.socket == null) {
            this.socket = new UDPSocket();
        }
    }

    public boolean close() {
        if (this.socket != null) {
            this.socket.close();
        }
        return true;
    }

    public byte[] getData() {
        return this.data;
    }

    public UDPSocket getSocket() {
        return this.socket;
    }

    /**
     * A positive port replaces the stored one; 0 or less reuses the last port, which is -1 if none
     * was ever set. It sends whatever was last given to setData.
     */
    public boolean post(int port) {
        if (this.socket == null) {
            this.socket = new UDPSocket();
        }
        if (port > 0) {
            this.port = port;
        }
        return this.socket.send(this.host, this.port, getData());
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
