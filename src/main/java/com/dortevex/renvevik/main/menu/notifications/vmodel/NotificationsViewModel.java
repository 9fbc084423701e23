/*
 * Each public method starts one RetrofitHelper request with its own callback and passes the
 * outcome to the screen's callbacks. Loading hands back the page it was asked for, so results stay
 * paired with their request. Both deletes share DeleteCallback, which also reports the start of
 * the request. Marking read passes nothing back to the screen.
 */
package com.dortevex.renvevik.main.menu.notifications.vmodel;

import android.app.Activity;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.NotificationBean;
import com.dortevex.core.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GetNotificationsResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification list's cloud calls: pages of notifications, marking read, deleting one or all.
 * Results go to the two callbacks the screen hands in.
 */
public class NotificationsViewModel extends BaseViewModel {

    public interface NotificationsCallback {
        /** page is the page asked for: 0 is a fresh first page, more is a page added below. */
        void onNotificationsSuccess(List<NotificationBean> notificationBeans, long page);

        void onNotificationsFail(int resultCode, String msg);
    }

    public interface NotificationsDeleteCallback {
        void onDeleteStart();

        /** resultCode 0: all were deleted; 1: notificationBean was deleted. */
        void onDeleteSuccess(int resultCode, NotificationBean notificationBean);

        void onDeleteFail(int resultCode, String msg);
    }

    private final NotificationsCallback notificationsCallback;
    private final NotificationsDeleteCallback deleteCallback;

    public NotificationsViewModel(Activity activity, NotificationsCallback notificationsCallback, NotificationsDeleteCallback deleteCallback) {
        super(activity);
        this.notificationsCallback = notificationsCallback;
        this.deleteCallback = deleteCallback;
    }

    @Override
    protected BaseModel createModel() {
        // No BaseModel is created; every request goes straight to RetrofitHelper.
        return null;
    }

    @Override
    public void onCreate() {
    }

    /**
     * page is final so the anonymous callback can return it with the result; page and size go to
     * loadNotificationsRange unchanged.
     */
    public void loadNotifications(final long page, long size) {
        RetrofitHelper.loadNotificationsRange(page, size, new NetCallback<GetNotificationsResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFail(int code, String error) {
                notificationsCallback.onNotificationsFail(code, error);
            }

            @Override
            public void onSuccess(GetNotificationsResponse response) {
                // A response without a list becomes an empty list, so the screen is never handed
                // null.
                notificationsCallback.onNotificationsSuccess(response.notifications != null ? response.notifications : new ArrayList<>(), page);
            }
        });
    }

    public void markRead(ArrayList<String> ids) {
        // Neither outcome is passed to the screen; all three callback steps are empty.
        RetrofitHelper.markNotificationsRead(new NotificationsReadRequestBody(ids), new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFail(int code, String error) {
            }

            @Override
            public void onSuccess(BaseRespond respond) {
            }
        });
    }

    public void deleteNotification(final NotificationBean notificationBean) {
        // notificationBean must not be null, since its id is read here; it is also kept so success
        // can return it.
        RetrofitHelper.deleteNotification(notificationBean.id, new DeleteCallback(1, notificationBean));
    }

    /**
     * Reports through the same callbacks as a single delete, but with code 0 and no bean.
     */
    public void deleteAllNotifications() {
        // the call that deletes them all is named loadNotificationStatus
        RetrofitHelper.loadNotificationStatus(new DeleteCallback(0, null));
    }

    /**
     * Fixed at construction with the result code and bean, so the screen can tell which delete
     * finished when success arrives.
     */
    private class DeleteCallback implements NetCallback<BaseRespond> {
        private final int resultCode;
        private final NotificationBean notificationBean;

        DeleteCallback(int resultCode, NotificationBean notificationBean) {
            this.resultCode = resultCode;
            this.notificationBean = notificationBean;
        }

        @Override
        public void onStart() {
            // Reported before any result, for both deletes.
            deleteCallback.onDeleteStart();
        }

        @Override
        public void onFail(int code, String error) {
            deleteCallback.onDeleteFail(code, error);
        }

        @Override
        public void onSuccess(BaseRespond respond) {
            deleteCallback.onDeleteSuccess(resultCode, notificationBean);
        }
    }
}
