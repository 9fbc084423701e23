/*
 * Lists the two directions a timeline's layout can take.
 */
package com.dranetor.ui.widget.model

internal enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
