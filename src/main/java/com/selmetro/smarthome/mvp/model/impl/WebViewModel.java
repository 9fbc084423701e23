/*
 * Adds nothing to BaseModel; it only binds BaseModel to the IWebViewModel interface.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IWebViewModel;

public class WebViewModel extends BaseModel implements IWebViewModel {

}
