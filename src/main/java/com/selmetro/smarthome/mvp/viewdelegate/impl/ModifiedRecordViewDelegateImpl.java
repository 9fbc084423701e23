package com.selmetro.smarthome.mvp.viewdelegate.impl;

import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IModifiedRecordViewDelegate;

public class ModifiedRecordViewDelegateImpl extends BaseViewDelegate implements IModifiedRecordViewDelegate {

    /**
     * This screen wires no listeners when it loads.
     */
    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }
}
