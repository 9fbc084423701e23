/*
 * Declares an empty interface that defines no constants or methods.
 */
package com.dortevex.renvevik.genie.constant;

public interface GenieConstants {
}
