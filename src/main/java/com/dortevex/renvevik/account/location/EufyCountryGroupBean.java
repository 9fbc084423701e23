/*
 * Holds one section of the grouped country list: the uppercase initial its countries share, those
 * countries in sorted order, and the position of the section, all filled by
 * EufyCountryHelper.loadCountryData.
 */
package com.dortevex.renvevik.account.location;

import com.tuya.smart.android.base.bean.CountryBean;

import java.util.ArrayList;

public class EufyCountryGroupBean {
    private ArrayList<CountryBean> countries;
    private Character initial;
    private int index;//section序号，从0开始

    public ArrayList<CountryBean> getCountries() {
        return countries;
    }

    public Character getInitial() {
        return initial;
    }

    public int getIndex() {
        return index;
    }

    public void setCountries(ArrayList<CountryBean> countries) {
        this.countries = countries;
    }

    public void setInitial(Character initial) {
        this.initial = initial;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
