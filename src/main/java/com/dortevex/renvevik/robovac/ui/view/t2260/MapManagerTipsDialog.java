/*
 * Shows a full-screen, cancelable tips dialog with an OK button and a later button, and passes
 * each click to a listener the caller sets. The layout and the click handlers are built once in
 * the constructor.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.R;

public class MapManagerTipsDialog extends Dialog {
    public MapManagerTipsDialog(@NonNull Context context) {
        super(context, R.style.CommonEufyDialogStyle);

        Window dialogWindow = getWindow();
        // The window is centred with no decor padding and sized to match its parent in both
        // directions, so the content layout fills the whole screen.
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        setContentView(createContentView(context));
        setCancelable(true);
    }

    /**
     * Both buttons dismiss the dialog first and then notify the listener. Any exception from
     * either step is caught and logged.
     */
    private View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.robovac_map_manager_tips_dialog, null, false);

        view.findViewById(R.id.dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isShowing()) {
                        dismiss();
                    }
                    if (null != listener) {
                        listener.onOKClick(MapManagerTipsDialog.this, v);
                    }
                } catch (Exception e) {
                    Log.e("MapManagerTipsDialog", "OK click handling failed", e);
                }
            }
        });
        view.findViewById(R.id.tv_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isShowing()) {
                        dismiss();
                    }
                    if (null != listener) {
                        listener.onLaterClick(MapManagerTipsDialog.this, v);
                    }
                } catch (Exception e) {
                    Log.e("MapManagerTipsDialog", "Later click handling failed", e);
                }
            }
        });
        return view;
    }

    /**
     * May remain null; in that case both buttons only dismiss the dialog.
     */
    private IDialogClickListener listener;

    public void setListener(IDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the dialog and the clicked view. The dialog has already been
     * dismissed when the callback runs.
     */
    public interface IDialogClickListener {

        void onOKClick(MapManagerTipsDialog dialog, View view);

        void onLaterClick(MapManagerTipsDialog dialog, View view);
    }
}
