/*
 * Shows a two-button confirm prompt. Chained setters store its title, message, button labels,
 * cancelable flag and click callbacks before the dialog is shown. initViews looks up the views,
 * themes the rounded background and text colours, and wires both buttons to onClick. initData then
 * copies the stored values onto those views, so it depends on initViews having run first. Each
 * button runs its callback at most once, clears it, and dismisses the dialog.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.R;

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView textTitle;
    private CharSequence title;
    private TextView textContent;
    private CharSequence content;
    private TextView btnConfirm;
    private TextView btnCancel;
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;
    private String cancelText;
    private String confirmText;
    /**
     * Defaults to true. It reaches the dialog only through setCancelable in initViews, so
     * setCancel must be called before the views are built.
     */
    private boolean isCanCancel = true;

    public ConfirmDialog() {
    }


    @Override
    public void initData() {
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            textTitle.setVisibility(View.GONE);
        } else {
            textTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        }

        textContent.setText(content);
        // Null or empty labels keep whatever text the layout already gives the buttons.
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }

    }

    @Override
    public void initViews() {

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.c2));
        // The radius is 8 dp converted to pixels; on a screen with density 3.0 that is 8 × 3.0 =
        // 24 px.
        gradientDrawable.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        contentView.setBackground(gradientDrawable);
        textTitle = (TextView) contentView.findViewById(R.id.text_title);
        textContent = (TextView) contentView.findViewById(R.id.text_content);
        btnConfirm = (TextView) contentView.findViewById(R.id.btn_yes);
        btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        textTitle.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));
        textContent.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1));

        setCancelable(isCanCancel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(v);
                // Clearing the listener means a second tap before the dismissal completes does not
                // fire the callback again.
                onConfirmClickListener = null;
            }
            // The state-loss variant avoids an exception when the host's state has already been
            // saved.
            dismissAllowingStateLoss();

        } else if (v.getId() == R.id.btn_cancel) {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick(v);
                onCancelClickListener = null;
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public float widthWeight() {
        // Returned to the base class as this dialog's width weight; 0.8 here, against 0.715 in
        // OKDialog.
        return 0.8f;
    }


    /**
     * The setters only store values and return this for chaining. Values set after initData has
     * run are not shown on the views.
     */
    public ConfirmDialog setCancel(boolean cancel) {
        isCanCancel = cancel;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setContent(CharSequence content) {
        this.content = content;
        return this;
    }


    public ConfirmDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }

    public ConfirmDialog setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        return this;
    }

    public ConfirmDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }


    public interface OnConfirmClickListener {
        void onConfirmClick(View v);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View v);
    }

}
