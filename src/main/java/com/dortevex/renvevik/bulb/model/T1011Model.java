/*
 * Declares a BaseModel subclass that adds no members of its own.
 */
package com.dortevex.renvevik.bulb.model;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class T1011Model extends BaseModel {
}
