/*
 * Wraps Dialog with a protected constructor and a show that only calls Dialog.show; its nested
 * Builder declares no members.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;

public class BottomDialog extends Dialog  {

    protected BottomDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
    }
}
