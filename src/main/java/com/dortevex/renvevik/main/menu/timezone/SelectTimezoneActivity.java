/*
 * Lets the user pick a time zone from a fixed list and saves the choice to the account settings.
 * initData has TimezoneViewModel build the items, inflates one row per item into the content
 * container and keeps the rows in itemViews by index. It then scrolls to the stored selection
 * after a short delay. Tapping a row sets the view model's selected position, shows a saving
 * dialog and sends the new zone through UserSettingsModel with this activity as callback;
 * onSuccess stores the returned zone locally and redraws the selection, while onFail clears the
 * position. Row index, item index and selectedPosition all share one numbering: the order of the
 * time-zone resource arrays.
 */
package com.dortevex.renvevik.main.menu.timezone;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.ItemTimezoneInfoBinding;
import com.dortevex.renvevik.databinding.SelectTimezoneActivityBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@Route(path = "/menu/timezone")
public class SelectTimezoneActivity extends BaseActivity<SelectTimezoneActivityBinding, TimezoneViewModel> implements HeaderInfo.HeaderInfoClickCallback, NetCallback<UserSettingsResponseBean> {
    private View contentView;
    /**
     * Row views in the same order as timezoneItems, so a selected position can be used directly as
     * an index here.
     */
    private List<View> itemViews;
    private List<TimezoneInfoItem> timezoneItems;
    private LoadingDialog loadingDialog;
    /**
     * The item of the last tapped row.
     */
    private TimezoneInfoItem selectedItem;

