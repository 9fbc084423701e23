/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dortevex.renvevik.gcm;

public class MyGcmListenerService{
}
