package com.dortevex.renvevik.main.menu.caring.model.base;

/**
 * Used and total times for accessories whose counters can be reset.
 */
public interface IResetAbleAccessories {

    int getUsedTime();

    int getTotalTime();
}
