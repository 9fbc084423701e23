/*
 * Shows one saved map as a page of the map manager: it rebuilds the map (and an optional backup
 * copy) from its arguments, renders it to a bitmap off the view path, and sets the delete, rename
 * and use controls from what the host activity reports. The host must implement
 * OnFragmentInteractionListener; it is bound in onAttach before onCreate first calls
 * initViewStatus. A restore goes through three steps: the restore icon checks the device state and
 * the backup's timestamps, the dialog sends the revert command, and the next device data change
 * reads the result. On success the backup replaces the current map and is redrawn. The fragment
 * observes the device from onCreate until onDestroy.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranetor.map.edit.data.x8.MapManagerData;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.view.dialog.X8EVRestorationMapDialog;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.utils.RobovacDataUtil;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.utils.T2260MapUtil;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Acts both as click handler for its own controls and as observer of the device's data changes,
 * which is how a revert result reaches it.
 */
public class ManagerItemFragment extends Fragment implements View.OnClickListener, OnDataObserver<RobovacT2260> {

    private Context mContext;

    private OnFragmentInteractionListener mListener;
    private ImageView mRenameMapIv;
    /**
     * True only when the arguments carried backup keys; cleared once a revert succeeds, so a
     * second restore attempt shows the no-version toast.
     */
    private boolean hasBackupMap = false;

    private static final String ARG_TUYA_MAP_ID = "arg_tuya_map_id";
    private static final String ARG_MAP_DATA    = "arg_map_data";
    private static final String ARG_MAP_NAME    = "arg_map_name";
    private static final String ARG_MAP_END_TIME    = "arg_map_end_time";
    private static final String ARG_PRODUCT_CODE    = "arg_product_code";
    private static final String ARG_DEVICE_ID       = "arg_device_id";

    /**
     * Written only when a backup exists; onCreate treats the presence of BACKUP_ARG_TUYA_MAP_ID as
     * the flag for the whole backup set.
     */
    private static final String BACKUP_ARG_TUYA_MAP_ID = "backup_arg_tuya_map_id";
    private static final String BACKUP_ARG_MAP_DATA    = "backup_arg_map_data";
    private static final String BACKUP_ARG_MAP_NAME    = "backup_arg_map_name";
    private static final String BACKUP_ARG_MAP_END_TIME = "backup_arg_map_end_time";

    private String mDeviceId       = "";
    private X8EVRestorationMapDialog mX8EVRevertDialog = null;
    /**
     * Set to revertMap only after the revert command succeeds; onDataChanged acts on device
     * updates only while it holds that value.
     */
    private T2260MapManagerActivity.MapOperating operating = T2260MapManagerActivity.MapOperating.none;
    private RobovacT2260 mDevice;

    private static final String TAG = "ManagerItemFragment";

    private T2260MapData         mMapData    = null;
    private Bitmap               mBitmap     = null;
    private View                 mRootView   = null;
    private TextView             mMapNameTv  = null;
    private TextView             mMapTimeTv  = null;
    private View                 mDeleteView = null;
    private Button               mUsedBtn    = null;
    private DrawMapImageView     mMapImageView = null;
    private ImageView            mMapRevert  = null;
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd ");

    /**
     * mapData must not be null, since its length is logged before returning; a null mapManagerData
     * simply leaves the backup keys out.
     */
    public static ManagerItemFragment newInstance(int tuyaMapid, long endTime, byte[] mapData, String productCode, String mapName,
                                                  String deviceId, MapManagerData mapManagerData) {
        ManagerItemFragment fragment = new ManagerItemFragment();
        Bundle              args     = new Bundle();
        args.putInt(ARG_TUYA_MAP_ID, tuyaMapid);
        args.putLong(ARG_MAP_END_TIME, endTime);
        args.putString(ARG_PRODUCT_CODE, productCode);
        args.putString(ARG_MAP_NAME, mapName);
        args.putByteArray(ARG_MAP_DATA, mapData);
        args.putString(ARG_DEVICE_ID, deviceId);

        if (mapManagerData != null) {
            args.putInt(BACKUP_ARG_TUYA_MAP_ID, mapManagerData.mapWidth);
            args.putLong(BACKUP_ARG_MAP_END_TIME, mapManagerData.getEndTime());
            args.putByteArray(BACKUP_ARG_MAP_DATA, mapManagerData.mapBytes);
            args.putString(BACKUP_ARG_MAP_NAME, mapManagerData.mapName);
        }

        fragment.setArguments(args);
        LogUtil.d(ManagerItemFragment.class, "newInstance() mapData.length = " + mapData.length);
        return fragment;
    }

