/*
 * Shows the rules of an upgrade offer as one image. The CaringUpgrade read from the
 * "upgrade_detail" argument in onCreate supplies description_cover, which onCreateView loads into
 * the layout's cover view through GlideEngine.
 */
package com.dortevex.renvevik.caring.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.GlideEngine;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.renvevik.R;

public class UpgradeRulesFragment extends Fragment {
    private CaringUpgrade upgrade;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Uses the same argument key as the product detail fragment, so one Bundle can serve both
        // fragments.
        upgrade = (CaringUpgrade) args.getSerializable("upgrade_detail");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upgrade_rules, container, false);
        ImageView imageView = rootView.findViewById(R.id.cover);
        // Unlike the detail page, only one ImageView target is passed here.
        GlideEngine.createGlideEngine().loadImage(getContext(), upgrade.description_cover, imageView);
        return rootView;
    }
}
