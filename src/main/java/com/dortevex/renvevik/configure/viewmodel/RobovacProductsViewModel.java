/*
 * Builds the robot-vacuum product list from RobovacHelper's model id and model name arrays.
 * loadProducts puts a new list in place on every call and getProducts returns the current one, so
 * a caller that kept an earlier reference does not see later reloads.
 */
package com.dortevex.renvevik.configure.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.configure.helper.RobovacHelper;
import com.dortevex.renvevik.device.model.RobovacProducts;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RobovacProductsViewModel extends BaseViewModel {

    private List<RobovacProducts> robovacProducts = new ArrayList<>();

    public ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);

    public RobovacProductsViewModel(@NonNull Activity activity) {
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

    public void loadProducts() {
        robovacProducts = new ArrayList<>();

        int model_ids_len = RobovacHelper.getModelIds().length;
        int model_names_len = RobovacHelper.getModelNames().length;

        // Uses the shorter array so every index has both an id and a name: 5 ids and 4 names give
        // 4 products, built for indices 0 to 3.
        int count = model_ids_len > model_names_len ? model_names_len : model_ids_len;
        for(int i = 0; i < count; i++) {
            robovacProducts.add(RobovacHelper.createRobovacProducts(i));
        }
    }

    public List<RobovacProducts> getProducts() {
        return robovacProducts;
    }
}
