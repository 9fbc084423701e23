package com.dortevex.configure_aiot

import java.net.DatagramPacket

/**
 * 搜索设备
 */
interface AIOTDeviceSearcher {

    /**
     * 搜索结果监听
     */
    interface OnSearchListener {
        /**
         * 发现设备
         */
        fun onDeviceFound(receivedPack: DatagramPacket)

        /**
         * 搜索超时
         */
        fun onSearchTimeout()
    }
}
