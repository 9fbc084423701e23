/*
 * Error popup for one robot model that shows a title, a description and an error image, with a
 * close icon and a start button. The caller passes the texts, image resource and an optional help
 * URL to the constructor. initViews looks up the views and styles the close icon and the card
 * background, and initData then fills them from the fields. Tapping the start button opens the URL
 * in the shared web page route when one is set, and either button dismisses the dialog.
 */
package com.dortevex.renvevik.robovac.dialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.BaseDialogFragment;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

public class RobovacT218XErrorDialog extends BaseDialogFragment implements View.OnClickListener {
    private View background;
    private TextView textTitle;
    private TextView textDesc;
    private ImageView imageError;
    private Button btnStart;
    private ImageView imageClose;

    private String errorUrl;
    private String title;
    private String desc;
    private int errorRes;

    /**
     * Fields stay unset here: title and desc are null and errorRes is 0, so a dialog built this
     * way shows no text and no image.
     */
    public RobovacT218XErrorDialog() {
    }

    /**
     * error is a drawable resource id that is later passed to setImageResource.
     */
    public RobovacT218XErrorDialog(String errorUrl, String title, String desc, int error) {
        this.errorUrl = errorUrl;
        this.title = title;
        this.desc = desc;
        this.errorRes = error;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_robovac_t218x_error;
    }

    @Override
    public float widthWeight() {
        return 0.8f;
    }

    @Override
    public void initData() {
        // Uses views found in initViews, so it must run after it.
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
        btnStart = contentView.findViewById(R.id.btnStart);
        imageClose = contentView.findViewById(R.id.btn_close);

        imageClose.setOnClickListener(this);
        btnStart.setOnClickListener(this);

        VectorDrawableUtils.setSvgDrawableColor(imageClose, R.color.c2_light);

        // The cast requires the background view's drawable to be a GradientDrawable; any other
        // drawable type throws ClassCastException.
        GradientDrawable shapeDrawable = (GradientDrawable) background.getBackground();
        shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.c2_dark));
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        if (v == imageClose) {
            dismissAllowingStateLoss();
        } else if (v == btnStart) {
            // With a null or empty URL no page opens, but the dialog still closes.
            if (!TextUtils.isEmpty(errorUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", errorUrl);
                // The page title is always the app name string, whatever title this dialog shows.
                bundle.putString("title", RenveVikApplication.getAppContext().getString(R.string.RenveVik));
                bundle.putBoolean("ABOUT_EUFY_WEB", true);
                Utils.startActivity("/commonweb/web_page", bundle);
            }
            // The state-loss variant lets the dismiss go through even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }
}
