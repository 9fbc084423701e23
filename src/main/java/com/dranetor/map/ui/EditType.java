/*
 * Editing modes a map view can be in, including none.
 */
package com.dranetor.map.ui;

public enum EditType {
    none,
    all,
    zone,
    forbid,
    room_divide,
    room
}
