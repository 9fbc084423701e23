/*
 * Declares an empty class that has no members and no behaviour.
 */
package com.dortevex.renvevik.fcm;

public class PushUtils {
}
