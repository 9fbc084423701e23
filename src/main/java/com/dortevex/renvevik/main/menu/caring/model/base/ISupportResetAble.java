/*
 * Lets a robovac data class decide whether to show an OTA tip.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

public interface ISupportResetAble {
    /**
     * ota升级点判断
     */
    boolean showOTATips();
}
