/*
 * Serializable generic holder for a reported list of T values.
 */
package com.dortevex.lib_tuya.controller;

import java.io.Serializable;
import java.util.List;

public class T218XDataReport<T> implements Serializable {
    public List<T> value;
}
