package com.dortevex.renvevik.main.menu.notifications;

import com.dortevex.core.netscene.bean.NotificationBean;

/**
 * class:NotificationsItemModel
 */

public class NotificationsItemModel {
    //文本
    public String    text;
    //view类型
    public int       viewType;

    //bean
    public NotificationBean bean;
}
