/*
 * Hosts the favorites list fragment for one bulb and keeps a device controller running so that
 * this screen can close itself when the device is removed. onCreate copies the device id and
 * product code from the intent into the fragment's arguments, adds the fragment only on first
 * creation, and then builds the controller. onStart registers this activity as the controller's
 * listener, and onDestroy releases the controller. onDeviceRemoved shows a toast and asks
 * AppManager to finish this screen and the bulb controller screen.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.T1011.fragment.FavoriteBulbsFragment;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;

public class FavoriteBulbsActivity extends BaseActivity implements OnDeviceSchedulesOrDeviceRemoveChangeListener {

  BulbT1012Controller mController;

  @BindView(R.id.title_tv) TextView mTitleTv;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_container);
    ButterKnife.bind(this);

    mTitleTv.setText(R.string.bulb_controller_favorites);

    // Only on a fresh start: after recreation the fragment manager restores the fragment itself,
    // so adding it again would put a second copy in the container.
    if (savedInstanceState == null) {
      Bundle bundle = new Bundle();
      bundle.putString("keyDeviceId", getIntent().getStringExtra("keyDeviceId"));
      bundle.putString("keyProductCode", getIntent().getStringExtra("keyProductCode"));

      Fragment favoriteFragment = new FavoriteBulbsFragment();
      favoriteFragment.setArguments(bundle);

      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.fragment_container, favoriteFragment);
      ft.setTransition(FragmentTransaction.TRANSIT_NONE);
      ft.addToBackStack(null);
      ft.commit();
    }

    // Runs on every creation, including recreations, so each instance owns its own controller,
    // which onDestroy releases.
    initController();
  }

  @OnClick(R.id.back_ll) public void onViewClicked() {
    finish();
  }

  /**
   * Builds the controller from intent extras: initAll receives the key code, product code, IP, the
   * fixed port 55556 (the same value GroupBulbsActivity uses) and the local code.
   */
  void initController() {
    mController = DeviceInteraction.getInstance().newBulbT1012Controller();
    mController.setDriverType(DriverType.ALL);
    mController.initAll(getIntent().getStringExtra("key_code"),
        getIntent().getStringExtra("keyProductCode"), getIntent().getStringExtra("keyIp"), 55556,
        getIntent().getStringExtra("keyLocalCode"));
  }

  @Override protected void onStart() {
    super.onStart();

    // onCreate has already set mController through initController, so registration here always has
    // a controller to attach to.
    mController.registerDeviceScheduleOrRemovedChangeListener(this);
  }

  ////// Implements of OnDeviceSchedulesOrDeviceRemoveChangeListener.

  @Override public void onDeviceSchedulesChanged(byte[] bytes) {

  }

  @Override public void onDeviceRemoved(byte[] bytes) {
    Log.d("ccc", "onDeviceRemoved.....");
    Toast.makeText(this, String.format(getString(R.string.android_device_666_no_longer_exist),
        getIntent().getStringExtra("deviceAliasName")), Toast.LENGTH_SHORT).show();
    // AppManager matches screens by simple class name, so both this activity and the bulb
    // controller activity are closed together.
    String[] targetActs = {FavoriteBulbsActivity.class.getSimpleName(),
        BulbT1011ControllerActivity.class.getSimpleName()};
    AppManager.getAppManager().finishSpecifiedActivity(targetActs);
  }

  @Override public void onDeviceAdded(byte[] bytes) {

  }

  ///// End.

  @Override protected void onDestroy() {
    super.onDestroy();
    if (mController != null) {
      mController.release();
    }
  }
}
