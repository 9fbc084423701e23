/*
 * Converts 4- or 8-byte arrays to int or long, in big- or little-endian order, treating each byte
 * as unsigned.
 */
package com.dortevex.devicefunction.model.wetdryvac;

public class BytesToBigUtils {
    //大端模式四个字节转int
    public static int bigEndianByte2Int(byte[] bytes) {
        int value = 0;
        // A wrong length returns 0, which looks the same as four real zero bytes. A null array
        // throws when its length is read.
        if(4 != bytes.length){
            return 0;
        }
        //前三个字节逐个累加后左移8位
        for (int i = 0; i < 3; i++) {
            // Adding 256 to a negative byte yields 0 to 255. Bytes 01 02 03 04 give 16909060,
            // while a first byte of FF makes the int negative.
            value = (value + (bytes[i] >= 0 ? bytes[i] :(256 + bytes[i]))) << 8;
        }
        //最后一个字节无需左移
        //最后得到结果
        value += bytes[3] >= 0 ? bytes[3] :(256 + bytes[3]);
        return value;
    }

    //大端模式8个字节转long
    public static long bigEndianByte2Long(byte[] bytes) {
        long value = 0;
        if(8 != bytes.length){
            return 0;
        }
        //前七个字节逐个累加后左移8位
        for (int i = 0; i < 7; i++) {
            value = (value + (bytes[i] >= 0 ? bytes[i] :(256 + bytes[i]))) << 8;
        }
        //最后一个字节无需左移
        //最后得到结果
        value += bytes[7] >= 0 ? bytes[7] :(256 + bytes[7]);
        return value;
    }

    //小端模式四个字节转int
    public static int littleEndianByte2Int(byte[] bytes) {
        int value = 0;
        if(4 != bytes.length){
            return 0;
        }
        //后三个字节从高位起逐个累加后左移8位
        for (int i = 0; i < 3; i++) {
            // Reading from index 3 downward puts the last byte highest, so bytes 04 03 02 01 give
            // 16909060.
            value = (value + (bytes[3-i] >= 0 ? bytes[3-i] :(256 + bytes[3-i]))) << 8;
        }
        //最后一个字节无需左移
        //最后得到结果
        value += bytes[0] >= 0 ? bytes[0] :(256 + bytes[0]);
        return value;
    }

    //小端模式8个字节转long
    public static long littleEndianByte2Long(byte[] bytes) {
        long value = 0;
        if(8 != bytes.length){
            return 0;
        }
        //后七个字节从高位起逐个累加后左移8位
        for (int i = 0; i < 7; i++) {
            value = (value + (bytes[7-i] >= 0 ? bytes[7-i] :(256 + bytes[7-i]))) << 8;
        }
        //最后一个字节无需左移
        //最后得到结果
        value += bytes[0] >= 0 ? bytes[0] :(256 + bytes[0]);
        return value;
    }
}
