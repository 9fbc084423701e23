/*
 * Holds one device reply as unpacked by MCUOtaUpgradeTask.parseFrame: the header, command byte,
 * length field, the 4-byte offset present only in 0x95 replies, and the one-byte status payload.
 * toString renders these fields for logging.
 */
package com.dortevex.renvevik.ota.impl;

import com.dortevex.basiccomp.utils.AesUtils;

/**
 * MCU OTA data package for commands
 */
public class McuOTAData {

    byte header;
    byte cmd;
    short length;

    /**
     * Set only for 0x95 replies and stays null for 0x93 replies.
     */
    byte[] offset;
    /**
     * In every frame that parseFrame returns, this holds exactly one status byte.
     */
    byte[] data;
    int checksum;
    byte tail;

    public byte getCmd() {
        return cmd;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getOffset() {
        return offset;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setHeader(byte header) {
        this.header = header;
    }

    public void setLength(short length) {
        this.length = length;
    }

    public void setOffset(byte[] offset) {
        this.offset = offset;
    }

    public void setTail(byte tail) {
        this.tail = tail;
    }

    @Override
    public String toString() {
        return "McuOTAData{" +
                "header=" + AesUtils.byteToHex(header) +
                ", cmd=" + AesUtils.byteToHex(cmd) +
                ", length=" + length +
                ", offset=" + AesUtils.bytesToString(offset) +
                ", data=" + AesUtils.bytesToString(data) +
                ", checksum=" + checksum +
                ", tail=" + AesUtils.byteToHex(tail) +
                '}';
    }
}
