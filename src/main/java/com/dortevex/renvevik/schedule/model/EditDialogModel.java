/*
 * A data-binding model for an edit dialog, whose number and flags sit in observable fields so that
 * bound views update when they change.
 */
package com.dortevex.renvevik.schedule.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class EditDialogModel {
    public String label = null;
    public ObservableInt initialValue = new ObservableInt(0);
    public ObservableInt value = new ObservableInt(100);
    public ObservableBoolean enabled = new ObservableBoolean(false);

    public int getValue() {
        return value.get();
    }

    public void setValue(int number) {
        // Clamps the value to 1..100 before storing it; for example, 150 becomes 100, and 0 or any
        // negative number becomes 1.
        if (number >= 100) {
            number = 100;
        } else if (number <= 1) {
            number = 1;
        }
        value.set(number);
    }
}
