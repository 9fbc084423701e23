/*
 * Declares an empty class with no members.
 */
package com.dortevex.old_configure.udp;

public class TypeConstants {
}
