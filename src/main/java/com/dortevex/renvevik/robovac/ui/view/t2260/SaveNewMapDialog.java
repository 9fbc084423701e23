/*
 * Bottom-sheet dialog that shows a rendered snapshot of a new cleaning map and lets the user save
 * it, discard it, cancel, or overwrite or replace a stored map. Each action sends a command
 * through the device controller, shows a loading dialog and posts a one-minute timeout check. The
 * command callback's onSuccess only moves mStatus into a pending state. The final result comes
 * later, when the registered device observer sees the matching succeed or failed flag in
 * onDataChanged. Success closes the dialog and unregisters the observer. Failure or timeout resets
 * mStatus to STATUS_NONE and keeps the dialog open so the user can retry.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;

public class SaveNewMapDialog extends Dialog implements View.OnClickListener, OnDataObserver<RobovacT2260> {

    /**
     * Pending-operation states; the values only need to be distinct, and STATUS_NONE means no
     * command is awaiting a device result.
     */
    private static final int STATUS_NONE = 1001;
    private static final int STATUS_SAVE_ROOM = 100;
    private static final int STATUS_UNSAVE_ROOM = 101;
    private static final int STATUS_REPLACE_ROOM = 102;

    /**
     * Read by the timeout checks and onDataChanged to decide which result flags matter; every
     * handler resets it to STATUS_NONE.
     */
    private int mStatus = STATUS_NONE;

    /**
     * Timeout in milliseconds: 60 * 1000 = 60000, one minute.
     */
    private static final long OVER_TIME = 60 * 1000;
    /**
     * Kept in a field so the save button can cancel a previously posted timeout before posting a
     * new one.
     */
    private final Runnable mSaveTimeoutRunnable = this::checkSaveMapTimeout;
    protected LoadingDialog mLoadingDialog = null;
    private final Gson mGson = new Gson();
    /**
     * 设备对象
     */
    private RobovacT2260 mRobovacT2260 = null;

    private T2260MapData mMapData = null;

    private DrawMapImageView mMapImageView = null;
    private View mSaveNewLayout = null;
    private View mReplaceLayout = null;
    private Button mOverwriteBtn = null;
    private TextView mTitleTv = null;

    public SaveNewMapDialog(@NonNull Context context, RobovacT2260 t2260) {
        super(context, R.style.RobovacSvaeMapDialog);
        mRobovacT2260 = t2260;

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.robovac_layout_save_map_dialog, null);

        //  dialog 样式
        Window win = getWindow();
        // The window is anchored to the bottom, full width, with a fixed height from resources;
        // attributes must be set before setContentView takes effect on this window.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = context.getResources().getDimensionPixelSize(R.dimen.robovac_map_save_dialog_height);
        win.setAttributes(lp);
        setContentView(rootView);

        //  初始化View
        initView(rootView);

    }

    /**
     * Runs after OVER_TIME; if the device result already arrived, mStatus is no longer
     * STATUS_SAVE_ROOM and nothing happens.
     */
    private void checkSaveMapTimeout() {
        if (STATUS_SAVE_ROOM == mStatus) {
            handlerSaveMapFail();
        }
    }

    private void checkUnSaveMapTimeout() {
        if (STATUS_UNSAVE_ROOM == mStatus) {
            handlerUnSaveMapFail();
        }
    }

    private void checkReplaceMapTimeout() {
        if (STATUS_REPLACE_ROOM == mStatus) {
            handlerReplaceMapFail();
        }
    }

    /**
     * Also unregisters the observer, so device updates after closing cannot trigger handlers on a
     * dismissed dialog.
     */
    private void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
        if (null != mRobovacT2260) {
            mRobovacT2260.unregisterDataChangeObserver(this);
        }
    }

    /**
     * Covers dismiss paths that bypass dismissDialog, such as the back key, so the observer is
     * dropped whenever the dialog stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != mRobovacT2260) {
            mRobovacT2260.unregisterDataChangeObserver(this);
        }
    }

    /**
     * Renders from a detached copy so the drawing task can change parse flags and clear
     * coordinates without touching the caller's map data.
     */
    private void drawMapImage(T2260MapData mapData) {

        LogUtil.d(this, "drawMapImage() begin");

        // pathData and robovac are nulled on the original only for the Gson round trip, which
        // keeps them out of the copy, and are restored right after serialization.
        byte[] pathData = mapData.pathData;
        PointF robovacPoint = mapData.robovac;
        mapData.pathData = null;
        mapData.robovac = null;
        // A Gson toJson/fromJson round trip builds a fresh object graph, so later changes to
        // deepCopy do not reach mapData.
        T2260MapData deepCopy = mGson.fromJson(mGson.toJson(mapData), T2260MapData.class);
        deepCopy.setNeedParseMapData(true);
        deepCopy.pathData = null;
        deepCopy.clearPathCoordinateData();   //  deepCopy 由 Gson 序列化得到，clear 操作不会影响原始数据
        mapData.pathData = pathData;
        mapData.robovac = robovacPoint;


        // The callback receives the copy; it gets the view's size, and the scale is fixed to the
        // fit-to-view value.
        DrawT2260PathTask.execute(deepCopy, new DrawT2260PathTask.OnPathBitmapCallBack() {
            @Override
            public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
                mapData.viewWidth = mMapImageView.getWidth();
                mapData.viewHeight = mMapImageView.getHeight();
                mMapImageView.setImageBitmap(bitmap, mapData);


                // Fit-to-view scale: with a 1000x600 view and a 500x500 bitmap, min(2.0, 1.2) =
                // 1.2, so the whole map fits vertically.
                float minScale = Math.min(mMapImageView.getWidth() * 1f / bitmap.getWidth(),
                        mMapImageView.getHeight() * 1f / bitmap.getHeight());
                mMapImageView.setMinScale(minScale);
                // Min and max scale are the same, which locks zoom at the fitted size.
                mMapImageView.setMaxScale(minScale);
                mMapImageView.setScaleAndCenterOrDefault(minScale, mMapImageView.getCenter());

                LogUtil.d(this, "drawMapImage() exit");

                LogUtil.d(SaveNewMapDialog.this, "onPathBitmap = " + mMapImageView.getWidth() + ", " + mMapImageView.getHeight());
            }
        }, true);
    }

    /**
     * Returns null when no device was given; every caller checks for null before sending a
     * command.
     */
    private RobovacT2260BaseController getRobovacT2260Controller() {
        RobovacT2260BaseController controller = null;

        if (null != mRobovacT2260) {
            controller = mRobovacT2260.getController();
        }

        return controller;
    }

    /**
     * Failure handlers clear the pending state, hide the loading dialog and show a toast, but keep
     * this dialog open for a retry.
     */
    private void handlerReplaceMapFail() {
        dismissLoadingDialog();
        LogUtil.d(this, "handlerReplaceMapSuccess cmd onFailure");
        mStatus = STATUS_NONE;
        ToastUtils.showShort(getContext().getString(R.string.toast_map_save_failed));
    }

    /**
     * Success handlers close the dialog through dismissDialog, which also unregisters the
     * observer.
     */
    private void handlerReplaceMapSuccess() {
        LogUtil.d(this, "handlerReplaceMapSuccess cmd onSuccess");
        mStatus = STATUS_NONE;
        dismissLoadingDialog();
        ToastUtils.showShort(getContext().getString(R.string.toast_map_saved_successfully));
        dismissDialog();
    }

    private void handlerSaveMapFail() {
        mStatus = STATUS_NONE;
        LogUtil.d(this, "mSaveMapCallback cmd onFailure");
        ToastUtils.showShort(getContext().getString(R.string.toast_map_save_failed));
        dismissLoadingDialog();
    }

    private void handlerSaveMapSuccess() {
        LogUtil.d(this, "mSaveMapCallback cmd success");
        mStatus = STATUS_NONE;
        dismissLoadingDialog();
        ToastUtils.showShort(getContext().getString(R.string.toast_map_saved_successfully));
        dismissDialog();
    }

    private void handlerUnSaveMapFail() {
        dismissLoadingDialog();
        LogUtil.d(this, "mUnSaveMapCallback cmd onFailure");
        mStatus = STATUS_NONE;
        ToastUtils.showShort(getContext().getString(R.string.common_failed));
    }

    /**
     * Unlike the other success paths, discarding shows no toast.
     */
    private void handlerUnSaveMapSuccess() {
        LogUtil.d(this, "mUnSaveMapCallback cmd onSuccess");
        mStatus = STATUS_NONE;
        dismissLoadingDialog();
        dismissDialog();
    }

    /**
     * Wires buttons and caches the views that show(T2260MapData) toggles later.
     */
    private void initView(View rootView) {
        Button btn = (Button) rootView.findViewById(R.id.save_new_map_btn);
        Button overwriteMapBtn = (Button) rootView.findViewById(R.id.overwrite_map_btn);
        overwriteMapBtn.setOnClickListener(this);
        Button btn2 = (Button) rootView.findViewById(R.id.not_save_btn);
        // T218X devices hide the save-new and not-save buttons and leave them without listeners,
        // so only overwrite and cancel remain; with no device, neither branch runs.
        if (null != mRobovacT2260) {
            if (ProductTypeUtils.isT218XDevices(mRobovacT2260.getProductCode())) {
                btn2.setVisibility(View.GONE);
                btn.setVisibility(View.GONE);
            }else {
                btn2.setOnClickListener(this);
                btn.setOnClickListener(this);
            }
        }


        rootView.findViewById(R.id.cancel_btn).setOnClickListener(this);

        mMapImageView = (DrawMapImageView) rootView.findViewById(R.id.map_imageview);
        mSaveNewLayout = rootView.findViewById(R.id.save_new_map_layout);
        mReplaceLayout = rootView.findViewById(R.id.overwrite_map_layout);
        mOverwriteBtn = (Button) rootView.findViewById(R.id.overwrite_map_btn);
        mTitleTv = (TextView) rootView.findViewById(R.id.map_save_title);
        // The map preview is disabled, so it is display-only.
        mMapImageView.setEnabled(false);

        mMapImageView.setInvisibleFlag((byte) 49);
    }

    /**
     * Safe to call when no loading dialog was ever created.
     */
    public void dismissLoadingDialog() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Each command branch shows the loading dialog before sending and posts its timeout on the
     * clicked view.
     */
    @Override
    public void onClick(View v) {
        RobovacT2260BaseController controller;

        switch (v.getId()) {
            case R.id.save_new_map_btn:

                controller = getRobovacT2260Controller();
                // Saving needs map data, because the T218X variant sends the map id.
                if (null != controller && null != mMapData) {
                    showLoadingDialog();
                    // The map data's product code, not the device's, picks the T218X command
                    // variant.
                    if (ProductTypeUtils.isT218XDevices(mMapData.getProductCode())){
                        controller.saveCurMapT218X(mMapData.mapId, true, mSaveMapCallback);
                    }else {
                        controller.saveCurMap(true, mSaveMapCallback);
                    }
                    // Removing any earlier timeout first means repeated taps leave only one
                    // pending save check.
                    v.removeCallbacks(mSaveTimeoutRunnable);
                    v.postDelayed(mSaveTimeoutRunnable, OVER_TIME);
                }
                break;
            case R.id.not_save_btn:
                controller = getRobovacT2260Controller();
                if (null != controller) {
                    showLoadingDialog();
                    // With no map data this falls back to the plain saveCurMap(false) command.
                    if (null != mMapData && ProductTypeUtils.isT218XDevices(mMapData.getProductCode())){
                        controller.saveCurMapT218X(mMapData.mapId, false, mUnSaveMapCallback);
                    }else {
                        controller.saveCurMap(false, mUnSaveMapCallback);
                    }
                    // A new method reference is posted each time, so this timeout cannot be
                    // removed later through removeCallbacks.
                    v.postDelayed(this::checkUnSaveMapTimeout, OVER_TIME);
                }

                break;
            case R.id.cancel_btn:
                dismissDialog();

                break;

            case R.id.overwrite_map_btn:
                // When map management is open, the user picks which map to overwrite on the
                // select-map screen instead of sending a command here; map_id is added only when
                // map data exists.
                if (mRobovacT2260.getStatus().isMapManageOpen()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", mRobovacT2260.getId());
                    if (mMapData != null){
                        bundle.putInt("map_id", mMapData.mapId);
                    }
                    ARouterUtils.startActivity("/robovac/map/t2260/select_map", bundle);

                    dismissDialog();

                } else {
                    controller = getRobovacT2260Controller();
                    if (null != controller) {

                        showLoadingDialog();
                        // When map management is closed, replaceMap is sent directly with the
                        // argument 0 and waits for the replace result flags.
                        controller.replaceMap(0, mReplaceMapCallback);
                        v.postDelayed(this::checkReplaceMapTimeout, OVER_TIME);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Stores data for the no-argument show(), which otherwise would reuse whatever was set last.
     */
    public void setMapData(T2260MapData mapData) {
        mMapData = mapData;
    }

    /**
     * Routes the framework's show() through show(T2260MapData) so layouts, preview and observer
     * are set up either way.
     */
    @Override
    public void show() {
        show(mMapData);
    }

    /**
     * Shows the window first so the views exist, then picks which option rows to show from the map
     * manager state.
     */
    public void show(T2260MapData mapData) {
        super.show();

        mMapData = mapData;
        // For null or invalid data the layouts and texts keep their previous visibility and
        // values.
        if (null != mapData && mapData.isValidMap()) {

            mTitleTv.setText(R.string.dialog_new_map_title);

            mOverwriteBtn.setText(R.string.option_map_replace);
            // Empty store: only save-new. Full store: only replace. Otherwise both rows are shown.
            if (mMapData.hasMapManagerEmpty()) {
                mReplaceLayout.setVisibility(View.GONE);
                mSaveNewLayout.setVisibility(View.VISIBLE);

            } else if (mMapData.hasMapManagerFulled()) {
                mSaveNewLayout.setVisibility(View.GONE);
                mReplaceLayout.setVisibility(View.VISIBLE);
                // When the store is full and map management is closed, the title and button switch
                // to the single-map replace wording.
                if (!mRobovacT2260.getStatus().isMapManageOpen()){
                    mTitleTv.setText(R.string.dialog_new_map_title_1map);
                    mOverwriteBtn.setText(R.string.common_option_replace);
                }
            } else {
                mSaveNewLayout.setVisibility(View.VISIBLE);
                mReplaceLayout.setVisibility(View.VISIBLE);
            }
        }


        // The preview is drawn whenever data is non-null, even if isValidMap() returned false.
        if (null != mapData) {
            drawMapImage(mapData);
        }

        // Unregistering before registering keeps repeated show calls from adding this observer
        // twice.
        if (null != mRobovacT2260) {
            mRobovacT2260.unregisterDataChangeObserver(this);
            mRobovacT2260.registerDataChangeObserver(this);
        }

    }

    /**
     * onSuccess means only that the command was accepted; the save outcome arrives later through
     * onDataChanged, or the timeout fires if it never does.
     */
    private ICmdCallback mSaveMapCallback = new ICmdCallback() {
        @Override
        public void onError(String code, String msg) {
            handlerSaveMapFail();
        }

        @Override
        public void onSuccess() {
            mStatus = STATUS_SAVE_ROOM;
        }
    };

    private ICmdCallback mUnSaveMapCallback = new ICmdCallback() {
        @Override
        public void onError(String code, String msg) {
            handlerUnSaveMapFail();
        }

        @Override
        public void onSuccess() {
            mStatus = STATUS_UNSAVE_ROOM;
        }
    };

    private ICmdCallback mReplaceMapCallback = new ICmdCallback() {
        @Override
        public void onError(String code, String msg) {
            handlerReplaceMapFail();
        }

        @Override
        public void onSuccess() {
            mStatus = STATUS_REPLACE_ROOM;
        }
    };

    /**
     * Creates the loading dialog once and reuses it for later commands.
     */
    public void showLoadingDialog() {
        if (null == mLoadingDialog) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(getContext());
        }
        mLoadingDialog.show();
    }

    /**
     * Device observer: acts only while a command is pending, and only on the flag pair for that
     * command; a status with neither flag set leaves the pending state and timeout in place.
     */
    @Override
    public void onDataChanged(RobovacT2260 device) {

        T2260RobovacStatus status = device.getStatus();
        // For T218X devices the status is read again through the subclass's getStatus.
        if(device instanceof RobovacT218X){
            RobovacT218X t218X = (RobovacT218X)device;
            status = t218X.getStatus();
        }
        if (STATUS_SAVE_ROOM == mStatus) {
            if (status.isMapSaveSucceed()) {
                handlerSaveMapSuccess();
            } else if (status.isMapSaveFailed()) {
                handlerSaveMapFail();
            }
        } else if (STATUS_UNSAVE_ROOM == mStatus) {
            if (status.isMapUnSaveSucceed()) {
                handlerUnSaveMapSuccess();
            } else if (status.isMapUnSaveFailed()) {
                handlerUnSaveMapFail();
            }
        } else if (STATUS_REPLACE_ROOM == mStatus) {
            if (status.isMapReplaceSucceed()) {
                handlerReplaceMapSuccess();
            } else if (status.isMapReplaceFailed()) {
                handlerReplaceMapFail();
            }
        }
    }
}
