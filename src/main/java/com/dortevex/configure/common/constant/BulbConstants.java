/*
 * Declares an empty interface that holds no constants or methods.
 */
package com.dortevex.configure.common.constant;

public interface BulbConstants {
}
