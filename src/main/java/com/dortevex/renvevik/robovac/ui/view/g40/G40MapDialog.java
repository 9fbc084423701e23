package com.dortevex.renvevik.robovac.ui.view.g40;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2150.T2150MapDialog;

/**
 * Reuses T2150MapDialog with the same constructor and behaviour, overriding only inflateRootView
 * so the dialog is built from the robovac_g40_map_dialog layout.
 */
public class G40MapDialog extends T2150MapDialog {

    public G40MapDialog(Activity context, String mapMode) {
        super(context, mapMode);
    }

    @Override
    protected View inflateRootView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.robovac_g40_map_dialog, null);
    }
}
