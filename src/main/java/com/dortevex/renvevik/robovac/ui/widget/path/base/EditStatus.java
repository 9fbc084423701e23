/*
 * Part a gesture grabbed: none, the body, or one corner pin.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.base;

/**
 * 编辑状态
 */

public enum EditStatus {
    none, center, leftTop, rightTop, rightBottom, leftBottom
}
