/*
 * Holds typed references to the views of the robovac_t2260_rating_dialog layout: a close image,
 * title and description texts, and five images named start1 to start5. inflate creates the tree
 * and passes its root to bind. bind builds the object only when all eight lookups succeed;
 * otherwise it throws an exception that names the first missing ID. getRoot returns the
 * LinearLayout root.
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

public final class RobovacT2260RatingDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView dialogDes;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView start1;
    @NonNull
    public final ImageView start2;
    @NonNull
    public final ImageView start3;
    @NonNull
    public final ImageView start4;
    @NonNull
    public final ImageView start5;
    /**
     * This is the view passed to bind, cast there to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private RobovacT2260RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
                                            @NonNull TextView dialogDes, @NonNull TextView dialogTitle,
                                            @NonNull ImageView start1, @NonNull ImageView start2,
                                            @NonNull ImageView start3, @NonNull ImageView start4,
                                            @NonNull ImageView start5) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.dialogDes = dialogDes;
        this.dialogTitle = dialogTitle;
        this.start1 = start1;
        this.start2 = start2;
        this.start3 = start3;
        this.start4 = start4;
        this.start5 = start5;
    }

    @NonNull
    public static RobovacT2260RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RobovacT2260RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that root remains the inflated layout rather than the
        // parent; attaching happens next, and that step needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.robovac_t2260_rating_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobovacT2260RatingDialogBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so after a null result the failing ID is still
        // available to the error message.
        int id;
        missingId:
        {
            // The lookup order is closeImg, dialog_des, dialog_title, then start1 to start5. For
            // example, if start3 and start5 are both absent, the error names start3.
            id = R.id.closeImg;
            ImageView closeImg = (ImageView) rootView.findViewById(id);
            if (closeImg != null) {
                id = R.id.dialog_des;
                TextView dialogDes = (TextView) rootView.findViewById(id);
                if (dialogDes != null) {
                    id = R.id.dialog_title;
                    TextView dialogTitle = (TextView) rootView.findViewById(id);
                    if (dialogTitle != null) {
                        id = R.id.start1;
                        ImageView start1 = (ImageView) rootView.findViewById(id);
                        if (start1 != null) {
                            id = R.id.start2;
                            ImageView start2 = (ImageView) rootView.findViewById(id);
                            if (start2 != null) {
                                id = R.id.start3;
                                ImageView start3 = (ImageView) rootView.findViewById(id);
                                if (start3 != null) {
                                    id = R.id.start4;
                                    ImageView start4 = (ImageView) rootView.findViewById(id);
                                    if (start4 != null) {
                                        id = R.id.start5;
                                        ImageView start5 = (ImageView) rootView.findViewById(id);
                                        if (start5 != null) {
                                            // Reached only when all eight lookups succeeded, which
                                            // is what keeps the @NonNull fields valid.
                                            return new RobovacT2260RatingDialogBinding((LinearLayout) rootView, closeImg, dialogDes, dialogTitle, start1, start2, start3, start4, start5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID into its resource name so the message identifies the missing
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }
}
