package com.dortevex.model.cleanmode

/**
 *
 *@describe 深度拖地的快速,中速,慢速枚举
 */
enum class DeepMoppingEnum(val value : Int) {
    //快
    DEEP_MOPPING_FAST(0),
    //中
    DEEP_MOPPING_NORMAL(1),
    //慢
    DEEP_MOPPING_FINE(2);

    /**
     * Values start at 0 and match declaration order, fast to fine.
     */
    companion object
}