    /**
     * Dismisses the dialog only when it exists, is showing and the activity is not finishing; any
     * exception is ignored so a late callback does not crash the screen.
     */
    private void dismissLoadingDialog() {
        try {
            if (null != loadingDialog) {
                if (loadingDialog.isShowing()) {
                    if (!isFinishing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // no op
        }
    }

    private void scrollToSelected() {
        // Delayed by 500 ms so the rows are laid out and getLocationOnScreen returns real
        // positions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewModel.getSelectedPosition() == -1) {
                    return;
                }

                if(ListUtils.isEmpty(itemViews)){
                    return;
                }
                View selectedView = itemViews.get(viewModel.getSelectedPosition());
                if(selectedView != null) {
                    int location[] = new int[2];
                    selectedView.getLocationOnScreen(location);

                    // The row's screen y decides the scroll target. A row at y 60 gives 60 - 90 =
                    // -30, so the view scrolls to the top; a row at y 1000 gives 910, which is
                    // positive, so the view scrolls to 1000 - 400 = 600.
                    int y = location[1] - 90;
                    if (y <= 0) {
                        y = 0;
                    } else {
                        y = location[1] - 400;
                    }
                    binding.titleScrollView.smoothScrollTo(0,y);
                }
            }
        },500);
    }

    /**
     * Creates the dialog once and reuses it; show is skipped when it is already visible, and
     * exceptions are ignored.
     */
    private void showLoadingDialog(){
        try{
            if (null == loadingDialog) {
                loadingDialog =  LoadingDialog.createLoadingDialog(this);
                loadingDialog.updateProgress("Saving");
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }catch (Exception e){
            // no op
        }
    }

    /**
     * Also reached without any network call when UserSettingsModel rejects the body. The position
     * is reset to -1 while the rows keep their old look, since updateSelection is not called here.
     */
    @Override
    public void onFail(int code, String message) {
        viewModel.setSelectedPosition(-1);
        dismissLoadingDialog();
        ToastUtils.showShort(getString(R.string.common_server_temporarily_unavailable));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.select_timezone_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentView = findViewById(R.id.content);
        viewModel.setRootView(findViewById(R.id.root));
        // loadTimezones fills the items and sets the selected position from the stored zone id, so
        // both are ready before the rows are built.
        viewModel.loadTimezones();
        timezoneItems = viewModel.getItems();
        for (int i = 0; i < timezoneItems.size(); i++) {
                // The container is passed only for layout parameters; the row is attached
                // explicitly a few lines below.
                ItemTimezoneInfoBinding layoutBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_timezone_info, (ViewGroup) contentView, false);
                layoutBinding.setViewModel(new SingleTimezoneViewModel(this, timezoneItems.get(i)));
                // Each row carries its item as its tag and this activity as its click listener,
                // which is how onClick finds the item.
                layoutBinding.getRoot().setOnClickListener(this);
                layoutBinding.getRoot().setTag(timezoneItems.get(i));
                if (viewModel.getSelectedPosition() == i) {
                    layoutBinding.root.setSelected(true);
                }
                ((ViewGroup)contentView).addView(layoutBinding.getRoot());
                itemViews.add(layoutBinding.getRoot());
        }
        scrollToSelected();
    }

    @Override
    protected void setupBinding(SelectTimezoneActivityBinding selectTimezoneActivityBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.setCallback(this);
        selectTimezoneActivityBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected TimezoneViewModel createViewModel() {
        // itemViews is created here together with the view model, so initData can add rows to it.
        itemViews = new ArrayList<>();
        return new TimezoneViewModel(this);
    }

    @Override
    public void onStartIconClicked(View view) {
        finish();
    }

    public void onTitleClicked(View view) {

    }

    public void onBigTitleCliceked(View view) {

    }

    @Override
    public void onClick(View view) {
        // The tag set in initData gives the tapped item; tapping the row that is already selected
        // does nothing.
        selectedItem = (TimezoneInfoItem) view.getTag();
        if (selectedItem.getIndex() == viewModel.getSelectedPosition()) {
            return;
        } else {
            if (selectedItem != null) {
                selectedItem.setSelected(true);
                // The position is updated before the body is built, because getSelectedTimezone
                // reads it to pick the zone id.
                viewModel.setSelectedPosition(selectedItem.getIndex());
            }

            showLoadingDialog();

            // The new zone is nested as body, then setting, then locale, then timezone; only the
            // timezone is set.
            UserSettingBody userSettingBody = new UserSettingBody();
            UserSettingBody.SettingBean settingBean = new UserSettingBody.SettingBean();
            UserSettingBody.SettingBean.LocaleBean localeBean = new UserSettingBody.SettingBean.LocaleBean();
            localeBean.setTimezone(viewModel.getSelectedTimezone());
            settingBean.setLocale(localeBean);
            userSettingBody.setSetting(settingBean);
            UserSettingsModel userSettingsModel = viewModel.getSettingsModel();
            // settingsModel is null once the view model has been released, and then no request is
            // sent.
            if (userSettingsModel != null) {
                // The result comes back to onSuccess or onFail of this activity.
                userSettingsModel.saveSettings(this, userSettingBody);
            }
        }
    }

    /**
     * Marks the row whose index equals the selected position and shows its check icon, and clears
     * every other row. Exceptions are only logged.
     */
    private void updateSelection() {
        try {
            for (int i = 0; i < itemViews.size(); i++) {
                View timeZoneItem = itemViews.get(i);
                timeZoneItem.findViewById(R.id.timezone_lst).setSelected(viewModel.getSelectedPosition() == i);
                timeZoneItem.findViewById(R.id.selected_icon).setVisibility(viewModel.getSelectedPosition() == i ? View.VISIBLE : View.GONE);
            }
        }catch (Exception e){
            LogUtil.debug("timezone", "exception = "+ e);
        }

    }

    @Override
    protected void onDestroy() {
        // Empties and drops the lists so the rows and items are released with the activity.
        super.onDestroy();
        if (timezoneItems != null) {
            timezoneItems.clear();
            timezoneItems = null;
        }
        contentView = null;
        if (itemViews != null) {
            itemViews.clear();
            itemViews = null;
        }

        loadingDialog = null;
        selectedItem = null;
    }

    // NetCallback's start shares its name with the activity's own start: it passes that on.
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(UserSettingsResponseBean userSettingsResponseBean) {
        LogUtil.debug(this, "onSuccess() userSettingsResponseBean = " + userSettingsResponseBean);
        // A reply that arrives after finish is ignored.
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();

        int res_code = userSettingsResponseBean.getRes_code();
        // On res_code 1 the zone the server returns is stored, or the device default id when that
        // zone is empty, and the rows are redrawn. A 401 goes to the unauthorized handler, and any
        // other code shows the server-unavailable toast.
        if(res_code == 1){
            LogUtil.debug("timezone","userSettingsResponseBean = "+userSettingsResponseBean +", selectedPosition = "+ viewModel.getSelectedPosition()+", viewList.size() = "+itemViews.size());
            String timezoneId = userSettingsResponseBean.getSetting().getLocale().getTimezone();
            SpHelper.setTimezoneId2(activity, TextUtils.isEmpty(timezoneId) ? TimeZone.getDefault().getID() : timezoneId);
            updateSelection();
        }else if(res_code == 401){ // token invalid
            AppActivityManager.getInstance().onUnauthorized();
        }else {
            ToastUtils.showShort(getString(R.string.common_server_temporarily_unavailable));
        }
    }

    @Override
    public void onEndIconClicked(View view) {
    }

}
