/*
 * Observable visibility flag and text for a yellow tip; it starts hidden and the text starts null.
 */
package com.dortevex.renvevik.bulb.bean.observable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CommonYellowTipData {

    public ObservableBoolean visible = new ObservableBoolean(false);
    public ObservableField<String> text = new ObservableField<>();
}
