/*
 * Declares an empty listener interface with no callback methods to implement.
 */
package com.dranetor.ui.listener;

public interface ItemClickListener {
}
