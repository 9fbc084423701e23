package com.dortevex.lib_tuya.model;

import android.os.Parcel;
import android.util.Base64;
import android.os.Parcelable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleGroup;
import com.dortevex.core.netscene.respond.tuya.TuyaScheduleTimer;

import org.json.JSONArray;
import org.json.JSONObject;

import proto.cloud.CleanParamOuterClass;
import proto.cloud.Control;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Schedules order by start time only. Two schedules at the same hour and minute compare as 0,
 * whatever their repeat days or speed.
 */
public class EditScheduleModel implements Parcelable, Comparable<EditScheduleModel> {


	// tuya dps
	// 定时
	private static final String  STANDARD_SUCTION = "Standard";
	private static final String  QUIET_SUCTION    = "Quiet";
	private static final String  MAX_SUCTION      = "Max";
	private static final String  TURBO_SUCTION    = "Turbo";
	private static final String  BOOST_IQ_SUCTION = "Boost_IQ";
	/**
	 * Same string as STANDARD_SUCTION, so every fallback in both conversions lands on Standard.
	 */
	private static final String  DEFAULT_SUCTION  = "Standard";

	/*每天的 几时 几分  */
	public int  startHour;
	public int  startMin;
	/*重复执行周期   一周内的 第几天*/
	public int[] repeat;

	/* 是否启用定时任务*/
	public boolean enable = true;
	public String  timerId;

	/* 代表定时任务要执行的吸力模式*/
	public int     speed;

	/* Map robots: 1 auto clean, 2 the selected rooms of map mapId; the command goes out as dp 124. */
	public int     cleanMode = 1;
	public int     mapId;
	public int[]   selectedRoomIdArray;
	public String  cleanRoomCmd;
	/* Set by the list from the robot's map: the map holds rooms, and the schedule's rooms are on it. */
	public boolean isMapEffect;
	public boolean isScheduleEffect;
	/* T218X water level: 8 low, 9 middle, 10 high; waterMode is the robot's name of it. */
	public int     speedwater;
	public String  waterMode;
	/* G40 hybrid water level (dp 144), e.g. "Water_Speed_Level2". */
	public String  waterLevel;
	/* Mopping robots: 0 sweep only, 1 mop only, 2 sweep and mop; mop intensity 0 normal, 1 high. */
	public int     cleanType = 2;
	public int     mCleanExtent;

	public EditScheduleModel() {
	}

	/** A model that carries only a suction choice (the suction dialog's current value). */
	public EditScheduleModel(int speed) {
		this.speed = speed;
	}

