/*
 * Fragment page that draws one saved robot map and passes reset and save actions to the host
 * activity's OnFragmentInteractionListener. onCreate reads the map from the arguments or, when a
 * device id is given, from stored JSON, and then calls createBitmapAsync, whose callback keeps the
 * bitmap and draws it on the map view. onCreateView builds the views once and keeps them.
 * initViewStatus sets which controls show, and does nothing until the views, map data and listener
 * all exist. setMapManagerData swaps in a new map later and redraws through a callback that does
 * not rerun initViewStatus.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranetor.map.edit.data.x8.MapManagerData;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.view.t2260.OnFragmentInteractionListener;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.utils.T2260MapUtil;

public class T218XManagerHomeFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_TUYA_MAP_ID = "arg_tuya_map_id";
    private static final String ARG_MAP_ID = "arg_map_id";
    private static final String ARG_PRODUCT_CODE = "arg_product_code";
    private static final String ARG_MAP_NAME = "arg_map_name";
    private static final String ARG_MAP_DATA = "arg_map_data";
    private static final String ARG_MAP_END_TIME = "arg_map_end_time";
    private static final String ARG_DEVICE_ID = "arg_device_id";
    /**
     * A non-empty value makes onCreate load the map from storage instead of from the byte array
     * argument.
     */
    private String mDeviceId = "";
    private int mTuyaMapid = 0;
    private int mMapId = 0;

    /**
     * Null until onCreate runs with arguments; createBitmapAsync and setMapManagerData use it
     * without a null check.
     */
    private T2260MapData mMapData = null;

    private Bitmap mBitmap = null;

    private View mRootView = null;
    private TextView mMapNameTv = null;
    private TextView mMapTimeTv = null;
    private View mDeleteView = null;
    private Button mUsedBtn = null;
    private ImageView mRenameMapIv;
    private DrawMapImageView mMapImageView = null;
    private RadioGroup mRadioGroupManager = null;
    private RadioButton mResetTheMapRb;
    private RadioButton mSaveTheMapRb;
    private EufyDialog mResettingMapDialog = null;
    private EufyDialog mSavegMapDialog = null;
    private EufyDialog mResetDialog = null;

    private OnFragmentInteractionListener mListener;

    public T218XManagerHomeFragment() {
        // Required empty public constructor
        LogUtil.d(this, "ManagerItemFragment()");
    }

    /**
     * Renders the map on DrawT2260PathTask and hands the bitmap to the given callback. Parsing is
     * forced on, and previous path coordinates and room selections are cleared before the task
     * starts.
     */
    private void createBitmapAsync(DrawT2260PathTask.OnPathBitmapCallBack onPathBitmapCallBack) {
        LogUtil.d(this, "createBitmapAsync()");

        // The target width is 80% of the screen width minus both side margins: for a 1080 px
        // screen and 48 px margins, (1080 - 96) * 0.8 = 787.2, which the int cast truncates to
        // 787.
        mMapData.setViewWidth((int) ((ScreenUtils.getScreenWidth(getContext()) -
                getContext().getResources().getDimensionPixelOffset(R.dimen.map_manager_viewpager_left_right_margin) * 2 ) * 0.8f));

        mMapData.setNeedParseMapData(true);
        mMapData.clearPathCoordinateData();
        mMapData.selectRoomIdSet.clear();
        DrawT2260PathTask.execute(mMapData, onPathBitmapCallBack);
    }

    /**
     * The first-render callback also reruns initViewStatus, because the views may exist by now
     * even though they did not when onCreate called it.
     */
    private void onInitialBitmapReady(Bitmap bitmap, T2260MapData tuyaMapData) {
        mBitmap = bitmap;
        displayImageView();
        initViewStatus();
    }

    /**
     * Used by setMapManagerData, which has already run initViewStatus itself.
     */
    private void onBitmapRefreshed(Bitmap bitmap, T2260MapData tuyaMapData) {
        mBitmap = bitmap;
        displayImageView();
    }

    private void displayImageView() {
        LogUtil.d(this, "displayImageView() mMapImageView = " + mMapImageView + ", mBitmap = " + mBitmap);

        // If the bitmap arrives before onCreateView has set mMapImageView, nothing is drawn here,
        // but mBitmap is kept.
        if (mMapImageView != null && mBitmap != null) {
            // Orientation is reset to 0 and the zone and go-there holders are switched off before
            // the bitmap and map data are set; initArgs then runs on the new image.
            T2260MapUtil.setMapOrientation(mMapImageView, "", -1);
            mMapImageView.setOrientation(0);
            mMapImageView.setIsHolderUpdateZone(false);
            mMapImageView.setIsHolderUpdateGoThere(false);
            mMapImageView.setImageBitmap(mBitmap, mMapData);
            mMapImageView.initArgs();
        }
    }

    /**
     * tuyaMapId is stored under ARG_MAP_ID, so onCreate reads it into mMapId, and the product code
     * is fixed to T2182. mapData must not be null, since the log line reads its length.
     */
    public static T218XManagerHomeFragment newInstance(int tuyaMapId, byte[] mapData, String mapName, String deviceId) {
        T218XManagerHomeFragment fragment = new T218XManagerHomeFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_MAP_ID, tuyaMapId);
        args.putString(ARG_PRODUCT_CODE, "T2182");
        args.putString(ARG_MAP_NAME, mapName);
        args.putString(ARG_DEVICE_ID, deviceId);
        args.putByteArray(ARG_MAP_DATA, mapData);
        fragment.setArguments(args);

        LogUtil.d(T218XManagerHomeFragment.class, "newInstance() mapData.length = " + mapData.length);

        return fragment;
    }

    public int getTuyaMapid() {
        return mTuyaMapid;
    }


    public int getmMapId() {
        return mMapId;
    }

    public void initViewStatus() {
        // This guard makes calls from onCreate and setUserVisibleHint harmless before onCreateView
        // and after onDetach.
        if (mDeleteView == null || mUsedBtn == null || mMapData == null || mListener == null) {
            LogUtil.e(this, "initViewStatus() null");
            return;
        }
        // When the guard passes, delete, rename and the use button are hidden and the radio group
        // is shown; the shared-by branch repeats the hiding.
        mDeleteView.setVisibility(View.GONE);

        mUsedBtn.setEnabled(false);
        mRadioGroupManager.setVisibility(View.VISIBLE);
        mUsedBtn.setVisibility(View.GONE);
        mRenameMapIv.setVisibility(View.GONE);

        mUsedBtn.setTextColor(getResources().getColor(R.color.common_pinkish_grey));
        if (mListener.getSharedBy()) {
            mDeleteView.setVisibility(View.GONE);
            mRenameMapIv.setVisibility(View.GONE);
        }
        setMapName(mMapData.mapName);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(this, "onAttach()");
        // The host must implement the listener; any other context fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Each radio button is checked before the host is told, so the group shows the action that
        // was chosen.
        switch (view.getId()) {
            case R.id.reset_the_map_rb:
                mResetTheMapRb.setChecked(true);
                mListener.resetMap();
                break;
            case R.id.save_the_map_rb:
                mSaveTheMapRb.setChecked(true);
                mListener.saveMap(mMapId);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(this, "onCreate()");
        if (getArguments() != null) {
            // newInstance puts nothing under this key, so getInt returns its default of 0.
            mTuyaMapid = getArguments().getInt(ARG_TUYA_MAP_ID);
            mMapId = getArguments().getInt(ARG_MAP_ID);
            mDeviceId = getArguments().getString(ARG_DEVICE_ID);
            mMapData = new T2260MapData(getArguments().getString(ARG_PRODUCT_CODE));
            byte[] mapdata = getArguments().getByteArray(ARG_MAP_DATA);


            // With no device id, the argument bytes are parsed into the map built for the product
            // code. Otherwise stored JSON keyed by the device id replaces that object and the
            // bytes are ignored.
            if (TextUtils.isEmpty(mDeviceId)) {
                mMapData.updateMapData(mapdata);
            } else {
                String data = EufySpHelper.getT2260RobovacMapData(getContext(), mDeviceId);
                LogUtil.d(this, "当前 mDeviceId =" + mDeviceId);
                if (TextUtils.isEmpty(data)) {
                    // With nothing stored, onCreate returns early, so no name is set and no render
                    // starts.
                    return;
                }
                mMapData = new Gson().fromJson(data, T2260MapData.class);
            }
            // The name argument overrides any name in the stored JSON.
            mMapData.mapName = getArguments().getString(ARG_MAP_NAME);
            LogUtil.d(T218XManagerHomeFragment.class, "onCreate() mapData.length = " + (mMapData.getMapData() == null ? 0 : mMapData.getMapData().length));

            // Usually a no-op here, since onCreate runs before onCreateView creates the views.
            initViewStatus();

            createBitmapAsync(this::onInitialBitmapReady);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(this, "onCreateView()");
        // Inflate the layout for this fragment

        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_robovac_t218x_manager_home, container, false);

            mMapImageView = mRootView.findViewById(R.id.map_image_view);
            mMapNameTv = (TextView) mRootView.findViewById(R.id.map_name);
            mMapTimeTv = (TextView) mRootView.findViewById(R.id.map_time);
            mDeleteView = mRootView.findViewById(R.id.delete_map_iv);
            mRenameMapIv = (ImageView) mRootView.findViewById(R.id.rename_map_iv);
            mUsedBtn = (Button) mRootView.findViewById(R.id.used_button);
            mRadioGroupManager = (RadioGroup) mRootView.findViewById(R.id.radiogroup_manager_btn);
            mResetTheMapRb = (RadioButton) mRootView.findViewById(R.id.reset_the_map_rb);
            mSaveTheMapRb = (RadioButton) mRootView.findViewById(R.id.save_the_map_rb);
            mMapImageView.setEnabled(false);
            mMapImageView.setInvisibleFlag((byte) 49);
            mRootView.findViewById(R.id.rename_map_iv).setOnClickListener(this);
            mDeleteView.setOnClickListener(this);
            mUsedBtn.setOnClickListener(this);
            mRootView.findViewById(R.id.map_time);
            mResetTheMapRb.setOnClickListener(this);
            mSaveTheMapRb.setOnClickListener(this);
        }

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mResetDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(this, "onDestroyView()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(this, "onDetach()");
        // After detach, initViewStatus returns early because mListener is null.
        mListener = null;
    }

    /**
     * Needs mMapData from onCreate and the views from onCreateView, since setMapName writes to a
     * view without a check. Fields are copied as named: mapWidth into mTuyaMapid, mapVersion into
     * mMapId, fileName into mDeviceId.
     */
    public void setMapManagerData(MapManagerData mapManagerData) {
        if (mapManagerData == null) return;

        mTuyaMapid = mapManagerData.mapWidth;
        mMapId = mapManagerData.mapVersion;
        mDeviceId = mapManagerData.fileName;
        mMapData.updateMapData(mapManagerData.mapBytes);
        mMapData.mapName = mapManagerData.mapName;
        initViewStatus();
        // The redraw uses the refresh callback, because initViewStatus has just run.
        createBitmapAsync(this::onBitmapRefreshed);

        setMapName(mMapData.mapName);

    }

    public void setMapName(String mapName) {
        // A null or empty name is ignored and the old text stays; the name is written to
        // mMapTimeTv, not mMapNameTv.
        if (TextUtils.isEmpty(mapName)) return;
        mMapTimeTv.setText(mapName);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreate or onCreateView, which initViewStatus's guard covers.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(this, "setUserVisibleHint() isVisibleToUser = " + isVisibleToUser + ", " + this);
        initViewStatus();
    }
}
