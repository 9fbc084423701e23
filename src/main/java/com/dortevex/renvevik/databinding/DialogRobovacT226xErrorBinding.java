/*
 * Binds the dialog_robovac_t226x_error layout, whose root must be a LinearLayout, to five typed
 * views: a background container, a close image, an error image, and title and description texts.
 * inflate builds the view tree and passes it to bind. bind checks each required ID in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class DialogRobovacT226xErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView imageError;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    /**
     * The constructor is private, so the only way in is bind, which has already verified that
     * every view exists.
     */
    private DialogRobovacT226xErrorBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout background, @NonNull ImageView btnClose,
        @NonNull ImageView imageError, @NonNull TextView textDesc, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.background = background;
        this.btnClose = btnClose;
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
    public static DialogRobovacT226xErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and then added by hand when attachToParent is true,
     * and in that case parent must not be null.
     */
    @NonNull
    public static DialogRobovacT226xErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_robovac_t226x_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRobovacT226xErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks out to the shared throw with id still set. If text_desc is
        // absent, the lookups for background, btn_close and image_error succeed first, and the
        // message names text_desc.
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

            // This cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new DialogRobovacT226xErrorBinding((LinearLayout) rootView, background, btnClose,
                imageError, textDesc, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
