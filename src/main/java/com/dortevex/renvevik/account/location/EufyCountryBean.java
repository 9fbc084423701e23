package com.dortevex.renvevik.account.location;

import com.tuya.smart.android.base.bean.CountryBean;

/**
 * A country from the picker with where it stands in the grouped list: groupIndex picks the group,
 * posIndex the entry inside it.
 */
public class EufyCountryBean extends CountryBean {
    private int groupIndex = -1;
    private int posIndex = -1;

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }
}