	/** A model that carries only a water level (the water dialog's current value). */
	public EditScheduleModel(String waterLevel) {
		this.waterLevel = waterLevel;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public String getWaterLevel() {
		return waterLevel;
	}

	public void setWaterLevel(String waterLevel) {
		this.waterLevel = waterLevel;
	}

	/**
	 * Schedule suction code (quiet 5, standard 0, turbo 3, max 1) to the mopping robot's Fan
	 * suction (QUIET 0, STANDARD 1, TURBO 2, MAX 3); any other code is standard.
	 */
	public int transform2MoppingSpeed(int speed) {
		switch (speed) {
		case 5:
			return 0;
		case 3:
			return 2;
		case 1:
			return 3;
		default:
			return 1;
		}
	}

	/**
	 * Schedule water level (8 low, 9 middle, 10 high) to the mopping robot's MopMode level
	 * (LOW 0, MIDDLE 1, HIGH 2); any other level is low.
	 */
	public int transform2MoppingMop(int speedwater) {
		switch (speedwater) {
		case 9:
			return 1;
		case 10:
			return 2;
		default:
			return 0;
		}
	}

	/**
	 * Mop intensity (0 normal, 1 high) to the mopping robot's CleanExtent (NORMAL 0, NARROW 1).
	 */
	public int transform2MoppingExtent(int cleanExtent) {
		return cleanExtent == 1 ? 1 : 0;
	}

	/**
	 * @return 转换为涂鸦的吸力值
	 */
	public String getSpeedToTuya() {
		String strSpeed;
		// Codes 0, 1, 3, 4 and 5 round-trip with setSpeedFromTuya: 3 gives "Turbo", which gives 3
		// again. Code 2 and any other unlisted code become "Standard", which reads back as 0.
		switch (speed) {
		case 5: {
			strSpeed = QUIET_SUCTION;
			break;
		}
		case 0: {
			strSpeed = DEFAULT_SUCTION;
			break;
		}
		case 3: {
			strSpeed = TURBO_SUCTION;
			break;
		}
		case 1: {
			strSpeed = MAX_SUCTION;
			break;
		}
		case 4: {
			strSpeed = BOOST_IQ_SUCTION;
			break;
		}
		default: {
			strSpeed = DEFAULT_SUCTION;
			break;
		}

		}
		return strSpeed;

	}


	/**
	 * 设置保存的吸力值
	 *
	 * @param suction 涂鸦的吸力值
	 */
	public int setSpeedFromTuya(String suction) {
		// Matching ignores case. A null or unknown string sets speed 0, the same value "Standard"
		// sets, so the two cannot be told apart afterwards.
		if (QUIET_SUCTION.equalsIgnoreCase(suction)) {
			speed = 5;
		} else if (STANDARD_SUCTION.equalsIgnoreCase(suction)) {
			speed = 0;
		} else if (TURBO_SUCTION.equalsIgnoreCase(suction)) {
			speed = 3;
		} else if (MAX_SUCTION.equalsIgnoreCase(suction)) {
			speed = 1;
		} else if (BOOST_IQ_SUCTION.equalsIgnoreCase(suction)) {
			speed = 4;
		} else {
			speed = 0;
		}

		return speed;

	}



	@Override
	public String toString() {
		return "EditScheduleModel{" +
				       "enable=" + enable +
				       ", timerId =" + timerId +
				       ", speed=" + speed +
				       ", startHour=" + startHour +
				       ", startMin=" + startMin +
				       ", repeat=" + Arrays.toString(repeat) +
				       ", cleanMode=" + cleanMode +
				       ", mapId=" + mapId +
				       ", selectedRoomIdArray=" + Arrays.toString(selectedRoomIdArray) +
				       ", speedwater=" + speedwater +
				       ", waterLevel=" + waterLevel +
				       ", cleanType=" + cleanType +
				       ", mCleanExtent=" + mCleanExtent +
				       '}';
	}


	@Override
	public int describeContents() {
		return 0 ;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor field for field. enable travels as one
		// byte, 1 or 0.
		dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
		dest.writeString(this.timerId);
		dest.writeInt(this.speed);
		dest.writeInt(this.startHour);
		dest.writeInt(this.startMin);
		dest.writeIntArray(this.repeat);
		dest.writeInt(this.cleanMode);
		dest.writeInt(this.mapId);
		dest.writeIntArray(this.selectedRoomIdArray);
		dest.writeString(this.cleanRoomCmd);
		dest.writeByte(this.isMapEffect ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isScheduleEffect ? (byte) 1 : (byte) 0);
		dest.writeInt(this.speedwater);
		dest.writeString(this.waterMode);
		dest.writeString(this.waterLevel);
		dest.writeInt(this.cleanType);
		dest.writeInt(this.mCleanExtent);
	}

	/*先比较小时，再比较分钟 */
	@Override
	public int compareTo(EditScheduleModel o) {
		// A null schedule sorts before any real one.
		if (o == null) {
			return 1;
		} else {
			if (startHour == o.startHour) {
				return Integer.compare(startMin, o.startMin);
			} else {
				return Integer.compare(startHour, o.startHour);
			}
		}

	}

	/**
	 * Only the first timer of the group is read, so an empty timers list throws. timerId comes
	 * from the group, not from the timer.
	 */
	public EditScheduleModel(TuyaScheduleGroup group) {
		LogUtil.d(this,"EditScheduleModel() group = " + group);

		TuyaScheduleTimer timer = group.timers.get(0);

		enable = (1 == timer.status);
		timerId = group.id;
		// 吸力相关
		if (timer.dps.containsKey("102")) {
			String suction = (String) timer.dps.get("102");
			setSpeedFromTuya(suction);

		} else if (timer.dps.containsKey("130")) {
			String suction = (String) timer.dps.get("130");
			setSpeedFromTuya(suction);
		}
		if (timer.dps.containsKey("144")) {
			waterLevel = (String) timer.dps.get("144");
		}
		// Map robots: dp 124 holds the clean command (Base64 of {"method", "data"}) as it was saved
		if (timer.dps.get("124") instanceof String) {
			parseCleanCmd((String) timer.dps.get("124"));
		}

		// 定时任务时间, timer.time 格式为 "HH:mm"
		try {
			// Locale.US keeps parsing independent of the device language. Parsing and reading both
			// use the default time zone, so "07:30" yields hour 7 and minute 30.
			Date date = new SimpleDateFormat("HH:mm", Locale.US).parse(timer.time);
			Calendar ca = Calendar.getInstance();
			ca.setTime(date);

			startHour = ca.get(Calendar.HOUR_OF_DAY);
			startMin = ca.get(Calendar.MINUTE);


		} catch (ParseException e) {

			// An unparseable time falls back to 8:00.
			startHour = 8;
			startMin = 0;
			LogUtil.d(this, "EditScheduleModel() e = " + e);

		}

		// 用LinkedList 存储该定时任务，应该在哪几天执行
		List<Integer> repeatList = new LinkedList<>();
		// Each position holding '1' becomes a repeat entry, and any other character means off. For
		// example, "0100010" gives repeat {1, 5}.
		for(int index = 0; index < timer.loops.length(); index++) {
			if ('1' == timer.loops.charAt(index)) {
				repeatList.add(index);
			}
		}
		repeat = new int[repeatList.size()];
		for(int index = 0; index < repeatList.size(); index++) {
			repeat[index] = repeatList.get(index);
		}
	}


	private void parseCleanCmd(String cmdBase64) {
		try {
			cleanRoomCmd = new String(Base64.decode(cmdBase64, Base64.NO_WRAP), "UTF-8");
			if (!cleanRoomCmd.startsWith("{")) {
				// mopping robots: the command is a Base64 mode-control request (method 7 auto, 8 rooms)
				parseMoppingCmd(cleanRoomCmd);
				return;
			}
			JSONObject cmd = new JSONObject(cleanRoomCmd);
			JSONObject data = cmd.optJSONObject("data");
			if ("scheduleRoomsClean".equalsIgnoreCase(cmd.optString("method"))) {
				cleanMode = 2;
				if (data != null) {
					mapId = data.optInt("mapId");
					JSONArray rooms = data.optJSONArray("roomIds");
					selectedRoomIdArray = new int[rooms == null ? 0 : rooms.length()];
					for (int i = 0; i < selectedRoomIdArray.length; i++) {
						selectedRoomIdArray[i] = rooms.getInt(i);
					}
				}
			} else {
				cleanMode = 1;
			}
			if (data != null && data.has("waterMode")) {
				// the names the T218X command takes: Low 8, Mid 9, High 10, else dry
				waterMode = data.optString("waterMode");
				speedwater = "Low".equalsIgnoreCase(waterMode) ? 8 : "Mid".equalsIgnoreCase(waterMode) ? 9
						: "High".equalsIgnoreCase(waterMode) ? 10 : 0;
			}
		} catch (Exception e) {
			LogUtil.d(this, "parseCleanCmd() e = " + e);
		}
	}

	/** The inverse of the transform2Mopping* conversions, over a mopping robot's schedule command. */
	private void parseMoppingCmd(String cmd) throws java.io.IOException {
		Control.ModeCtrlRequest request = Control.ModeCtrlRequest.parser().parseDelimitedFrom(
				new java.io.ByteArrayInputStream(Base64.decode(cmd, Base64.DEFAULT)));
		CleanParamOuterClass.Fan fan;
		CleanParamOuterClass.MopMode mop;
		if (request.getMethodValue() == 8) {
			Control.ScheduleRoomsClean rooms = request.getScheRoomsClean();
			cleanMode = 2;
			selectedRoomIdArray = new int[rooms.getRoomsCount()];
			for (int i = 0; i < selectedRoomIdArray.length; i++) {
				selectedRoomIdArray[i] = rooms.getRoomsList().get(i).getId();
			}
			fan = rooms.getFan();
			mop = rooms.getMopMode();
			cleanType = rooms.getCleanType().getValueValue();
			mCleanExtent = rooms.getCleanExtent().getValueValue() == 1 ? 1 : 0;
		} else {
			Control.ScheduleAutoClean auto = request.getScheAutoClean();
			cleanMode = 1;
			fan = auto.getFan();
			mop = auto.getMopMode();
			cleanType = auto.getCleanType().getValueValue();
			mCleanExtent = auto.getCleanExtent().getValueValue() == 1 ? 1 : 0;
		}
		int[] speeds = {5, 0, 3, 1};
		speed = fan.getSuctionValue() >= 0 && fan.getSuctionValue() < speeds.length ? speeds[fan.getSuctionValue()] : 0;
		speedwater = 8 + Math.max(0, Math.min(2, mop.getLevelValue()));
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them.
	 */
	protected EditScheduleModel(Parcel in) {
		this.enable = in.readByte() != 0;
		this.timerId = in.readString();
		this.speed = in.readInt();
		this.startHour = in.readInt();
		this.startMin = in.readInt();
		this.repeat = in.createIntArray();
		this.cleanMode = in.readInt();
		this.mapId = in.readInt();
		this.selectedRoomIdArray = in.createIntArray();
		this.cleanRoomCmd = in.readString();
		this.isMapEffect = in.readByte() != 0;
		this.isScheduleEffect = in.readByte() != 0;
		this.speedwater = in.readInt();
		this.waterMode = in.readString();
		this.waterLevel = in.readString();
		this.cleanType = in.readInt();
		this.mCleanExtent = in.readInt();
	}

	public static final Parcelable.Creator<EditScheduleModel> CREATOR = new Parcelable.Creator<EditScheduleModel>() {
		@Override
		public EditScheduleModel createFromParcel(Parcel source) {
			return new EditScheduleModel(source);
		}

		@Override
		public EditScheduleModel[] newArray(int size) {
			return new EditScheduleModel[size];
		}
	};
}
