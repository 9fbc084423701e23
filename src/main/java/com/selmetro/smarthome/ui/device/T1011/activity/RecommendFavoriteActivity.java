/*
 * Shows recommended and favorite light actions for one bulb on two pager pages, chosen by a
 * two-button radio group, and holds a bulb controller for that device while the screen is alive.
 * initViews copies the launching intent's extras into one Bundle for both fragments and
 * cross-wires their apply events. It then calls initController, which picks the controller class
 * from product_code. onStart registers this activity for the controller's schedule and removal
 * callbacks, and onDestroy releases the controller; each repeats the same product-code test so the
 * casts on mController match what was built.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.RecommendAndFavoritesFragmentPagerAdapter;
import com.selmetro.smarthome.model.LightAction;
import com.dortevex.renvevik.commonmodule.widget.NoScrollViewPager;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.T1011.fragment.FavoriteBulbsFragment;
import com.selmetro.smarthome.ui.device.T1011.fragment.RecommendBulbsFragment;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

import java.util.ArrayList;
import java.util.List;

public class RecommendFavoriteActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OnDeviceSchedulesOrDeviceRemoveChangeListener{

    public static final String KEY_DEVICE_ID = "keyDeviceId";
    public static final String KEY_LIGHT_ACTION = "keyLightOption";
    public static final String KEY_PRODUCT_CODE = "keyProductCode";
    public static final String KEY_LOCAL_CODE = "keyLocalCode";
    public static final String KEY_IP = "keyIp";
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
    private RecommendBulbsFragment mRecommendFragment;
    private FavoriteBulbsFragment mFavoritesFragment;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_option);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        twoItemRg.setOnCheckedChangeListener(this);
        leftRb.setText(R.string.bulb_1012_mode_list_recommend);
        rightRb.setText(R.string.bulb_controller_favorites);
        // Only an exact "es" language code resizes both tab labels, using the value
        // DimensionUtils.dp2sp gives for 3; every other language keeps the layout's text size.
        if(UserInfoUtils.getLanguage().equals("es")){
            leftRb.setTextSize(DimensionUtils.dp2sp(this,3));
            rightRb.setTextSize(DimensionUtils.dp2sp(this,3));
        }
        // The same Bundle object is handed to both fragments, so they receive identical device id,
        // product code, IP, local code and LightAction extras.
        Bundle bundle = new Bundle();
        // initController runs at the end of this method and depends on this value; if the extra is
        // missing, product_code becomes null and no product-code branch here or in onStart or
        // onDestroy matches.
        product_code   = getIntent().getStringExtra(KEY_PRODUCT_CODE);
        bundle.putString(KEY_DEVICE_ID,getIntent().getStringExtra(KEY_DEVICE_ID));
        bundle.putString(KEY_PRODUCT_CODE, getIntent().getStringExtra(KEY_PRODUCT_CODE));
        bundle.putString(KEY_IP, getIntent().getStringExtra(KEY_IP));
        bundle.putString(KEY_LOCAL_CODE,getIntent().getStringExtra(KEY_LOCAL_CODE));
        bundle.putParcelable(KEY_LIGHT_ACTION,getIntent().getParcelableExtra(KEY_LIGHT_ACTION));
        List<Fragment> fragments = new ArrayList<>();
        mRecommendFragment = new RecommendBulbsFragment();
        // The listener field is already built here because field initializers run when the
        // activity is constructed, before onCreate.
        mRecommendFragment.setOnRecommendAppliedListener(mOnContentAppliedListener);
        mRecommendFragment.setArguments(bundle);
        mFavoritesFragment = new FavoriteBulbsFragment();
        mFavoritesFragment.setOnFavoriteAppliedListener(mOnContentAppliedListener);
        mFavoritesFragment.setArguments(bundle);
        // The add order sets the page indexes: recommendations at 0 and favorites at 1, which
        // onCheckedChanged relies on when it maps left_rb to 0.
        fragments.add(mRecommendFragment);
        fragments.add(mFavoritesFragment);
        PagerAdapter adapter = new RecommendAndFavoritesFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        noScrollVp.setAdapter(adapter);
        initController();
    }

    @Override
    protected String tag() {
        return null;
    }

    /**
     * Relays each apply event to the opposite page: an applied recommendation goes to the
     * favorites fragment, and an applied favorite goes to the recommendations fragment.
     */
    private OnContentAppliedListener mOnContentAppliedListener = new OnContentAppliedListener() {
        @Override
        public void onRecommendApplied(LightAction lightAction) {
            mFavoritesFragment.onRecommendApplied(lightAction);
        }

        @Override
        public void onFavoriteApplied(LightAction lightAction) {
            mRecommendFragment.onFavoriteApplied(lightAction);
        }
    };

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    /**
     * Any id other than left_rb, including -1 when the group's check is cleared, selects page 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int radioButtonId) {
        noScrollVp.setCurrentItem(radioButtonId == R.id.left_rb ? 0 : 1);
    }

    /**
     * Callback handed to both fragments; the activity's implementation forwards each event to the
     * other fragment.
     */
    public interface OnContentAppliedListener {
        void onRecommendApplied(LightAction lightAction);

        void onFavoriteApplied(LightAction lightAction);
    }


            /**
             * Holds a BulbT1012Controller, a BulbT1013Controller, or null for other product codes;
             * every use casts it by product_code, so product_code must not change after
             * initController.
             */
            Object mController;
            String product_code = "";

            String local_code = "";


            /**
             * Both controller kinds are set to DriverType.ALL and then initialised with the
             * "key_code", product code, IP and local code extras plus the fixed value 55556. For
             * example, "T1604" fails the first test, passes the second and gets a T1013
             * controller; an unknown code builds nothing.
             */
            void initController() {

                if ("T1011".equals (product_code) || "T1012".equals (product_code)){
                    mController = DeviceInteraction.getInstance ().newBulbT1012Controller ();
                    ((BulbT1012Controller)mController).setDriverType(DriverType.ALL);

                    ((BulbT1012Controller)mController).initAll (getIntent ().getStringExtra("key_code"),getIntent ().getStringExtra(KEY_PRODUCT_CODE),getIntent ().getStringExtra(KEY_IP),55556,getIntent ().getStringExtra(KEY_LOCAL_CODE));

                }else if ("T1013".equals (product_code)||"T1604".equals (product_code)){
                    mController = DeviceInteraction.getInstance ().newBulbT1013Controller ();
                    ((BulbT1013Controller)mController).setDriverType(DriverType.ALL);
                    ((BulbT1013Controller)mController).initAll (getIntent ().getStringExtra("key_code"),getIntent ().getStringExtra(KEY_PRODUCT_CODE),getIntent ().getStringExtra(KEY_IP),55556,getIntent ().getStringExtra(KEY_LOCAL_CODE));
                }

            }

    /**
     * Runs on every start of the activity, not only the first; registration is skipped when no
     * controller was built.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if ("T1011".equals (product_code) || "T1012".equals (product_code)){
            if(mController != null){

                ((BulbT1012Controller)mController).registerDeviceScheduleOrRemovedChangeListener(this);

            }
        }else if ("T1013".equals (product_code)||"T1604".equals (product_code)){
            if(mController != null){

                ((BulbT1013Controller)mController).registerDeviceScheduleOrRemovedChangeListener(this);
            }
        }


    }

    /**
     * The null checks cover product codes for which initController created no controller.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("T1011".equals (product_code)||"T1012".equals (product_code)){
            if(mController != null){
                ((BulbT1012Controller)mController).release();
            }
        }else if ("T1013".equals (product_code)||"T1604".equals (product_code)){
            if(mController != null){

                ((BulbT1013Controller)mController).release();
            }
        }

    }

    /**
     * Schedule change notifications are ignored, and the bytes are not read.
     */
    @Override
    public void onDeviceSchedulesChanged(byte[] bytes) {

    }

    /**
     * Shows a toast with the "deviceAliasName" extra, then finishes FavoriteBulbsActivity and
     * BulbT1011ControllerActivity by their simple class names.
     */
    @Override
    public void onDeviceRemoved(byte[] bytes) {
        Toast.makeText(this,String.format(getString(R.string.android_device_666_no_longer_exist),getIntent().getStringExtra("deviceAliasName")), Toast.LENGTH_SHORT).show();
        AppManager.getAppManager ().finishSpecifiedActivity (new String[]{FavoriteBulbsActivity.class.getSimpleName (),BulbT1011ControllerActivity.class.getSimpleName ()});
        // This activity is not among those closed above, so it finishes itself last.
        finish();
    }

    @Override
    public void onDeviceAdded(byte[] bytes) {

    }

}
