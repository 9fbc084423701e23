/*
 * Encodes a robovac command as a five-byte frame around a code byte and a value byte.
 */
package com.dortevex.devicefunction.model.robovac;

import com.dortevex.devicefunction.model.BaseCommand;

public class RobovacCommand extends BaseCommand {
    byte code;
    byte value;

    public RobovacCommand(byte code, byte value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public byte[] encode() {
        return buildFrame(getCode(), getValue());
    }

    public byte getValue() {
        return value;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Layout is 0xA5, code, value, checksum, 0xFA. The checksum is the low byte of code + value,
     * e.g. 0x0A and 0xF8 give 0x102, stored as 0x02.
     */
    public byte[] buildFrame(byte code, byte value){
        byte[] data = new byte[5];
        data[0] = (byte) 0xA5;
        data[1] = code;
        data[2] = value;
        data[3] = (byte) (data[1] + data[2]);
        data[4] = (byte) 0xFA;
        return data;
    }

}
