/*
 * Request body marking the given notifications as read; the id list is stored as passed, not
 * copied.
 */
package com.dortevex.core.netscene.request;

import java.util.ArrayList;

/**
 * 通知已读状态更新
 */
public class NotificationsReadRequestBody {

    // 不能为空
    public ArrayList<String> notification_ids = null;

    public NotificationsReadRequestBody(ArrayList<String> notificationIds) {
        this.notification_ids = notificationIds;
    }
}
