/*
 * Adds nothing to BaseModel; it exists only to bind BaseModel to IAboutTimeZoneModel.
 */
package com.selmetro.smarthome.mvp.model.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.IAboutTimeZoneModel;

public class AboutTimeZoneModelImpl extends BaseModel implements IAboutTimeZoneModel {
}
