/*
 * Extends the resettable-accessory contract with one method for setting an accessory's total time.
 */
package com.dortevex.renvevik.main.menu.accessory.base;

import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;

/**
 * 带重置的配件.
 *
 */
public interface INewResetAbleAccessories extends IResetAbleAccessories
{
    void updateTotalTime(int totalTime);
}
