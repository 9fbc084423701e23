package com.dortevex.renvevik.main.menu.caring.model.base;

/**
 * Supplies the main description text of an accessory.
 */
public interface IAccessoriesMainDes {

    String getMainDescription();
}
