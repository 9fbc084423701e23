/*
 * Wraps one TCP socket to a fixed host and port for exchanging raw bytes. connect2 must run before
 * send or receive, which check that a socket exists and lazily fetch and cache its output and
 * input streams. sendAndReceive writes a request, then reads until the reply seems to end or the
 * read timeout fires. When a write fails, or a read times out with nothing received, the socket
 * reference is dropped, so further calls fail in checkConnected until connect2 is called again.
 * close releases both streams and the socket.
 */
package com.dortevex.basiccomp.net.tcp;

import androidx.annotation.NonNull;
import android.text.TextUtils;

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
 * TCP 客户端
 */
public class TcpClient {
    private final String ip;
    private final int port;
    private Socket socket;

    private OutputStream outputStream;
    private InputStream inputStream;
    /**
     * socket超时时间
     */
    private int connectTimeout = 1000;
    /**
     * Both timeouts are in milliseconds: connectTimeout bounds the handshake in connect2, and
     * readTimeout becomes SO_TIMEOUT, bounding each blocking read in receive.
     */
    private int readTimeout = 1000;

    public TcpClient(@NonNull String ip, int port){
        this.ip = ip;
        this.port = port;
    }

    /**
     * 方法说明：连接到服务器
     */
    public void connect2() throws IOException{
        if(TextUtils.isEmpty(ip)){
            throw new NullPointerException("TcpClient.sendData cause error, the \"ip\" is empty");
        }
        // An open socket that has not been closed is kept, so a repeated connect2 does nothing.
        if(socket != null && socket.isConnected() && !socket.isClosed()){
            return;
        }
        socket = new Socket();
        // Cached streams belong to the previous socket, so they are cleared and fetched again from
        // the new one.
        outputStream = null;
        inputStream = null;
        InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
        try{
            // Options are set before connecting; disabling Nagle's algorithm sends small commands
            // at once instead of batching them.
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(readTimeout);

            socket.connect(socketAddress, connectTimeout);
        }catch(IOException e){
            closeSocket2();
            throw e;
        }
    }

    /**
     * 方法说明：发送命令给服务器
     */
    public void send(byte[] data) throws IOException {
        checkConnected();

        try{
            if(outputStream == null){
                outputStream = socket.getOutputStream();
            }
            outputStream.write(data);
            // Flushing pushes the bytes out now rather than leaving them buffered until the next
            // write.
            outputStream.flush();
        }catch(IOException e){
            IOStreamUtils.closeQuietly(outputStream);
            // Dropping the reference makes checkConnected reject later calls until connect2 builds
            // a new socket.
            socket = null;
            throw e;
        }
    }

    /**
     * 接收服务器发送的命令
     */
    public byte[] receive() throws IOException {
        checkConnected();
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try{
            if(inputStream == null) {
                inputStream = socket.getInputStream();
            }
            byte[] bytes = new byte[1024];
            int len = 0;
            // Reads in 1024-byte chunks and treats a short chunk as the end of the reply: a
            // 300-byte reply ends after one read, while a 2048-byte reply fills two chunks and a
            // third read then waits for more data, end of stream or the timeout.
            while((len = inputStream.read(bytes)) > 0){
                out.write(bytes, 0, len);
                if(len != bytes.length){
                    break;
                }
            }
            return out.toByteArray();
        }catch(SocketTimeoutException e){
            //this means that the socket has reached the max waiting time; the response data is finished read over.  It may not always be an error event.
            if(out.size() == 0){
                IOStreamUtils.closeQuietly(inputStream);
                socket = null;
                throw e;
            }else{
                return out.toByteArray();
            }
        }finally {
            IOStreamUtils.closeQuietly(out);
        }
    }

    public byte[] sendAndReceive(byte[] data) throws IOException{
        send(data);
        return receive();
    }

    private void checkConnected() {
        if(socket == null || !socket.isConnected()){
            // Thrown unchecked, so callers get it without it appearing in the throws clauses.
            throw new NullPointerException("You have not connected to the socket server, please invoke the method connect() first");
        }
    }

    /**
     * 方法说明：关闭流和socket
     */
    public void close(){
        IOStreamUtils.closeQuietly(outputStream);
        IOStreamUtils.closeQuietly(inputStream);
        closeSocket2();
    }

    private void closeSocket2(){
        // Only a socket that finished connecting is closed; a failure while closing is logged, not
        // thrown, so close never raises an exception.
        if(socket != null && socket.isConnected()){
            try {
                socket.close();
            } catch (IOException e) {
                LogUtil.debug(this, "closeSocket() e = " + e);
            }
        }
    }
}
