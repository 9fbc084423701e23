/*
 * Empty class; it declares no constants or other members.
 */
package com.dortevex.renvevik.gcm;

public class GAConstants {
}
