/*
 * Shows a dialog whose window width is a fraction of the screen width, with the area behind it
 * dimmed. The width is computed once in the constructor, but it is applied to the window only
 * inside setDialogView, so content must be set through that method to get the sizing and the dim.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortevex.renvevik.commonmodule.R;

public class MyDialog extends Dialog{

    private float widthPercent;
    private int windowAnimations;
    private boolean hasAnimation = false;
    private final int width;
    /**
     * Range 0 to 1: 0 leaves the area outside the window undimmed, and 1 makes it fully dark.
     */
    private float dimAmount = 0.7f; //0-1:0表示窗口外不变暗，1表示全暗

    public MyDialog(Context context,float widthPercent) {
        super(context, R.style.CommonBaseDialogTheme);
        width = calculateWidth(context, widthPercent);
    }


    /**
     * A negative percent throws, and 0 becomes 0.8; values above 1 are not capped. For a 1080 px
     * display: 0 gives 864 px, 0.9 gives 972 px, and 1.2 gives 1296 px.
     */
    private int calculateWidth(Context context, float widthPercent) {

        if(widthPercent<0){
            throw new IllegalArgumentException("widthPercent必须大于等于0");
        }else if(widthPercent==0f){
            this.widthPercent =0.8f;
        }else{
            this.widthPercent = widthPercent;
        }


        int windowWidth = context.getResources().getDisplayMetrics().widthPixels;

        int width = (int) (windowWidth*this.widthPercent);

        return width;
    }

    private void applyWindowParams() {


        final Window window = getWindow();

        if(hasAnimation){
            window.setWindowAnimations(windowAnimations);
        }

        // The cast to int truncates, so a very small percent can give 0. For example, 0.0005*1080
        // = 0.54, which becomes 0; the window then keeps its default width and gets no dim.
        if(width>0){
            WindowManager.LayoutParams wmlp = window.getAttributes();
            wmlp.width = width;
            wmlp.dimAmount = dimAmount;
            window.setAttributes(wmlp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * The content is set first and the window attributes are written afterwards, so the width and
     * dim are applied after the content view is installed.
     */
    public void setDialogView(View view){
        setContentView(view);
        applyWindowParams();

    }
}
