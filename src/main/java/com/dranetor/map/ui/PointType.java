/*
 * Kinds of coordinate a position is given in, as passed to updateTransform.
 */
package com.dranetor.map.ui;

public enum PointType {
    robot,
    bitmap,
    scale_view
}
