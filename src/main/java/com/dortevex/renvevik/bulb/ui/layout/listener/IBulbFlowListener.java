/*
 * Receives either a new integer speed or a new range given as left and right bounds.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

/**
 * Desc: 流光模式，速度、范围改变回调
 */
public interface IBulbFlowListener {

    void onFlowSpeedChanged(int speed);

    void onFlowRangeChanged(int left, int right);

}
