/*
 * Adds nothing to BaseModel; it only binds BaseModel to the IAboutModel interface.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IAboutModel;

public class AboutModelImpl extends BaseModel implements IAboutModel {

}
