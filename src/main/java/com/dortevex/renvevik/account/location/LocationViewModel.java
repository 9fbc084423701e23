/*
 * Drives a country picker. It owns one adapter for the full country list and one for search
 * results, flips the shared searching flag as the query text changes, and hands non-empty queries
 * to EufyCountryHelper, which answers through onSearchResult. Tapping a result either returns that
 * country at once or first shows a region dialog, whose confirm button leads to the same
 * returnRegion path. returnRegion saves the country's abbreviation, navigates to the page picked
 * from fromPage and finishes the host activity, so setFromPage has to be called before any
 * selection for the caller's page to be reached.
 */
package com.dortevex.renvevik.account.location;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.tuya.smart.android.base.bean.CountryBean;

import java.util.ArrayList;

public class LocationViewModel extends BaseViewModel implements SearchView.OnQueryTextListener, EufyCountryHelper.LocationSearchCallBack, LocationSearchResultAdapter.OnItemClickListener {
    private Activity hostActivity;
    /**
     * Caller code from setFromPage; until it is called it stays 0, which getRoutePath sends back
     * to the location route.
     */
    private int fromPage;
    /**
     * Last region dialog, kept so an open one is cancelled before the next is created.
     */
    private EufyDialog switchDialog;

    public LocationViewModel(Activity mActivity, EufyCountryBean countryBean) {
        super(mActivity);
        hostActivity = null;
        searching = new ObservableBoolean(false);
        searchResults = new ArrayList<>();
        countryAdapter = new LocationAdapter(mActivity, countryBean);
        hostActivity = mActivity;
        // The result adapter receives the searchResults list and this as its click listener, so
        // taps reach onItemClick.
        searchResultAdapter = new LocationSearchResultAdapter(mActivity,searchResults, this);
        // The aliases hold the same objects, so searching.set also changes what isSearching
        // reports.
        isSearching = searching;
        mLocationAdapter = countryAdapter;
        mLocationSearchResultAdapter = searchResultAdapter;
    }

    public LocationAdapter countryAdapter;

    // The same state under the names usercenter's binding reads.
    public ObservableBoolean isSearching;
    public LocationAdapter mLocationAdapter;
    public LocationSearchResultAdapter mLocationSearchResultAdapter;

    public ObservableBoolean searching;

    private ArrayList<CountryBean> searchResults;

    public LocationSearchResultAdapter searchResultAdapter;

    /**
     * Applies to any RecyclerView bound with an "adapter" attribute; a vertical
     * LinearLayoutManager is added only when none is set yet, so a manager set in the layout is
     * kept.
     */
    @BindingAdapter({"adapter"})
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Maps the caller code to a route, e.g. 1001 gives "/account/login" and 1002 gives
     * "/account/signup"; any other value falls back to "/account/location".
     */
    private String getRoutePath(int from) {
        String routePath;
        switch (from) {
            case 1001:
                routePath = "/account/login";
                break;
            case 1002:
                routePath = "/account/signup";
                break;
            default:
                routePath = "/account/location";
                break;
        }
        return routePath;
    }

    private void returnRegion(CountryBean countryBean){
        // The abbreviation is saved before leaving, and LogInActivity reads it back through
        // getCurCountryAbbr2 to choose phone or email mode; the bundle carries only the display
        // name, Chinese in Chinese mode and English otherwise.
        SpHelper.setCurCountryAbbr2(RenveVikApplication.getAppContext(), countryBean.getAbbr());
        boolean isChinese = EufyCountryHelper.getInstance().isChineseMode();
        Bundle bundleO = new Bundle();
        bundleO.putString("account_region",isChinese?countryBean.getChinese():countryBean.getEnglish());
        ARouterUtils.navigate(hostActivity, getRoutePath(fromPage), bundleO,100);// 离开时，被销毁
        hostActivity.finish();
    }

    private void showSwitchDialog(CountryBean country) {
        Dialog dialog = this.switchDialog;
        if (dialog != null && dialog.isShowing()) {
            this.switchDialog.cancel();
        }
        this.switchDialog = EufyDialog.createRegionDialog(this.hostActivity, new LocationViewModel.LocationSwitchDialogClickListener(country));
        this.switchDialog.show();
    }

    @Override
    public void onItemClick(CountryBean countryBean) {
        LogUtil.debug("LocationViewModel","onItemClick " + countryBean.getChinese());

        // A dialog is needed when mode and country disagree: Chinese mode with an unrestricted
        // code, or the other mode with a restricted code; agreeing pairs return the country at
        // once.
        if (EufyCountryHelper.getInstance().isChineseMode()
                && countryBean != null
                && !EufyCountryHelper.getInstance().isRestrictedCode(countryBean.getCode())) {
            this.showSwitchDialog(countryBean);
            return;
        }
        if (!EufyCountryHelper.getInstance().isChineseMode()
                && countryBean != null && EufyCountryHelper.getInstance().isRestrictedCode(countryBean.getCode())) {
            this.showSwitchDialog(countryBean);
        } else {
            this.returnRegion(countryBean);
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.debug("LocationViewModel","onDestroy");
        EufyCountryHelper.getInstance().cancelSearch();
    }

    @Override
    public void onSearchResult(ArrayList<CountryBean> countryBeans) {
        LogUtil.debug("LocationViewModel","locationSearchResult countryBeans.size : " + countryBeans.size());
        // The adapter list is replaced through refreshResults; onQueryTextChange sends an empty
        // list here to clear it.
        searchResultAdapter.refreshResults(countryBeans);
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to SearchView's default handling; searching happens while
        // typing instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        LogUtil.debug("LocationViewModel","onQueryTextChange newText : " + newText);
        // Clearing the text ends search mode and empties the results without calling the helper.
        if (newText == null || newText.length() == 0) {
            searching.set(false);
            onSearchResult(new ArrayList<>());
        } else {
            searching.set(true);
            EufyCountryHelper.getInstance().searchCountries(this, newText);
        }

        return false;
    }

    private class LocationSwitchDialogClickListener extends EufyDialog.SimpleEufyDialogClickListener {
        private CountryBean country;

        public LocationSwitchDialogClickListener(CountryBean country) {
            this.country = country;
        }

        @Override
        public void onSecondClick(EufyDialog dialog, View v) {
            super.onSecondClick(dialog, v);
            LocationViewModel.this.returnRegion(this.country);
        }
    }
}
