/*
 * Contract for map overlays that handle touches and clicks, report an edit type and can be made
 * editable or not.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.base;

import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public interface TouchDrawable {

    /**
     * Codes returned by getEditType. EditPinDrawable starts with EDIT_TYPE_FORBID until its
     * constructor sets the type.
     */
    static final int EDIT_TYPE_NONE = 0;
    static final int EDIT_TYPE_ALL = 1;
    static final int EDIT_TYPE_ZONE = 2;
    static final int EDIT_TYPE_FORBID = 3;
    static final int EDIT_TYPE_DIVIDE = 4;
    static final int EDIT_TYPE_ROOM = 5;



    boolean onTouchEvent(@NonNull MotionEvent ev);

    boolean onClickEvent(@NonNull PointF pointF);

    int getEditType();

    boolean isEditAble();


    void setEditAble(boolean isEditAble);


    void setCustomerAble(boolean isCustomerAble);


}
