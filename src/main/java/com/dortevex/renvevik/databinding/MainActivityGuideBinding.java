/*
 * Binds main_activity_guide, whose root is itself an RtlViewPager, so there are no children to
 * look up. Both inflate overloads end in bind, which checks for null and casts the root.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager;

public final class MainActivityGuideBinding implements ViewBinding {
    @NonNull
    private final RtlViewPager rootView;

    /**
     * The same object as rootView and getRoot; bind assigns it from the root rather than finding
     * it by ID.
     */
    @NonNull
    public final RtlViewPager viewpager;

    private MainActivityGuideBinding(@NonNull RtlViewPager rootView, @NonNull RtlViewPager viewpager) {
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RtlViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityGuideBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup takes place, so the only failures are the null check above and a
        // ClassCastException if the root is not an RtlViewPager.
        RtlViewPager viewpager = (RtlViewPager) rootView;

        return new MainActivityGuideBinding((RtlViewPager) rootView, viewpager);
    }

    @NonNull
    public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.main_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
