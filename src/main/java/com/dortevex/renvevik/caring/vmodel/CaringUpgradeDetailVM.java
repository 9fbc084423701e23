/*
 * Drives the upgrade detail page: a two-tab pager showing rules and product detail, and a button
 * that requests an exchange code. onCreate gives both fragments the same CaringUpgrade in a
 * Bundle, wires the tabs to the pager, registers the view model as page listener and binds the
 * button. Time spent on each tab is measured from startTime, which starts at construction and is
 * reset on every page change. A code request shows a loading dialog. On success it opens a dialog
 * with the code and the shop URL; on failure it shows either a toast or a failure dialog.
 */
package com.dortevex.renvevik.caring.vmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.core.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.UpgradeDetailFragmentPagerAdapter;
import com.dortevex.renvevik.caring.fragment.UpgradeProductDetailFragment;
import com.dortevex.renvevik.caring.fragment.UpgradeRulesFragment;
import com.dortevex.renvevik.caring.model.CaringUpgradeDetailM;
import com.dortevex.renvevik.caring.utils.DialogUtil;
import com.dortevex.renvevik.caring.vaction.CommonVAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.CaringUpgradeDetailBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the page-change listener so that onCreate can register the view model itself with the
 * pager.
 */
public class CaringUpgradeDetailVM extends BaseViewModel<CaringUpgradeDetailM, CommonVAction> implements ViewPager.OnPageChangeListener {
    private final CaringUpgrade upgrade;
    
    private final UpgradeRulesFragment rulesFragment = new UpgradeRulesFragment();
    private final UpgradeProductDetailFragment productDetailFragment = new UpgradeProductDetailFragment();
    private final List<Fragment> fragments = new ArrayList<>();
    private final CaringUpgradeDetailBinding binding;
    /**
     * Start of the current browsing span. It starts at construction and is moved forward by
     * trackPageStay on each page change.
     */
    private long startTime;
    /**
     * Created on the first request and reused for later ones.
     */
    private LoadingDialog loadingDialog;

    public CaringUpgradeDetailVM(Activity activity, CaringUpgradeDetailBinding binding, CaringUpgrade upgrade) {
        super(activity);
        this.binding = binding;
        this.upgrade = upgrade;
        startTime = System.currentTimeMillis();
    }

    private void requestExchangeCode(View v) {

        GATrackerTools.getInstance().trackGetCodeClick(upgrade.product_code);

        // The id is turned into a String by concatenation, and the returned subscription is handed
        // to the model through addDisposable.
        model.addDisposable(RetrofitHelper.loadCaringUpgradeCodeForDevice(upgrade.id + "", new NetCallback<CaringUpgradeCodeResp>() {

            @Override
            public void onStart() {

                // onFail and onSuccess dismiss this dialog without a null check, so they depend on
                // onStart having run first.
                if (loadingDialog == null)
                    loadingDialog = LoadingDialog.createLoadingDialog(activity);
                loadingDialog.show();
            }

            @Override
            public void onFail(int errHTTPCodeOrT, String msg) {

                LogUtil.debug("CaringUpgradeDetailVM", "onCallbackFail = " + msg);
                loadingDialog.dismiss();
                // Code 205 only shows the server's message as a toast. Every other failure code is
                // tracked and opens the failure dialog.
                if (errHTTPCodeOrT == 205)
                    EufyToast.showText(activity, msg);
                else{
                    GATrackerTools.getInstance().trackHelpClick("UpgradeExchangeGetCodeFailed");
                    // The cast requires the hosting activity to be a FragmentActivity; the same
                    // holds in onSuccess and onCreate.
                    DialogUtil.showUpgradeFailureDialog(((FragmentActivity) activity).getSupportFragmentManager());
                }
            }

            @Override
            public void onSuccess(CaringUpgradeCodeResp response) {

                LogUtil.debug("CaringUpgradeDetailVM", "upgrade code = " + response.code);
                loadingDialog.dismiss();
                GATrackerTools.getInstance().trackHelpClick("UpgradeExchangeGetCodeSuccess");

                String shopUrl = upgrade.shop_url;

                // The dialog receives both the returned code and the upgrade's shop URL.
                DialogUtil.showUpgradeSuccessDialog(((FragmentActivity) activity).getSupportFragmentManager(), response.code, shopUrl);
            }
        }));
    }


    @Override
    protected CaringUpgradeDetailM createModel() {
        return new CaringUpgradeDetailM();
    }

    @Override
    public void onCreate() {
        // Both fragments read the same upgrade under "upgrade_detail". putSerializable needs
        // CaringUpgrade to be Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("upgrade_detail", upgrade);
        rulesFragment.setArguments(bundle);
        productDetailFragment.setArguments(bundle);

        // Page order must match the titles below: index 0 is rules and index 1 is product detail,
        // which trackPageStay relies on.
        fragments.add(rulesFragment);
        fragments.add(productDetailFragment);

        List<String> titles = new ArrayList<>();

        titles.add(getString2(R.string.up_redeem_tab_title_rules));
        titles.add(getString2(R.string.up_redeem_tab_title_detail));

        UpgradeDetailFragmentPagerAdapter adapter;

        adapter = new UpgradeDetailFragmentPagerAdapter(((FragmentActivity) (activity)).getSupportFragmentManager(), fragments, titles);

        binding.productPager.setAdapter(adapter);
        // The tabs are built from the pager's adapter and stay in step with page swipes.
        binding.productTabs.setupWithViewPager(binding.productPager);

        binding.productPager.addOnPageChangeListener(this);

        // The method reference fits View.OnClickListener, because requestExchangeCode takes the
        // clicked View.
        binding.getCodeButton.setOnClickListener(this::requestExchangeCode);
    }

    /**
     * position is the page just selected, so the time logged is for the page being left. Example:
     * created at 0 ms and moved to tab 1 at 5000 ms logs rules time 0–5000. Moving back to tab 0
     * at 8000 ms logs product detail time 5000–8000.
     */
    private void trackPageStay(int position) {

        long endTime = System.currentTimeMillis();
        if (position == 1) {
            GATrackerTools.getInstance().trackRegulationBrowseTime(startTime, endTime);
        } else {
            GATrackerTools.getInstance().trackProductDetailBrowseTime(startTime, endTime);
        }
        startTime = endTime;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.debug("CaringUpgradeDetailVM", "onPageSelected = " + position);
        trackPageStay(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
