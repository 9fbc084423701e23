/*
 * An empty interface that declares no constants or methods.
 */
package com.dortevex.devicefunction.model.bulb.constant;

public interface BulbCmdConstant {
}
