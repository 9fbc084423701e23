package com.dortevex.renvevik.genie.ui.view.widget;

/**
 * The speaker's wheel picker. Only its selection listener is used in this tree (the device
 * settings' speaker row implements it).
 */
public class WheelView {

    /** Told the item the wheel passes (onSelecting) and the one it settles on (onSelected). */
    public interface OnSelectListener {
        void onSelected(int id, String item);

        void onSelecting(int id, String item);
    }
}
