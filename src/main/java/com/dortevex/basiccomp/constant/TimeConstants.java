/*
 * Declares a final class whose only member is a source-retained Unit annotation.
 */
package com.dortevex.basiccomp.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间常量类
 *
 */
public final class TimeConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {}
}
