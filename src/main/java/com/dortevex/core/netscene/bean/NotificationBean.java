/*
 * Holds one notification message and turns its stored fields into display text. The constructor
 * captures the 24-hour setting once. getCreateTime uses it together with isToday to show either a
 * clock time or a month-day, and getDiffTypesContent picks between two body fields by message
 * type. Identity rests only on id, through matching equals and hashCode.
 */
package com.dortevex.core.netscene.bean;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationBean {
    /**
     * 异常
     */
    public final static String EXCEPTION = "EXCEPTION";
    public final static String ACTIVE_SHARE_DEVICE_OWNER = "ACTIVE_SHARE_DEVICE_OWNER";
    public final static String ACTIVE_SHARE_DEVICE_RECEIVER = "ACTIVE_SHARE_DEVICE_RECEIVER";

    public final static String TIPS = "Tips";
    public final static String ADVERTISEMENT = "Advertisement";

    public long create_time = 0;
    public String device_id = null;
    public String device_name = null;
    public String error_code = null;
    public String id = null;
    public boolean is_read = false;
    public String message_content = null;
    public String message_title = null;
    /**
     * EXCEPTION
     * Tips
     * Advertisement
     * ACTIVE_SHARE_DEVICE_OWNER
     * ACTIVE_SHARE_DEVICE_RECEIVER
     */
    public String message_type = null;
    public long update_time = 0;
    public String user_id = null;

    public ProductBean product = null;

    public String title = null;
    public String content = null;

    /**
     * A snapshot taken in the constructor, so objects that already exist do not see a later change
     * to the clock setting.
     */
    private boolean is24HourMode;

    public NotificationBean() {
        is24HourMode = Utils.is24HourFormat(Utils.getAppContext());
    }

    /**
     * Formats both the given date and the current time as year-month-day in the default time zone
     * and compares the two strings. A new formatter is made on each call because SimpleDateFormat
     * is not safe to share across threads.
     */
    private boolean isToday(Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = fmt.format(date);
        String inputDate = fmt.format(new Date());
        return TextUtils.equals(todayDate, inputDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof NotificationBean) {
                NotificationBean tempBean = (NotificationBean) obj;

                // TextUtils.equals treats two null ids as equal, so any two beans without an id
                // compare equal.
                if (TextUtils.equals(id, tempBean.id)) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    public String getCreateTime() {

        String time;
        SimpleDateFormat sdr = new SimpleDateFormat("MM-dd");
        // create_time is read as seconds and scaled to milliseconds. For example, 86400 becomes
        // 86,400,000 ms, the second day after the epoch, which shows as "01-02" in UTC.
        Date date = new Date(create_time * 1000);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);


        // Messages from today show only hour and minute, in 12- or 24-hour form from Utils. Older
        // messages show month and day with no year.
        if (isToday(date)) {
            time = Utils.formatTime(is24HourMode, currentHour, currentMinute);
        } else {
            time = sdr.format(date);
        }
        return time;

    }

    public String getDiffTypesContent() {
        // Tips and Advertisement messages take their body from content; every other type takes it
        // from message_content.
        if (TextUtils.equals(TIPS, this.message_type) || TextUtils.equals(ADVERTISEMENT, this.message_type)) {
            return this.content;
        } else {
            return this.message_content;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null id hashes to 0, otherwise the id's own hash is used.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * 是否是异常消息
     *
     * @return
     */
    public boolean isExceptionNotification() {
        return TextUtils.equals(this.message_type, this.EXCEPTION);
    }


    public boolean isSupportMessageType() {
        // Accepts exactly the five type constants, compared case-sensitively; null or any other
        // value gives false.
        if (TextUtils.equals(this.EXCEPTION, this.message_type) || TextUtils.equals(this.ACTIVE_SHARE_DEVICE_OWNER,
                this.message_type) || TextUtils.equals(this.ACTIVE_SHARE_DEVICE_RECEIVER, this.message_type)
                || TextUtils.equals(this.ADVERTISEMENT, this.message_type) || TextUtils.equals(this.TIPS, this
                .message_type)
                ) {


            return true;
        } else {
            return false;
        }

    }

    @Override
    public String toString() {
        return "NotificationBean{" +
                "create_time=" + create_time +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", error_code='" + error_code + '\'' +
                ", id='" + id + '\'' +
                ", is_read=" + is_read +
                ", message_content='" + message_content + '\'' +
                ", message_title='" + message_title + '\'' +
                ", message_type='" + message_type + '\'' +
                ", update_time=" + update_time +
                ", user_id='" + user_id + '\'' +
                ", product=" + product +
                ", title='" + title + '\'' +
                ", content=" + content +
                '}';
    }
}
