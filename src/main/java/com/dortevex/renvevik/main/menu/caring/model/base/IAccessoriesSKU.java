/*
 * Supplies an accessory's SKU code as a string.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

public interface IAccessoriesSKU {

    String getSkuCode();
}
