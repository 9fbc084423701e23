/*
 * Stores and reads a Tuya device's away-mode setting as a command string sent to the device,
 * instead of over HTTP. Saving encodes the held AwayTimerOption into that string and sends it with
 * sendCommand; on success it writes the string into the device's cached BulbT1015Status. Loading
 * reads that cached string back and parses it into a new option. There are two layouts: an
 * 11-character one with two-digit times, and a 28-character one with times counted in minutes,
 * used only when the device is a BulbT1018. Each layout's encoder and parser mirror one another,
 * including the order of the weekday bits.
 */
package com.dortevex.renvevik.schedule.model;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.AwayOneTimeOption;
import com.dortevex.core.netscene.respond.AwayRepeatOption;
import com.dortevex.core.netscene.respond.AwayTimerOption;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.bulb.t1015.BulbT1015Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.dortevex.lib_tuya.utils.BulbTuyaDpsUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class TuyaAwayModel extends AwayModel
{
    /**
     * Null when the id doesn't resolve to an ITuyaDevice; saveAwayTimer and loadAwayTimer then
     * return without doing anything.
     */
    private ITuyaDevice tuyaDevice = null;

    public TuyaAwayModel(String deviceId)
    {
        super(deviceId);
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device instanceof ITuyaDevice)
        {
            tuyaDevice = (ITuyaDevice)device;
        }
    }
    
    /**
     * Accepts only 0-9, a-f and A-F. An empty string passes, so both parsers check the length
     * first.
     */
    private boolean isHexString(String content)
    {
        boolean sureHex = true;
        
        for (int i = 0; i < content.length(); i++)
        {
            char r = content.charAt(i);
            if ((r >= '0' && r <= '9') || (r >= 'a' && r <= 'f') || (r >= 'A' && r <= 'F'))
            {
                continue;
            }
            sureHex = false;
            break;
        }
        return sureHex;
    }
    
    /**
     * T1018 的 awayModeDps:
     * "00" + "0c" + enable binary (2) + loop binary (2) + startTime (4) + endTime (4) + "000000000000"
     * @return
     */
    private String toT1018AwayTimerDps(AwayTimerOption awayTimerOption)
    {
        //enable
        char[] enableBinary = {
            '0', '0', '0', '0', '0', '0',
            '1',
            awayTimerOption.enabled ? '1' : '0' // 1 or 0, means Enable or Disable away timer Mode
        };
        
        // The bits are written most significant first. Position 0 stays 0, and each weekday w sets
        // position mapWeekday(w) + 1, which is 7 - w. For example, weekdays {0, 2} set positions 7
        // and 5, giving 00000101.
        char[] loopBinary = { '0', '0', '0', '0', '0', '0', '0', '0' };
        if ("weekly_repeat".equals(awayTimerOption.schedule_type)) // loop is enabled
        {
            for (int weekday : awayTimerOption.away_repeat_option.weekdays)
            {
                int loopBinaryIndex = mapWeekday(weekday) + 1;
                if (loopBinaryIndex > 0 && loopBinaryIndex < 8)
                {
                    loopBinary[loopBinaryIndex] = '1';
                }
            }
        }
        
        // Eight bits give one or two hex digits, and a value below 16 gets a leading 0 so the
        // field stays two characters wide; for example, 5 becomes "05".
        String loop = Integer.toHexString(Integer.parseInt(String.valueOf(loopBinary), 2));
        if (TextUtils.isEmpty(loop) || loop.length() > 2)
        {
            loop = "00";
        }
        else if (1 == loop.length())
        {
            loop = "0" + loop;
        }
        
        // Times are stored as minutes after midnight in four-character fields; for example, 7:05
        // gives 425. parseT1018AwayTimerDps reads them back in base 16 and splits them with / 60
        // and % 60.
        int value = awayTimerOption.start_hour * 60 + awayTimerOption.start_minute;
        String startTime = BulbTuyaDpsUtils.dec2Hex(4, value);
        value = awayTimerOption.end_hour * 60 + awayTimerOption.end_minute;
        String endTime = BulbTuyaDpsUtils.dec2Hex(4, value);
        
        // The layout is 2 + 2 + 2 + 2 + 4 + 4 + 12 = 28 characters, the exact length
        // parseT1018AwayTimerDps requires. The enable byte from enableBinary is 00000011 (3) when
        // enabled and 00000010 (2) when not, and the parser reads only its lowest bit.
        String awayTimerDps = new StringBuffer()
            .append("00") // static
            .append("0c") // static
            .append(BulbTuyaDpsUtils.dec2Hex(2, Integer.parseInt(String.valueOf(enableBinary), 2))) // enable binary
            .append(loop) // loop binary
            .append(startTime) // startTime
            .append(endTime) // endTime
            .append("000000000000")
            .toString();
        
        LogUtil.debug(this, "transTo1018AwayTimerDps()"
            + " awayTimerDps = " + awayTimerDps
            + ", awayTimerOption = " + awayTimerOption);
        return awayTimerDps;
    }
    
    /**
     * 根据 AwayTimerOption 构建对应的 awayModeDps
     * @return
     */
    private String toAwayTimerDps(AwayTimerOption awayTimerOption)
    {
        int enable = awayTimerOption.enabled ? 1 : 0;
        // The sense is reversed here: the top loop bit is '0' for weekly_repeat and '1' for every
        // other schedule type, and parseAwayTimerDps reads that '1' back as one_time_only.
        int loopEnable = "weekly_repeat".equals(awayTimerOption.schedule_type) ? '0' : '1';
        char[] loopBinary = { (char)loopEnable, '0', '0', '0', '0', '0', '0', '0' };
        
        if ('0' == loopEnable) // loop is enabled
        {
            for (int weekday : awayTimerOption.away_repeat_option.weekdays)
            {
                // Unlike the T1018 layout, weekday w goes straight to position w + 1. For example,
                // weekly weekdays {1, 3} give 00101000, hex "28", while any one-time option gives
                // 10000000, hex "80".
                int loopBinaryIndex = weekday + 1;
                if (loopBinaryIndex > 0 && loopBinaryIndex < 8)
                {
                    loopBinary[loopBinaryIndex] = '1';
                }
            }
        }
        
        String loop = Integer.toHexString(Integer.parseInt(String.valueOf(loopBinary), 2));
        if (TextUtils.isEmpty(loop) || loop.length() > 2)
        {
            loop = "00";
        }
        else if (1 == loop.length())
        {
            loop = "0" + loop;
        }
        
        // The result is the enable digit, the two-character loop field, then start hour, start
        // minute, end hour and end minute, each two characters wide. For example, an enabled
        // option with loop "28" running from 7:05 to 18:30 gives "12807051830", the 11 characters
        // parseAwayTimerDps expects.
        String awayTimerDps = new StringBuffer(11)
            .append(enable) // enable flag
            .append(loop) // loop binary
            .append(Utils.formatTwoDigits(awayTimerOption.start_hour))
            .append(Utils.formatTwoDigits(awayTimerOption.start_minute))
            .append(Utils.formatTwoDigits(awayTimerOption.end_hour))
            .append(Utils.formatTwoDigits(awayTimerOption.end_minute)).toString();
        
        LogUtil.debug(this, "transToAwayTimerDps()"
            + " awayTimerDps = " + awayTimerDps
            + ", awayTimerOption = " + awayTimerOption);
        return awayTimerDps;
    }
    
    /**
     * 根据 awayModeDps 解析出相应的 AwayTimerOption
     * @param awayModeDps
     * @return
     */
    private AwayTimerOption parseAwayTimerDps(String awayModeDps)
    {
        LogUtil.debug(this, "updateAwayTimerOption() awayModeDps = " + awayModeDps);
        
        AwayTimerOption result = new AwayTimerOption();
        
        // Any input that is not exactly 11 hex characters after trimming, or that is all zeros,
        // skips parsing and returns the option just constructed.
        if ((!TextUtils.isEmpty(awayModeDps) && awayModeDps.trim().length() == 11)
            && isHexString(awayModeDps)
            && !TextUtils.equals("00000000000", awayModeDps.trim()))
        {
            awayModeDps = awayModeDps.trim();
            
            // The enable digit and the four time fields are read as decimal, while the loop field
            // at positions 1-2 is read as hex.
            result.enabled = 1 == Integer.valueOf(awayModeDps.substring(0, 1));
            
            int loop = Integer.valueOf(awayModeDps.substring(1, 3), 16);
            
            result.start_hour = Integer.valueOf(awayModeDps.substring(3, 5));
            result.start_minute = Integer.valueOf(awayModeDps.substring(5, 7));
            result.end_hour = Integer.valueOf(awayModeDps.substring(7, 9));
            result.end_minute = Integer.valueOf(awayModeDps.substring(9));
            
            // A set bit 7 means no repetition, matching the '1' that the encoder writes for
            // non-weekly types.
            boolean isNoLoop = ((loop & 0x80) >> 7) != 0;
            if (isNoLoop) // loop not enabled: loop_enable = 1
            {
                result.schedule_type = "one_time_only";
                result.one_time_option = new AwayOneTimeOption(
                    result.start_hour, result.start_minute,
                    result.end_hour, result.end_minute);
            }
            else // loop enabled: loop_enable = 0
            {
                List<Integer> weekdayList = new LinkedList<Integer>();
                // OR-ing in 0x80 forces an eight-character binary string whatever the leading bits
                // are, so character index+1 maps straight back to weekday index. For example, 0x28
                // gives 10101000, which yields weekdays {1, 3}.
                String loopBinary = Integer.toBinaryString(loop | 0x80);
                int len = loopBinary.length();
                for (int index = 0; index < len - 1; index++)
                {
                    if ('1' == loopBinary.charAt(index + 1))
                    {
                        weekdayList.add(index);
                    }
                }
                result.schedule_type = "weekly_repeat";
                result.away_repeat_option = new AwayRepeatOption();
                result.away_repeat_option.weekdays = new int[weekdayList.size()];
                for (int index = 0; index < weekdayList.size(); index++)
                {
                    result.away_repeat_option.weekdays[index] = weekdayList.get(index);
                }
                LogUtil.debug(this, "updateAwayTimerOption() loopBinary = " + loopBinary);
            }
        }
        
        LogUtil.debug(this, "updateAwayTimerOption() awayModeDps = " + awayModeDps + ", result = " + result);
        return result;
    }
    
    private AwayTimerOption parseT1018AwayTimerDps(String awayModeDps)
    {
        LogUtil.debug(this, "transToT1018AwayTimerOption() awayModeDps = " + awayModeDps);
        
        AwayTimerOption result = new AwayTimerOption();
        
        // This is the same guard as the 11-character parser but for the 28-character layout; the
        // first four characters and the trailing zeros are never read.
        if ((!TextUtils.isEmpty(awayModeDps) && awayModeDps.trim().length() == 28)
            && isHexString(awayModeDps)
            && !TextUtils.equals("0000000000000000000000000000", awayModeDps.trim()))
        {
            awayModeDps = awayModeDps.trim();
            
            int enable = Integer.valueOf(awayModeDps.substring(4, 6), 16);
            result.enabled = 1 == (enable & 1);
            
            int loop = Integer.valueOf(awayModeDps.substring(6, 8), 16);
            // Each four-character field holds minutes after midnight in hex; for example, "01a9"
            // is 425, which gives hour 7 and minute 5.
            result.start_hour = Integer.valueOf(awayModeDps.substring(8, 12), 16) / 60;
            result.start_minute = Integer.valueOf(awayModeDps.substring(8, 12), 16) % 60;
            result.end_hour = Integer.valueOf(awayModeDps.substring(12, 16), 16) / 60;
            result.end_minute = Integer.valueOf(awayModeDps.substring(12, 16), 16) % 60;
            
            // In this layout a zero loop byte, not a flag bit, marks a one-time schedule.
            boolean isNoLoop = 0 == loop;
            if (isNoLoop) // loop not enabled: loop_binary = 00
            {
                result.schedule_type = "one_time_only";
                result.one_time_option = new AwayOneTimeOption(
                    result.start_hour, result.start_minute,
                    result.end_hour, result.end_minute);
            }
            else // loop enabled
            {
                List<Integer> weekdayList = new LinkedList<Integer>();
                String loopBinary = Integer.toBinaryString(loop | 0x80);
                int len = loopBinary.length();
                for (int index = 0; index < len - 1; index++)
                {
                    if ('1' == loopBinary.charAt(index + 1))
                    {
                        weekdayList.add(index);
                    }
                }
                result.schedule_type = "weekly_repeat";
                result.away_repeat_option = new AwayRepeatOption();
                result.away_repeat_option.weekdays = new int[weekdayList.size()];
                for (int index = 0; index < weekdayList.size(); index++)
                {
                    // mapWeekday undoes the reversal made by the encoder. For example, loop 0x05
                    // becomes 10000101, which hits indices 4 and 6 and yields weekdays 2 and 0;
                    // the sort below restores ascending order, giving {0, 2}.
                    result.away_repeat_option.weekdays[index] = mapWeekday(weekdayList.get(index));
                }
                Arrays.sort(result.away_repeat_option.weekdays);
                LogUtil.debug(this, "transToT1018AwayTimerOption() loopBinary = " + loopBinary);
            }
        }
        
        LogUtil.debug(this, "transToT1018AwayTimerOption() awayModeDps = " + awayModeDps + ", result = " + result);
        return result;
    }
    
    /**
     * 反转 0-6 的 weekday 顺序 (|weekday - 6|)
     * @param weekday
     * @return
     */
    private int mapWeekday(int weekday)
    {
        // Maps 0..6 to 6..0 and is its own inverse on that range, so the same call serves both
        // encoding and decoding.
        return Math.abs(weekday - 6);
    }
    
    @Override
    public void saveAwayTimer(final boolean enable, final NetCallback<BaseRespond> netCallback)
    {
        LogUtil.debug(this, "requestSaveAwayModeTimer()");
        
        // Without a Tuya device this returns before onStart, so the callback is never called.
        if (null == tuyaDevice)
        {
            return;
        }
        
        if (null != netCallback)
        {
            netCallback.onStart();
        }
        
        // Written into the held option first, so both the encoded command and later reads carry
        // the new flag.
        awayTimerOption.enabled = enable;
        // The BulbT1018 check picks the 28-character layout; every other Tuya device gets the
        // 11-character one.
        final String dps = (tuyaDevice instanceof BulbT1018) ? toT1018AwayTimerDps(awayTimerOption)
            : toAwayTimerDps(awayTimerOption);
        
        tuyaDevice.sendCommand(dps, new ICmdCallback()
        {
            @Override
            public void onError(String code, String message)
            {
                if (null != netCallback)
                {
                    // The device's own error code string is dropped, and a fixed code 206 is
                    // reported with the device's message.
                    netCallback.onFail(206, message);
                }
            }
            
            @Override
            public void onSuccess()
            {
                if (null != netCallback)
                {
                    // Storing the sent string in the cached status lets a later loadAwayTimer
                    // parse the new value; this happens only inside the callback null check.
                    BaseDeviceStatus status = tuyaDevice.getStatus();
                    if (status instanceof BulbT1015Status)
                    {
                        BulbT1015Status bulbT1015Status = (BulbT1015Status)status;
                        bulbT1015Status.setAwayModeDps(dps);
                    }
                    
                    BaseRespond response = new BaseRespond();
                    response.res_code = 1;
                    response.message = "";
                    netCallback.onSuccess(response);
                }
                
                // Logged on every successful send, whether or not a callback was given.
                TuyaNetworkHelper.addOperationLog("3", deviceId, deviceId, null);
            }
        });
    }
    
    @Override
    public void disableAwayTimer(final NetCallback<BaseRespond> callback)
    {
        // Unlike the base class, disabling here is a save with the flag cleared rather than a
        // separate stop request.
        saveAwayTimer(false, callback);
    }
    
    /**
     * Reads synchronously from the device's cached status without contacting the device. When that
     * status is not a BulbT1015Status, the current option is left unchanged.
     */
    public void loadAwayTimer()
    {
        LogUtil.debug(this, "requestGetAwayModeTimer()");
        
        if (null == tuyaDevice)
        {
            return;
        }
        
        BaseDeviceStatus status = tuyaDevice.getStatus();
        if (status instanceof BulbT1015Status)
        {
            BulbT1015Status bulbT1015Status = (BulbT1015Status)status;
            final String dps = bulbT1015Status.getAwayModeDps();
            // Replaces the option with a freshly parsed one, so an unreadable string yields a
            // default option rather than keeping the previous one.
            awayTimerOption = (tuyaDevice instanceof BulbT1018)
                ? parseT1018AwayTimerDps(dps) : parseAwayTimerDps(dps);
        }
    }
}
