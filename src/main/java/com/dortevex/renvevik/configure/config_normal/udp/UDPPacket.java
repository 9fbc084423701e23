/*
 * Wraps a DatagramPacket for receiving into a caller's buffer, and returns just the bytes that
 * arrived.
 */
package com.dortevex.renvevik.configure.config_normal.udp;

import java.net.DatagramPacket;

public class UDPPacket {
    private byte[] data                = null;
    private DatagramPacket packet               = null;

    public UDPPacket( byte[] data, int length )
    {
        packet = new DatagramPacket( data, length );
    }

    /**
     * Copies only the first getLength() bytes: 20 bytes received into a 1024-byte buffer give a
     * 20-byte array. The copy is made on the first call and cached, so later calls return that
     * same array even if the packet changes.
     */
    public byte[] getData() {
        if( this.data != null )
            return this.data;

        int length = this.packet.getLength();
        this.data = new byte[ length ];
        System.arraycopy( this.packet.getData(), 0, this.data, 0, length );

        return this.data;
    }

    public DatagramPacket getPacket() {
        return this.packet;
    }
}
