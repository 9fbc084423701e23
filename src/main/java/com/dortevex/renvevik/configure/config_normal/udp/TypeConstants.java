/*
 * An empty class with no members or behaviour.
 */
package com.dortevex.renvevik.configure.config_normal.udp;

public class TypeConstants {
}
