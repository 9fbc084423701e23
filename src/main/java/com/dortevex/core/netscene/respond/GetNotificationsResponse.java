/*
 * Response wrapping a list of NotificationBean entries, null until assigned.
 */
package com.dortevex.core.netscene.respond;

import com.dortevex.core.netscene.bean.NotificationBean;

import java.util.ArrayList;

public class GetNotificationsResponse extends BaseRespond {
    public ArrayList<NotificationBean> notifications = null;
}
