/*
 * Base view model holding a load-result model, which starts as loading with no data, and a
 * LiveData for publishing it. The LiveData has no value until one is set or posted.
 */
package com.dortevex.renvevik.commonmodule.base.vmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortevex.renvevik.commonmodule.base.model.LoadResultModel;

import org.jetbrains.annotations.NotNull;

/**
 * Class additionNote: viewModel 基类
 */
public class BaseVM<T> extends AndroidViewModel {

    @NotNull
    protected LoadResultModel<T> loadResultModel = new LoadResultModel<>();

    @NotNull
    public MutableLiveData<LoadResultModel<T>> loadResultLiveData = new  MutableLiveData<>();


    public BaseVM(@NonNull Application application) {
        super(application);
    }



}
