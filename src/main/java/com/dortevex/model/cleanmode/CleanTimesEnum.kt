package com.dortevex.model.cleanmode

/**
 *
 *@describe 清洁次数枚举
 */
enum class CleanTimesEnum(val value : Int){
    //清洁一次
    CLEANING_ONCE(1),
    //清洁两次
    CLEANING_TWICE(2),
    //清洁三次
    CLEANING_THREE_TIMES(3),
    //清洁四次
    CLEANING_FOUR_TIMES(4);

    /**
     * Values start at 1 and equal the number of cleaning passes.
     */
    companion object
}
