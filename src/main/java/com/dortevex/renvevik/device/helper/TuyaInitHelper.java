/*
 * Declares an empty helper class with no fields or methods.
 */
package com.dortevex.renvevik.device.helper;

public class TuyaInitHelper {
}
