/*
 * Fetches the product series list from the server with Retrofit and RxJava and hands the result to
 * an HTTP callback; it also offers an adapter whose callbacks do nothing.
 */
package com.dortevex.renvevik.configure.model;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core2.netscene.service.ProductsService;
import com.dortevex.core.netscene.engine.OnHttpCallback;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.engine.rxandroid.SimpleObserver;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class  ProductModel extends BaseModel {

    public static void loadProducts(OnHttpCallback<ProductSeriesBean> callback,String tag) {
        // The request runs on the io scheduler and results arrive on the Android main thread, so
        // callbacks may touch views.
        RetrofitManager.createService(ProductsService.class)
                .getAllRegionProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<>(callback));
    }

    /**
     * Empty defaults let a subclass override only the callbacks it needs.
     */
    public static abstract class OnGetProductCallbackListener implements OnHttpCallback<ProductSeriesBean> {
        @Override
        public void onStart4() {
        }


        @Override
        public void onSuccess(ProductSeriesBean data) {

        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onComplete() {

        }
    }
}
