/*
 * Empty class with no members.
 */
package com.dortevex.old_configure.viewmodel;

public class TestDataUitils {
}
