/*
 * Screen that shows the FAQ list for one product and offers feedback, live chat and call-us entry
 * points. The product code and name arrive as intent extras. They are kept here for the feedback
 * route and handed to a DeviceFaqViewModel, which owns the list views and the network fetch. Setup
 * runs in a fixed order: the header binding gives the view model its root view, then initData
 * wires the binding, looks up the views, attaches the adapter and layout manager, and starts the
 * fetch. onRetry shows the loading page and fetches again.
 */
package com.dortevex.renvevik.help.faq.view;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.DeviceDetailFaqActivityBinding;
import com.dortevex.renvevik.help.faq.viewmodel.DeviceFaqViewModel;

import io.realm.Realm;

@Route(path = "/help/device_faq")
public class DeviceFAQActivity extends BaseActivity {

    private static Realm realm = DatabaseSdk.getRealm();
    private String productCode = "";
    private String productName = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.device_detail_faq_activity;
    }

    /**
     * Each call builds a new view model and rereads the extras, overwriting productCode and
     * productName.
     */
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    @Override
    protected void setupBinding(ViewDataBinding inflate) {
        bindHeader((DeviceDetailFaqActivityBinding) inflate);
    }

    protected DeviceFaqViewModel createViewModel() {
        Bundle extras = getIntent().getExtras();
        // Without extras both fields keep "", and a missing key makes getString return null. In
        // either case a successful fetch ends in the view model's no-FAQ view.
        if (extras != null) {
            productCode = extras.getString("product_code");
            productName = extras.getString("product_name");
            LogUtil.d("faq", "product_code = " + productCode + ", product_name = " + productName);
        }
        return new DeviceFaqViewModel(this, productCode, productName);
    }

    /**
     * Casts viewModel, so it must already hold the DeviceFaqViewModel. The header title is the
     * view model's own observable field, so it follows the product name. It also passes the root
     * view, which initViews needs before it can find its child views.
     */
    protected void bindHeader(DeviceDetailFaqActivityBinding db) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.common_icon_back);
        headerInfo.title = ((DeviceFaqViewModel) viewModel).title;
        headerInfo.endIconRes.set(0);
        db.setHeaderInfo(headerInfo);
        ((DeviceFaqViewModel) viewModel).setRootView(findViewById(R.id.root));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((DeviceDetailFaqActivityBinding) binding).setFaqViewModel((DeviceFaqViewModel) viewModel);
        ((DeviceFaqViewModel) viewModel).initViews();
        ((DeviceFaqViewModel) viewModel).bindAdapter(((DeviceDetailFaqActivityBinding) binding).faqList);
        ((DeviceDetailFaqActivityBinding) binding).faqList.setLayoutManager(new LinearLayoutManager(this));
        if (viewModel != null) {
            ((DeviceFaqViewModel) viewModel).fetchFaqs();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        showLoadingPage();
        if (viewModel != null) {
            ((DeviceFaqViewModel) viewModel).fetchFaqs();
        }
    }

    /**
     * Forwards the same product keys this screen received, so the feedback page opens for the same
     * product.
     */
    public void onFeedbackClick(View sender) {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", productCode);
        bundle.putString("product_name", productName);
        Utils.navigate("/help/feedback", bundle);
    }

    public void onChatClick(View sender) {
        // 跳到聊天功能
        Bundle bundle = new Bundle();
        // Chat opens the common web page route with the live chat URL and a localized title.
        bundle.putString("url", ContactUsDialogUtils.getLiveChatUrl((Context) activity));
        bundle.putString("title", activity.getString(R.string.help_live_chat_title));
        Utils.navigate("/common/web_page", bundle);
    }

    public void onCallClick(View sender) {
        // 跳到打电话功能
        Utils.navigate("/help/callus");
    }

}
