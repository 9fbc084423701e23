/*
 * Declares an interface with no members, so it currently supplies no constants.
 */
package com.dortevex.renvevik.smartswitch.constant;

public interface PlugConstants {
}
