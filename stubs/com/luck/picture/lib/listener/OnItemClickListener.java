// Stand-in for PictureSelector 2.x's OnItemClickListener.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
