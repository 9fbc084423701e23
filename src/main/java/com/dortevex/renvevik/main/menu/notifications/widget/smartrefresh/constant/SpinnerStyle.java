package com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.constant;

/**
 * How a header or footer moves while the content is pulled.
 */
public enum SpinnerStyle {
    /** moves with the content */
    Translate,
    /** stays fixed in front of the content */
    FixedFront
}
