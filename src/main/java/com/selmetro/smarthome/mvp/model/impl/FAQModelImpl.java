/*
 * Adds nothing to BaseModel; it only binds BaseModel to the IFAQModel interface.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IFAQModel;

public class FAQModelImpl extends BaseModel implements IFAQModel {

}
