/*
 * Callback that hands over the RecommendEffectData of the recommended effect that was selected.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

import com.dortevex.renvevik.bulb.model.RecommendEffectData;

public interface IBulbRecommendSelectListener {

    void onRecommendEffectSelected(RecommendEffectData data);

}
