/*
 * Shows a device's cleaning map in a dialog, with clean area and time, while the dialog is open.
 * show() resets the cache, shows an animated "preparing" image, requests the latest map data,
 * registers device, screen and wake-lock listeners, and posts a one-second delayed check. Each
 * onSuccess merges the received points into mMapCache, remembers the latest dock and robot
 * positions, and starts a DrawT2150PathTask whose bitmap is handed to the path view. The preparing
 * view gives way to the map or the empty state only once both the first data and the delayed check
 * have arrived, whichever comes second; dismiss() undoes the listeners and releases the wake lock.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.tuya.Tuya2150CoordinateBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.robovac.path.DrawT2150PathTask;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.UnitsUtils;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.utils.ScreenStatusController;
import com.dortevex.lib_tuya.net.T2150.Tuya2150MapDataListener;
import com.dortevex.lib_tuya.net.T2150.Tuya2150NetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Gets map data through the map-data callbacks, clean stats through device data changes, and
 * screen on/off events that pause or resume map handling.
 */
public class T2150MapDialog extends Dialog implements Tuya2150MapDataListener, OnDataObserver<RobovacT2150>, OnWorkingStatusListener, ScreenStatusController.ScreenStatusListener {
    private String deviceId = null;
    private RobovacT2150 mRobovac = null;
    private DrawT2150PathTask mPathTask;
    /**
     * Reset by show(); whichever of the delayed check and the first onSuccess finds it already
     * true is the one that swaps the preparing view out.
     */
    private boolean mReceivedData = false;
    /**
     * While false, incoming map data is dropped; onScreenOn2 sets it back and requests fresh data.
     */
    private boolean mScreenOn = true;
    /**
     * Created on the constructing thread's looper; carries the one-second show delay, and
     * dismiss() clears it so the check cannot fire after closing.
     */
    private Handler mHandler = new Handler();
    private Tuya2150CoordinateBean mRobovacPosition;
    private Tuya2150CoordinateBean mChargeHandlePosition;
    private ScreenStatusController mScreenStatusController;
    /**
     * Kept so releaseController can detach the preparing-animation controller once the map or
     * empty state is shown.
     */
    private DraweeController mController;
    private Animatable mAnimatable;

    //ui
    private View mapLayout = null, preparingLayout = null, containerView = null;
    private TextView mapText = null, cleanAreaText = null, cleanAreaUnitsText = null, cleanTimeText = null;
    private RobovacPathView pathView = null;
    private SimpleDraweeView mapImage = null;

    /**
     * Map points keyed "x_y", plus the two position keys; emptied on every show() and whenever a
     * batch arrives with a different mapId.
     */
    private Map<String, Tuya2150CoordinateBean> mMapCache = new HashMap<>();
    private PowerManager.WakeLock wakeLock;

    /**
     * Order matters: views are bound before initState fills them, and mRobovac must be set before
     * initState reads its clean stats.
     */
    public T2150MapDialog(Activity context, String deviceId) {
        super(context, R.style.CommonEufyDialogStyle);
        this.deviceId = deviceId;

        final View view = inflateRootView();
        bindViews(view);
        mScreenStatusController = new ScreenStatusController(context);
        mScreenStatusController.setListener(this);

        setContentView(view);

        mRobovac = (RobovacT2150) DeviceManager.getInstance().getDeviceById(this.deviceId);
        initState();
    }

    /** The dialog's layout; a model's dialog may use its own. */
    protected View inflateRootView() {
        // Runs from the constructor, so an override executes before a subclass's own field
        // initialisers; the returned layout must hold every id that bindViews looks up.
        return LayoutInflater.from(getContext()).inflate(R.layout.robovac_t2150_map_dialog, null);
    }

    private void stopAnimation() {
        if (null != mAnimatable) {
            mAnimatable.stop();
        }
    }

    /**
     * Reverses startListening and also stops the map-data stream started in onSuccess.
     */
    private void stopListening() {
        final Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        device.unregisterDataChangeObserver(this);
        device.removeWorkingStatusListener(this);
        Tuya2150NetworkHelper.getInstance().stopMapDataListening();
        mScreenStatusController.unregister();
        if (null != wakeLock) {
            try {
                // Release is guarded because it can throw, for example after the one-hour acquire
                // timeout has already let the lock go.
                wakeLock.release();
            } catch (Exception e) {
                LogUtil.error(this, "wakeLock release error");
            }
        }
    }

    /**
     * Stops the preparing animation and detaches its controller, so a later showPreparing starts
     * from a fresh one.
     */
    private void releaseController() {
        stopAnimation();
        mAnimatable = null;
        if (null != mController) {
            mController.onDetach();
            mController = null;
        }
    }

