/*
 * Holds two observable values for a sign-up screen, a chosen CountryEntity and a Boolean flag,
 * both as public MutableLiveData.
 */
package com.dortevex.renvevik.account.signup.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldelia.eufycommon.bean.entity.CountryEntity;

public class NewSignUpAndroidVM extends ViewModel {
    public MutableLiveData<CountryEntity> countryBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNotRegister = new MutableLiveData<>();
}
