/*
 * Static helpers. Two LZ4 decompressors return an empty array instead of null on any failure: one
 * takes Base64 text, the other raw bytes at an offset. The rest convert an integer angle to
 * degrees and parse bracketed coordinate text into float rows scaled down by 1000.
 */
package com.dortevex.lib_tuya.utils;

import android.util.Base64;

import com.dortevex.basiccomp.utils.LogUtil;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4FastDecompressor;

public class LaserRobovacUtils {
    /**
     * 将给定的地图数据解压缩
     * @param compressedMap 给定的地图数据
     * @param compressedLength 压缩后的bytes数组的长度
     * @param uncompressedMapLen 解压后地图的数据长度
     */
    public static byte[] decompressHousePlan(String compressedMap,int compressedLength,int uncompressedMapLen){
        LogUtil.debugClass(LaserRobovacUtils.class,"decompressHousePlan()");

        byte[] decompressed = null;
        // Null or empty input, a failed length check and any exception all give an empty array, so
        // callers never get null and must test the length.
        if (compressedMap != null && compressedMap.length() != 0) {
            try {
                byte[] bytes = Base64.decode(compressedMap, 2);
                LZ4FastDecompressor decompressor = LZ4Factory.fastestInstance().fastDecompressor();
                decompressed = new byte[uncompressedMapLen];

                // The fast decompressor fills exactly uncompressedMapLen output bytes and returns
                // how many input bytes it read. The output is accepted only if that count equals
                // compressedLength.
                if (decompressor.decompress(bytes, 0, decompressed, 0, uncompressedMapLen) == compressedLength) {
                    return decompressed;
                } else {
                    LogUtil.errorClass(LaserRobovacUtils.class,"decompressHousePlan() compressedLength2 is error");
                    return new byte[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.errorThrowableClass(LaserRobovacUtils.class,"decompressHousePlan() Exception e = ",e);
                return new byte[0];
            }
        } else {
            LogUtil.errorClass(LaserRobovacUtils.class,"decompressHousePlan() input is empty");
            return new byte[0];
        }
    }

    /**
     * LZ4-decompresses compressedLength bytes of data from offset into decompressedLength bytes;
     * an empty array on a length mismatch or corrupt input.
     */
    public static byte[] getDecompressByteArray(byte[] data, int offset, int compressedLength, int decompressedLength) {
        try {
            byte[] decompressed = new byte[decompressedLength];
            // Same check as decompressHousePlan, but reading from offset within data instead of
            // decoding Base64 first.
            if (LZ4Factory.fastestInstance().fastDecompressor().decompress(data, offset, decompressed, 0, decompressedLength) == compressedLength) {
                return decompressed;
            }
            LogUtil.errorClass(LaserRobovacUtils.class, "getDecompressByteArray() compressedLength is error");
        } catch (Exception e) {
            LogUtil.errorThrowableClass(LaserRobovacUtils.class, "getDecompressByteArray() Exception e = ", e);
        }
        return new byte[0];
    }

    public static float getDegrees(int phi){
        // Example: phi 0 gives -90 and phi 3141 gives -270.
        float degrees = -(phi * 180.0f / (float) 3141 + 90.0f);
        LogUtil.debugClass(LaserRobovacUtils.class,"getDegrees() phi = "+phi+", degrees = "+degrees);
        return degrees;
    }
    public static float[][] toPathPoint(String path) {
        // Each "]," closing a pair becomes "]#", so splitting on "#" keeps the commas inside
        // pairs. "[1000,2000],[3000,-500]" gives segments "[1000,2000]" and "[3000,-500]", and
        // then rows {1.0, 2.0} and {3.0, -0.5}.
        String[] segments = path.replaceAll("],", "]#").split("#");
        float[][] points = new float[segments.length][];

        for(int i = 0; i < segments.length; ++i) {
            String[] values = segments[i].split(",");
            points[i] = new float[values.length];

            for(int j = 0; j < values.length; ++j) {
                try {
                    // Brackets are stripped before parsing. Any value Integer.valueOf rejects,
                    // such as one with spaces, becomes 0, and the rest of the row is still read.
                    points[i][j] = (float)Integer.valueOf(values[j].replaceAll("\\[|\\]", "")) / 1000.0F;
                } catch (Exception e) {
                    e.printStackTrace();
                    points[i][j] = 0.0F;
                }
            }
        }

        return points;
    }
}
