package com.dortevex.basiccomp.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Decimal helpers for amounts shown to the user.
 */
public class NumberUtils {

    /**
     * Two decimals at most, trailing zeros dropped: 1.5 shows "1.5", 2.0 shows "2".
     */
    public static String format(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * a times b without binary rounding errors: 0.15 × 100 gives exactly 15.
     */
    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
