/*
 * Adds nothing to BaseModel; it only binds BaseModel to the IShareListModel interface.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IShareListModel;

public class ShareListModelImpl extends BaseModel implements IShareListModel {

}
