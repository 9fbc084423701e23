/*
 * Listens for UDP datagrams on local port 9667 on a background thread and reports each datagram,
 * and each 20-second silence, to an OnSearchListener. startSearch queues a SearchRunnable on a
 * shared single-thread executor and recreates the executor after shutdown, so searches run one at
 * a time. shutdown interrupts that thread and closes the socket the runnable published in
 * searchSocket.
 */
package com.dortevex.configure_aiot

import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketTimeoutException
import java.util.concurrent.Executors

/**
 * 新型态配网探测附近的AP设备
 */
class AIOTApDeviceSearcher : AIOTDeviceSearcher {

    /**
     * 搜索任务
     */
    class SearchRunnable(private val listener: AIOTDeviceSearcher.OnSearchListener?) : Runnable {

        override fun run() {
            try {
                // 本地监听的UDP端口
                DatagramSocket(9667).use { udpSocket ->
                    AIOTApDeviceSearcher.searchSocket = udpSocket
                    // When nothing arrives for 20 s, receive throws SocketTimeoutException. The
                    // catch below reports it and keeps listening, so one search can report several
                    // timeouts.
                    udpSocket.soTimeout = 20 * 1000 // 20S timeout
                    udpSocket.broadcast = true

                    val msg = ByteArray(1024)
                    val receivedPack =
                        DatagramPacket(msg, msg.size)
                    LogUtil.d("AIOTApDeviceSearcher", "SearchRunnable start search")
                    while (!Thread.currentThread().isInterrupted) {
                        try {
                            // receive shrinks the packet length to the size of the datagram it
                            // got. Resetting the data restores the full 1024-byte length; longer
                            // datagrams are truncated to it.
                            receivedPack.data = msg
                            udpSocket.receive(receivedPack)
                            LogUtil.d(
                                "AIOTApDeviceSearcher",
                                "SearchRunnable search timeout"
                            )
                            // The bytes are copied because the next receive overwrites msg,
                            // possibly before the posted callback runs.
                            val foundPack = DatagramPacket(
                                receivedPack.data.copyOf(receivedPack.length),
                                receivedPack.length,
                                receivedPack.socketAddress
                            )
                            HandlerUtils.postUIHandler {
                                notifyDeviceFound(foundPack)
                            }
                            // Limits delivery to about one datagram per second. An interrupt
                            // during this sleep throws InterruptedException, which the outer catch
                            // turns into the end of the search.
                            Thread.sleep(1000)
                        }catch (e: SocketTimeoutException){
                            LogUtil.d(
                                "AIOTApDeviceSearcher",
                                "SearchRunnable receive exception:${e.message}"
                            )
                            HandlerUtils.postUIHandler {
                                notifyTimeout()
                            }
                        }

                    }
                }

            } catch (e: Exception) {
                // Reached on a bind failure, a socket closed by shutdown, or an interrupt; the
                // listener gets no callback in these cases.
                LogUtil.d("AIOTApDeviceSearcher",
                    "SearchRunnable exception:${e.message}")
            }
        }

        private fun notifyTimeout() {
            listener?.onSearchTimeout()
        }

        private fun notifyDeviceFound(receivedPack: DatagramPacket) {
            listener?.onDeviceFound(receivedPack)
        }
    }


    companion object {
        private var executor = Executors.newSingleThreadExecutor()

        @Volatile
        private var searchSocket: DatagramSocket? = null

        fun shutdown(){
            executor.shutdownNow()
            // DatagramSocket.receive does not react to thread interrupts, so closing the socket is
            // what makes a blocked receive throw and the runnable exit.
            searchSocket?.close()
        }

        fun startSearch(listener: AIOTDeviceSearcher.OnSearchListener?) {
            if (executor.isShutdown) {
                executor = Executors.newSingleThreadExecutor()
            }
            executor.execute(SearchRunnable(listener))
        }
    }
}
