/*
 * Shows a list of languages built by the view model, lets the user mark one, and saves it to the
 * server when the header's end action fires. onItemClick clears every selected flag in
 * languageItems, the list the adapter is given, before marking the tapped item; saveLanguage reads
 * that flag, shows a loading dialog and sends a settings request with this activity as callback.
 * On result code 1, onSuccess stores the returned language, applies the locale, broadcasts a local
 * language-change intent and finishes; 401 goes to the unauthorized handler, and other codes or a
 * failed request show a toast.
 */
package com.dortevex.renvevik.main.menu.language;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core2.netscene.request.UserSettingBody;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.MenuActivitySwitchLanguageBinding;
import com.dortevex.renvevik.main.menu.language.adapter.SwitchLanguageAdapter;
import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;
import com.dortevex.renvevik.main.menu.language.viewModel.SwitchLanguageViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/menu/language")
public class SwitchLanguageActivity extends BaseActivity<MenuActivitySwitchLanguageBinding, SwitchLanguageViewModel> implements OnItemClickListener, NetCallback<UserSettingsResponseBean> {

    private List<LanguageItem> languageItems = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private LinearLayoutManager layoutManager;

    /**
     * Closes the dialog only if it exists, is showing and the activity is not finishing; any
     * exception from dismissing is swallowed.
     */
    private void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Positions 0 to 5 are left unscrolled. For later ones the task reads the item's screen y: at
     * or below 90 the scroll view goes to the top, otherwise to y minus 400, so an item at y 1200
     * scrolls to 800.
     */
    private void scrollToSelected(int position) {
        if (position < 6)
            return;
        // 延迟500毫秒，否则可能取到的view是null，因为还没有layout
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(position);
                if (view != null) {
                    final int[] loc = new int[2];
                    view.getLocationOnScreen(loc);
                    int offset = loc[1] - 90;
                    if (offset <= 0) {
                        offset = 0;   // 当前item在Recyclerview上面，无需滚动
                    } else {
                        offset = loc[1] - 400;  //此时item在Recyclerview中间，需要将当前item移动到recyclerview上
                    }
                    mBinding.editScrollview.smoothScrollTo(0, offset);
                }
            }
        }, 500);
    }

    /**
     * The adapter receives languageItems and this activity handles its item clicks; layoutManager
     * is kept in a field for scrollToSelected.
     */
    private void setupRecyclerView() {
        SwitchLanguageAdapter adapter = new SwitchLanguageAdapter();
        adapter.setNewInstance(languageItems);
        adapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Returns without a request if the current index is past the end of the list, or if the item
     * at that index is still selected, meaning nothing changed; an index of -1 skips that second
     * check. The sent language is the selected item's locale tag, or the device default if none is
     * selected.
     */
    private void saveLanguage() {
        int currentLanguageIndex = viewModel.getCurrentLanguageIndex();
        if (languageItems == null || languageItems.size() <= currentLanguageIndex)
            return;

        if (currentLanguageIndex != -1 && languageItems.get(currentLanguageIndex).isSelected()) {
            return;
        }

        showLoading();
        String switchedLanguage = Locale.getDefault().getLanguage();

        for (LanguageItem languageItem : languageItems) {
            if (languageItem.isSelected())
                switchedLanguage = languageItem.getLocaleTag();
        }

        UserSettingBody userSettingBody = new UserSettingBody();
        UserSettingBody.SettingBean settingBean = new UserSettingBody.SettingBean();
        UserSettingBody.SettingBean.LocaleBean localeBean = new UserSettingBody.SettingBean.LocaleBean();
        localeBean.setLanguage(switchedLanguage);
        settingBean.setLocale(localeBean);
        userSettingBody.setSetting(settingBean);
        viewModel.getUserSettings().saveSettings(this, userSettingBody);
    }

    /**
     * The dialog is created once with the Saving text and reused on later saves; failures creating
     * or showing it are swallowed.
     */
    private void showLoading() {
        try {
            if (null == loadingDialog) {
                loadingDialog = LoadingDialog.createLoadingDialog(this);
                loadingDialog.updateProgress("Saving");
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int currentLanguageIndex = viewModel.getCurrentLanguageIndex();
        languageItems = viewModel.buildLanguageItems(currentLanguageIndex);
        // Must run before scrollToSelected, which reads the layoutManager created here.
        setupRecyclerView();
        scrollToSelected(currentLanguageIndex);
    }

    /**
     * Ignores positions outside the list. The header title, which reads Done, turns t3 when the
     * tapped item is the current language and brand otherwise.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (languageItems != null && languageItems.size() > position) {
            for (int i = 0, size = languageItems.size(); i < size; i++) {
                if (languageItems.get(i).isSelected())
                    languageItems.get(i).setSelected(false);
            }
            if (position == viewModel.getCurrentLanguageIndex())
                mBinding.getHeaderInfo().titleColor.set(R.attr.t3);
            else
                mBinding.getHeaderInfo().titleColor.set(R.attr.brand);
            languageItems.get(position).setSelected(true);
        }
    }

    @Override
    protected void initHeaderInfo(MenuActivitySwitchLanguageBinding binding) {
        // Overrides the second end-icon callback so it runs the base behavior and then
        // saveLanguage.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                saveLanguage();
            }
        };
        headerInfo.endText.set(getString(R.string.common_language));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_done));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_switch_language;
    }

    @Override
    protected SwitchLanguageViewModel createViewModel() {
        return new SwitchLanguageViewModel(this);
    }

    // NetCallback's start shares its name with the activity's own start: it passes that on.
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(UserSettingsResponseBean userSettingsResponseBean) {
        LogUtil.debug(this, "onSuccess() userSettingsResponseBean = " + userSettingsResponseBean);
        // Returns before dismissing the loading dialog when the activity is already finishing.
        if (isFinishing())
            return;

        dismissLoading();
        int res_code = userSettingsResponseBean.getRes_code();
        if (1 == res_code) {
            LogUtil.debug(this, "userSettingsResponseBean = " + userSettingsResponseBean + ",  language = " + userSettingsResponseBean.getSetting().getLocale().getLanguage());
            String language = userSettingsResponseBean.getSetting().getLocale().getLanguage();
            // An empty returned language falls back to the device default; the key is stored
            // together with the user's request host plus /v1/.
            SpHelper.setLanguageKey(this, TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language, UserBean.getUserBean().realmGet$request_host() + "/v1/");
            // The locale is applied to both this activity and the application context before the
            // change is broadcast and the screen closes.
            LanguageUtil.applyLocale(this);
            LanguageUtil.applyLocale(Utils.getAppContext());
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.dortevex.renvevik.language_change_action"));
            finish();
        } else if (401 == res_code) {
            AppActivityManager.getInstance().onUnauthorized();
        } else {
            ToastUtils.showShort(getString(R.string.common_server_temporarily_unavailable));
        }
    }

    /**
     * errorCode and errorMsg are not inspected, and the list keeps the user's selection.
     */
    @Override
    public void onFail(int errorCode, String errorMsg) {
        dismissLoading();
        ToastUtils.showShort(getString(R.string.common_server_temporarily_unavailable));
    }
}
