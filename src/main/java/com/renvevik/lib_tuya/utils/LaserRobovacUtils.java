/*
 * Static helpers for laser robot vacuum data: decoding a Base64, LZ4-block-compressed house plan,
 * parsing a path string of bracketed integer lists into scaled float points, and turning an angle
 * value into a rotation in degrees. The methods share no state. decompressHousePlan returns an
 * empty array instead of throwing on bad input.
 */
package com.renvevik.lib_tuya.utils;

import android.util.Base64;

import com.dortevex.basiccomp.utils.LogUtil;

import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4FastDecompressor;

/**
 * @Description 激光扫地机数据处理
 */

public class LaserRobovacUtils {
    /**
     * 执行解压缩
     *
     * @param data               压缩的内容
     * @param compressedLength2  压缩后长度
     * @param decompressedLength 解压后长度
     * @return 解压后的数据
     */
    public static byte[] decompressHousePlan(String data, int compressedLength2, int decompressedLength) {
        LogUtil.debug(LaserRobovacUtils.class, "decompressHousePlan()");
        // Null or empty input gives an empty array without decoding.
        if (data == null || data.length() == 0) {
            LogUtil.e(LaserRobovacUtils.class, "decompressHousePlan() input is empty");
            return new byte[]{};
        }
        try {
            byte[] decoded = Base64.decode(data, Base64.NO_WRAP);
            final LZ4Factory factory = LZ4Factory.fastestInstance();

            final LZ4FastDecompressor decompressor = factory.fastDecompressor();
            // The fast decompressor needs the exact output length up front, so the buffer is sized
            // to decompressedLength.
            byte[] restored = new byte[decompressedLength];
            // The return value is the number of compressed bytes consumed. It must equal the
            // expected compressed length, otherwise an empty array is returned.
            int compressedLength = decompressor.decompress(decoded, 0, restored, 0, decompressedLength);
            if (compressedLength != compressedLength2) {
                LogUtil.e(LaserRobovacUtils.class, "decompressHousePlan() compressedLength2 is error");
                return new byte[]{};
            }
            return restored;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(LaserRobovacUtils.class, "decompressHousePlan() Exception e = " + e);
        }
        return new byte[]{};
    }

    /**
     * 解析路径规划
     */
    public static float[][] toPathPoint(String path) {
        // Rewriting "]," to "]#" splits between bracket groups only. "[1000,2000],[1500,-500]"
        // yields "[1000,2000]" and "[1500,-500]"; each is split on commas, stripped of brackets
        // and divided by 1000, giving {1.0, 2.0} and {1.5, -0.5}.
        String[] xyArr = path.replaceAll("],", "]#").split("#");
        float[][] points = new float[xyArr.length][];

        for (int i = 0; i < points.length; i++) {
            String[] xy = xyArr[i].split(",");
            points[i] = new float[xy.length];
            for (int j = 0; j < xy.length; j++) {
                try {
                    int x = Integer.valueOf(xy[j].replaceAll("\\[|\\]", ""));
                    points[i][j] = x/1000f;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A coordinate that fails to parse becomes 0, and parsing continues.
                    points[i][j] = 0;
                }
            }
        }
        return points;
    }

    /**
     * 角度转换
     * @param phi 弧度的阈值
     */
    public static float getDegrees(final int phi){
        // Scales phi by 180/3141, adds 90 and negates the result: phi 0 gives -90 and phi 3141
        // gives -270.
        final float degrees = -(180f * phi / 3141f + 90f);
        LogUtil.debug(LaserRobovacUtils.class, "getDegrees() phi = " + phi + ", degrees = " + degrees);
        return degrees;
    }
}