    /**
     * Scans from the end so the last bean with property 3 wins; with a null or empty list, or no
     * match, it returns the previously remembered position, which may be null.
     */
    private Tuya2150CoordinateBean findChargeHandleBean(ArrayList<Tuya2150CoordinateBean> coordinateBeans){
        if (null == coordinateBeans || coordinateBeans.isEmpty()) {
            LogUtil.warn(this, "getLast() list empty return");
            return mChargeHandlePosition;
        }
        Tuya2150CoordinateBean bean;
        for (int i = coordinateBeans.size() - 1; i >= 0; i--) {
            bean = coordinateBeans.get(i);
            if (3 == bean.property) {
                mChargeHandlePosition = bean;
                return mChargeHandlePosition;
            }
        }
        LogUtil.warn(this, "getLast() list no CURRENT_POSITION return");
        return mChargeHandlePosition;
    }

    /**
     * Same backward scan as findChargeHandleBean, but for the last bean with property 0,
     * remembered in mRobovacPosition.
     */
    private Tuya2150CoordinateBean findRobovacBean(ArrayList<Tuya2150CoordinateBean> coordinateBeans) {
        if (null == coordinateBeans || coordinateBeans.isEmpty()) {
            LogUtil.warn(this, "getLast() list empty return");
            return mRobovacPosition;
        }
        Tuya2150CoordinateBean bean;
        for (int i = coordinateBeans.size() - 1; i >= 0; i--) {
            bean = coordinateBeans.get(i);
            if (bean.property == 0) {
                mRobovacPosition = bean;
                return mRobovacPosition;
            }
        }
        LogUtil.warn(this, "getLast() list no CURRENT_POSITION return");
        return mRobovacPosition;
    }


    private int getPreparingDrawableRes(){
        return mRobovac instanceof RobovacT2251 ? R.drawable.robovac_2251_preparing : R.drawable.robovac_2150_preparing;
    }

    /**
     * Only acts while the map is hidden, so an error or an empty batch never replaces a map that
     * is already visible.
     */
    private void resetMapView() {
        if (!mapLayout.isShown()) {
            releaseController();
            mapImage.setImageResource(0);
            showEmptyMap();
        }
    }

    /**
     * Called from the constructor and again on every show(), so each opening gets a fresh partial
     * wake lock for startListening to acquire.
     */
    private void initState() {
        updateCleanStats(mRobovac);
        RobovacPathView.initMapView(pathView);
        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.dortevex.renvevik:T2150MapDialog.wakeLockTag");
    }

