/*
 * Copies a list of CountryBean objects into new CountryEntity objects field by field
 * (abbreviation, Chinese and English names, code, spelling), keeping input order. A null or empty
 * input yields an empty list, never null.
 */
package com.dortevex.renvevik.utils;

import com.weldelia.eufycommon.bean.entity.CountryEntity;
import com.calverex.smart.android.base.bean.CountryBean;

import java.util.ArrayList;

public class ModuleUtils {

    public static ArrayList<CountryEntity> converCountryBean(ArrayList<CountryBean> lstBeans){
        ArrayList<CountryEntity> lstCountries = new ArrayList<>();
        if (lstBeans != null && lstBeans.size() > 0){
            for (CountryBean bean : lstBeans){
                CountryEntity entity = new CountryEntity();
                entity.setAbbr(bean.getAbbr());
                entity.setChinese(bean.getChinese());
                entity.setCode(bean.getCode());
                entity.setEnglish(bean.getEnglish());
                entity.setSpell(bean.getSpell());

                lstCountries.add(entity);
            }
        }

        return lstCountries;
    }

}
