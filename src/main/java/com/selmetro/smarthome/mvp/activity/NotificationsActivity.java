/*
 * Lists every notification, with pull-to-refresh, a tap action per item and a delete-all behind a
 * confirm dialog. Each request carries an integer id that onBefore, onSuccess and onAfter switch
 * on: 1 is delete-all, 2 a notification tap and 3 a pull-to-refresh. Id 10000 is handled here
 * without being started here; for it the screen first shows the cached JSON and then applies the
 * response. The cache key used for reading and refreshing is the service URL plus the user's
 * database suffix.
 */
package com.selmetro.smarthome.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.impl.NotificationsModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.NotificationsPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.NotificationsViewDelegateImpl;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;

public class NotificationsActivity extends BaseActivity<NotificationsViewDelegateImpl, NotificationsModelImpl, NotificationsPresenterImpl> implements AdapterView.OnItemClickListener, OnRefreshListener {
    private LoadingDialog loadingDialog;

    @Override
    public Class<NotificationsPresenterImpl> getPresenterClass() {
        return NotificationsPresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder()
                        .setTitleStringId(R.string.notifications_title_notifications))
                .setSuccessLayoutId(R.layout.activity_notifications)
                .setService(ConstantsUtil.URL_GET_ALL_NOTIFICATIONS);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Request id 2 goes to the presenter with the tapped position; none of the callbacks here
        // handle id 2.
        mPresenter.onNotificationClick(2, this, this, position, activityConfig.getService());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_positive:
                // Reached through the confirm dialog's positive button, because the dialog uses
                // this activity as its click listener.
                mPresenter.DeleteAllNotifications(1, this);
                break;
            case R.id.rl_titlebar_right:
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
                        .setStrMsgId(R.string.notifications_window_hint_delete_all_notifications)
                        .setNegativeTextId(R.string.account_settings_avatar_cancel)
                        .setPositiveTextId(R.string.eh_yes).setOnClickListener(this));
                break;
        }
    }

    @Override
    public void onBefore(int id) {
        switch (id) {
            case 1:
                loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(),
                        new LoadingDialog.Builder().setLoadingStringId(R.string.edit_deleting));
                break;
            case 10000:
                // Before the response for id 10000 arrives, cached JSON under the same per-user
                // key is read so content can show at once. Empty or missing cache is skipped.
                String json = CacheUtil.getAsString(activityConfig.getService().concat(UserInfoUtils.getuidDatabase()));
                if (!TextUtils.isEmpty(json)) {
                    mPresenter.isDataEmpty(json);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        switch (id) {
            case 1:
                ToastUtil.showToast(R.string.delete_success);
                if (mPresenter != null) {
                    mPresenter.refreshAndSaveToSP(activityConfig.getService().concat(UserInfoUtils.getuidDatabase()));
                }
                break;
            case 3:
                // Stores the refresh time in whole seconds as a string, for example 5000 ms
                // becomes "5", keyed per user.
                SpHelper.setSettingValue("eufy_sp_token", "last_Update_Time".concat(UserInfoUtils.getuidDatabase()), String.valueOf(System.currentTimeMillis() / 1000));
                if (mPresenter != null) {
                    // A pull-to-refresh (id 3) passes the fresh JSON together with the service
                    // URL.
                    mPresenter.refreshData(activityConfig.getService(), json);
                }
                break;
            case 10000:
                // Id 10000 stores the same per-user timestamp as a refresh, then hands the JSON to
                // refreshNotifications.
                SpHelper.setSettingValue("eufy_sp_token", "last_Update_Time".concat(UserInfoUtils.getuidDatabase()), String.valueOf(System.currentTimeMillis() / 1000));
                if (mPresenter != null) {
                    mPresenter.refreshNotifications(json);
                }

                break;
        }
    }

    @Override
    public void onAfter(boolean success, int id) {
        switch (id) {
            case 1:
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                break;
            case 3:
                if (mPresenter != null) {
                    // Passes the success flag so the refresh header can close in either outcome.
                    mPresenter.hideRefreshHeader(success);
                }
                break;
            case 10000:
                if (mPresenter != null) {
                    // After id 10000 finishes, the presenter gets the layout and this activity to
                    // update the screen, and the title progress bar is hidden.
                    mPresenter.refreshAfter(activityConfig.getService(), R.layout.activity_notifications, this);
                    mPresenter.hideTitleProgressBar();
                }
                break;
        }
    }


    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Request id 3 marks a pull-to-refresh; the empty string is passed as the third
            // argument.
            mPresenter.initData(3, activityConfig.getService(), "", this);
        }
    }

    @Override
    public void onLoadMore() {
    }
}
