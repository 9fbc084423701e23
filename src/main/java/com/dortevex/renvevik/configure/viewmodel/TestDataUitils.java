/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.dortevex.renvevik.configure.viewmodel;

public class TestDataUitils {
}
