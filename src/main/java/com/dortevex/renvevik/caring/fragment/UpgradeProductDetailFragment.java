/*
 * Shows the detail page of an upgrade offer. onCreate reads a serialized CaringUpgrade from the
 * fragment arguments under "upgrade_detail", and onCreateView, which runs after it, fills the
 * description text from that object and hands its detail cover URL to GlideEngine.
 */
package com.dortevex.renvevik.caring.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.renvevik.R;

public class UpgradeProductDetailFragment extends Fragment {
    private CaringUpgrade upgrade;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments must be set before the fragment is created and must hold a CaringUpgrade
        // under this key, since the cast depends on that type.
        upgrade = (CaringUpgrade) args.getSerializable("upgrade_detail");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upgrade_product_detail, container, false);
        TextView productDesc = rootView.findViewById(R.id.text_product_desc);
        productDesc.setText(upgrade.product_detail);

        SubsamplingScaleImageView ssiv = rootView.findViewById(R.id.cover);
        ImageView imageView = rootView.findViewById(R.id.cover2);
        // Passes both the plain ImageView and the SubsamplingScaleImageView from the layout to the
        // engine, together with the detail cover URL.
        GlideEngine.createGlideEngine().loadImage(getContext(), upgrade.product_detail_cover, imageView, ssiv);
        return rootView;
    }
}
