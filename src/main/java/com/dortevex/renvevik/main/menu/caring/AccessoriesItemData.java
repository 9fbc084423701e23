/*
 * Declares an empty class with no fields or methods.
 */
package com.dortevex.renvevik.main.menu.caring;

public class AccessoriesItemData {
}
