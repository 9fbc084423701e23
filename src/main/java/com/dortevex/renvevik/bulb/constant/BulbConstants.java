/*
 * Declares no members, so referring to it adds no values.
 */
package com.dortevex.renvevik.bulb.constant;

public interface BulbConstants {

}
