/*
 * Shows a centered, fixed-size, partly transparent dialog saying the robot is emptying its dust,
 * with two fixed strings and an auto-playing animation loaded through Fresco. The constructor
 * configures the window, sets the inflated layout as content and only then calls initview, whose
 * id lookups search that content. A callback of the nested listener type can be stored through
 * setListener.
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

public class DustCollectionDialog extends Dialog {
    private Context mContext;
    private IDustCollectionListener listener;
    private SimpleDraweeView dust_collection_dialog;
    private TextView mDustCollectionDialogTv;
    private TextView mDustCollectionDialogDetailTv;
    private DraweeController mDraweeController;

    public DustCollectionDialog(@NonNull Context context) {
        super(context, R.style.DustCollectionDialog);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.robovac_layout_dust_collection_dialog, null);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero decor padding keeps the width and height set below from being inset by the window
        // background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The fullscreen flag hides the status bar while this dialog's window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Window alpha applies to the whole window, so the text and animation are dimmed as well.
        layoutParams.alpha = 0.7f; //设置背景透明度，透明度取值是0~1
        // Both sizes come from dimension resources in pixels, so the dialog does not size itself
        // to its content.
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.robovac_dust_collection_weight);
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.robovac__dust_collection_height);
        window.setAttributes(layoutParams);
        setContentView(root);
        // Must follow setContentView, because findViewById in initview only finds views in the
        // content already set.
        initview();
    }

    private void initview() {
        dust_collection_dialog = findViewById(R.id.dust_collection_dialog);
        mDustCollectionDialogTv = findViewById(R.id.dust_collection_dialog_tv);
        mDustCollectionDialogDetailTv = findViewById(R.id.dust_collection_dialog_detail_tv);
        mDustCollectionDialogTv.setText(R.string.robovac_status_emptying);
        mDustCollectionDialogDetailTv.setText(R.string.robovac_status_emptying_note);
        // A res URI whose path is the drawable's numeric id is the form Fresco uses to load a
        // local resource.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.img_dustcollection)).build();
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Autoplay starts the animation as soon as it is loaded, with no further call from the
        // dialog.
        controllerBuilder.setAutoPlayAnimations(true);
        mDraweeController = ((PipelineDraweeControllerBuilder) controllerBuilder).setUri(uri).build();
        dust_collection_dialog.setController((AbstractDraweeController) mDraweeController);
    }

    /**
     * Replaces any earlier listener, and null clears it.
     */
    public void setListener(IDustCollectionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type that takes the dialog and a view.
     */
    public interface IDustCollectionListener {
        void onDustCollection(DustCollectionDialog dlg, View dismiss_dialog);
    }
}
