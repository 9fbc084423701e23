/*
 * Holds a DatagramPacket over a caller's buffer and exposes only the received bytes.
 */
package com.dortevex.old_configure.udp;

import java.net.DatagramPacket;

public class UDPPacket {
    private DatagramPacket packet = null;
    private byte data[] = null;

    public UDPPacket(byte[] buf, int bufSize) {
        this.packet = new DatagramPacket(buf, bufSize);
    }

    /**
     * Copies getLength() bytes on first call and caches them, so a 1024-byte buffer holding 40
     * bytes yields 40; later calls return that same array.
     */
    public byte[] getData() {
        if (this.data != null) {
            return this.data;
        }

        int len = this.packet.getLength();
        this.data = new byte[len];
        System.arraycopy(this.packet.getData(), 0, this.data, 0, len);
        return this.data;
    }

    public DatagramPacket getPacket() {
        return this.packet;
    }
}
