/*
 * Binds the dialog_robovac_t218x_error layout, whose root must be a LinearLayout, to six typed
 * view references: a background container, close and start controls, an error image, and title and
 * description texts. inflate builds the view tree and passes it to bind. bind looks up each
 * required ID in a fixed order and either returns a fully populated binding or throws an exception
 * naming the first ID it could not find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class DialogRobovacT218xErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final ImageView imageError;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private DialogRobovacT218xErrorBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout background, @NonNull ImageView btnClose, @NonNull Button btnStart,
        @NonNull ImageView imageError, @NonNull TextView textDesc, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.background = background;
        this.btnClose = btnClose;
        this.btnStart = btnStart;
        this.imageError = imageError;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRobovacT218xErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView lets the parent supply layout
     * params while this method controls attachment. If attachToParent is true, parent must be
     * non-null or addView fails.
     */
    @NonNull
    public static DialogRobovacT218xErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_robovac_t218x_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRobovacT218xErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block gives every lookup one shared failure path, and break leaves id
        // holding the ID that was missing. For example, if background and btn_close resolve but
        // btnStart does not, id equals R.id.btnStart when control reaches the throw.
        missingId: {
            id = R.id.background;
            LinearLayout background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnStart;
            Button btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.image_error;
            ImageView imageError = rootView.findViewById(id);
            if (imageError == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView textDesc = rootView.findViewById(id);
            if (textDesc == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new DialogRobovacT218xErrorBinding((LinearLayout) rootView, background,
                btnClose, btnStart, imageError, textDesc, textTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // message shows a readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
