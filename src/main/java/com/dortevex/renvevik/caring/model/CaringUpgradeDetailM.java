/*
 * An empty BaseModel subclass that adds no fields or behaviour of its own.
 */
package com.dortevex.renvevik.caring.model;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

public class CaringUpgradeDetailM extends BaseModel {

}