    private void bindViews(View root) {
        mapText = root.findViewById(R.id.map_text);
        mapImage = root.findViewById(R.id.map_img);
        preparingLayout = root.findViewById(R.id.preparing_layout);
        mapLayout = root.findViewById(R.id.map_layout);
        cleanAreaText = root.findViewById(R.id.clean_area);
        cleanAreaUnitsText = root.findViewById(R.id.clean_area_units);
        cleanTimeText = root.findViewById(R.id.clean_time);
        pathView = root.findViewById(R.id.image_view);
        pathView.setRobovacAndChargeHandleIcon(true);
        containerView = root.findViewById(R.id.container_view);
        final ViewGroup.LayoutParams lp = containerView.getLayoutParams();
        // The container takes 84% of the screen width at a 1.56 ratio; on a 1080 px screen that is
        // 907 by 1414.
        lp.width = (int) (Utils.getScreenWidth(root.getContext()) * 0.84f);
        lp.height = (int) (lp.width * 1.56f);
        containerView.setLayoutParams(lp);
        root.findViewById(R.id.iv_help_close).setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Both beans are converted using the current mPathTask, which at callback time is the task
     * that produced the bitmap unless a newer one has replaced it.
     */
    private void drawMapBitmap(Tuya2150CoordinateBean chargeHandle, Tuya2150CoordinateBean robovacBean , Bitmap bitmap) {
        pathView.setLoadMap(true);
        final RobovacPathView.PosWithDegreesData currentPoint = RobovacPathHelper.getT2150PosWithDegrees(chargeHandle, mPathTask);
        final RobovacPathView.PosWithDegreesData robovacPoint = RobovacPathHelper.getT2150PosWithDegrees(robovacBean, mPathTask);
        RobovacPathView.setMapBitmap2(pathView, bitmap, currentPoint, robovacPoint);
    }

    /**
     * Runs one second after show(); if data already arrived it shows the map or the empty state,
     * otherwise it marks the delay as passed so the first onSuccess switches views itself.
     */
    private void onShowDelayed() {
        if (mReceivedData) {
            showMapOrEmpty();
        }
        mReceivedData = true;
    }

    /**
     * Merges a batch into mMapCache; a null or empty batch leaves the cache and the remembered
     * positions untouched.
     */
    private void cacheCoordinates(ArrayList<Tuya2150CoordinateBean> coordinateBeans) {
        if (null == coordinateBeans || coordinateBeans.isEmpty()) return;
        // Only the first incoming bean is compared with one arbitrary cached value; a differing
        // mapId drops all cached points and both positions, so points from another map are never
        // mixed in.
        if (!mMapCache.isEmpty()) {
            Iterator<Tuya2150CoordinateBean> iterator = mMapCache.values().iterator();
            if (iterator.hasNext()) {
                long id = coordinateBeans.get(0).mapId;
                if (iterator.next().mapId != id) {
                    mMapCache.clear();
                    mRobovacPosition = null;
                    mChargeHandlePosition = null;
                }
            }
        }
        String key;
        for (Tuya2150CoordinateBean coordinateBean : coordinateBeans) {
            key = coordinateBean.x + "_" + coordinateBean.y;
            // A property-0 bean at an existing coordinate is skipped, so the first bean stored for
            // "12_34" stays; beans with any other property overwrite it.
            if (mMapCache.containsKey(key) && coordinateBean.property == 0) {
                continue;
            }
            mMapCache.put(key, coordinateBean);
        }

        Tuya2150CoordinateBean chargeHandleBean = findChargeHandleBean(coordinateBeans);

        // The robovac key below is only stored once a property-0 bean has been seen.
        if (null != chargeHandleBean) mMapCache.put("charge_handle_position_key", chargeHandleBean);

        //缓存充电座和logo位置
        Tuya2150CoordinateBean robovacBean = findRobovacBean(coordinateBeans);
        if (null != robovacBean) mMapCache.put("robovac_position_key", robovacBean);

    }

    private void startListening() {
        final Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        device.registerDataChangeObserver(this);
        device.addWorkingStatusListener(this);
        mScreenStatusController.register();
        // The timeout is in milliseconds, so the lock is held for at most one hour even if
        // dismiss() is never called.
        wakeLock.acquire(3600000L);
    }

    private void showEmptyMap() {
        preparingLayout.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.GONE);

        final ViewGroup.LayoutParams layoutParams = mapImage.getLayoutParams();
        // The empty image is 22/30 of the container width at a 440:360 ratio; on a 1080 px screen,
        // 1080 × 0.84 × 22 / 30 = 665 wide and 665 × 360 / 440 = 544 tall.
        layoutParams.width = (int) (Utils.getScreenWidth(getContext()) * 0.84f * 22 / 30);
        layoutParams.height = layoutParams.width * 360 / 440;
        mapImage.setLayoutParams(layoutParams);
        mapImage.setImageResource(R.drawable.map_image_empty);
        mapText.setText(R.string.robo_map_empty);
    }


    /**
     * A non-empty cache means a map is on its way or drawn, so the map layout is shown and the
     * preparing animation released; otherwise resetMapView decides about the empty state.
     */
    private void showMapOrEmpty() {
        if (null == mMapCache || mMapCache.isEmpty()) {
            resetMapView();
        } else {
            mapImage.setImageResource(0);
            preparingLayout.setVisibility(View.GONE);
            mapLayout.setVisibility(View.VISIBLE);
            releaseController();
        }
    }

    private void showPreparing() {
        preparingLayout.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.GONE);

