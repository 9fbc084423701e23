package com.dortevex.model.cleanmode

/**
 *
 *@describe 力度类型,分为安静,标准,超强,MAX四个等级
 */
public enum class SuctionPowerEnum(val value : Int){
    /**
     * Values run 1 to 4, so each value is its ordinal plus one.
     */
    SUCTION_POWER_QUITE(1),//安静
    SUCTION_POWER_STANDARD(2),//标准
    SUCTION_POWER_STRONG(3), //超强
    SUCTION_POWER_MAX(4);//MAX

    companion object
}
