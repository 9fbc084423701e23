/*
 * Decompresses LZ4 block data with the fastest LZ4 implementation that the lz4-java library
 * offers.
 */
package com.dranetor.map.edit.utils;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4FastDecompressor;

public class Lz4Util {
  /**
   * LZ4 解压
   *
   * @param data 压缩数据
   * @param decompressedLength 解压后的长度
   * @return 解压后的数据
   */
  public static byte[] decompress(byte[] data, int decompressedLength) {
    LZ4Factory factory = LZ4Factory.fastestInstance();
    byte[] restored = null;
    LZ4FastDecompressor decompressor = factory.fastDecompressor();
    // The fast decompressor needs the exact original length; a wrong length or corrupt input makes
    // the library throw.
    restored = decompressor.decompress(data, decompressedLength);
    return restored;
  }
}
