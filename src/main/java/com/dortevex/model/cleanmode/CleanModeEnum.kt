/*
 * Pairs each cleaning mode with an integer code; the combined sweep-and-mop mode uses 0.
 */
package com.dortevex.model.cleanmode

/**
 * 洗地机的四种清洗模式枚举
 *
 */
enum class CleanModeEnum(val value : Int){
    //单拖
    CLEAN_MODE_MOP(1),
    //单扫
    CLEAN_MODE_SWEEP(2),
    //先扫后拖
    CLEAN_MODE_SWEEP_THEN_MOP(3),
    //边扫边拖
    CLEAN_MODE_SWEEP_AND_MOP(0)
    ;

    companion object
}
