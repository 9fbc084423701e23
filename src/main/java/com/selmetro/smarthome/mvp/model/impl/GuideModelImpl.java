/*
 * Adds nothing to BaseModel; it only binds BaseModel to the IGuideModel interface.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IGuideModel;

public class GuideModelImpl extends BaseModel implements IGuideModel {
}
