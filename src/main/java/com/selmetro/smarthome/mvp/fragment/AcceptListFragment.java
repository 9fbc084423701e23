/*
 * Lists device shares offered to the user and lets the user accept or remove one. The fragment
 * listens on EufyObservable from onCreateView until onDestroy. Notification type 3 or 4 carries an
 * AcceptBean, which is stored along with the type. The user then sees a confirm dialog, or an
 * app-update dialog if the bean's product code is not supported. A positive confirm starts request
 * 1 (activeAcceptShare) or 2 (passiveRemoveShare), each shown with a loading dialog; on success
 * the bean's share status is set and refreshShare is called. Request id 3 is pull-to-refresh, and
 * id 10000 is the base class's first load.
 */
package com.selmetro.smarthome.mvp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.AcceptBean;
import com.selmetro.smarthome.mvp.model.impl.AcceptListModelImpl;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.presenter.impl.AcceptListPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AcceptListViewDelegateImpl;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;

public class AcceptListFragment
        extends BaseFragment<AcceptListViewDelegateImpl, AcceptListModelImpl, AcceptListPresenterImpl>
        implements EufyObserver, OnRefreshListener, UiUtils.DialogButtonClickListener {

    /**
     * Bean from the latest type 3 or 4 notification; the confirm click and the request callbacks
     * act on it.
     */
    private AcceptBean shareBean;
    private LoadingDialog loadingDialog;
    /**
     * 3 or 4, copied from the notification type; onClick treats any value other than 3 as a
     * removal.
     */
    private int select;
    LinearLayout mWholeLayout;
    /**
     * App-update dialog built in onActivityCreated and shown for unsupported products.
     */
    Dialog appChkDialog;

    /**
     * When true, the first load moves from initData to onActivityCreated.
     */
    private boolean isFromNotifications;

    @Override
    public Class<AcceptListPresenterImpl> getPresenterClass() {
        return AcceptListPresenterImpl.class;
    }

    @Override
    public FragmentConfig initFragmentConfig() {
        // The share-list URL is both the request service and, with the user id appended, the cache
        // key.
        return new FragmentConfig().setService(ConstantsUtil.URL_GET_SHARE_DEVICE_LIST)
                .setSuccessLayoutId(R.layout.fragment_accept_list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view is built, so notifications can arrive as soon as the fragment
        // has a view.
        EufyObservable.getInstance().add(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EufyObservable.getInstance().remove(this);
        // Closes the update dialog if it is still showing, so it does not outlive the fragment.
        if (appChkDialog != null && appChkDialog.isShowing())
            appChkDialog.dismiss();
    }

    @Override
    public void initData() {
        // When opened from a notification this call is skipped; onActivityCreated starts the load
        // instead.
        if (!isFromNotifications)
            super.initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Calls the base initData directly, bypassing the check in this class's override; the base
        // isLoaded flag still limits it to one load.
        if (isFromNotifications)
            super.initData();

        // The action string "app_need_update" is the value onOKClicked and onCancelClicked
        // compare, so those callbacks react only to this dialog.
        appChkDialog = new Dialog(getActivity(),R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) mPresenter.getRootView().findViewById(R.id.mWholeLayout);
        UiUtils.initProgressDialogThreeAll(appChkDialog , getActivity() , R.layout.dialog_three_all ,
                mWholeLayout ,
                getString(R.string.preconfigured_device_request_sent_failed_title_error),
                getString(R.string.devices_need_new_app_version) ,
                this , "app_need_update" , null,
                getString(R.string.firm_update_failed_later),
                getString(R.string.firmware_update_check_window_right_update_now));
    }

    @Override
    public void notifyObserver(int type, Object data) {
        switch (type) {
            case 3: {
                select = 3;
                shareBean = (AcceptBean) data;

                // The bean and select are stored before this check, so they are set even when the
                // update dialog is shown instead of the confirm.
                if (!ProjectUtils.ifProductSupport(shareBean.device_info.product.product_code)) {
                    if (appChkDialog != null && !appChkDialog.isShowing()) {
                        appChkDialog.show();
                    }
                } else {
                    // This fragment is the confirm's listener; onClick below reacts only to the
                    // view id R.id.tv_positive.
                    DialogUtil.showConfirmDialog(getFragmentManager(), new ConfirmDialog.Builder()
                            .setStrMsgId(R.string.device_accept_window_confirm_invitation)
                            .setNegativeTextId(R.string.preconfigured_device_window_bt_not_now)
                            .setPositiveTextId(R.string.device_share_accept)
                            .setOnClickListener(this));
                }

                break;
            }
            case 4: {
                select = 4;
                shareBean = (AcceptBean) data;

                if (!ProjectUtils.ifProductSupport(shareBean.device_info.product.product_code)) {
                    if (appChkDialog != null && !appChkDialog.isShowing())
                        appChkDialog.show();
                } else {
                    // Same flow as type 3, with removal wording; the positive click then leads to
                    // passiveRemoveShare.
                    DialogUtil.showConfirmDialog(getFragmentManager(), new ConfirmDialog.Builder()
                            .setStrMsgId(R.string.device_accept_window_confirm_remove)
                            .setNegativeTextId(R.string.account_settings_avatar_cancel)
                            .setPositiveTextId(R.string.eh_yes)
                            .setOnClickListener(this));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base onClick handles the reload button of the error view.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_positive:
                // Request ids 1 and 2 come back through onBefore, onSuccess and onAfter, where
                // they choose the loading text and the new share status.
                if (select == 3)
                    mPresenter.activeAcceptShare(1, shareBean, this);
                else
                    mPresenter.passiveRemoveShare(2, shareBean, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBefore(int id) {
        super.onBefore(id);

        // Only accept (1) and remove (2) requests get a loading dialog, with text that matches the
        // action.
        if (id == 1 || id == 2) {
            loadingDialog = DialogUtil.showLoadingDialog(getActivity().getSupportFragmentManager(), new LoadingDialog.Builder()
                    .setLoadingStringId(id == 1 ? R.string.edit_accepting : R.string.edit_removing));
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);

        switch (id) {
            case 1:
                // After an accept the local bean gets status 1 and goes to refreshShare together
                // with the cache key, which is the service URL plus the user id.
                shareBean.device_share.status = 1;
                if (mPresenter != null)
                    mPresenter.refreshShare(fragmentConfig.getService().concat(UserInfoUtils.getuidDatabase()), shareBean);
                break;
            case 2:
                // After a removal the local bean gets status 2 and goes through the same
                // refreshShare call.
                shareBean.device_share.status = 2;
                if (mPresenter != null)
                    mPresenter.refreshShare(fragmentConfig.getService().concat(UserInfoUtils.getuidDatabase()), shareBean);
                break;
            // The base class caches only id 10000, so the refresh response is stored here under
            // the same key.
            case 3:
                if (mPresenter != null)
                    mPresenter.refreshData(json);
                CacheUtil.putString(fragmentConfig.getService().concat(UserInfoUtils.getuidDatabase()), json);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        super.onAfter(result, id);

        // getActivity() can be null if the fragment was detached before the response arrived.
        if (id == 1 || id == 2) {
            if (getActivity() != null)
                DialogUtil.dismissLoadingDialog(getActivity().getSupportFragmentManager());
        }
        else if (id == 3 && mPresenter != null)
            mPresenter.hideRefreshHeader(result);
    }

    public void setIsFromNotifications(boolean isFromNotifications) {
        this.isFromNotifications = isFromNotifications;
    }

    @Override
    public void onRefresh() {
        // Uses id 3 so the base class's id 10000 handling of cache and error view stays out of
        // pull-to-refresh.
        mPresenter.initData(3, fragmentConfig.getService(), "", this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onOKClicked(String action) {
        // The store page opens only if the update dialog was actually showing when OK was pressed.
        if(action != null && action.equals("app_need_update")) {
            if(appChkDialog != null && appChkDialog.isShowing()) {
                appChkDialog.dismiss();

                ProjectUtils.openRenveVikDownloadPageOfGooglePlay(getActivity());
            }
        }
    }

    @Override
    public void onCancelClicked(String action) {
        // Cancel only closes the update dialog; the stored bean and select stay as they were.
        if(action != null && action.equals("app_need_update")) {
            if(appChkDialog != null && appChkDialog.isShowing()) {
                appChkDialog.dismiss();
            }
        }
    }
}
