package com.dranetor.map.edit.utils

object MapByteUtils {

    /**
     * 两个字节组合成一个 16 位整数
     * b1 为低字节，b2 为高字节（b2 带符号扩展）
     * @param b1 低字节
     * @param b2 高字节
     * @return 16 位整数
     */
    fun unsignedShortFromBytes(b1: Byte, b2: Byte): Int {
        // b2 is not masked, so its sign carries: b1=0x34, b2=0xFF gives -204, not 65332.
        return (b1.toInt() and 0xFF) or (b2.toInt() shl 8)
    }

    /**
     * 从字节中获取有效位
     * @param value 字节
     * @param start 起始位
     * @param numBits 位数
     */
    fun extractBits(value: Byte, start: Int, numBits: Int): Int {
        // 将字节转换为整数并右移 start 位
        val intValue = value.toInt() shr start
        // 创建掩码
        val mask = 0xFF shr (8 - numBits)
        // 应用掩码获取值
        return intValue and mask
    }
}
