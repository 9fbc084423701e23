/*
 * Converts protobuf-lite messages to and from Base64 text, either as a bare message or as one
 * preceded by its length varint. Encoding serialises into an in-memory buffer. Decoding uses
 * reflection on the runtime class of the given instance to find its static parseFrom or
 * parseDelimitedFrom taking an InputStream, so the instance only supplies the type. Errors are
 * printed, and the method returns a fallback value instead of throwing.
 */
package com.dortevex.lib_tuya.utils;

import com.google.protobuf.GeneratedMessageLite;
import com.calverex.smart.android.common.utils.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class ProtobufBase64Utils {

    public static String writeDelimitedToBase64(GeneratedMessageLite data) {
        ByteArrayOutputStream byteArrayOutputStream = null;

        String base64;
        try {
            // Capacity is the message size plus two bytes for the length varint that
            // writeDelimitedTo writes first, e.g. a 300-byte message needs a two-byte varint and
            // fits exactly; a longer prefix only makes the buffer grow.
            byteArrayOutputStream = new ByteArrayOutputStream(data.getSerializedSize() + 2);
            data.writeDelimitedTo(byteArrayOutputStream);
            // The bytes are the length varint followed by the message, which is the layout
            // parseDelimitedFromBase64 reads back.
            base64=new String(Base64.encodeBase64(byteArrayOutputStream.toByteArray()));
            return base64;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        // Reached only when serialisation threw IOException; callers get an empty string, never
        // null.
        return "";
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseFromBase64(String base64, T type) {
        ByteArrayInputStream inputStream = null;
        Object res = null;

        Object fallback;
        try {
            inputStream = new ByteArrayInputStream(Base64.decodeBase64(base64.getBytes()));
            // getDeclaredMethod looks only at the runtime class itself, so the generated static
            // parseFrom(InputStream) must be declared there; passing the instance as receiver is
            // harmless because invoke ignores it for static methods.
            Method method = type.getClass().getDeclaredMethod("parseFrom", InputStream.class);
            res = (GeneratedMessageLite) method.invoke(type, inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as bad Base64, a missing method or a parse error, returns the very
            // instance that was passed in, so passing a default instance makes failure yield that
            // default.
            fallback = type;
            return (T) fallback;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        return (T) res;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseDelimitedFromBase64(String base64, T type) {
        ByteArrayInputStream inputStream = null;
        GeneratedMessageLite res = null;

        try {
            inputStream = new ByteArrayInputStream(Base64.decodeBase64(base64.getBytes()));
            // Reads one length-prefixed message, the layout writeDelimitedToBase64 produces.
            Method method = type.getClass().getDeclaredMethod("parseDelimitedFrom", InputStream.class);
            res = (GeneratedMessageLite)method.invoke(type, inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            GeneratedMessageLite fallback = type;
            return (T) fallback;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        // parseDelimitedFrom gives null when the stream is already at its end, e.g. for empty
        // input, and that null is returned as is.
        return (T) res;
    }
}
