/*
 * Wraps one blocking TCP socket to a device: connect2 opens it with one-second connect and read
 * timeouts, sendData writes and flushes a request, receiveData gathers the reply in 1024-byte
 * reads, and sendAndReceive chains the two. The streams are taken lazily from the socket on first
 * use and cleared on each new connection. connect2 must run first, since sending or receiving on
 * an unconnected client throws NullPointerException from checkConnected.
 */
package com.dortevex.deviceinteraction.internal.tcp.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.IOStreamUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * 设备 tcp 连接
 */
public class TcpClient {
    private final String host;
    private final int port;
    private Socket socket;
    private OutputStream outputStream;
    private InputStream inputStream;
    /**
     * Milliseconds; connectTimeout bounds the connect in connect2, readTimeout is set as
     * SO_TIMEOUT and bounds each single read.
     */
    private int connectTimeout = 1000;//超时时间
    private int readTimeout = 1000;


    public TcpClient(@NonNull String host, int port) {
        this.host = host;
        this.port = port;
    }


    /**
     * 端口关闭
     */
    private void closeSocket2() {
        // Only a connected socket is closed; a close error is logged, not thrown.
        if (socket != null && socket.isConnected()) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtil.debug(this, "closeSocket() e = " + e);
            }
        }
    }

    /**
     * 检测链接状态
     */
    private void checkConnected() {
        if (socket == null || !socket.isConnected()) {
            throw new NullPointerException("You have not connected to the socket server, please invoke the method connect() first");
        }
    }

    /**
     * 设备连接
     *
     * @throws IOException
     */
    public void connect2() throws IOException {
        if (TextUtils.isEmpty(host)) {
            throw new NullPointerException("TcpClient.sendData cause error, the \"ip\" is empty");
        }
        // A socket that is still connected and open is kept as is, so repeated calls do nothing.
        if ((socket != null) && socket.isConnected() && !socket.isClosed()) {
            return;
        }
        socket = new Socket();
        // Clearing the streams makes sendData and receiveData fetch them again from the new
        // socket.
        outputStream = null;
        inputStream = null;
        InetSocketAddress socketAddress = new InetSocketAddress(host, port);
        try {
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(readTimeout);
            socket.connect(socketAddress, connectTimeout);
        } catch (IOException e) {
            closeSocket2();
            throw e;
        }
    }

    public byte[] receiveData() throws IOException {
        checkConnected();
        int n = 0;
        ByteArrayOutputStream bytedata = new ByteArrayOutputStream();
        try {
            if (inputStream == null) {
                inputStream = socket.getInputStream();
            }
            // Reading goes on while each read fills the whole buffer: a 1500-byte reply read as
            // 1024 then 476 stops after the second read, while a reply of exactly 1024 bytes leads
            // to one more read that waits out the timeout.
            do {
                int defaultReceiveByteSize = 1024;
                byte[] buffer = new byte[defaultReceiveByteSize];
                n = inputStream.read(buffer);
                // read returns -1 at end of stream, which also ends the reply.
                if (n <= 0) {
                    break;
                }
                bytedata.write(buffer, 0, n);
            } while (n == 1024);
        } catch (SocketTimeoutException e) {
            // n still holds the last finished read, so 0 means the very first read timed out with
            // nothing received; after a full read it is 1024 and the bytes gathered so far are
            // returned.
            if (n == 0) {
                // 数据为空直接抛异常
                IOStreamUtils.closeQuietly(inputStream);
                throw e;
            } else {
                // 数据不为空直接解析
                return bytedata.toByteArray();
            }
        } finally {
            IOStreamUtils.closeQuietly(bytedata);
        }
        return bytedata.toByteArray();
    }

    public void close() {
        IOStreamUtils.closeQuietly(outputStream);
        IOStreamUtils.closeQuietly(inputStream);
        closeSocket2();
    }

    public byte[] sendAndReceive(byte[] writeBytes) throws IOException {
        sendData(writeBytes);
        return receiveData();
    }

    public void sendData(byte[] writeBytes) throws IOException {
        checkConnected();
        try {
            if (outputStream == null) {
                outputStream = socket.getOutputStream();
            }
            outputStream.write(writeBytes);
            outputStream.flush();
        } catch (IOException e) {
            IOStreamUtils.closeQuietly(outputStream);
            throw e;
        }

    }
}
