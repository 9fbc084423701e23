/*
 * Callback that receives the newly chosen color temperature as one integer value.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

/**
 * Desc: 处理色温选择View
 */
public interface IColorTempChangeListener {

    void onColorTempChanged(int value);

}
