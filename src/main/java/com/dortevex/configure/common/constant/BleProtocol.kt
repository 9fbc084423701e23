package com.dortevex.configure.common.constant

/**
 * BLE communication packet builder.
 *
 * Packet structure:
 *   | Header (2B: 0xAE 0xEA) | 0x00 (1B) | Command (1B) | Length (2B, little-endian) | Data (optional) |
 *
 * Length = Data.size + 6
 */
object BleProtocol {

    /**
     * Build a BLE command packet.
     * @param command The command byte.
     * @param data    Command payload, pass null if no data.
     */
    fun buildPacket(command: Byte, data: ByteArray? = null): ByteArray {
        val header = byteArrayOf(0xAE.toByte(), 0xEA.toByte())
        val funcode = byteArrayOf(0, command)
        val payloadSize = data?.size ?: 0
        // The 6-byte prefix counts toward the length. For example, a 4-byte payload gives totalLen
        // 10.
        val totalLen = payloadSize + 6
        // Low byte first: a total of 300 gives 0x2C 0x01. toByte keeps only the low 8 bits of each
        // value.
        val length = byteArrayOf(
            (totalLen % 256).toByte(),
            (totalLen / 256).toByte()
        )

        val packet = ByteArray(totalLen)
        header.copyInto(packet, 0, 0, 2)
        funcode.copyInto(packet, 2, 0, 2)
        length.copyInto(packet, 4, 0, 2)
        // With null data, the packet is just the 6-byte prefix.
        data?.copyInto(packet, 6, 0, data.size)

        return packet
    }
}
