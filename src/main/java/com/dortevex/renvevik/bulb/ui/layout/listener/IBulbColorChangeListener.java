/*
 * Callback that receives a ColorPoint each time the bulb color selection changes.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

import com.dortevex.core.netscene.respond.ColorPoint;

/**
 * Desc: 处理颜色选择View
 */
public interface IBulbColorChangeListener {

    void onBulbColorChanged(ColorPoint point);

}
