/*
 * Opens a TLS session to a device on a fixed port, answers its challenge, then passes later
 * messages to a listener. connect schedules socketWithSsl through HandlerUtils. socketWithSsl
 * reads chunks of up to 1024 bytes and replies to the first chunk that is not "OK" or "FAIL" with
 * a length-delimited SocketVerify made from that chunk and the device serial. Each later chunk
 * goes to OnSocketListener.onReceive together with the writer, until "OK" or "FAIL" ends the loop.
 * protobufToRaw turns a message into a string that maps one char to one byte, and the ISO-8859-1
 * writer sends those chars back out as the same bytes.
 */
package com.dortevex.configure_aiot.socket

import com.google.protobuf.GeneratedMessageLite
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.utils.StrUtils
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.Socket
import java.nio.charset.Charset
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import proto.cloud.Socket.SocketVerify

class AIOTDeviceSocket {

    companion object {
        private const val TAG = "AIOTDeviceSocket"
        private const val SOCKET_PORT = 9668
    }

    /**
     * onReceive only sees chunks that arrive after the verify reply; an IOException thrown from it
     * ends the session through the catch in socketWithSsl, which then calls onFail.
     */
    interface OnSocketListener {
        /**
         * @param receiveData：接收到的数据
         */
        @Throws(IOException::class)
        fun onReceive(receiveData: String, writer: BufferedWriter)

        fun onFail()
    }

    /**
     * 连接SSL socket
     * @param host:ip地址
     * @param deviceSn：设备的sn
     * @param listener: socketListener
     */
    fun connect(host: String, deviceSn: String, listener: OnSocketListener?) {
        // Runs the blocking connect-and-read work through HandlerUtils with zero delay instead of
        // inline in the caller.
        HandlerUtils.postToWorkDelayed({
            socketWithSsl(this, host, listener, deviceSn)
        }, 0)
    }

    private fun socketWithSsl(
        deviceSocket    : AIOTDeviceSocket,
        host            : String,
        listener        : OnSocketListener?,
        deviceSn        : String
    ) = try {
        LogUtil.d(deviceSocket, "socketWithSSL() host:$host")
        val inetSocketAddress = InetAddress.getByName(host)
        // A plain TCP socket is opened first; TLS is layered over it below.
        val tempSocket = Socket(inetSocketAddress, SOCKET_PORT)

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) {}

            override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) {}

            override fun getAcceptedIssuers(): Array<X509Certificate?>? {
                return null
            }
        }), SecureRandom())

        // The first flag is set once the SocketVerify reply is written, and the second stops the
        // read loop.
        var isRandomVerifyChecked = false
        var isCompletedVerify = false

        // autoClose true makes closing the SSL socket at the end of use also close tempSocket.
        sslContext.socketFactory.createSocket(tempSocket, host, SOCKET_PORT, true)
            .use { ssSocket ->
                (ssSocket as SSLSocket).startHandshake()
                val inStream = BufferedInputStream(ssSocket.inputStream)
                val writer = BufferedWriter(OutputStreamWriter(ssSocket.outputStream, Charsets.ISO_8859_1))

                val bytes = ByteArray(1024)
                while (!isCompletedVerify) {
                    // read returns whatever is available, so one chunk is treated as one message;
                    // at end of stream it returns -1, copyOf(-1) throws, and the catch reports
                    // onFail.
                    val receiveSize = inStream.read(bytes)
                    val receiveData =
                        String(bytes.copyOf(receiveSize), Charset.defaultCharset())

                    LogUtil.d(TAG, "socketWithSSL() receiveData:$receiveData, length:$receiveSize")

                    // OK and FAIL are tested before the flag, so they end the loop at any stage;
                    // for example "ok" as the first chunk stops it without sending SocketVerify.
                    when {
                        receiveData.equals("FAIL", ignoreCase = true) -> {
                            listener?.onFail()
                            isCompletedVerify = true
                        }
                        receiveData.equals("OK", ignoreCase = true) -> {
                            isCompletedVerify = true
                        }
                        isRandomVerifyChecked -> {
                            listener?.onReceive(receiveData, writer)
                        }
                        else -> {
                            // The first other chunk is taken as the random challenge and echoed
                            // back inside SocketVerify.
                            val socketVerifyRequest = SocketVerify.newBuilder().apply {
                                random2 = receiveData
                                deviceSn2 = deviceSn
                            }.build()
                            val rawData = deviceSocket.protobufToRaw(socketVerifyRequest)
                            writer.write(rawData)
                            writer.flush()
                            isRandomVerifyChecked = true
                        }
                    }
                }
            }
    } catch (e: Exception) {
        LogUtil.e(TAG, "socketWithSSL() error:${e.message}")
        listener?.onFail()
    }

    /**
     * writeDelimitedTo prefixes a varint length, so a 5-byte message becomes 6 bytes starting with
     * 0x05; null is returned if serialization fails.
     */
    fun protobufToRaw(generatedMessageLite: GeneratedMessageLite<*, *>): String? {
        LogUtil.d(TAG, "protobufData2Raw() generatedMessageLite:$generatedMessageLite")
        return try {
            // The capacity of 2 plus the size fits a varint prefix of up to 2 bytes, which covers
            // sizes below 16384; larger output just grows the buffer.
            ByteArrayOutputStream(2 + generatedMessageLite.serializedSize).use { os ->
                generatedMessageLite.writeDelimitedTo(os)
                LogUtil.d(TAG, "protobufData2Raw() hexString:${StrUtils.bytesToHexString(os.toByteArray())}")
                // ISO-8859-1 maps each byte 0-255 to exactly one char, so no byte is lost or
                // merged in the string.
                return String(os.toByteArray(), Charsets.ISO_8859_1)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "protobufData2Raw() error:${e.message}")
            return null
        }
    }
}
