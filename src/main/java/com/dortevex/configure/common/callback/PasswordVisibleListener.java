/*
 * Toggles an EditText between plain and masked text whenever the attached compound button is
 * checked or unchecked, and keeps the cursor at the end after each switch.
 */
package com.dortevex.configure.common.callback;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * describe:密码输入框 眼睛点击
 */
public class PasswordVisibleListener implements CompoundButton.OnCheckedChangeListener {
    private EditText editText = null;

    public PasswordVisibleListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after swapping the transformation
            // method, so typing continues after the last character.
            editText.setSelection(editText.length());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        }
    }
}
