/*
 * Empty class with no members; it only declares the type.
 */
package com.dortevex.deviceinteraction.api.genie;

public class GenieController {
}
