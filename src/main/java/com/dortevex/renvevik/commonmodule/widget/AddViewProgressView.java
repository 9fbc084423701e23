/*
 * RelativeLayout subclass whose only constructor is protected and passes a null context.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.widget.RelativeLayout;

public class AddViewProgressView extends RelativeLayout {

    protected AddViewProgressView() {
        super(null);
    }
}
