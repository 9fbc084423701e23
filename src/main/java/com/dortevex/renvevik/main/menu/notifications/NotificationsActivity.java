/*
 * Shows the paged notification list. initData attaches the adapter to the shared notifications
 * list and starts the first request; after that, the swipe layout reloads from page zero and the
 * footer layout asks for the next page, both through the view model. The load and delete callbacks
 * append pages, advance pageIndex, set the footer's more-data flag and choose between the loading,
 * error and empty views. Tapping a row marks it read, opens a page chosen by its message type and
 * reports its id. The delete icon and the header's clear action ask the view model to delete one
 * or all notifications.
 */
package com.dortevex.renvevik.main.menu.notifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.NotificationBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.databinding.MenuActivityNotificationsBinding;
import com.dortevex.renvevik.main.menu.notifications.vmodel.NotificationsViewModel;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.api.RefreshLayout;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.footer.LoadMoreDefaultFooter;
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * NotificationsActivity
 * 公告
 */
@Route(path = "/menu/notifications")
public class NotificationsActivity extends BaseActivity<MenuActivityNotificationsBinding,
                                          NotificationsViewModel>
                                          implements NotificationsViewModel.NotificationsCallback,
                                                     NotificationsViewModel.NotificationsDeleteCallback {

    /**
     * Created in initData, so the click listeners and callbacks rely on initData having run first.
     */
    private NotificationsNewAdapter  adapter  = null;
    /**
     * Holds the next page number for load-more. requestFirstPage resets it to 0, and it grows only
     * when a full page of 20 arrives.
     */
    private long                     pageIndex= 0;
    /**
     * The one list handed to the adapter. It is final and is changed in place (add, clear, remove)
     * so the adapter keeps seeing the same list.
     */
    private final List<NotificationBean> notifications = new ArrayList<>();

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Rows carry their NotificationBean as the view tag; a click on a view with any other
            // tag does nothing.
            Object object = view.getTag();
            if (object instanceof NotificationBean) {
                final NotificationBean notificationBean = (NotificationBean) object;
                LogUtil.warn(NotificationsActivity.this, "mTurnOnClickListener() notificationBean = ", notificationBean.message_type);
                // The bean is marked read locally before any reply arrives, so the redraw below
                // already shows the change.
                notificationBean.is_read = true;
                // Matching is by id only. The first match triggers a full notifyDataSetChanged and
                // ends the loop.
                for (NotificationBean notification : notifications) {
                    if (null != notification
                            && TextUtils.equals(notification.id,
                                                notificationBean.id)) {
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }

                // Advertisement and Tips open the web page route with message_content as its url.
                // The two device-share types open their share routes with device details. Any
                // other type navigates nowhere.
                if (TextUtils.equals("Advertisement", notificationBean.message_type)
                        || TextUtils.equals("Tips", notificationBean.message_type)) {
                    //跳转到web
                    Utils.navigate("/common/web_page", buildWebBundle(notificationBean));
                } else if (TextUtils.equals(notificationBean.message_type, "ACTIVE_SHARE_DEVICE_RECEIVER")) {
                    Utils.navigate("/main/menu/share/tome", buildShareBundle(notificationBean));
                } else if (TextUtils.equals(notificationBean.message_type, "ACTIVE_SHARE_DEVICE_OWNER")) {
                    Utils.navigate("/main/menu/share/mine", buildShareBundle(notificationBean));
                }

                //回传读取接口
                ArrayList<String> ids = new ArrayList<>();
                ids.add(notificationBean.id);
                viewModel.markRead(ids);
            }
        }
    };

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object object = view.getTag();
            if (object instanceof NotificationBean) {
                final NotificationBean notificationBean = (NotificationBean) object;
                if (null == notificationBean) {
                    LogUtil.warn(NotificationsActivity.this, "mDeleteOnClickListener.onClick() null == notificationsItemModel");
                    return;
                }
                viewModel.deleteNotification(notificationBean);
            }
        }
    };

    @Override
    protected NotificationsViewModel createViewModel() {
        return new NotificationsViewModel(this, this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_notifications;
    }

    /**
     * Init data.
     *
     * @param savedInstanceState the BUNDLE
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter shares the notifications list and both click listeners, so the changes made
        // here appear after each notify call.
        adapter = new NotificationsNewAdapter(this, notifications, itemClickListener, deleteClickListener);

        binding.notificationList.setLayoutManager(new LinearLayoutManager(this));
        binding.notificationList.setAdapter(adapter);

        // This must come after setAdapter, because it starts the first request, and the callback
        // for that request notifies the adapter.
        setupRefreshLayout();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Without a network this only shows a toast and keeps the current page. Otherwise it shows
        // the loading page, starts the swipe spinner and reloads page 0.
        if (!NetworkUtils.isConnected()) {
            EufyToast.showText(this, getString(R.string.common_network_disconnect));
            return;
        }
        showLoadingPage();
        binding.swipeRefreshLayout.setRefreshing(true);
        requestFirstPage();
    }

    @Override
    protected void setupBinding(MenuActivityNotificationsBinding binding) {

        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                // Confirmation dialog for clearing the list; only a click on the second button
                // deletes all notifications.
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContentRes(R.string.notifications_dialog_delete_all_confirm);
                builder.setTitleRes(R.string.common_cancel);
                builder.setSubtitleRes(R.string.common_yes);

                builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSecondClick(EufyDialog dialog, View view) {
                        super.onSecondClick(dialog, view);
                         viewModel.deleteAllNotifications();
                    }
                });
                EufyDialog eufyDialog = builder.build(NotificationsActivity.this);
                eufyDialog.show();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.common_notifications));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.titleColor.set(R.attr.brand);

        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Sets up the refresh layout.
     */
    private void setupRefreshLayout() {
        binding.swipeRefreshLayout.setRefreshing(true);
        requestFirstPage();
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.brand);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(ThemeAttrValueUtil.getAttrResourceId(R.attr.c2));
        // Pull-to-refresh goes through refreshData, which checks the network before reloading page
        // 0.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);

        // Only load-more is used on this second layout; its own refresh is turned off, which
        // leaves pull-down to the swipe layout.
        binding.refreshLayout.setEnableRefresh(false);
        //设置是否启用上拉加载更多
        binding.refreshLayout.setEnableLoadMore(true);
        //设置加载更多的 Footer
        binding.refreshLayout.setRefreshFooter(new LoadMoreDefaultFooter(this));


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Asks for the page at pageIndex with a size of 20. onNotificationsSuccess uses the
               // same 20 to decide whether more data exists.
               viewModel.loadNotifications(pageIndex, 20L);
            }
        });

    }

    /**
     * Refresh data.
     */
    private void refreshData() {
        if (!NetworkUtils.isConnected()) {
            EufyToast.showText(this, getString(R.string.common_network_disconnect));
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }

        requestFirstPage();
    }

    private void requestFirstPage() {
        // Resetting to 0 and turning more-data back on lets load-more work again after an earlier
        // last page turned it off.
        pageIndex = 0;
        viewModel.loadNotifications(pageIndex, 20L);

        binding.refreshLayout.setHasMoreData(true);
    }


    /**
     *  build bundle
     * Before jumping to the page, build the *bundle* passed in.
     * @param notificationBean 设备信息
     * @return bundled data
     */
    private Bundle buildShareBundle(NotificationBean notificationBean) {
        Bundle bundle = new Bundle();
        bundle.putString("alias_name", notificationBean.device_name);
        bundle.putString("device_id", notificationBean.device_id);
        // Requires notificationBean.product to be non-null, because its icon url and product code
        // go into the bundle.
        bundle.putString("device_icon", notificationBean.product.icon_url);
        bundle.putString("product_code", notificationBean.product.product_code);

        return bundle;
    }
    private Bundle buildWebBundle(NotificationBean notificationBean) {
        Bundle bundle = new Bundle();
        // The message content goes unchanged into the web page route as its url.
        bundle.putString("url", notificationBean.message_content);
        return bundle;
    }

    @Override
    public void onDeleteStart() {
        showLoading3();
    }

    @Override
    public void onNotificationsSuccess(List<NotificationBean> notificationBeans, long count) {
        // A count of zero or less takes the first-page path: stop the swipe spinner, show the
        // loading page and clear the old items before appending. Any other count only closes the
        // load-more footer.
        if (count <= 0) {
            binding.swipeRefreshLayout.setRefreshing(false);
            showLoadingPage();
            notifications.clear();
        } else {
            binding.refreshLayout.finishLoadMore();
        }

        //是否还有数据加载
        if (ListUtils.isEmpty(notificationBeans) || notificationBeans.size() < 20L) {
            binding.refreshLayout.setHasMoreData(false);
        } else {
            pageIndex++;
        }

        LogUtil.debug(this, "onNotificationsSuccess() list = " + notificationBeans.size());
        notifications.addAll(notificationBeans);
        adapter.notifyDataSetChanged();

        // If the list is still empty after appending, the empty view is shown; otherwise the
        // header's title slot shows the clear label.
        if (notifications.size() <= 0) {
            showEmptyView(getString(R.string.common_notifications), getString(R.string.notifications_label_no_notification));
        } else {
            binding.getHeaderInfo().title.set(getString(R.string.common_clear));
        }
    }

    @Override
    public void onNotificationsFail(int resultCode, String msg) {
        // When a request fails with no items loaded, the error page is shown. When items are
        // loaded, only the load-more footer is closed and the list is kept. The message is shown
        // as a toast in both cases.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (notifications.size() <= 0) {
            binding.swipeRefreshLayout.setRefreshing(false);
            showError(getString(R.string.common_notifications));
        } else {
            binding.refreshLayout.finishLoadMore();
        }

        EufyToast.showText(this, msg);
        LogUtil.debug(this, "onNotificationsFail() message = " + msg);
    }

    ////////////////////// Delete Item Callback //////////////////////////

    @Override
    public void onDeleteSuccess(int resultCode, NotificationBean notificationBean) {
        hideLoading();
        // resultCode 0 is treated as everything deleted and 1 as one item deleted; any other code
        // only hides the loader.
        if (resultCode == 0) {
            notifications.clear();
            adapter.notifyDataSetChanged();
            showEmptyView(getString(R.string.common_notifications), getString(R.string.notifications_label_no_notification));
        } else if (resultCode == 1) {

            if (null == notificationBean) {
                LogUtil.warn(NotificationsActivity.this, "onDeleteSuccess() null == notificationBean");
                return;
            }

            // indexOf matches by equals, and the index is taken before removal so that
            // notifyItemRemoved targets the right row.
            final int index = notifications.indexOf(notificationBean);
            LogUtil.debug(this, "index = " + index);

            try {
                final View targetView = binding.notificationList.getLayoutManager().findViewByPosition(index);
                LogUtil.warn(NotificationsActivity.this, "onDeleteSuccess() index = ", String.valueOf(index), ", view = ", String.valueOf(targetView));

                // A row scrolled off screen has no view, so only a visible row has its swipe menu
                // closed.
                if (null != targetView) {
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) targetView.findViewById(R.id.item_swipemenu_layout);
                    if (null != swipeMenuLayout) {
                        LogUtil.debug(NotificationsActivity.this, "onDeleteSuccess() swipeMenuLayout.quickClose");
                        swipeMenuLayout.quickClose();
                    } else {
                        LogUtil.warn(NotificationsActivity.this, "onDeleteSuccess() null == swipeMenuLayout");
                    }
                }

                // Removing from the shared list and then calling notifyItemRemoved updates just
                // that row; the empty view appears once the last row is gone.
                notifications.remove(notificationBean);
                adapter.notifyItemRemoved(index);
                if (notifications.size() <= 0) {
                    showEmptyView(getString(R.string.common_notifications), getString(R.string.notifications_label_no_notification));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeleteFail(int resultCode, String msg) {
        // Hides the loader and shows the message as a toast; the list stays unchanged.
        hideLoading();
        EufyToast.showText(this, msg);
        LogUtil.debug(this, "onDeleteFail() message = " + msg);
    }
}
