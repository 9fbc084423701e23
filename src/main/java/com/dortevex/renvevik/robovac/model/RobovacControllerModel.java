/*
 * Empty model class; it adds nothing to what BaseModel provides.
 */
package com.dortevex.renvevik.robovac.model;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class RobovacControllerModel extends BaseModel {
}
