/*
 * Gives dialog fragments a shared window setup. The subclass's layout is inflated, the title bar
 * and default background are removed, and the window is sized to a fraction of the screen width,
 * with height following the content. Subclasses supply the layout, initView and bindData, and may
 * override top padding, width ratio, gravity and dim amount. onStart applies the dim and then
 * calls initView before bindData each time the dialog starts, so views are found before data is
 * written into them.
 */
package com.dortevex.renvevik.caring.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;

public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so that subclasses can find their child views from it in initView.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉默认背景顶部分割线
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//无边框
        // Only the top padding comes from the subclass; the left, right and bottom padding of the
        // decor view are forced to zero.
        window.getDecorView().setPadding(0, getPaddingTop(), 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width times getWidthRatio, so a 1080-pixel-wide screen with a ratio
        // of 0.8 gives 864 pixels.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = getGravity();
        window.setAttributes(layoutParams);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        setStyle(DialogFragment.STYLE_NORMAL, SkinEngine.getInstance().getThemeRes());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        window.setAttributes(lp);
        initView();
        bindData();
    }

    /**
     * 顶部padding
     */
    public int getPaddingTop() {
        return 0;
    }

    /**
     * 对话框的宽度占屏幕比例
     */
    @FloatRange
    public float getWidthRatio() {
        return 1.0f;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @FloatRange
    public float getDimAmount() {
        return 0.6f;
    }

    public abstract void bindData();

    public abstract void initView();

    @LayoutRes
    public abstract int getLayoutRes();
}
