/*
 * Declares an empty public class with no fields or methods.
 */
package com.galnolor.security;

public class PhoneInfoUtils {
}
