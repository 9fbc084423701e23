/*
 * Combines the color, flow, color-temperature, recommended-effect and favorite callbacks into a
 * single listener type.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

public interface IBottomListener extends IBulbColorChangeListener,
        IBulbFlowListener, IColorTempChangeListener, IBulbRecommendSelectListener,
        IFavoriteClickListener {

}
