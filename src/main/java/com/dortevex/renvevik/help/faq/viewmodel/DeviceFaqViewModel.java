/*
 * View model behind the device FAQ screen. It finds the list, loading, no-FAQ and contact-us views
 * under a root view and requests the product's FAQs over the network. A successful response is
 * stored in the device database, and the FAQs are then read back from there into the adapter. The
 * activity must call setRootView, initViews and bindAdapter before fetchFaqs, because showFaqs
 * uses the views and adapter those calls set. onDestroy drops the list, adapter and activity.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.help.faq.adapter.DeviceFaqAdapter;
import com.dortevex.renvevik.help.faq.view.DeviceFAQActivity;
import com.dortevex.renvevik.utils.AppUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DeviceFaqViewModel extends BaseViewModel {

    private static Realm realm = DatabaseSdk.getRealm();
    public ObservableField<String> title = new ObservableField<>();
    private View rootView;
    private RecyclerView recyclerView;
    private DeviceFaqAdapter adapter;
    private List<GetDeviceFaqV2Response.FaqsBean> faqList;
    private DeviceFAQActivity activity;
    private String productCode = "";
    private String productName = "";
    private View loadingView;
    private View noFaqView;
    private View contactUsLayout;

    public DeviceFaqViewModel(Activity activity, String productCode, String productName) {
        super(activity);
        // The cast means only DeviceFAQActivity can host this view model; any other Activity
        // throws ClassCastException here.
        this.activity = (DeviceFAQActivity) activity;
        this.productCode = productCode;
        this.productName = productName;
        faqList = new ArrayList<>();
        // The header shares this field, so the screen title is the product name.
        title.set(this.productName);
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void initViews() {
        recyclerView = rootView.findViewById(R.id.faqs);
        loadingView = rootView.findViewById(R.id.loading);
        noFaqView = rootView.findViewById(R.id.no_faq);
        contactUsLayout = rootView.findViewById(R.id.contact_us_layout);
        String language = AppUtils.getLanguageCode();
        // Live chat is shown only for the English, German and Chinese language codes and hidden
        // for every other code.
        if (TextUtils.equals("en", language)
                || TextUtils.equals("de", language)
                || TextUtils.equals("zh", language)) {
            rootView.findViewById(R.id.chat).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.chat).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (faqList != null) {
            faqList.clear();
            faqList = null;
        }
        adapter = null;
        activity = null;
    }

    public void bindAdapter(RecyclerView recyclerView) {
        // The adapter is made once and reused on later calls; each call re-attaches it and hands
        // it the current list.
        if (adapter == null) {
            adapter = new DeviceFaqAdapter(activity, productCode, productName);
        }
        recyclerView.setAdapter(adapter);
        adapter.setFaqList(faqList);
    }

    public void fetchFaqs() {
        LogUtil.d(this, "enter fetchDeviceDetailFaq...");
        RetrofitHelper.fetchDeviceFaq(productCode, new SimpleNetCallback<GetDeviceFaqResponse>() {
            @Override
            public void onSuccess(GetDeviceFaqResponse responseBean) {
                super.onSuccess(responseBean);
                // Responses that arrive after the activity is gone are dropped, on success and on
                // failure alike.
                if (!DeviceFaqViewModel.this.isActivityAlive())
                    return;
                LogUtil.d(DeviceFaqViewModel.this, "fetchDeviceDetailFaq() responseBean = " + responseBean);
                handleFaqResponse(responseBean);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                if (!DeviceFaqViewModel.this.isActivityAlive())
                    return;
                LogUtil.d(DeviceFaqViewModel.this, "fetchDeviceDetailFaq() error..." + errorMsg);
                // A network failure shows the activity's error page titled with the product name.
                DeviceFaqViewModel.this.activity.showError(title.get());
            }
        });
    }

    private void handleFaqResponse(GetDeviceFaqResponse response) {
        if (response != null) {
            int errcode = response.getRes_code();
            // Only res_code 1 saves and shows data, and 401 hands off to the unauthorized flow. A
            // null response or any other code changes nothing on screen, so the loading view stays
            // as it was.
            if (errcode == 1) {
                // Data is saved first and then reread by product code, so the list reflects what
                // the database holds rather than the raw response.
                DeviceDatabaseManager.getInstance().saveDeviceFaq(response, productCode);
                showFaqs(productCode);
            } else if (errcode == 401) {
                AppActivityManager.getInstance().onUnauthorized();
            }
        }
    }

    public void showFaqs(String productCode) {
        try {
            // An empty or null code skips the database and shows the no-FAQ view. In both branches
            // the contact-us row appears and loading is hidden.
            if (!TextUtils.isEmpty(productCode)) {
                noFaqView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The list is cleared before refilling, so repeated fetches replace entries
                // instead of appending. An empty database result leaves an empty list.
                faqList.clear();
                List<GetDeviceFaqResponse.DataBean> faqData = DeviceDatabaseManager.getInstance().getDeviceFaqs(productCode);
                if (!ListUtils.isEmpty(faqData)) {
                    faqList.addAll(faqData);
                }
                adapter.setFaqList(faqList);
            } else {
                recyclerView.setVisibility(View.GONE);
                noFaqView.setVisibility(View.VISIBLE);
            }
            contactUsLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtil.d(this, "exception = " + e);
        }

    }

}