        final ViewGroup.LayoutParams layoutParams = mapImage.getLayoutParams();
        layoutParams.width = (int) (Utils.getScreenWidth(getContext()) * 0.84f);
        // The preparing image fills the container width at a 1077:638 ratio; on a 1080 px screen
        // that is 907 by 537.
        layoutParams.height = layoutParams.width * 638 / 1077;
        mapImage.setLayoutParams(layoutParams);

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://" + getContext().getPackageName() + "/" + getPreparingDrawableRes()));
        // Autoplay is off; the listener starts the animation itself once Fresco delivers an
        // animatable final image.
        controllerBuilder.setAutoPlayAnimations(false);
        controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>(){
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                if (null != animatable) {
                    mAnimatable = animatable;
                    startPreparingAnimation();
                }
            }
        });
        // The built controller is kept in mController so releaseController can detach it later.
        mController = controllerBuilder.build();
        @SuppressWarnings("unchecked")
        AbstractDraweeController controller = (AbstractDraweeController) mController;
        mapImage.setController(controller);
        mapText.setText(R.string.robo_map_preparing);
    }

    /**
     * A running animation is stopped and started again so it replays from the beginning.
     */
    private void startPreparingAnimation() {
        if (null != mAnimatable) {
            if (mAnimatable.isRunning()) {
                mAnimatable.stop();
                mAnimatable.start();
            } else {
                mAnimatable.start();
            }
        }
    }

    @Override
    public void onWorkingChanged(Device device, boolean isWorking) {
    }

    @Override
    public void onScreenOn2() {
        LogUtil.debug(this, "onScreenOn()");
        mScreenOn = true;
        // Asks for the current map again, because batches that arrived while the screen was off
        // were dropped.
        Tuya2150NetworkHelper.getInstance().getLatestMapData(deviceId, T2150MapDialog.this);
    }

    @Override
    public void onScreenOff2() {
        mScreenOn = false;
        LogUtil.debug(this, "onScreenOff()");

    }

    @Override
    public void onUserPresent() {
        LogUtil.debug(this, "userPresent()");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pending callbacks are removed first so onShowDelayed cannot touch views after the dialog
        // closes.
        mHandler.removeCallbacksAndMessages(null);
        stopListening();
        stopAnimation();
        pathView.reset();
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        resetMapView();
    }

    @Override
    public void onSuccess(ArrayList<Tuya2150CoordinateBean> coordinateBeans) {
        // Dropping the batch also skips re-starting the map stream, so data resumes only through
        // the fetch in onScreenOn2.
        if (!mScreenOn) return;
        // Called on every successful batch, including the first reply to getLatestMapData, which
        // begins the stream of further updates.
        Tuya2150NetworkHelper.getInstance().startMapDataListening(deviceId, this);
        if (null==coordinateBeans || coordinateBeans.isEmpty()) {
            if (mReceivedData) {
                resetMapView();
            }
        } else {
            // Only once the one-second delay has passed is the preparing view swapped for the map
            // here; before that, onShowDelayed does it later.
            if (mReceivedData) {
                mapImage.setImageResource(0);
                preparingLayout.setVisibility(View.GONE);
                mapLayout.setVisibility(View.VISIBLE);
                releaseController();
            }
            cacheCoordinates(coordinateBeans);
            LogUtil.debug(this, "onSuccess() tuya2150CoordinateBeanList mMapCache = " + mMapCache.size() + ", mScreenOn = " + mScreenOn);
            // Any render still in progress is asked to cancel before a newer one starts.
            if (null != mPathTask) {
                mPathTask.cancel(true);
            }
            Tuya2150CoordinateBean chargeHandle = mMapCache.get("charge_handle_position_key"), robovacBean = mMapCache.get("robovac_position_key");
            // The lambda captures the dock and robot beans read just now, so the bitmap is drawn
            // with the same positions the task was built with; the target size is 80% by 56% of
            // the container.
            mPathTask = new DrawT2150PathTask(bm -> drawMapBitmap(chargeHandle, robovacBean ,bm), mRobovac.getProductCode(),
                    (int)(containerView.getWidth() * 0.8f), (int)(containerView.getHeight() * 0.56f),
                    chargeHandle, robovacBean) ;
            // The cache itself is passed as the task's single parameter.
            mPathTask.execute(new Map[]{mMapCache});
        }
        mReceivedData = true;
    }

    @Override
    public void onDataChanged(RobovacT2150 robovac) {
        updateCleanStats(robovac);
    }

    @Override
    public void show() {
        super.show();
        showPreparing();
        // The area unit label follows the stored preference: square metres when it is set, square
        // feet otherwise.
        cleanAreaUnitsText.setText(SpHelper.isAreaMUnits2(getContext()) ? R.string.common_mm : R.string.common_ft2);
        // The flag is reset before the delayed check is posted, and the cache and positions are
        // cleared before data is requested, so nothing from a previous opening is merged in.
        mReceivedData = false;
        mHandler.postDelayed(() -> onShowDelayed(), 1000);
        mMapCache.clear();
        mRobovacPosition = null;
        mChargeHandlePosition = null;
        Tuya2150NetworkHelper.getInstance().getLatestMapData(deviceId , this);
        // initState must run before startListening, which acquires the wake lock that initState
        // creates.
        initState();
        startListening();
    }

    public void updateCleanStats(RobovacT2150 robovac) {
        cleanAreaText.setText(String.valueOf(UnitsUtils.formatArea(robovac.getArea2(), getContext())));
        // Integer division by 60, so a value of 150 shows as 2.
        cleanTimeText.setText(String.valueOf(robovac.getCleanTime2() / 60));
    }
}
