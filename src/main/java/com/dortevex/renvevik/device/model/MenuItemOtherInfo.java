/*
 * Holds an entry of the secondary main menu, built by pairing two resource arrays by index. A
 * click dispatches on the icon id. One item opens the about page. The other reports an analytics
 * event, shows a loading dialog and fetches the website URL over the network, then opens the
 * shared web page route with that URL and the app name as title. Items made by
 * getMenuInfoOtherList2 carry the Context that the dialog is created with.
 */
package com.dortevex.renvevik.device.model;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.EufyWebsiteResponse;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.basiccomp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuItemOtherInfo {

    private String[] textArray = null;

    public MenuItemOtherInfo() {
    }

    public int iconRes = 0;
    public ObservableBoolean checked = new ObservableBoolean(false);
    public String text = null;
    /**
     * Assigned by getMenuInfoOtherList2. An item made with the no-arg constructor keeps null here
     * until it is set, and visitOfficialWebsite passes it to LoadingDialog.createLoadingDialog.
     */
    public Context context = null;

    public void onClick(View view) {
        // This text array comes from the application's resources rather than the clicked view's,
        // and is loaded on the first click only.
        if (this.textArray == null) {
            this.textArray = RenveVikApplication.getInstance().getResources().getStringArray(R.array.main_menu_other_text_list);
        }
        // Only these two icon ids do anything; any other id is ignored.
        switch (this.iconRes) {
            case R.drawable.menu_icon_eufy:
                visitOfficialWebsite();
                break;
            case R.drawable.menu_icon_about:
                openAboutPage();
                break;
        }
    }

    /**
     * 官网
     */
    private void visitOfficialWebsite() {
        // The visit is reported before the request starts, so it is counted even when the request
        // fails.
        RenveVikGaEventImpl.reportEufyWebsiteVisit();

        // The dialog is shown before the request and dismissed in both the success and failure
        // callbacks; onStart does nothing.
        final LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(context);
        loadingDialog.show();
        RetrofitHelper.loadEufyWebsite(new NetCallback<EufyWebsiteResponse>() {
            @Override
            public void onSuccess(EufyWebsiteResponse eufyWebsiteResponse) {
                loadingDialog.dismiss();
                // The dialog is dismissed before navigating, and the URL from the response is
                // passed on unchanged.
                openWebPage(eufyWebsiteResponse.url);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // On failure, the error message from the callback is shown as a short toast.
                ToastUtils.showShort(errorMsg);
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {

            }
        });
    }

    private void openWebPage(String url) {
        Bundle bundle = new Bundle();
        // The system language and the URL that getHomeUrl picks appear only in this log line; the
        // page that opens uses the url argument.
        String systemLanguage = AppUtil.getSystemLanguage();
        LogUtil.log("MenuItemOtherInfo", "onVisitEufyClicked() systemLanguage is " + systemLanguage +
                ",renveVikUrl is " + getHomeUrl(systemLanguage));
        // The web page route reads the "url" and "title" keys from the bundle.
        bundle.putString("url", url);
        bundle.putString("title", RenveVikApplication.getInstance().getString(R.string.app_name));
        Utils.navigate("/common/web_page", bundle);
    }

    /**
     * Chooses a home URL by language code: "de" and "uk" each get their own path, and any other
     * value, including null, gets the root address. TextUtils.equals compares null without
     * throwing.
     */
    private String getHomeUrl(String systemLanguage){
        if (TextUtils.equals("de",systemLanguage)) {
            return "https://www.homebrand.example/de?utm_source=homeapp&utm_medium=app";
        } else if (TextUtils.equals("uk",systemLanguage)) {
            return "https://www.homebrand.example/uk?utm_source=homeapp&utm_medium=app";
        } else {
            return "https://www.homebrand.example/?utm_source=homeapp&utm_medium=app";
        }
    }

    /**
     * Get the default MenuItemOtherInfo List
     */
    public static List<MenuItemOtherInfo> getMenuInfoOtherList2(Context context) {
        TypedArray iconResArray = context.getResources().obtainTypedArray(R.array.main_menu_icon_other_list);
        String[] textArray = context.getResources().getStringArray(R.array.main_menu_other_text_list);

        List<MenuItemOtherInfo> menuInfoOtherList = new ArrayList<>(textArray.length);
        // Applies the same length check as the main menu list: mismatched arrays give an empty
        // list and a debug log.
        if(iconResArray.length() == textArray.length){
            for (int i = 0; i < textArray.length; i++) {
                MenuItemOtherInfo menuItemOtherInfo = new MenuItemOtherInfo();
                menuItemOtherInfo.iconRes = iconResArray.getResourceId(i, 0);
                menuItemOtherInfo.text = textArray[i];
                menuItemOtherInfo.checked.set(false);
                // Each item keeps the Context passed in, which visitOfficialWebsite later hands to
                // LoadingDialog.createLoadingDialog.
                menuItemOtherInfo.context = context;
                menuInfoOtherList.add(menuItemOtherInfo);
            }
        }else{
            LogUtil.d(MenuItemOtherInfo.class,"getMenuInfoOtherList() iconResArray.length != textArray.length");
        }
        // Recycled on both branches once every resource id has been read.
        iconResArray.recycle();
        return menuInfoOtherList;
    }

    private void openAboutPage() {
        Utils.navigate("/menu/about");
    }
}
