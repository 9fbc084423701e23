/*
 * Empty marker interface with no methods to implement.
 */
package com.dortevex.renvevik.device.device.bulb;

public interface IBulb {
}