    public ManagerItemFragment() {
        LogUtil.d(this, "ManagerItemFragment()");
    }

    /**
     * Needs an attached fragment because it reads the screen width through getContext(). Example:
     * a 1080 px screen with a 40 px margin gives 1080 - 80 = 1000, and the view width is set to
     * 800.
     */
    private void createBitmapAsync(T2260MapData mapData, DrawT2260PathTask.OnPathBitmapCallBack callBack) {
        LogUtil.d(this, "createBitmapAsync()");
        int width  = ScreenUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelOffset(R.dimen.map_manager_viewpager_left_right_margin)*2;
        mapData.setViewWidth((int) (width*0.8f));
        DrawT2260PathTask.execute(mapData, callBack);
    }

    /**
     * The backup copy is built with the same product code as the current map, because only the
     * current map's code is stored in the arguments.
     */
    private T2260MapData createMapData(String productCode, int tuyaMapid, byte[] mapData, String mapName, long endTime) {
        T2260MapData mapData1 = new T2260MapData(productCode);
        mapData1.tuyaMapid = tuyaMapid;
        mapData1.updateMapData(mapData);
        mapData1.mapName = mapName;
        mapData1.endTime = endTime;
        return mapData1;
    }

    /**
     * Draws only once both the inflated map view and the rendered bitmap exist; a call made while
     * either is missing does nothing.
     */
    private void displayImageView() {
        // set value to MapView
        LogUtil.d(this, "displayImageView() mMapImageView = " + mMapImageView + ", mBitmap = " + mBitmap);
        if (mMapImageView != null && mBitmap != null) {
            T2260MapUtil.setMapOrientation(mMapImageView, mDeviceId, mMapData.mapId);
            mMapImageView.setIsHolderUpdateZone(false);
            mMapImageView.setIsHolderUpdateGoThere(false);
            mMapImageView.setImageBitmap(mBitmap, mMapData);
            mMapImageView.initArgs();
        }
    }

    /**
     * The restore icon is shown only for product codes that
     * ProductTypeUtils.isNeedUpdateX8EVProduct accepts; it is hidden for every other product.
     */
    private void setViewShowOrHide() {
        int visibility = View.GONE;

        if (ProductTypeUtils.isNeedUpdateX8EVProduct(mMapData.getProductCode())) {
            visibility = View.VISIBLE;
        }
        mMapRevert.setVisibility(visibility);
    }
    /**
     * Clearing the field after dismissing means a second call does nothing.
     */
    void dismissRevertDialog() {
        if (null != mX8EVRevertDialog) {
            mX8EVRevertDialog.dismiss();
            mX8EVRevertDialog = null;
        }
    }
    public int getTuyaMapid() {
        return mMapData.tuyaMapid;
    }

