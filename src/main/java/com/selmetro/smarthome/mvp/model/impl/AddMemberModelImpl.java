/*
 * Binds BaseModel to IAddMemberModel so that presenters can hold it by the interface type.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IAddMemberModel;

public class AddMemberModelImpl extends BaseModel implements IAddMemberModel {

    @Override
    public void activeShareDeviceToMember() {
    }
}
