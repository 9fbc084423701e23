/*
 * Error popup for another robot model that shows a title, a description and an error image with
 * only a close icon. The caller supplies all three through the constructor; initViews finds the
 * views and styles the close icon and the card background, and initData then fills in the content.
 * Clicking the close icon dismisses the dialog.
 */
package com.dortevex.renvevik.robovac.dialog;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.BaseDialogFragment;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

public class RobovacT226XErrorDialog extends BaseDialogFragment implements View.OnClickListener {
    private View background;
    private TextView textTitle;
    private TextView textDesc;
    private ImageView imageError;
    private ImageView imageClose;

    private String title;
    private String desc;
    private int errorRes;

    /**
     * With this constructor title and desc are null and errorRes is 0, so nothing is filled in.
     */
    public RobovacT226XErrorDialog() {
    }

    public RobovacT226XErrorDialog(String title, String desc, int error) {
        this.title = title;
        this.desc = desc;
        this.errorRes = error;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_robovac_t226x_error;
    }

    @Override
    public float widthWeight() {
        return 0.8f;
    }

    @Override
    public void initData() {
        textTitle.setText(title);
        textDesc.setText(desc);
        imageError.setImageResource(errorRes);
    }

    @Override
    public void initViews() {
        background = contentView.findViewById(R.id.background);
        textTitle = contentView.findViewById(R.id.text_title);
        textDesc = contentView.findViewById(R.id.text_desc);
        imageError = contentView.findViewById(R.id.image_error);
        // Unlike the layout with a start button, only the close icon is wired to this listener.
        imageClose = contentView.findViewById(R.id.btn_close);

        imageClose.setOnClickListener(this);

        VectorDrawableUtils.setSvgDrawableColor(imageClose, R.color.c2_light);

        // Throws ClassCastException if the background view's drawable is not a GradientDrawable.
        GradientDrawable shapeDrawable = (GradientDrawable) background.getBackground();
        shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.c2_dark));
    }

    @Override
    public void onClick(View v) {
        // The view is not checked, because the close icon is the only view that reports clicks
        // here.
        dismissAllowingStateLoss();
    }
}
