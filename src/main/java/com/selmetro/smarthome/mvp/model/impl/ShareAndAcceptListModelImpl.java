/*
 * Adds nothing to BaseModel; it only binds BaseModel to IShareAndAcceptListModel.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IShareAndAcceptListModel;

public class ShareAndAcceptListModelImpl extends BaseModel implements IShareAndAcceptListModel {

}
