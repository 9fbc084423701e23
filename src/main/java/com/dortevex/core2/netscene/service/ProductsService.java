/*
 * Retrofit GET of appliance product series across all regions, returned as an RxJava Observable.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ProductsService {

    @GET("product/v2/appliances/all_region")
    Observable<ProductSeriesBean> getAllRegionProducts();
}
