/*
 * Converts lite protobuf messages to and from hex strings, and also parses delimited messages from
 * raw bytes. Each parse method decodes the input, looks up the static parseFrom or
 * parseDelimitedFrom on the runtime class of the passed message, and invokes it reflectively. The
 * message argument therefore serves both as the type to parse into and as the value returned when
 * anything fails. The write methods pair with the parsers: writeDelimitedTo output is read back by
 * parseDelimitedFrom, and writeTo output by parseFrom.
 */
package com.dortevex.renvevik.commonmodule.utils;

import com.google.protobuf.GeneratedMessageLite;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * 功能描述 pb 工具类
 */

public class ProtobufUtils {
    private ProtobufUtils(){

    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(String data, T message){
        InputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(StrUtils.hexStringToBytes(data));
            // getDeclaredMethod searches only the message's own generated class, where the static
            // parser is declared; the message is passed as the receiver to invoke, but a static
            // call ignores it.
            Method f = message.getClass().getDeclaredMethod("parseFrom", InputStream.class);

            return (T) f.invoke(message, inputStream);
        } catch (Exception e){
            // Any failure, including a bad hex string or a parse error wrapped by reflection, is
            // only logged; control then falls through to the final return of the unchanged input
            // message.
            LogUtil.d(e.getMessage());
        } finally {
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.d(e.getMessage());
                }
            }
        }
        return message;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(String data, T message){
        InputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(StrUtils.hexStringToBytes(data));
            // Delimited parsing expects a varint length prefix before the message bytes, as
            // written by writeDelimitedTo below.
            Method f = message.getClass().getDeclaredMethod("parseDelimitedFrom", InputStream.class);

            return (T) f.invoke(message, inputStream);
        } catch (Exception e){
            LogUtil.d(e.getMessage());
        } finally {
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.d(e.getMessage());
                }
            }
        }
        return message;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFrom(byte[] data, T message){
        InputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(data);
            Method f = message.getClass().getDeclaredMethod("parseDelimitedFrom", InputStream.class);

            return (T) f.invoke(message, inputStream);
        } catch (Exception e){
            LogUtil.d(e.getMessage());
        } finally {
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.d(e.getMessage());
                }
            }
        }
        return message;
    }

    public static String writeDelimitedTo(GeneratedMessageLite request){
        ByteArrayOutputStream bao = null;
        try {
            // Two extra bytes of initial capacity leave room for the length prefix of small
            // messages; the stream grows if the prefix is longer.
            bao = new ByteArrayOutputStream(request.getSerializedSize() + 2);
            request.writeDelimitedTo(bao);
            return StrUtils.bytesToHexString(bao.toByteArray());
        } catch (IOException e) {
            LogUtil.d(e.getMessage());
        } finally {
            if (null != bao){
                try {
                    bao.close();
                } catch (IOException e) {
                    LogUtil.d(e.getMessage());
                }
            }
        }
        return "";
    }

    public static String writeTo(GeneratedMessageLite request){
        return StrUtils.bytesToHexString(request.toByteArray());
    }


}
