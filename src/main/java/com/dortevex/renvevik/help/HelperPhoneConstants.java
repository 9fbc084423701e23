/*
 * An empty final class; it defines no constants or members.
 */
package com.dortevex.renvevik.help;

public final class HelperPhoneConstants {
}
