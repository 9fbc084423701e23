/*
 * Shows a schedule page and an away-mode page for one device, switched by a two-button radio group
 * over a pager. initViews copies the launching intent's extras into one Bundle given to both
 * fragments and installs the adapter. onCheckedChanged then maps the checked button to a page
 * index.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.RecommendAndFavoritesFragmentPagerAdapter;
import com.dortevex.renvevik.commonmodule.widget.NoScrollViewPager;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.common.fragment.AwayModeFragment;
import com.selmetro.smarthome.ui.common.fragment.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAwayModeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String KEY_DEVICE_ID = "keyDeviceId";
    public static final String KEY_LUM = "keyLum";
    public static final String KEY_COLOR_TEMP = "keyColorTemp";
    public static final String KEY_LIGHT_CATION = "keyLightCation";
    public static final String KEY_PRODUCT_CODE = "keyProductCode";
    public static final String KEY_LOCAL_CODE = "keyLocalCode";

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.left_rb)
    RadioButton leftRb;
    @BindView(R.id.right_rb)
    RadioButton rightRb;
    @BindView(R.id.two_item_rg)
    RadioGroup twoItemRg;
    @BindView(R.id.no_scroll_vp)
    NoScrollViewPager noScrollVp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_option);
        // Views must be bound before initViews uses leftRb, rightRb, twoItemRg and noScrollVp.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Only the back icon is handled; it finishes the activity.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    private void initViews() {
        leftRb.setText(R.string.common_schedule);
        rightRb.setText(R.string.common_away_mode_away);
        twoItemRg.setOnCheckedChangeListener(this);

        // Both fragments get the same Bundle, so they see identical extras.
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEVICE_ID, getIntent().getStringExtra(KEY_DEVICE_ID));
        // A missing lum or color-temperature extra becomes 0 in the bundle, so the fragments
        // always find an int under these keys.
        bundle.putInt(KEY_LUM, getIntent().getIntExtra(KEY_LUM,0));
        bundle.putInt(KEY_COLOR_TEMP, getIntent().getIntExtra(KEY_COLOR_TEMP,0));
        // A missing parcelable or string extra is put into the bundle as null.
        bundle.putParcelable(KEY_LIGHT_CATION, getIntent().getParcelableExtra(KEY_LIGHT_CATION));
        bundle.putString(KEY_PRODUCT_CODE, getIntent().getStringExtra(KEY_PRODUCT_CODE));
        bundle.putString(KEY_LOCAL_CODE, getIntent().getStringExtra(KEY_LOCAL_CODE));
        List<Fragment> fragments = new ArrayList<>();
        Fragment scheduleFragment = new ScheduleFragment();
        scheduleFragment.setArguments(bundle);
        Fragment awayFragment = new AwayModeFragment();
        awayFragment.setArguments(bundle);
        // The add order fixes the indexes: schedule at 0 and away mode at 1, matching
        // onCheckedChanged.
        fragments.add(scheduleFragment);
        fragments.add(awayFragment);
        PagerAdapter adapter = new RecommendAndFavoritesFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        noScrollVp.setAdapter(adapter);

    }

    @Override
    protected String tag() {
        return null;
    }

    /**
     * Any id other than left_rb, including -1 when the check is cleared, shows the away-mode page
     * at index 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int radioButtonId) {
        noScrollVp.setCurrentItem(radioButtonId == R.id.left_rb ? 0 : 1);
    }
}
