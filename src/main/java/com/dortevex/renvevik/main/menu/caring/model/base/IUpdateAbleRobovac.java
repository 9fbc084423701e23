/*
 * Lets callers ask accessory data to refresh from the device.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

public interface IUpdateAbleRobovac {

    void updateAccessories();
}