    /**
     * Returns early until the views are inflated and a listener is attached, so on first creation
     * the call from onCreate does nothing and the bitmap callback or setUserVisibleHint repeats it
     * later.
     */
    public void initViewStatus() {
        if (null == mDeleteView || null == mUsedBtn || null == mMapData || null == mListener) {
            LogUtil.e(this, "initViewStatus() null");
            return;
        }
        // The map the device is using now cannot be deleted or selected again, so the delete icon
        // is hidden and the use button is disabled and greyed.
        if (mMapData.mapId == mListener.getCurMapDataId()) {
            mDeleteView.setVisibility(View.INVISIBLE);
            mUsedBtn.setEnabled(false);
            mUsedBtn.setText(R.string.edit_map_current_map);
            mUsedBtn.setTextColor(getResources().getColor(R.color.common_pinkish_grey));
        } else {
            mDeleteView.setVisibility(View.VISIBLE);
            mUsedBtn.setEnabled(true);
            mUsedBtn.setText(R.string.edit_map_use_this_map);
            mUsedBtn.setTextColor(Color.WHITE);
        }

        Calendar calendar = Calendar.getInstance();

        LogUtil.d(this, "initViewStatus() mTuyaMapid = " + mMapData.tuyaMapid + ", " + mMapData.mapId + ", " + mListener.getCurMapDataId());

        mMapTimeTv.setText(RobovacDataUtil.formatDateString(requireActivity(), RobovacDataUtil.getShowTime(mMapData)));

        // Checked after the current-map branch, so a shared device hides delete and rename
        // whichever map this page shows.
        if (mListener.getSharedBy()) {
            mDeleteView.setVisibility(View.INVISIBLE);
            mRenameMapIv.setVisibility(View.INVISIBLE);
        }

        setMapName(mMapData.mapName);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(this, "onAttach()");
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rename_map_iv:
                if (mListener != null) {
                    mListener.onRenameMap(mMapData.tuyaMapid, mMapNameTv.getText().toString().trim());
                }
                break;
            case R.id.delete_map_iv:
                if (mListener != null) {
                    mListener.onDeleteMap(mMapData.tuyaMapid);
                }
                break;
            case R.id.used_button:
                if (mListener != null) {
                    mListener.onUseMap(mMapData.tuyaMapid);
                }
                break;
            case R.id.img_map_restoration:
                // 判断机器的状态是否可以恢复地图
                if (mListener != null) {
                    // A device that is missing from DeviceManager skips the busy check and falls
                    // through to the backup checks.
                    RobovacT2260 device         = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
                    T2260RobovacStatus  status = null != device ? device.getStatus() : null;
                    // 1、先判断机器的状态
                    if (null != device && ( status.hasTask()  || status.isRunning() || status.isPause())) {
                        ToastUtils.showShort(requireActivity().getResources().getString(R.string.dialog_create_map_unavailable));
                    } else {
                        if (!hasBackupMap) {
                            ToastUtils.showShort(requireActivity().getResources().getString(R.string.map_revert_noversion));
                            break;
                        }
                        boolean isUpdateTimeChanged = false;
                        boolean isEndTimeChanged = false;
                        // The two version tests below compare one timestamp or the other. A
                        // nonzero updateTime is compared with the backup's updateTime; when it is
                        // 0, endTime is compared instead. Example: updateTime 0 with endTime 100
                        // on both maps gives no change, so the no-version toast shows and no
                        // dialog opens.
                        if (mMapData.updateTime != 0 && mMapData.updateTime != mMapData.mBackupMap.updateTime) {
                            isUpdateTimeChanged = true;
                        }
                        if (mMapData.updateTime == 0 && mMapData.endTime != mMapData.mBackupMap.endTime) {
                            isEndTimeChanged = true;
                        }
                        if (!isUpdateTimeChanged && !isEndTimeChanged) {
                            ToastUtils.showShort(requireActivity().getResources().getString(R.string.map_revert_noversion));
                            break;
                        }
                        // 2、弹出确认对话框
                        restorationMap(mMapData.mBackupMap);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(this, "onCreate()");
        mContext = getActivity();

        if (getArguments() != null) {
            // 从设备ID获取设备实例
            mDeviceId = getArguments().getString(ARG_DEVICE_ID);
            if (!TextUtils.isEmpty(mDeviceId)) {
                // The observer registered here is removed in onDestroy.
                mDevice = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
                mDevice.registerDataChangeObserver(this);
            }
            // mapData 2 mMapData
            mMapData = createMapData(getArguments().getString(ARG_PRODUCT_CODE),
                    getArguments().getInt(ARG_TUYA_MAP_ID),
                    getArguments().getByteArray(ARG_MAP_DATA),
                    getArguments().getString(ARG_MAP_NAME),
                    getArguments().getLong(ARG_MAP_END_TIME));
            hasBackupMap = getArguments().containsKey(BACKUP_ARG_TUYA_MAP_ID);
            if (hasBackupMap) {
                // The backup map uses the backup-prefixed keys for everything except the product
                // code.
                mMapData.mBackupMap = createMapData(getArguments().getString(ARG_PRODUCT_CODE),
                        getArguments().getInt(BACKUP_ARG_TUYA_MAP_ID),
                        getArguments().getByteArray(BACKUP_ARG_MAP_DATA),
                        getArguments().getString(BACKUP_ARG_MAP_NAME),
                        getArguments().getLong(BACKUP_ARG_MAP_END_TIME));
            }
            LogUtil.d(ManagerItemFragment.class, "onCreate() mapData.length = " + (mMapData.getMapData()==null?0:mMapData.getMapData().length));
            initViewStatus();
            // The callback also calls initViewStatus because, on first creation, the earlier call
            // ran before the views existed.
            createBitmapAsync(mMapData, new DrawT2260PathTask.OnPathBitmapCallBack() {
                @Override
                public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
                    mBitmap = bitmap;
                    displayImageView();
                    initViewStatus();
                }
            });
            // The backup is rendered with no callback, so only its map data is sized and drawn in
            // advance; the result is not kept in this fragment.
            if (mMapData.mBackupMap != null) {
                createBitmapAsync(mMapData.mBackupMap, null);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(this, "onCreateView()");
        // The root view is kept across view recreation, so inflation, view lookup and listener
        // setup happen once per fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_robovac_t2260_manager_item, container, false);
            mMapImageView = (DrawMapImageView)mRootView.findViewById(R.id.map_image_view);
            mMapNameTv      = mRootView.findViewById(R.id.map_name);
            mMapTimeTv      = mRootView.findViewById(R.id.map_time);
            mDeleteView     = mRootView.findViewById(R.id.delete_map_iv);
            mRenameMapIv    = mRootView.findViewById(R.id.rename_map_iv);
            mUsedBtn        = mRootView.findViewById(R.id.used_button);
            mMapRevert      = mRootView.findViewById(R.id.img_map_restoration);

            mMapImageView.setEnabled(false);
            mMapImageView.setInvisibleFlag((byte) 0x31);

            mRootView.findViewById(R.id.rename_map_iv).setOnClickListener(this);
            mDeleteView.setOnClickListener(this);
            mUsedBtn.setOnClickListener(this);
            mMapRevert.setOnClickListener(this);
            mRootView.findViewById(R.id.map_time);
            setViewShowOrHide();
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(this, "onDestroyView()");
    }

    @Override
    public void onDestroy() {
        if (mDevice != null) {
            mDevice.unregisterDataChangeObserver(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(this, "onDetach()");
        mListener = null;
    }

    /**
     * Confirming in the dialog only sends the revert command. A successful send marks the revert
     * as pending, and the actual outcome is handled in onDataChanged. A failed send is only logged
     * and leaves the dialog open.
     */
    public void restorationMap(T2260MapData mapData) {
        mX8EVRevertDialog = new X8EVRestorationMapDialog(getContext(), mapData, mDeviceId);
        mX8EVRevertDialog.setViewClickListener(new X8EVRestorationMapDialog.ViewClickListener() {
            @Override
            public void onRevertMap(int mapId) {
                //恢复地图命令
                mDevice.getController().revertMap(mapId, new ICmdCallback() {
                    @Override
                    public void onError(String errCode, String errorMsg) {
                        LogUtil.d(T2260MapManagerActivity.class, "X8EV地图恢复命令发送失败：" + errorMsg);
                    }

                    @Override
                    public void onSuccess() {
                        operating = T2260MapManagerActivity.MapOperating.revertMap;
                    }
                });
            }
        });
        mX8EVRevertDialog.show();
    }

    /**
     * Null or empty names are ignored. The backup's name follows the current one, so a restored
     * map keeps the name the user last saw.
     */
    public void setMapName(String mapName) {
        if (TextUtils.isEmpty(mapName)) {
            return;
        }
        if (mMapData != null) {
            mMapData.mapName = mapName;
            if (mMapData.mBackupMap != null) {
                mMapData.mBackupMap.mapName = mapName;
            }
        }

        mMapNameTv.setText(mapName);
    }

    /**
     * The pager calls this as pages change, so the current-map state is refreshed whenever this
     * page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(this, "setUserVisibleHint() isVisibleToUser = " + isVisibleToUser + ", " + this);
        initViewStatus();
    }

    @Override
    public void onDataChanged(RobovacT2260 device) {
        // The flag is reset before the result is read, so later data changes are ignored even when
        // the device reports neither success nor failure.
        if (operating == T2260MapManagerActivity.MapOperating.revertMap) {
            operating = T2260MapManagerActivity.MapOperating.none;
            dismissRevertDialog();
            if (mDevice.isMapRevertSucceed()) {
                EufyToast.showResource(getActivity(), com.dortevex.renvevik.R.string.map_revert_success);
                // The backup becomes the current map and loses its own backup, which also stops
                // another restore from this page.
                mMapData = mMapData.mBackupMap;
                hasBackupMap = false;
                mMapData.mBackupMap = null;

                createBitmapAsync(mMapData, new DrawT2260PathTask.OnPathBitmapCallBack() {
                    @Override
                    public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
                        mBitmap = bitmap;
                        displayImageView();
                        initViewStatus();
                    }
                });

            } else if (mDevice.isMapLoadFailed()) {
                EufyToast.showResource(getActivity(), R.string.map_revert_fail);
            }
        }
    }

}
