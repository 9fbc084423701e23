/*
 * Holds what the device help resources section shows for one product. updateResources turns a
 * GetDeviceHelpResoureResponse into five availability flags for data binding and stores the manual
 * and quick start guide URLs. The click handlers put the product code and name in a Bundle,
 * navigate by route and report the click through RenveVikGaEventImpl. updateResources must run
 * before the manual or guide click, or the stored URL is still the empty string.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

public class ResourcesViewStubViewModel extends BaseViewModel {
    protected String productCode = null;
    protected String productName = null;

    public ObservableField<Boolean> manualAvailable = new ObservableField<>(false);
    public ObservableField<Boolean> qsgAvailable = new ObservableField<>(false);
    public ObservableField<Boolean> videosAvailable = new ObservableField<>(false);
    public ObservableField<Boolean> articlesAvailable = new ObservableField<>(false);
    public ObservableField<Boolean> faqsAvailable = new ObservableField<>(false);

    private String manualUrl = "";
    private String qsgUrl = "";

    /**
     * Passes null to the base class, so navigation goes through Utils.navigate rather than an
     * activity held here.
     */
    public ResourcesViewStubViewModel(String productCode,String productName){
        super(null);
        this.productCode = productCode;
        this.productName = productName;
    }

    @Override
    public void onCreate() {

    }

    /**
     * The response must be non-null. Each flag is true only when the matching string or list is
     * non-empty. The URLs are copied as returned, so when there is no manual the flag is false and
     * manualUrl holds whatever getManual gave.
     */
    public void updateResources(GetDeviceHelpResoureResponse response){
        manualAvailable.set(!TextUtils.isEmpty(response.getManual()));
        qsgAvailable.set(!TextUtils.isEmpty(response.getQsg()));
        articlesAvailable.set(!ListUtils.isEmpty(response.getArticles()));
        videosAvailable.set(!ListUtils.isEmpty(response.getVideos()));
        faqsAvailable.set(!ListUtils.isEmpty(response.faqs));
        qsgUrl = response.getQsg();
        manualUrl = response.getManual();
    }

    /**
     * Opens the resources route with view_type "faq", a key the guide and manual handlers do not
     * set.
     */
    public void onFaqMoreClick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("product_code",productCode);
        bundle.putString("product_name",productName);
        bundle.putString("view_type","faq");
        Utils.navigate("/help/device_help_resources",bundle);
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.FAQMore, productCode,"");
    }

    /**
     * Sends the stored qsgUrl as pdf_file_url with resource_language_type "qsg" to the same route
     * onManualClick uses with "manual".
     */
    public void onQsgClick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("product_code",productCode);
        bundle.putString("product_name",productName);
        bundle.putString("resource_language_type","qsg");
        bundle.putString("pdf_file_url",qsgUrl);
        Utils.navigate("/help/device_help/manual",bundle);
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.QSGClick, productCode,"");
    }

    public void onManualClick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("product_code",productCode);
        bundle.putString("product_name",productName);
        bundle.putString("resource_language_type","manual");
        bundle.putString("pdf_file_url",manualUrl);
        Utils.navigate("/help/device_help/manual",bundle);
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.ManualClick, productCode,"");
    }

    public void onVideoTutorialMoreClick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("product_code",productCode);
        bundle.putString("product_name",productName);
        Utils.navigate("/help/device_help/video",bundle);
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.VideoTutorialMore, productCode,"");
    }


    /**
     * Dispatches by view id to one of four handlers; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_User_Manual:
                onManualClick(view);
                break;
            case R.id.rl_Qsg:
                onQsgClick(view);
                break;
            case R.id.tv_FaqMore:
                onFaqMoreClick(view);
                break;
            case R.id.tv_VideoMore:
                onVideoTutorialMoreClick(view);
                break;
        }
    }

    /**
     * Returns null because this view model has no model layer.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }
}
