/*
 * Exposes guide_desc_tv from the robovac_2260_item_controller_guide_4 layout as a typed field;
 * inflate creates the tree with a ConstraintLayout root and bind resolves the text view, throwing
 * a NullPointerException with the id's resource name if it is absent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class Robovac2260ItemControllerGuide4Binding implements ViewBinding {
    @NonNull
    public final TextView guideDescTv;

    private Robovac2260ItemControllerGuide4Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView guideDescTv) {
        this.rootView = rootView;
        this.guideDescTv = guideDescTv;
    }

    @NonNull
    public static Robovac2260ItemControllerGuide4Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the only route to the exception, and it skips constructing
        // the binding.
        missingId: {
            id = R.id.guide_desc_tv;
            TextView guideDescTv = rootView.findViewById(id);
            if (guideDescTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new Robovac2260ItemControllerGuide4Binding((ConstraintLayout) rootView,
                    guideDescTv);
        }
        // Converts the numeric id into its resource name so the error names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Robovac2260ItemControllerGuide4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Robovac2260ItemControllerGuide4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root rather than parent; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.robovac_2260_item_controller_guide_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
