package com.dortevex.model.cleanmode

/**
 * 拖地力度的四种类型
 *
 */
enum class MoppingModeEnum(val value : Int){
    /**
     * Values run 0 to 3 in declaration order, dry to high.
     */
    MOPPING_MODE_DRY(0),//干拖
    MOPPING_MODE_LOW(1),//轻拖
    MOPPING_MODE_MIDDLE(2),//标准
    MOPPING_MODE_HIGH(3);//排水

    companion object
}
