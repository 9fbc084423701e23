/*
 * Sends three notification requests through BaseModel.request: delete all, delete one by id, and
 * mark as read. The two deletions send an empty body with method code 3. Marking as read builds
 * its JSON body inline and uses method code 1.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.INotificationsModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;

public class NotificationsModelImpl extends BaseModel implements INotificationsModel {
    @Override
    public void DeleteAllNotifications(int requestId, OnResponseListener onResponseListener) {
        // No id is needed here, so the URL is a plain constant.
        request(requestId, ConstantsUtil.URL_DELETE_ALL_NOTIFICATIONS, "",
                onResponseListener, 3);
    }

    @Override
    public void DeleteOneNotification(int requestId, String id, OnResponseListener onResponseListener) {
        // The id is formatted into the URL template, so each notification gets its own request
        // path.
        request(requestId,
                String.format(ConstantsUtil.URL_DELETE_ONE_NOTIFICATION, id),
                "",
                onResponseListener,
                3);
    }

    @Override
    public void notificationMarkRead(int requestId,
                              String idsStringArray,
                              OnResponseListener onResponseListener) {
        // The input is wrapped as ["%s"] with no escaping. For example, "7" gives
        // {"notification_ids": ["7"]}, and passing 7","9 yields ["7","9"], so several ids must be
        // joined by the caller with "," between them.
        request(requestId,
                ConstantsUtil.URL_NOTIFICATION_MARK_READ,
                String.format("{\"notification_ids\": [\"%s\"]}", idsStringArray),
                onResponseListener,
                1);
    }
}
