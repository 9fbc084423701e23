/*
 * Static conversions between seek bar progress and bulb values: brightness 1 to 100, and flow mode
 * switch time from 3000 down to 1000 ms.
 */
package com.selmetro.smarthome.service.bulb;

import android.widget.SeekBar;

import com.selmetro.smarthome.widgt.VerticalSeekBar1;

/**
 * 进度条和灯泡实际状态之间的映射工具
 */
public class ProgressManager {
	public static final int MIN_LUM = 1;
	public static final int MAX_LUM = 100;
	public static final int MIN_FLOW_MODE_SWITCH_TIME = 1000;// 变化时间，ms
	public static final int MAX_FLOW_MODE_SWITCH_TIME = 3000;

	private ProgressManager() {
	}

	/** 由进度计算亮度 */
	public static int getLum(SeekBar lumSeekBar) {
		int slope = MAX_LUM - MIN_LUM;
		int offset = MIN_LUM;
		// The division by slope and the multiplication by slope cancel, so the result is progress
		// plus 1: progress 50 gives brightness 51, and getProgressByLum(51) gives 50 back.
		return (int) (offset + Math.round((1.0 * lumSeekBar.getProgress() / slope) * slope));
	}

	/** 由亮度获取进度去除offset */
	public static int getProgressByLum(int lum) {
		int slope = MAX_LUM - MIN_LUM;
		int offset = MIN_LUM;
		return (int) Math.round((1.0 * (lum - offset) / slope) * slope);
	}

	/** 根据进度条的progress计算切变时间 */
	public static int calcFlowModeSwitchTime(VerticalSeekBar1 colorTempSeekBar) {
		int slope = MIN_FLOW_MODE_SWITCH_TIME - MAX_FLOW_MODE_SWITCH_TIME;
		int offset = MAX_FLOW_MODE_SWITCH_TIME;
		int progress = colorTempSeekBar.getProgress();
		int range = 100;
		// Progress is read as out of 100 and maps inversely: progress 0 gives 3000 ms, 100 gives
		// 1000 ms, and 25 gives 3000 - 0.25 * 2000 = 2500 ms.
		return (int) (offset + 1.0 * progress / range * slope);
	}

	/**
	 * Inverse of calcFlowModeSwitchTime in integer math: 2500 ms gives 100 - 1500 * 100 / 2000 =
	 * 100 - 75 = 25.
	 */
	public static int getProgressBy(int switchTime) {
		int slope = MAX_FLOW_MODE_SWITCH_TIME - MIN_FLOW_MODE_SWITCH_TIME;
		int offset = MIN_FLOW_MODE_SWITCH_TIME;
		int range = 100 - 0;
		return range - (switchTime - offset) * range / slope;
	}
}
