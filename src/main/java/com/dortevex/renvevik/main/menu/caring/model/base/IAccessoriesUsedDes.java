package com.dortevex.renvevik.main.menu.caring.model.base;

/**
 * Supplies the usage description text of an accessory.
 */
public interface IAccessoriesUsedDes {

    String getUsedDescription();
}
