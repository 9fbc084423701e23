/*
 * Body listing the notification ids to mark as read; it keeps the caller's list rather than a
 * copy.
 */
package com.dortevex.core2.netscene.request;

import java.util.ArrayList;

public class NotificationsReadRequestBody {

    public ArrayList<String> notification_ids = null;

    public NotificationsReadRequestBody(ArrayList<String> notificationIds) {
        this.notification_ids = notificationIds;
    }
}
