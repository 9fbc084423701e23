/*
 * Drives the notification list: parsing, merging refreshed batches, caching, marking items read
 * and opening the screen each notification type leads to. There are two refresh paths. refreshData
 * merges a batch straight into the bound list. refreshNotifications builds a merged list without
 * binding, and refreshAfter then chooses the empty or success view and binds it. Both paths write
 * the stored bean to the cache under the given prefix plus the user's id. After a merge, dataList
 * and the stored bean share one list, so changes on screen and in the cache stay aligned.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.FAQActivity;
import com.selmetro.smarthome.mvp.activity.ShareActivity;
import com.selmetro.smarthome.mvp.activity.ShareAndAcceptListActivity;
import com.selmetro.smarthome.mvp.activity.TroubleshootingActivity;
import com.selmetro.smarthome.mvp.adapter.NotificationsAdapter;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.NotificationBean;
import com.selmetro.smarthome.mvp.model.bean.response.NotificationListBean;
import com.selmetro.smarthome.mvp.model.impl.NotificationsModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.INotificationsPresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.NotificationsViewDelegateImpl;
import com.selmetro.smarthome.ui.usr.share.HandleSharedDeviceActivity;
import com.selmetro.smarthome.ui.usr.share.MyDeviceSharedWithActivity;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

import java.util.ArrayList;
import java.util.List;

public class NotificationsPresenterImpl extends BasePresenter<NotificationsViewDelegateImpl, NotificationsModelImpl> implements INotificationsPresenter {

    private NotificationsAdapter adapter;
    /**
     * The last parsed or merged payload. Its notification list is what gets serialized to the
     * cache.
     */
    private NotificationListBean notificationListBean;
    /**
     * The list shown by the adapter. After a merge it is the same list object as
     * notificationListBean.notifications.
     */
    private List<NotificationBean> dataList;

    @Override
    public Class<NotificationsViewDelegateImpl> getViewDelegateClass() {
        return NotificationsViewDelegateImpl.class;
    }

    @Override
    public Class<NotificationsModelImpl> getModelClass() {
        return NotificationsModelImpl.class;
    }

    @Override
    public boolean isDataEmpty(String json) {
        boolean retValue = true;
        notificationListBean = JsonUtil.fromJsonToObject(json, NotificationListBean.class);
        if (notificationListBean != null && notificationListBean.notifications != null && notificationListBean.notifications.size() > 0) {
            retValue = false;
        }
        return retValue;
    }

    @Override
    public int getEmptyMessageId() {
        return R.string.notifications_no_notification;
    }

    @Override
    public void viewBindData(String json) {
        // A list is built only on the first bind. Later binds reuse dataList, which
        // refreshNotifications may already have filled, and just attach a new adapter.
        if (dataList == null) {
            dataList = new ArrayList<>();
            dataList.addAll(notificationListBean.notifications);
        }
        adapter = new NotificationsAdapter(RenveVikAPP.context(), R.layout.list_item_notifications, dataList);
        mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_notifications);
    }

    /**
     * add new notifications after refresh
     *
     * @param cacheKey cache key prefix
     * @param json     the json with the notifications
     */
    public void refreshData(String cacheKey, String json) {
        NotificationListBean notificationListBean = JsonUtil.fromJsonToObject(json, NotificationListBean.class);
        if (notificationListBean != null && notificationListBean.notifications != null && notificationListBean.notifications.size() > 0) {
            int count = notificationListBean.notifications.size();
            // Walks the new batch from last to first and inserts unseen ids at index 0, so the
            // batch keeps its order above older items. For example, with [C] shown and new [A, B,
            // C]: C is found, B gives [B, C], and A gives [A, B, C].
            for (int i = count - 1; i >= 0; i--) {
                boolean isFind = false;
                for (int j = 0; j < dataList.size(); j++) {
                    if (dataList.get(j).id.equals(notificationListBean.notifications.get(i).id)) {
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    dataList.add(0, notificationListBean.notifications.get(i));
                }
            }
            // Pointing the stored bean at dataList makes the cached JSON match the list on screen.
            this.notificationListBean.notifications = dataList;
            adapter.notifyDataSetChanged();

            CacheUtil.putString(cacheKey.concat(UserInfoUtils.getuidDatabase()), JsonUtil.toJson(this.notificationListBean));
        }
    }

    /**
     * clear data and save to sp after clear all data
     */
    @Override
    public void refreshAndSaveToSP(String cacheKey) {
        // Clears in place, and the bean keeps sharing the now-empty list. The cache is written
        // under cacheKey exactly as given, unlike the other cache writes here, which append the
        // user id.
        dataList.clear();
        notificationListBean.notifications = dataList;
        createEmptyView(getEmptyMessageId());
        CacheUtil.putString(cacheKey, "");
        mViewDelegate.hideTitleBarRight();
    }

    public void refreshNotifications(String json) {
        // Starts a new list on each call, so a later viewBindData keeps this list instead of
        // copying again. Nothing is bound here.
        dataList = new ArrayList<>();
        NotificationListBean notificationListBean = JsonUtil.fromJsonToObject(json, NotificationListBean.class);
        if (notificationListBean != null && notificationListBean.notifications != null && notificationListBean.notifications.size() > 0) {
            // When nothing is stored yet, the new payload is adopted whole.
            if (this.notificationListBean == null || this.notificationListBean.notifications == null || this.notificationListBean.notifications.size() == 0) {
                this.notificationListBean = notificationListBean;
                dataList.addAll(this.notificationListBean.notifications);
            } else {
                // Otherwise stored items come first. Matching ids take the server's is_read, and
                // unseen ids are prepended from last to first as in refreshData.
                dataList.addAll(this.notificationListBean.notifications);
                int count = notificationListBean.notifications.size();
                for (int i = count - 1; i >= 0; i--) {
                    boolean isFind = false;
                    for (NotificationBean notificationBean : dataList) {
                        if (notificationBean.id.equals(notificationListBean.notifications.get(i).id)) {
                            isFind = true;
                            notificationBean.is_read = notificationListBean.notifications.get(i).is_read;
                            break;
                        }
                    }
                    if (!isFind) {
                        dataList.add(0, notificationListBean.notifications.get(i));
                    }
                }
                this.notificationListBean.notifications = dataList;

            }
        } else if (this.notificationListBean != null && this.notificationListBean.notifications != null && this.notificationListBean.notifications.size() > 0) {
            // An empty or failed payload keeps the stored notifications on screen.
            dataList.addAll(this.notificationListBean.notifications);
        }

    }

    public void refreshAfter(String cacheKey, int layoutId, Object listener) {
        // Delete-all is shown first and hidden again if there is nothing to list. Otherwise the
        // success view is built, and viewBindData reuses the dataList prepared by
        // refreshNotifications. The result is cached, or an empty string is written when no bean
        // exists.
        mViewDelegate.showTitleBarRight(R.string.notifications_delete_all, listener);
        if (notificationListBean == null || notificationListBean.notifications == null || notificationListBean.notifications.size() == 0) {
            createEmptyView(getEmptyMessageId());
            mViewDelegate.hideTitleBarRight();
        } else {
            createSuccessView(layoutId, listener);
            viewBindData("");
        }
        CacheUtil.putString(cacheKey.concat(UserInfoUtils.getuidDatabase()), notificationListBean == null ? "" : JsonUtil.toJson(notificationListBean));
    }

    @Override
    public void DeleteAllNotifications(int viewId, OnResponseListener listener) {
        mModel.DeleteAllNotifications(viewId, listener);
    }

    @Override
    public void DeleteOneNotification(int viewId, String notificationId, OnResponseListener listener) {
        mModel.DeleteOneNotification(viewId, notificationId, listener);
    }

    @Override
    public void onNotificationClick(int viewId, OnResponseListener listener, AppCompatActivity activity, int position, String cacheKey) {
        // The row is marked read and cached locally without waiting for the server's answer.
        // dataList and the stored bean hold the same bean objects, so the saved JSON carries the
        // new flag.
        NotificationBean bean = dataList.get(position);
        if (!bean.is_read) {
            mModel.notificationMarkRead(viewId, bean.id, listener);
            bean.is_read = true;
            adapter.notifyDataSetChanged();
            CacheUtil.putString(cacheKey.concat(UserInfoUtils.getuidDatabase()), JsonUtil.toJson(notificationListBean));
        }

        // The message type picks the screen to open. Any other type only marks the item read.
        if ("EXCEPTION".equals(bean.message_type)) {
            Intent intent = new Intent(RenveVikAPP.context(), TroubleshootingActivity.class);
            Log.d("notify", "bean = " + bean);
            intent.putExtra("error_code", bean.error_code);
            // When the notification has no product, a fixed product code is sent instead.
            intent.putExtra("product_code", bean.product == null ? "T2103" : bean.product.product_code);

            activity.startActivity(intent);
        } else if ("SHARE_DEVICE_OWNER".equals(bean.message_type)) {
            gotoShare(activity, bean.device_id, bean.device_name);
        } else if ("SHARE_DEVICE_RECEIVER".equals(bean.message_type)) {
            gotoAcceptList(activity);
        } else if ("ACTIVE_SHARE_DEVICE_OWNER".equals(bean.message_type)) {
            activity.startActivity(new Intent(activity, MyDeviceSharedWithActivity.class).putExtra("deviceId", bean.device_id)
                    .putExtra("productCode", bean.product.product_code));
        } else if ("ACTIVE_SHARE_DEVICE_RECEIVER".equals(bean.message_type)) {
            activity.startActivity(new Intent(activity, HandleSharedDeviceActivity.class).putExtra("from", 3).putExtra("deviceId", bean.device_id)
                    .putExtra("productCode", bean.product.product_code)
                    .putExtra("deviceName", bean.device_name)
                    .putExtra("receiverId", bean.user_id)
                    .putExtra("productIconUrl", bean.product.icon_url));
        }
    }

    @Override
    public void gotoHelpAndFeedback(AppCompatActivity activity, String deviceId, String deviceName, String productCode) {
        Intent intent = new Intent(RenveVikAPP.context(), FAQActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("product_code", productCode);
        activity.startActivity(intent);
    }

    @Override
    public void gotoAcceptList(AppCompatActivity activity) {
        Intent intent = new Intent(RenveVikAPP.context(), ShareAndAcceptListActivity.class);
        intent.putExtra("isFromNotifications", true);
        activity.startActivity(intent);
    }

    @Override
    public void gotoShare(AppCompatActivity activity, String deviceId, String deviceName) {
        Intent intent = new Intent(RenveVikAPP.context(), ShareActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("isFromNotifications", true);
        activity.startActivity(intent);
    }

    @Override
    public void hideRefreshHeader(boolean isSuccess) {
        // Casts the view with id refresh_view to RingRefreshView and passes isSuccess straight to
        // stopRefresh.
        RingRefreshView ringRefreshView = (RingRefreshView) mViewDelegate.getView(R.id.refresh_view);
        ringRefreshView.stopRefresh(isSuccess);
    }
}
