/*
 * Wraps the activity_test_aiot layout: a root LinearLayout plus eighteen Buttons and one TextView,
 * each located by id. inflate builds the view tree and passes it to bind. bind looks up each child
 * in a fixed order and calls the private constructor only if every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. Nothing here updates the views, so callers read
 * the fields and set text or listeners themselves.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetro.smarthome.R;

/**
 * Final, and created only through bind, so every instance holds non-null references to all
 * nineteen child views.
 */
public final class ActivityTestAiotBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so a layout with a
   * different root type fails with ClassCastException when the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCleanRecord;

  @NonNull
  public final Button btDeleteShare;

  @NonNull
  public final Button btDp;

  @NonNull
  public final Button btInit;

  @NonNull
  public final Button btMap;

  @NonNull
  public final Button btMqttConnect;

  @NonNull
  public final Button btOta;

  @NonNull
  public final Button btOtaAuto;

  @NonNull
  public final Button btOtaPkg;

  @NonNull
  public final Button btOtaProgress;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Button btShareAccept;

  @NonNull
  public final Button btShareList;

  @NonNull
  public final Button btShareListAdmin;

  @NonNull
  public final Button btShareRefuse;

  @NonNull
  public final Button btSub;

  @NonNull
  public final Button btUnbind;

  @NonNull
  public final TextView tvOta;

  @NonNull
  public final Button unInit;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views that it
   * has already checked for null.
   */
  private ActivityTestAiotBinding(@NonNull LinearLayout rootView, @NonNull Button btCleanRecord,
      @NonNull Button btDeleteShare, @NonNull Button btDp, @NonNull Button btInit,
      @NonNull Button btMap, @NonNull Button btMqttConnect, @NonNull Button btOta,
      @NonNull Button btOtaAuto, @NonNull Button btOtaPkg, @NonNull Button btOtaProgress,
      @NonNull Button btShare, @NonNull Button btShareAccept, @NonNull Button btShareList,
      @NonNull Button btShareListAdmin, @NonNull Button btShareRefuse, @NonNull Button btSub,
      @NonNull Button btUnbind, @NonNull TextView tvOta, @NonNull Button unInit) {
    this.rootView = rootView;
    this.btCleanRecord = btCleanRecord;
    this.btDeleteShare = btDeleteShare;
    this.btDp = btDp;
    this.btInit = btInit;
    this.btMap = btMap;
    this.btMqttConnect = btMqttConnect;
    this.btOta = btOta;
    this.btOtaAuto = btOtaAuto;
    this.btOtaPkg = btOtaPkg;
    this.btOtaProgress = btOtaProgress;
    this.btShare = btShare;
    this.btShareAccept = btShareAccept;
    this.btShareList = btShareList;
    this.btShareListAdmin = btShareListAdmin;
    this.btShareRefuse = btShareRefuse;
    this.btSub = btSub;
    this.btUnbind = btUnbind;
    this.tvOta = tvOta;
    this.unInit = unInit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAiotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, because attaching
    // during inflation would return the parent rather than the layout root that bind needs.
    // Passing attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(com.dortevex.renvevik.R.layout.activity_test_aiot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAiotBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each step writes id before calling findViewById; the first null breaks out, skipping the
    // remaining lookups and the constructor, and control falls through to the exception below.
    // Example: if bt_dp is absent, bt_clean_record and bt_delete_share are found, id is left at
    // R.id.bt_dp, and the message names that id.
    missingId: {
      id = R.id.bt_clean_record;
      // findViewById searches the whole subtree under rootView, not only its direct children.
      Button btCleanRecord = rootView.findViewById(id);
      if (btCleanRecord == null) {
        break missingId;
      }

      id = R.id.bt_delete_share;
      Button btDeleteShare = rootView.findViewById(id);
      if (btDeleteShare == null) {
        break missingId;
      }

      id = R.id.bt_dp;
      Button btDp = rootView.findViewById(id);
      if (btDp == null) {
        break missingId;
      }

      id = R.id.bt_init;
      Button btInit = rootView.findViewById(id);
      if (btInit == null) {
        break missingId;
      }

      id = R.id.bt_map;
      Button btMap = rootView.findViewById(id);
      if (btMap == null) {
        break missingId;
      }

      id = R.id.bt_mqtt_connect;
      Button btMqttConnect = rootView.findViewById(id);
      if (btMqttConnect == null) {
        break missingId;
      }

      id = R.id.bt_ota;
      Button btOta = rootView.findViewById(id);
      if (btOta == null) {
        break missingId;
      }

      id = R.id.bt_ota_auto;
      Button btOtaAuto = rootView.findViewById(id);
      if (btOtaAuto == null) {
        break missingId;
      }

      id = R.id.bt_ota_pkg;
      Button btOtaPkg = rootView.findViewById(id);
      if (btOtaPkg == null) {
        break missingId;
      }

      id = R.id.bt_ota_progress;
      Button btOtaProgress = rootView.findViewById(id);
      if (btOtaProgress == null) {
        break missingId;
      }

      id = R.id.bt_share;
      Button btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_share_accept;
      Button btShareAccept = rootView.findViewById(id);
      if (btShareAccept == null) {
        break missingId;
      }

      id = R.id.bt_share_list;
      Button btShareList = rootView.findViewById(id);
      if (btShareList == null) {
        break missingId;
      }

      id = R.id.bt_share_list_admin;
      Button btShareListAdmin = rootView.findViewById(id);
      if (btShareListAdmin == null) {
        break missingId;
      }

      id = R.id.bt_share_refuse;
      Button btShareRefuse = rootView.findViewById(id);
      if (btShareRefuse == null) {
        break missingId;
      }

      id = R.id.bt_sub;
      Button btSub = rootView.findViewById(id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.bt_unbind;
      Button btUnbind = rootView.findViewById(id);
      if (btUnbind == null) {
        break missingId;
      }

      id = R.id.tv_ota;
      TextView tvOta = rootView.findViewById(id);
      if (tvOta == null) {
        break missingId;
      }

      id = R.id.un_init;
      Button unInit = rootView.findViewById(id);
      if (unInit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityTestAiotBinding((LinearLayout) rootView, btCleanRecord, btDeleteShare,
          btDp, btInit, btMap, btMqttConnect, btOta, btOtaAuto, btOtaPkg, btOtaProgress, btShare,
          btShareAccept, btShareList, btShareListAdmin, btShareRefuse, btSub, btUnbind, tvOta,
          unInit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
