/*
 * Checked exception with no own members; parseDeviceStatus(byte[]) declares it.
 */
package com.dortevex.devicefunction;

public class ParseException extends Exception {
}
