package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core2.netscene.bean.NotificationBean;

import java.util.List;

/**
 * The messages answer (home and pages): the messages by category and which categories, and which
 * devices, have unread ones.
 */
public class GetMessagesHomeResponse extends BaseRespond {
    public boolean is_notify_unread;
    public boolean is_share_unread;
    public List<UnreadDevice> is_device_unread;
    public Notifications notifications;

    public static class Notifications {
        public List<NotificationBean> device;
        public List<NotificationBean> share;
        public List<NotificationBean> notification;
    }

    /** A device with unread messages. */
    public static class UnreadDevice {
        public String device_id;
    }
}
