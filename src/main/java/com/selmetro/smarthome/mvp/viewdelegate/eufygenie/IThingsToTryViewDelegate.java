/*
 * Lets a presenter style a TextView by its id, setting its highlight colour and its link handling.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie;

public interface IThingsToTryViewDelegate {

    void setHighlightColor(int viewId, int color);

    void setMovementMethod(int viewId);
}
