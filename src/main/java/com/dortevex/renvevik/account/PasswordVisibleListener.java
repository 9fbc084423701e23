/*
 * Switches an EditText between showing and masking its text as a checkable button changes state.
 */
package com.dortevex.renvevik.account;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordVisibleListener implements CompoundButton.OnCheckedChangeListener {
    private EditText editText = null;

    public PasswordVisibleListener(EditText editText){
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
            // Changing the transformation method can move the cursor, so both branches put it back
            // at the end of the text.
            editText.setSelection(editText.length());
        }else{
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
            editText.setSelection(editText.length());
        }
    }
}
