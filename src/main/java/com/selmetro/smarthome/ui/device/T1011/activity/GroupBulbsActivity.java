/*
 * Shows the groups of one bulb device, swapping an all-groups fragment and an add-group fragment
 * inside the list container. A background thread passes a main-thread Handler to GroupUtils, and
 * the handler's message codes drive the screen: 901 shows the group list, 902 shows the add form,
 * and 900 and 998 set load state 3. The static flag ifReturnLastFragment makes both the back key
 * and the toolbar arrow go from the add form back to the list instead of leaving, and the static
 * ifUpdateGroup makes onResume reload. A bulb controller is chosen by product code, created in
 * onCreate, listens for device removal from onStart and is released in onDestroy.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.T1011.fragment.AddGroupFragment;
import com.selmetro.smarthome.ui.device.T1011.fragment.AllGroupsFragment;
import com.selmetro.smarthome.ui.device.T1011.fragment.IGroupCallback;
import com.selmetro.smarthome.ui.device.T1013.activity.BulbControllerT1013Activity;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;

public class GroupBulbsActivity extends BaseActivity implements View.OnClickListener, IGroupCallback,
    OnDeviceSchedulesOrDeviceRemoveChangeListener {
  /**
   * Created while the activity is constructed on the main thread, so messages sent from the loader
   * thread run on the UI thread, where views and fragment transactions may be touched.
   */
  Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        // Codes 900 and 998 behave the same: they set load state 3 and change no fragment.
        case 900:
          StrUtils.setPageLoadState(list, loadFailed, pBar, 3);
          break;

        case 901:
          StrUtils.setPageLoadState(list, loadFailed, pBar, 2);
          try {
            // The reference is null after onResume or onActivityResult clears it, so a new
            // fragment is built and gets fresh arguments.
            if (allGroupsFragment == null) {
              allGroupsFragment = new AllGroupsFragment();
            }
            main_title.setText(getString(R.string.bulb_controller_groups));

            save.setVisibility(View.INVISIBLE);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Bundle bu = new Bundle();
            bu.putString("device_id", device_id);
            bu.putString("product_code", product_code);
            if (allGroupsFragment != null) {
              allGroupsFragment.setArguments(bu);
              ft.replace(R.id.list, allGroupsFragment);
              // Dropping the add form here means the next 902 builds a new AddGroupFragment rather
              // than reusing the old one with its earlier arguments.
              addGroupFragment = null;
              ft.show(allGroupsFragment).commit();
            }
          } catch (IllegalStateException e) {
            // Fragment already active or state saved; ignore.
          }
          break;
        case 902:
          StrUtils.setPageLoadState(list, loadFailed, pBar, 2);
          try {
            if (addGroupFragment == null) {
              addGroupFragment = new AddGroupFragment();
            }
            main_title.setText(getString(R.string.bulb_groups_add_new_group));

            save.setVisibility(View.INVISIBLE);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Bundle bu = new Bundle();
            bu.putString("device_id", device_id);
            bu.putString("product_code", product_code);
            // obj is read as a Boolean, and only true is stored, so a false or missing value
            // leaves the ifNew key out of the bundle.
            if (msg.obj != null) {
              boolean ifNew = (Boolean) msg.obj;
              if (ifNew) {
                bu.putBoolean("ifNew", ifNew);
              }
            }
            if (addGroupFragment != null) {
              addGroupFragment.setArguments(bu);
              ft.replace(R.id.list, addGroupFragment);
              // Unlike 901, this does not clear the all-groups reference, so going back to the
              // list reuses that fragment unless something else has nulled it.
              ft.show(addGroupFragment).commit();
            }
          } catch (IllegalStateException e) {
            // Fragment already active or state saved; ignore.
          }
          break;
        case 998:
          StrUtils.setPageLoadState(list, loadFailed, pBar, 3);
          break;

        default:
          break;
      }
    }
  };
  public AllGroupsFragment getAllGroupsFragment() {
    return allGroupsFragment;
  }

  public void setAllGroupsFragment(AllGroupsFragment allGroupsFragment) {
    this.allGroupsFragment = allGroupsFragment;
  }

  public static final String TAG = "group";
  LinearLayout toolbar;
  ImageView back;
  TextView main_title;
  /**
   * Defaults are replaced in onCreate by the intent extras, which are null when the extras are
   * missing.
   */
  String device_id = "";
  String product_code = "";
  String curDeviceId = "";

  TextView save;
  StateButton retryBt;
  LinearLayout loadFailed;
  FrameLayout list;
  ProgressBar pBar;

  /**
   * Both flags are static, so they are shared by every instance and outlive the activity;
   * ifUpdateGroup is cleared in this class only after onResume starts a reload.
   */
  public static boolean ifReturnLastFragment = false;
  public static boolean ifUpdateGroup = false;// 用来是否在fragments中更新组信息的标示
  /**
   * Both fragments are created eagerly, so the handler's null checks matter only after a reference
   * has been cleared.
   */
  AddGroupFragment addGroupFragment = new AddGroupFragment();
  AllGroupsFragment allGroupsFragment = new AllGroupsFragment();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reset here because the static flag can still be true from an earlier instance.
    ifReturnLastFragment = false;
    device_id = getIntent().getStringExtra("device_id");
    product_code = getIntent().getStringExtra("product_code");
    Log.d(TAG, "on GroupBulbsActivity onCreate device_id = " + device_id);
    setContentView(R.layout.group_bulb_layout);
    initView();
    // Load state 1 is set before the fetch starts; the handler later moves it to 2 or 3.
    StrUtils.setPageLoadState(list, loadFailed, pBar, 1);
    getSpecifiedDeviceGroupInfo();
    initController();
  }

  /**
   * Each call starts a new, independent thread with no cancellation, so retry and resume can have
   * several lookups in flight; the handler is passed so results can be posted back to the UI
   * thread.
   */
  void getSpecifiedDeviceGroupInfo() {
    new Thread(new Runnable() {
      @Override public void run() {
        GroupUtils.getSpecifiedDeviceOwnedGroups(device_id, handler);
      }
    }).start();
  }

  @Override public void onBackPressed() {
    //重写该方法，以便返回键生效
    if (ifReturnLastFragment) {
      // While the flag is set, back shows the group list again through 901 and clears the flag, so
      // the next back press leaves normally.
      handler.sendEmptyMessage(901);
      ifReturnLastFragment = false;
    } else {
      super.onBackPressed();
    }
  }

  void initView() {
    toolbar = (LinearLayout) findViewById(R.id.toolbar);
    back = (ImageView) findViewById(R.id.back);
    back.setOnClickListener(this);

    main_title = (TextView) findViewById(R.id.main_title);
    save = (TextView) findViewById(R.id.save);
    save.setVisibility(View.INVISIBLE);
    loadFailed = (LinearLayout) findViewById(R.id.loadFailed);
    retryBt = (StateButton) findViewById(R.id.retryBt);
    retryBt.setOnClickListener(this);

    list = (FrameLayout) findViewById(R.id.list);
    pBar = (ProgressBar) findViewById(R.id.pBar);
  }

  @Override protected String tag() {
    return null;
  }

  @Override protected void onResume() {
    Log.d(TAG, "GroupBulbsActivity onResume........");
    if (getSupportFragmentManager().findFragmentByTag(AllGroupsFragment.class.getSimpleName())
        != null) {
      getSupportFragmentManager().findFragmentByTag(AllGroupsFragment.class.getSimpleName())
          .onResume();
    }
    // When the flag is set, the cached list fragment is dropped and the groups are fetched again,
    // so the next 901 builds a new list; the title stays empty until then.
    if (ifUpdateGroup) {
      allGroupsFragment = null;
      main_title.setText("");
      StrUtils.setPageLoadState(list, loadFailed, pBar, 1);
      getSpecifiedDeviceGroupInfo();
      ifUpdateGroup = false;
    }
    super.onResume();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        // The same logic as onBackPressed, so the toolbar arrow and the back key behave alike.
        if (ifReturnLastFragment) {
          handler.sendEmptyMessage(901);
          ifReturnLastFragment = false;
          return;
        }
        finish();
        break;
      case R.id.retryBt:
        // Retry repeats the loading sequence from onCreate, with the title cleared while loading.
        main_title.setText("");
        StrUtils.setPageLoadState(list, loadFailed, pBar, 1);
        getSpecifiedDeviceGroupInfo();
        break;

      default:
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d(TAG,
        "at GroupBulbsActivity onActivityResult invoked: requestCode = " + requestCode + ", resultCode = "
            + resultCode + ", data = " + data);
    // Request and result codes must match in pairs: 100/100 is forwarded to the add-group fragment
    // found by its simple class name, and 101/101 drops the cached list and shows a new one; a
    // mixed pair such as 100/101 does nothing.
    if (requestCode == 100 && resultCode == 100) {
      Fragment fragment = getFragmentManager().findFragmentByTag(
          AddGroupFragment.class.getSimpleName());
      if (null != fragment) {
        //这一步调用我们在fragment中设置的处理data的方法
        fragment.onActivityResult(requestCode, resultCode, data);
      } else {
        Log.d(TAG, "fragment is null");
      }
    } else if (requestCode == 101 && resultCode == 101) {
      // Nulling the reference before 901 makes the handler build a new AllGroupsFragment instead
      // of reusing the old one.
      allGroupsFragment = null;
      handler.sendEmptyMessage(901);
    }
  }

  /*----------------------------fragment回调认证方法区----------------------------*/
  @Override public void addAGroup(String device_id, String product_code, boolean ifNew) {
    // The fragment swap goes through the handler with code 902, so it runs on the UI thread and
    // uses this activity's device_id and product_code fields.
    GroupUtils.sendHandlerMsg(handler, ifNew, 902);
  }

  @Override public void getAllSpecifiedDeviceGroupsCallback() {
    getSpecifiedDeviceGroupInfo();
  }

  /**
   * The fragment's callback closes the whole activity.
   */
  @Override public void ifDeviceNoGroup() {
    finish();
  }

  /*--------------------------------DeviceInteraction SDK--------------------------------*/

  Object mController;

  /**
   * The product code picks the controller: T1011 or T1012 gets a BulbT1012Controller, T1013 or
   * T1604 gets a BulbT1013Controller, and any other code leaves mController null, so onStart and
   * onDestroy skip it.
   */
  void initController() {
    if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
      mController = DeviceInteraction.getInstance().newBulbT1012Controller();
      ((BulbT1012Controller) mController).setDriverType(DriverType.ALL);
      ((BulbT1012Controller) mController).initAll(getIntent().getStringExtra("key_code"),
          product_code, getIntent().getStringExtra("ip"), 55556,
          getIntent().getStringExtra("mLocalCode"));
    } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
      mController = DeviceInteraction.getInstance().newBulbT1013Controller();
      ((BulbT1013Controller) mController).setDriverType(DriverType.ALL);
      ((BulbT1013Controller) mController).initAll(getIntent().getStringExtra("key_code"),
          product_code, getIntent().getStringExtra("ip"), 55556,
          getIntent().getStringExtra("mLocalCode"));
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // This repeats the product-code test from initController, so each cast matches the type that
    // was created there.
    if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
      if (mController != null) {
        ((BulbT1012Controller) mController).registerDeviceScheduleOrRemovedChangeListener(this);
      }
    } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
      if (mController != null) {
        ((BulbT1013Controller) mController).registerDeviceScheduleOrRemovedChangeListener(this);
      }
    }
  }

  ////// Implements of OnDeviceSchedulesOrDeviceRemoveChangeListener.

  @Override public void onDeviceSchedulesChanged(byte[] bytes) {

  }

  @Override public void onDeviceRemoved(byte[] bytes) {
    Toast.makeText(this, String.format(getString(R.string.android_device_666_no_longer_exist),
        getIntent().getStringExtra("deviceAliasName")), Toast.LENGTH_SHORT).show();
    // AppManager finishes screens by simple class name; these four screens are closed together
    // once the device is gone.
    String[] targetActs = {GroupBulbsActivity.class.getSimpleName(),
        BulbT1011ControllerActivity.class.getSimpleName(),
        BulbControllerT1013Activity.class.getSimpleName(),
        BulbInfoActivity.class.getSimpleName()};
    AppManager.getAppManager().finishSpecifiedActivity(targetActs);
  }

  @Override public void onDeviceAdded(byte[] bytes) {

  }

  ///// End.

  @Override protected void onDestroy() {
    super.onDestroy();
    // Release follows the same product-code branches as creation, so the cast always matches the
    // controller type.
    if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
      if (mController != null) {
        ((BulbT1012Controller) mController).release();
      }
    } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
      if (mController != null) {
        ((BulbT1013Controller) mController).release();
      }
    }
  }
}
