/*
 * Marker type that BaseModel implements; it declares no methods.
 */
package com.dortevex.renvevik.commonmodule.base.model;

public interface IBaseModel {
}
