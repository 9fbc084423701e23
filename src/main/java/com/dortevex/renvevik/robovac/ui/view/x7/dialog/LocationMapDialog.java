/*
 * Shows a centered, fixed-size, partly transparent dialog saying the robot is positioning itself,
 * with two fixed strings and an auto-playing animation loaded through Fresco. It inflates the same
 * layout and looks up the same view ids as the dust collection dialog. It differs in window style,
 * strings and drawable, and it does not set the fullscreen flag. The content must be set before
 * initview runs, since its lookups search that content.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;

public class LocationMapDialog extends Dialog {
    private Context mContext;
    private SimpleDraweeView dust_collection_dialog;
    private TextView mDustCollectionDialogTv;
    private TextView mDustCollectionDialogDetailTv;
    private DraweeController mDraweeController;

    public LocationMapDialog(@NonNull Context context) {
        // Window theme attributes come from the clean mode selection style, not the dust
        // collection style.
        super(context, R.style.CleanModeSelectionDialog);
        mContext = context;
        // Field names follow the shared layout's ids, not this dialog's purpose.
        View root = LayoutInflater.from(context).inflate(R.layout.robovac_layout_dust_collection_dialog, null);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // No fullscreen flag is set here, unlike the dust collection dialog.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.7f; //设置背景透明度，透明度取值是0~1
        // The dust collection dimensions are reused, so both dialogs have the same size.
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.robovac_dust_collection_weight);
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.robovac__dust_collection_height);
        window.setAttributes(layoutParams);
        setContentView(root);
        initview();
    }

    private void initview() {
        dust_collection_dialog = findViewById(R.id.dust_collection_dialog);
        mDustCollectionDialogTv = findViewById(R.id.dust_collection_dialog_tv);
        mDustCollectionDialogDetailTv = findViewById(R.id.dust_collection_dialog_detail_tv);
        mDustCollectionDialogTv.setText(R.string.robovac_status_positioning);
        mDustCollectionDialogDetailTv.setText(R.string.robovac_status_positioning_note);
        // The res URI carries the drawable's numeric id as its path, which Fresco resolves to a
        // local resource.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.robovac_2150_preparing)).build();
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Autoplay runs the preparing animation as soon as it loads.
        controllerBuilder.setAutoPlayAnimations(true);
        mDraweeController = ((PipelineDraweeControllerBuilder) controllerBuilder).setUri(uri).build();
        dust_collection_dialog.setController((AbstractDraweeController) mDraweeController);
    }

}
