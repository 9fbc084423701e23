package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;

/**
 * Dialog whose show only defers to Dialog.show.
 */
public class BottomDialog extends Dialog  {

    protected BottomDialog() {
        super(null);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
    }
}
