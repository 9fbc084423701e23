/*
 * A message dialog with an OK button and an optional cancel button, configured by chained setters
 * before display. initViews themes the rounded background and tints the button-row divider. When
 * the root is a LinearLayout, it also tints the vertical divider. It then finds the views and
 * wires both buttons. initData sets the message and hides cancel when onlyShowOK is true, so it
 * depends on initViews having run first. OK runs its callback once, clears it and dismisses, while
 * cancel only dismisses.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.R;

public class OKDialog extends BaseDialogFragment implements View.OnClickListener {

    private CharSequence content;
    private OnOKClickListener onOKClickListener;

    private TextView textContent;
    private TextView btnOK;
    private TextView btnCancel;
    /**
     * Defaults to false, so cancel is shown unless setOnlyShowOK(true) is called.
     */
    private boolean onlyShowOK;

    public OKDialog() {

    }


    @Override
    public void initData() {
        textContent.setText(content);
        if (onlyShowOK) {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.c2));
        gradientDrawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        contentView.setBackground(gradientDrawable);

        if (contentView instanceof LinearLayout) {
            LinearLayout rootV = (LinearLayout) contentView;
            // The cast requires the divider resource to be a GradientDrawable. If the lookup
            // returns null, tinting is skipped.
            GradientDrawable drawable = ((GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.divider_vertical, null));
            if (drawable != null) {
                drawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral));
                rootV.setDividerDrawable(drawable);
            }
        }

        // The cast requires ll_btn to be a LinearLayout, since only LinearLayout offers
        // setDividerDrawable.
        LinearLayout llBtn = (LinearLayout) contentView.findViewById(R.id.ll_btn);

        GradientDrawable drawable = ((GradientDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.divider_horizontal, null));
        if (drawable != null) {
            drawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.neutral));
            llBtn.setDividerDrawable(drawable);
        }


        textContent = (TextView) contentView.findViewById(R.id.text_content);
        btnOK = (TextView) contentView.findViewById(R.id.btn_ok);
        btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);

        textContent.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));


        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ok;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            if (onOKClickListener != null) {
                onOKClickListener.onOKClick(v);
                // Clearing the listener stops a repeat tap from calling it again before the
                // dismissal completes.
                onOKClickListener = null;
            }
            dismissAllowingStateLoss();

        } else if (v.getId() == R.id.btn_cancel) {

            dismissAllowingStateLoss();
        }
    }

    @Override
    public float widthWeight() {
        // Returned to the base class as this dialog's width weight, narrower than ConfirmDialog's
        // 0.8.
        return 0.715f;
    }

    public OKDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }


    public OKDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        this.onOKClickListener = onOKClickListener;
        return this;
    }

    /**
     * Only read in initData, so it must be set before the dialog builds its views.
     */
    public OKDialog setOnlyShowOK(boolean onlyShowOK) {
        this.onlyShowOK = onlyShowOK;
        return this;
    }

    public interface OnOKClickListener {
        void onOKClick(View v);
    }
}
