/*
 * Loads the product catalog in two stages: fetchProducts first posts whatever the local product
 * database returns, then requests the catalog from the server with a language key from SpHelper,
 * passing this object as the HTTP callback. A response with res_code 1 is saved to the database
 * and each appliance group in it becomes one Products entry, and the resulting list replaces the
 * LiveData value. Observers read it through getProducts, and the start, error and completion
 * callbacks do nothing.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core.netscene.engine.OnHttpCallback;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.configure.model.ProductModel;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.model.Products;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProductsViewModel extends BaseViewModel implements OnHttpCallback<ProductSeriesBean> {

    /**
     * Written with setValue, which LiveData allows only on the main thread, so both the cache read
     * and onSuccess are meant to run there.
     */
    private MutableLiveData<List<Products>> productsLiveData = new MutableLiveData<>();

    public ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);

    public ProductsViewModel(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void release() {

    }

    public void fetchProducts() {
        // show the cached products first, then load them from the server
        List<Products> products = DeviceDatabaseManager.getInstance().productsDatabaseToList2();
        // A null result from the database skips the cached post, so observers get nothing until
        // the server answers.
        if(products != null) {
            productsLiveData.setValue(products);
        }

        // The default locale's language code, for example "en", goes to SpHelper along with the
        // activity to get the language key sent with the request.
        ProductModel.loadProducts(this, SpHelper.getLanguageKey(activity, Locale.getDefault().getLanguage()));
    }

    public LiveData<List<Products>> getProducts() {
        return productsLiveData;
    }

    @Override
    public void onStart4() {

    }

    @Override
    public void onSuccess(ProductSeriesBean productSeriesBean) {
        LogUtil.d(tag, "fetchProducts productSeriesBean = " + productSeriesBean.toString());

        // Any other res_code leaves the posted list and the loading indicator as they are.
        if(productSeriesBean.getRes_code() == 1) {
            List<Products> productsList = new ArrayList<>();

            List<ProductSeriesBean.ProductAppliancesBean> productAppliancesBeans = productSeriesBean.getProduct_appliances();

            // The whole response is saved before mapping, separately from the list built below.
            DeviceDatabaseManager.getInstance().saveProducts(productSeriesBean);

            Products p;
            // Each appliance group maps to one Products, with displayName and productName both
            // taken from the display name; a response with three groups posts a three-element
            // list.
            for (ProductSeriesBean.ProductAppliancesBean spab : productAppliancesBeans) {
                LogUtil.d(tag, "spab = " + spab.toString());
                p = new Products();
                p.applianceCode = spab.getAppliance_code();
                p.iconUrl = spab.getIcon_url();
                p.displayName = spab.getDisplay_name();
                p.productName = spab.getDisplay_name();
                // The group's products are copied only when the new Products has no list yet.
                if(p.productList == null) {
                    p.productList = new ArrayList<>();
                    p.productList.addAll(spab.getProducts());
                }

                LogUtil.d(tag, "p = " + p.toString());

                productsList.add(p);
            }

            productsLiveData.setValue(productsList);

            LogUtil.d(tag, "productsList.size() = " + productsList.size());

            loadingVisibility.set(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
