/*
 * Shows one saved robot map as a page card: its drawn image, name and end time, with buttons to
 * use, rename or delete that map. newInstance packs the map ids, end time, raw map bytes, product
 * code, name and device id into arguments. onCreate rebuilds a T2260MapData from those arguments
 * and hands it to DrawT2260PathTask with a callback that delivers the rendered bitmap. The card
 * handles no map actions itself: it forwards them to the host activity's
 * OnFragmentInteractionListener, keyed by the server-side map id. initViewStatus is the shared
 * refresh step, called from onCreate, when the bitmap arrives and when page visibility changes,
 * and it does nothing until the views, the map data and the listener all exist.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.fragment;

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

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.view.t2260.OnFragmentInteractionListener;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.utils.T2260MapUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class T218XManagerItemFragment extends Fragment
        implements View.OnClickListener {
    private static final String TAG = "T218XManagerItemFragment";

    private static final String ARG_TUYA_MAP_ID= "arg_tuya_map_id"; // 涂鸦服务器的地图ID
    private static final String ARG_MAP_ID= "arg_map_id"; // 机器的地图ID
    private static final String ARG_MAP_END_TIME = "arg_map_end_time";
    private static final String ARG_PRODUCT_CODE = "arg_product_code";
    private static final String ARG_MAP_NAME = "arg_map_name";
    private static final String ARG_MAP_DATA = "arg_map_data";
    private static final String ARG_DEVICE_ID = "arg_device_id";

    /**
     * Holds only the date part, with a trailing space, so the clock time from
     * Utils.getSchedulesTime can be appended directly.
     */
    private final  SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd ");
    private String mDeviceId = "";

    private int mTuyaMapid = 0;
    private int mMapId = 0;
    /**
     * Map end time in epoch milliseconds; 0 means none was given, and it is replaced by the
     * current time the first time the status is drawn.
     */
    private long mEndTime = 0;
    private T2260MapData mMapData = null;
    /**
     * Rendered map image, set by onBitmapReady; it stays null until DrawT2260PathTask reports
     * back.
     */
    private Bitmap mBitmap = null;

    /**
     * Inflated once and reused, so a later onCreateView returns the same tree with its listeners
     * already attached.
     */
    private View mRootView = null;
    private TextView mMapNameTv = null;
    private TextView mMapTimeTv = null;
    private View mDeleteView = null;
    private Button mUsedBtn = null;
    private ImageView mRenameMapIv;
    private DrawMapImageView mMapImageView = null;

    private EufyDialog mResettingMapDialog = null;
    private EufyDialog mSavegMapDialog = null;
    private EufyDialog mResetDialog = null;

    /**
     * The host activity, set in onAttach and cleared in onDetach; it supplies the current map id
     * and the shared flag, and it receives the map actions.
     */
    private OnFragmentInteractionListener mListener;


    public T218XManagerItemFragment() {
        LogUtil.d(this, "ManagerItemFragment()");
    }

    /**
     * mapData must be non-null, because its length is logged before returning; every value travels
     * as an argument so that onCreate can rebuild the state from them.
     */
    public static T218XManagerItemFragment newInstance(int mapId, int tuyaMapId, long endTime,
                                                        byte[] mapData, String productcode,
                                                        String name, String deviceId) {
        T218XManagerItemFragment fragment = new T218XManagerItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TUYA_MAP_ID, tuyaMapId);
        args.putInt(ARG_MAP_ID, mapId);
        args.putLong(ARG_MAP_END_TIME, endTime);
        args.putString(ARG_PRODUCT_CODE, productcode);
        args.putString(ARG_MAP_NAME, name);
        args.putByteArray(ARG_MAP_DATA, mapData);
        args.putString(ARG_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        LogUtil.d(T218XManagerItemFragment.class, "newInstance() mapData.length = " + mapData.length);
        return fragment;
    }

    /**
     * Server-side map id; this, not mMapId, is the id passed to every listener callback.
     */
    public int getTuyaMapid(){
        return mTuyaMapid;
    }

    public int getmMapId(){
        return mMapId;
    }

    /**
     * Compares the map's own id with the listener's current map id: the current map gets a
     * disabled grey button and a hidden delete icon, and any other map gets an enabled white
     * button and a visible delete icon.
     */
    public void initViewStatus(){
        // During onCreate the views are not inflated yet, so that first call stops here; the calls
        // made after the bitmap is ready or the page becomes visible do the work.
        if (mDeleteView == null || mUsedBtn == null || mMapData == null || mListener == null) {
            return;
        }

        if(mMapData.mapId == mListener.getCurMapDataId()){
            mDeleteView.setVisibility(View.INVISIBLE);
            mUsedBtn.setEnabled(false);
            mUsedBtn.setText(R.string.edit_map_current_map);
            mUsedBtn.setTextColor(getResources().getColor(R.color.common_pinkish_grey));
        }else{
            mDeleteView.setVisibility(View.VISIBLE);
            mUsedBtn.setEnabled(true);
            mUsedBtn.setText(R.string.edit_map_use_this_map);
            mUsedBtn.setTextColor(Color.WHITE);
        }

        Calendar c = Calendar.getInstance();

        LogUtil.d(this, "initViewStatus() mTuyaMapid = " + mTuyaMapid + ", " + mMapData.mapId + ", " + mListener.getCurMapDataId());
        // Writes the fallback back into mEndTime, so later refreshes show the same time rather
        // than a new current time.
        if(mEndTime == 0){
            mEndTime = System.currentTimeMillis();
        }
        c.setTimeInMillis(mEndTime);
        String text = sdf.format(mEndTime) + Utils.getSchedulesTime(Utils.is24HourMode(getContext()),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        mMapTimeTv.setText(text);

        // Runs after the current-map branch so that, for a shared device, the delete and rename
        // icons stay hidden whatever that branch set.
        if(mListener.getSharedBy()){
            mDeleteView.setVisibility(View.INVISIBLE);
            mRenameMapIv.setVisibility(View.INVISIBLE);
        }

        setMapName(mMapData.mapName);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(this, "onAttach()");
        // The host activity must implement the listener; otherwise attaching throws at once.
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
            case R.id.delete_map_iv:
                if (mListener != null) {
                    mListener.onDeleteMap(mTuyaMapid);
                }
                break;
            case R.id.used_button:
                if (mListener != null) {
                    mListener.onUseMap(mTuyaMapid);
                }
                break;
            case R.id.rename_map_iv:
                if (mListener != null) {
                    // Passes the name as currently shown, trimmed, which is the default label text
                    // when the map has no name.
                    mListener.onRenameMap(mTuyaMapid,mMapNameTv.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTuyaMapid = getArguments().getInt(ARG_TUYA_MAP_ID);
            mMapId = getArguments().getInt(ARG_MAP_ID);
            mEndTime = getArguments().getLong(ARG_MAP_END_TIME);
            // Builds a fresh map model from the product code, fills it from the raw bytes, and
            // then sets the name from its own argument.
            mMapData = new T2260MapData(getArguments().getString(ARG_PRODUCT_CODE));
            mMapData.updateMapData(getArguments().getByteArray(ARG_MAP_DATA));
            mMapData.mapName = getArguments().getString(ARG_MAP_NAME);
            mDeviceId = getArguments().getString(ARG_DEVICE_ID);

            initViewStatus();

            // The callback runs onBitmapReady, which stores the bitmap and refreshes the card.
            createBitmapAsync(((bitmap, mapData) -> onBitmapReady(bitmap, mapData)));
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(this, "onCreateView()");
        if (mRootView == null) {
            // With false, the inflated view is not added to the container here; the fragment
            // framework attaches the returned view.
            mRootView = inflater.inflate(R.layout.fragment_robovac_t218x_manager_item, container, false);
            mMapImageView = mRootView.findViewById(R.id.map_image_view);
            mMapNameTv = mRootView.findViewById(R.id.map_name);
            mMapTimeTv = mRootView.findViewById(R.id.map_time);
            mDeleteView = mRootView.findViewById(R.id.delete_map_iv);
            mRenameMapIv = mRootView.findViewById(R.id.rename_map_iv);
            mUsedBtn = mRootView.findViewById(R.id.used_button);
            mMapImageView.setEnabled(false);
            mMapImageView.setInvisibleFlag((byte) 49);

            mRootView.findViewById(R.id.rename_map_iv).setOnClickListener(this);
            mDeleteView.setOnClickListener(this);
            mUsedBtn.setOnClickListener(this);
            mRootView.findViewById(R.id.map_time);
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
        mListener = null;
    }

    /**
     * A null or empty name only shows the default label and leaves mMapData.mapName unchanged; a
     * real name is also stored in the model.
     */
    public void setMapName(String name) {
        if (TextUtils.isEmpty(name)) {
            mMapNameTv.setText(R.string.edit_map_map_default_name);
            return;
        }

        if (mMapData != null) {
            mMapData.mapName = name;
        }
        mMapNameTv.setText(name);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes the card each time the pager shows or hides it, so the current or usable state
        // follows changes to the listener's current map.
        super.setUserVisibleHint(isVisibleToUser);

        // update ui
        initViewStatus();
    }

    private void onBitmapReady(Bitmap bitmap, T2260MapData mapData) {
        // Display comes first and initViewStatus then refreshes the labels; either step returns
        // early if the views do not exist yet.
        mBitmap = bitmap;
        displayImageView();
        initViewStatus();
    }

    private void createBitmapAsync(DrawT2260PathTask.OnPathBitmapCallBack callBack) {
        LogUtil.d(this, "createBitmapAsync()");
        // Image width is 80% of the page width between the margins; for example, a 1080 px screen
        // with 60 px margins gives (1080 - 120) * 0.8 = 768 px. The width is set before the draw
        // task runs.
        int width = ScreenUtils.getScreenWidth(getContext());
        int pageMargin = getContext().getResources().
                getDimensionPixelOffset(R.dimen.map_manager_viewpager_left_right_margin);
        mMapData.setViewWidth((int)((width - 2 * pageMargin) * 0.8f));
        DrawT2260PathTask.execute(mMapData, callBack);
    }

    private void displayImageView() {
        LogUtil.d(this, "displayImageView() mMapImageView = "
                + mMapImageView + ", mBitmap = " + mBitmap);
        // Needs both the inflated view and the rendered bitmap; if either is missing, the method
        // does nothing.
        if (mMapImageView == null || mBitmap == null) {
            return;
        }
        // Orientation is set from the device id and map id before the bitmap is applied.
        T2260MapUtil.setMapOrientation(mMapImageView, mDeviceId, mMapData.mapId);
        mMapImageView.setIsHolderUpdateZone(false);
        mMapImageView.setIsHolderUpdateGoThere(false);

        mMapImageView.setImageBitmap(mBitmap, mMapData);
        // initArgs runs only after the bitmap and map data are in place.
        mMapImageView.initArgs();
    }
}
