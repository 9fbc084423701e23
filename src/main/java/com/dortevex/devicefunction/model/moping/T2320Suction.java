package com.dortevex.devicefunction.model.moping;

/**
 * Declared from weakest to strongest; ordinal() runs from 0 for Quiet to 3 for Max.
 */
public enum T2320Suction {
    Quiet,//安静
    Standard,//标准
    Turbo,//强劲
    Max
}
