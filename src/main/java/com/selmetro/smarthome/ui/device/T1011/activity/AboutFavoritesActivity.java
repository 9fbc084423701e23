/*
 * Shows the favorites help screen, choosing its step images by the product code passed in the
 * "keyProductCode" intent extra, and closes when back is tapped.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.R;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class AboutFavoritesActivity extends BaseActivity {

    private static final String TAG = "AboutFavoritesActivity";

    @BindView(R.id.title_tv)
    TextView mDeviceNameTv;
    @BindView(R.id.step1_iv)
    ImageView mStep1Iv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_favorite);
        ButterKnife.bind(this);

        mDeviceNameTv.setText(R.string.bulb_about_favorites_title);
        ImageView favoritesListImg = (ImageView) findViewById(R.id.favoritesListImg);
        // The two-tab step-2 image is set first as the default, and only T1011 replaces it.
        favoritesListImg.setImageResource(R.drawable.favorite_image_step2_twotabs);

        String productCode = getIntent().getStringExtra("keyProductCode");
        // T1012, T1013 and T1604 change only the step-1 image. A missing or unmatched code logs an
        // error and leaves step 1 as the layout defines it.
        if ("T1012".equals(productCode)) {
            mStep1Iv.setImageResource(R.drawable.favorite_image2_step1);
        } else if ("T1011".equals(productCode)) {
            mStep1Iv.setImageResource(R.drawable.favorite_image_step1);
            favoritesListImg.setImageResource(R.drawable.favorite_image_step2);
        } else if ("T1013".equals(productCode)
                || "T1604".equals(productCode)) {
            mStep1Iv.setImageResource(R.drawable.favorite_image3_step1);
        } else LogUtil.e(TAG,"no product code match the value passed into this page!");
    }

    /**
     * Bound to back_iv; ends the activity.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
