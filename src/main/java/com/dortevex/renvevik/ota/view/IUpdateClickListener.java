/*
 * Click listener that adds a position-aware onItemClick for list rows to View.OnClickListener.
 */
package com.dortevex.renvevik.ota.view;

import android.view.View;

public interface IUpdateClickListener extends View.OnClickListener {
    void onItemClick(View view, int position);
}
