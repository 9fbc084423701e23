/*
 * Holds one server message record and turns its raw fields into what the message list shows. The
 * message_type string is matched against the constants by a set of predicates that sort a record
 * as a notice, a device message, a share message or a supported type. getDiffTypesContent uses
 * that sorting to pick which text field to show. getCreateTime and getCreateData turn create_time
 * into a display string: they choose between "today" and a calendar date, then format the date by
 * the saved app language and the system country. The 12/24-hour choice for the clock part is read
 * once, when the object is constructed.
 */
package com.dortevex.core2.netscene.bean;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.core.netscene.bean.ProductBean;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationBean {
    //消息类型
    public static final String EXCEPTION = "EXCEPTION";
    public static final String WETVAC_STATUS = "WETVAC_STATUS";
    public static final String ACCESSORIES = "ACCESSORIES";
    /**
     * Each type constant is compared with message_type by TextUtils.equals, which is exact and
     * case-sensitive, so "Announcement" would not match "ANNOUNCEMENT".
     */
    public static final String ANNOUNCEMENT = "Announcement";
    public static final String VOICE_INTEGRATE = "VOICE_INTEGRATE";
    public static final String VOICE_UPGRADE = "VOICE_UPGRADE";
    public static final String ORDERINFO = "OrderInfo";

    public static final String T226X_BETA_EXCEPTION = "EXCEPTIONT2262_77";
    public static final String T226X_BETA_QUESTION = "BetaSurvey";
    public static final String TIPS = "Tips";
    public static final String ACTIVITY = "Activity";
    public static final String ARTICLE = "Article";
    public static final String INVESTIGATE = "Investigate";
    public static final String ADVERTISEMENT = "Advertisement";
    public static final String BATTERY_SC_ERROR_INTEGRATE = "BatterySC";

    // 分享类型
    public static final String ACTIVE_SHARE_DEVICE_RECEIVER = "ACTIVE_SHARE_DEVICE_RECEIVER";
    /**
     * isShareType accepts both share constants, and so does isSupportMessageType.
     */
    public static final String ACTIVE_SHARE_DEVICE_OWNER = "ACTIVE_SHARE_DEVICE_OWNER";

    /**
     * Seconds since the epoch. The time getters multiply it by 1000 to get milliseconds, so
     * 1700000000 becomes 1700000000000 ms.
     */
    public long create_time = 0; //创建消息的时间
    public String device_id = null;
    public String device_name = null;
    public String error_code = null; // 错误码
    public String id = null;
    public boolean is_read = false; // true  --- 代表已经阅读
    public String message_content = null; // 消息内容
    public String message_title = null;  //消息标题
    public String message_url = null; // 消息内容超链接
    public String message_type = null; //消息的类型（服务器判断的类型， TIPS|EXCEPTION）
    public long update_time = 0;
    public String user_id = null;
    public ProductBean product = null; //设备信息
    public String title = null;
    public String content = null;

    public String share_id; //分享的唯一标识
    /**
     * A record is untreated only when this is 0 and share_id is non-empty (see isUntreated).
     */
    public int share_status = 0; //分享消息状态 0:未处理
    /**
     * Set once in the constructor, so a later change to the device clock setting does not reach
     * instances that already exist.
     */
    private boolean is24HourMode;  // 时间-24小时制

    /**
     * Needs Utils.getContext() to return a usable context when the bean is built.
     */
    public NotificationBean() {
        is24HourMode = Utils.is24HourMode(Utils.getContext());
    }

    /**
     * Equality depends only on id, so two records with the same id are equal even if every other
     * field differs. Two records whose ids are both null are also equal, because TextUtils.equals
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof NotificationBean) {
            NotificationBean temp = (NotificationBean) o;
            return TextUtils.equals(id, temp.id);
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, and any other id uses its String hash.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The seven notice types from isNotificationType read the content field. Every other type,
     * null included, reads message_content.
     */
    public String getDiffTypesContent() {
        return isNotificationType() ? content : message_content;
    }

    /**
     * Gives "<today label> <time>" for a record created today, otherwise "<localized date>
     * <time>". The today label comes from the common_today string resource. The time part comes
     * from Utils.getSchedulesTime with the hour and minute in the default time zone.
     */
    public String getCreateTime() {
        Date createdTime = new Date(create_time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(createdTime);
        //处理日期显示
        String date = isToday(createdTime) ?
                Utils.getContext().getString(R.string.common_today) :
                formatDateByLanguageCountry(createdTime, LanguageUtil.getSavedLanguage(Utils.getContext()), AppUtil.getSystemCountry());

        //处理时间显示
        return new StringBuilder().append(date).append(" ")
                .append(Utils.getSchedulesTime(is24HourMode, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)))
                .toString();
    }

    /**
     * Unlike getCreateTime, this returns only one part: the clock time when the record is from
     * today, otherwise only the localized date.
     */
    public String getCreateData() {
        Date createdTime = new Date(create_time * 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(createdTime);
        //处理日期显示
        String date = isToday(createdTime) ? Utils.getSchedulesTime(is24HourMode, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)) :
                formatDateByLanguageCountry(createdTime,
                        LanguageUtil.getSavedLanguage(Utils.getContext()), AppUtil.getSystemCountry());
        return date;
    }

    /**
     * 是否是分享消息
     */
    public boolean isShareType() {
        // True only for the two share constants. Any other value, null included, gives false.
        return TextUtils.equals(ACTIVE_SHARE_DEVICE_OWNER, message_type) || TextUtils.equals(ACTIVE_SHARE_DEVICE_RECEIVER, message_type);
    }

    /**
     * 指定时间戳是否是在当前日期
     *
     * @param date
     */
    private boolean isToday(Date date) {
        // Compares the day strings of both dates in the default time zone, so the time of day does
        // not matter. Only the calendar day has to match.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (TextUtils.equals(dateFormat.format(date), dateFormat.format(new Date()))) {
            return true;
        } else
            return false;
    }

    /**
     * 格式化日期为指定语言格式
     * en: 根据国家码用：yyyy-MM-dd、dd/MM/yy 或者 MM/dd/yyyy
     * de: dd.MM.yyyy
     * fr: dd/MM/yyyy
     * it: dd/MM/yy
     * nl: dd-MM-yyyy
     * es: dd-MM-yy
     * pt : dd/MM/yy
     *
     * @param date     需要格式化的日期
     * @param language 语言
     * @param country  国家
     * @return 格式化后的日期
     */
    private String formatDateByLanguageCountry(Date date, String language, String country) {
        String dateString = "";
        // Picks a pattern by the saved app language code. Unlisted codes fall to yyyy-MM-dd.
        switch (language) {
            case "en":  //英语
                // For English, the country is compared in upper case. For example "gb" becomes
                // "GB" and gives dd/MM/yy, "us" gives MM/dd/yyyy, and an empty or other country
                // gives yyyy-MM-dd.
                if (TextUtils.isEmpty(country)) {
                    dateString = formatDateByFormat(date, "yyyy-MM-dd");
                } else if (TextUtils.equals("GB", country.toUpperCase()) || TextUtils.equals("UK", country.toUpperCase())) {
                    dateString = formatDateByFormat(date, "dd/MM/yy");
                } else if (TextUtils.equals("US", country.toUpperCase())) {
                    dateString = formatDateByFormat(date, "MM/dd/yyyy");
                } else {
                    dateString = formatDateByFormat(date, "yyyy-MM-dd");
                }
                break;
            case "de":  //德语
                dateString = formatDateByFormat(date, "dd.MM.yyyy");
                break;
            case "fr":  //法语
                dateString = formatDateByFormat(date, "dd/MM/yyyy");
                break;
            case "it": //意大利语
                dateString = formatDateByFormat(date, "dd/MM/yy");
                break;
            case "nl": //荷兰语
                dateString = formatDateByFormat(date, "dd-MM-yyyy");
                break;
            case "es": //西班牙
                dateString = formatDateByFormat(date, "dd-MM-yy");
                break;
            case "pt": //葡萄牙
                dateString = formatDateByFormat(date, "dd/MM/yy");
                break;
            case "ru":
                String date_ru = formatDateByFormat(date, "dd.MM.yyyy");
                // Puts the first two year digits in parentheses. For example "05.03.2024" is split
                // at index 6 and index 8 and becomes "05.03.(20)24".
                dateString = date_ru.substring(0, 6) + "(" + date_ru.substring(6, 8) + ")" + date_ru.substring(8);
                break;
            case "ar":
                dateString = formatDateByFormat(date, "dd/MM/yyyy");
            case "th":
                dateString = formatDateByFormat(date, "dd/MM/yyyy");
                break;
            case "tr":
                dateString = formatDateByFormat(date, "dd.MM.yyyy");
                break;
            case "pl":
                dateString = formatDateByFormat(date, "dd.MM.yyyy");
                break;
            default:
                dateString = formatDateByFormat(date, "yyyy-MM-dd");
                break;
        }
        return dateString;
    }

    /**
     * 根据指定的日期格式来格式化日期
     *
     * @param date       需要被格式化的日期
     * @param dateFormat 格式
     * @return 格式化后的日期
     */
    private String formatDateByFormat(Date date, String dateFormat) {
        // A null or empty pattern falls back to yyyy-MM-dd.
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = "yyyy-MM-dd"; //默认格式化格式
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }

    /**
     * 是否为通告类消息类型
     *
     * @return true--通告类消息
     */
    public boolean isNotificationType() {
        // Seven notice-style types count here. TIPS and ADVERTISEMENT also count in
        // isSupportMessageType.
        return TextUtils.equals(TIPS, message_type) || TextUtils.equals(ADVERTISEMENT, message_type)
                || TextUtils.equals(ACTIVITY, message_type) || TextUtils.equals(ARTICLE, message_type)
                || TextUtils.equals(INVESTIGATE, message_type) || TextUtils.equals(ORDERINFO, message_type)
                || TextUtils.equals(ANNOUNCEMENT, message_type);
    }

    /**
     * 是否为支持的消息类型
     */
    public boolean isSupportMessageType() {
        // Five types are accepted. WETVAC_STATUS, ACCESSORIES and VOICE_UPGRADE are device types
        // in isDeviceMessagesType but are not among them.
        return TextUtils.equals(EXCEPTION, message_type) || TextUtils.equals(ACTIVE_SHARE_DEVICE_OWNER, message_type)
                || TextUtils.equals(ACTIVE_SHARE_DEVICE_RECEIVER, message_type) || TextUtils.equals(ADVERTISEMENT, message_type)
                || TextUtils.equals(TIPS, message_type);
    }

    /**
     * 是否是设备异常或者警告 消息类型
     */
    public boolean isDeviceMessagesType() {
        return TextUtils.equals(EXCEPTION, message_type) || TextUtils.equals(VOICE_UPGRADE, message_type)
                || TextUtils.equals(ACCESSORIES, message_type) || TextUtils.equals(WETVAC_STATUS, message_type);
    }

    public boolean isUntreated() {
        // For example, share_id "abc" with share_status 0 is untreated. A null share_id gives
        // false whatever the status is.
        return !TextUtils.isEmpty(share_id) && share_status == 0;
    }

    /**
     * 是否为异常通知消息
     *
     * @return true--异常通知
     */
    public boolean isExceptionNotification() {
        return TextUtils.equals(message_type, EXCEPTION);
    }


    @Override
    public String toString() {
        // Lists every data field but leaves out is24HourMode.
        return "NotificationBean{" +
                "create_time=" + create_time +
                ", device_id='" + device_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", error_code='" + error_code + '\'' +
                ", id='" + id + '\'' +
                ", is_read=" + is_read +
                ", message_content='" + message_content + '\'' +
                ", message_title='" + message_title + '\'' +
                ", message_url='" + message_url + '\'' +
                ", message_type='" + message_type + '\'' +
                ", update_time=" + update_time +
                ", user_id='" + user_id + '\'' +
                ", product=" + product +
                ", title='" + title + '\'' +
                ", content=" + content +
                ", share_id=" + share_id +
                ", share_status=" + share_status +
                '}';
    }


}
