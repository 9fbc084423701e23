/*
 * Base for fragment-hosted dialogs. onCreateView inflates getLayoutId() into contentView, hides
 * the window title and makes the window background transparent, then calls initViews before
 * initData. onStart runs once the window exists and applies getDimAmount() and the width from
 * widthWeight(). show and dismiss are wrapped so that a repeated show, or a dismiss after state
 * saving, does not throw.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Root of the inflated layout. It is null until onCreateView runs and is set before initViews
     * is called.
     */
    protected View contentView;

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    protected void applyDialogWidth() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Width is widthWeight() of the display width, 90% unless a subclass says otherwise, for
        // example 1080 px gives 972 px. Height wraps the content. This needs the dialog window, so
        // it is called from onStart.
        getDialog().getWindow().setLayout((int) (screenWidth * widthWeight()), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public float widthWeight() {
        return 0.9f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
        initData();
        return contentView;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        window.setAttributes(lp);
        applyDialogWidth();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // A fragment that is already added is not shown again, so a double show does nothing.
            // Other IllegalStateExceptions, such as a show after state saving, are only printed.
            if (!isAdded()) {
                super.show(fragmentManager, tag);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 0 leaves the content behind the dialog undimmed; a subclass can return a value up to 1 for
     * full dimming.
     */
    public float getDimAmount() {
        return 0.0f;
    }
}
