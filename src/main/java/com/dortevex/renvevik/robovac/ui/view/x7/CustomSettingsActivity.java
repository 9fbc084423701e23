/*
 * Lets the user edit a stored robot-vacuum map in one of two ways: per-room suction and water
 * levels, or the order in which rooms are cleaned. It then sends every room's state to the device.
 * initData checks the device, initComp wires up the views, and initMapInfo parses the map JSON
 * into roomStateList plus a cloned baseline, roomStateListCopy. Room taps and slider moves change
 * the shared RoomState objects and mMapData.selectRoomIdSet, and each change goes through drawMap,
 * whose bitmap comes back in onPathBitmap. On save or back, checkData turns the selection order
 * into clean orders; back compares against the baseline and asks before discarding, and save calls
 * editRoomsCmd.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ActivityCustomsettingsBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask;
import com.dortevex.renvevik.robovac.path.t2260.RoomColorUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.CustomsettingsViewModel;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.utils.T2260MapUtil;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.controller.RoomState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 自定义清洁模式和自定义清扫顺序界面
 */
@Route(path = "/robovac/customsetting")
public class CustomSettingsActivity extends BaseActivity<ActivityCustomsettingsBinding, CustomsettingsViewModel>
        implements DrawMapImageView.OnRoomClickListener, DrawT2260PathTask.OnPathBitmapCallBack {

    /**
     * Route argument picking the starting tab: true opens the per-room level editor, false opens
     * the cleaning-order editor; onClick flips it when the user switches tabs.
     */
    @Autowired(name = "state")
    boolean isCleanMode;
    @Autowired(name = "deviceId")
    String mDeviceId;

    private ObjectAnimator objectAnimator;
    /**
     * Resolved from mDeviceId in initData, so a missing device makes initData return false before
     * the rest of the setup uses it.
     */
    protected RobovacT2260 mRobovac;
    /**
     * Room whose levels the two sliders edit through setLevelState; it starts at room 1 and
     * becomes -1 after the selected room is tapped again, at which point getSelectRoomState finds
     * nothing to update.
     */
    private int currentId = 1;
    private T2260MapData mMapData;
    /**
     * Set to true after the first room tap and never cleared, so from then on onPathBitmap keeps
     * the user's zoom and pan instead of calling initArgs on each redraw.
     */
    private boolean isKeepScale = false;
    private RobovacT2260BaseController mController;
    private EufyDialog mSavedataDialog;
    /**
     * Filled in initData from the device, and forced to true for X8 Pro products; it decides
     * whether the water-level row is shown and is passed to the map view.
     */
    public boolean isSuportWaterMop = true;
    /**
     * Working room states, holding the same objects that mMapData.roomStateList holds, so edits
     * here reach the drawn map through drawMap.
     */
    List<RoomState> roomStateList = new ArrayList<>();
    /**
     * Clones of each room state taken when the map is loaded, used by finishBack as the unchanged
     * baseline.
     */
    List<RoomState> roomStateListCopy = new ArrayList<>();
    String waterLevel = "";
    String cleanLevel = "";
    /**
     * Room ids in cleaning order kept aside while the clean-mode tab is active, so switching back
     * to the order tab restores them and checkData can still number rooms from them.
     */
    public List<Integer> selectRoomIdSetBack = new ArrayList<>();
    public List<Integer> mSelectRoomIdSet = new ArrayList<>();


    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_customsettings;
    }

    @Override
    protected CustomsettingsViewModel initViewModel() {
        return new CustomsettingsViewModel(this, mRobovac);
    }

    @Override
    protected void initHeaderInfo(ActivityCustomsettingsBinding binding) {
        VectorDrawableUtils.setSvgDrawableColor(binding.titleStartIcon, R.color.t1_dark);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Reads the device again and keeps its controller, which upDateData uses to send the
        // edited room list.
        mController = (mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId)).getController();
        mBinding.setViewModel(mViewModel);

        setDarkModeStatusBar();

        mBinding.titleStartIcon.setOnClickListener(this);
        mBinding.customsettingSaveTv.setOnClickListener(this);

        // The starting tab decides which panel is visible: the level sliders with clean mode, the
        // reset button with order mode, plus the matching guide text.
        if (isCleanMode) {
            mBinding.customsettingCleaningModeRb.setChecked(true);
            mBinding.customSettingsLl.setVisibility(View.VISIBLE);
            mBinding.customSettingsResetFl.setVisibility(View.GONE);
            mBinding.customsettingDetailTv.setText(R.string.customize_clean_mode_guide);
        } else {
            mBinding.customsettingCleaningOrderRb.setChecked(true);
            mBinding.customSettingsLl.setVisibility(View.GONE);
            mBinding.customSettingsResetFl.setVisibility(View.VISIBLE);
            mBinding.customsettingDetailTv.setText(R.string.customize_clean_sequence_guide);
        }
        mBinding.customsettingCleaningModeRb.setOnClickListener(this);
        mBinding.customsettingCleaningOrderRb.setOnClickListener(this);
        mBinding.customSettingsResetIv.setOnClickListener(this);


        // Map view setup for this screen: room taps come back to onRoomClick, and the
        // charging-pile circle, zone, go-there and location-pin editing are turned off.
        mBinding.imageView.setOnRoomClickListener(this);
        mBinding.imageView.showCustemer = true;
        mBinding.imageView.isActive = true;
        mBinding.imageView.isSupportMop = isSuportWaterMop;
        mBinding.imageView.setInvisibleFlag((byte) 0x21);
        mBinding.imageView.setEditType(5);
        mBinding.imageView.showChargingPileCircle(false);
        mBinding.imageView.setIsHolderUpdateZone(false);
        mBinding.imageView.setIsHolderUpdateGoThere(false);
        mBinding.imageView.setManualControlLocationPin(false);

        // Must run after the map view is configured, because it ends with drawMap, whose bitmap
        // goes to that view.
        initMapInfo();
        if (isSuportWaterMop) {
            mBinding.llWatermodel.setVisibility(View.VISIBLE);
            mBinding.llTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.llWatermodel.setVisibility(View.GONE);
            mBinding.llTitle.setVisibility(View.GONE);
        }

        initmodlecleanIndicatorSeekBardata();
        initwaterIndicatorSeekBardata();
    }

    private void initmodlecleanIndicatorSeekBardata(){
        // The slider reports a discrete level; changeSeekBarThumb maps it to a suction name and
        // stores it on the current room.
        mBinding.progressBarModleClean.setProgressListener((progress, level) -> {
            changeSeekBarThumb(progress, level);

        });

    }

    private void initwaterIndicatorSeekBardata(){
        mBinding.progressBarModleWater.setProgressListener((progress, level) -> {
            changeSeekBarThumbwater(progress, level);
        });

    }
    /**
     * Maps slider levels 0 to 3 to Quiet, Standard, Turbo and Max, for example level 2 stores
     * "Turbo" on the current room and redraws the map. Any other level is ignored, and without
     * loaded map data only the label and field change.
     */
    private void changeSeekBarThumb(int progress, int level) {
        if (0 == level) {
            cleanLevel = "Quiet";
            mBinding.customsettingsPowerTv.setText(R.string.suction_quiet);
            setLevelState(cleanLevel, false);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        } else if (1 == level) {
            cleanLevel = "Standard";
            mBinding.customsettingsPowerTv.setText(R.string.suction_standard);
            setLevelState(cleanLevel, false);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        } else if (2 == level) {
            cleanLevel = "Turbo";
            mBinding.customsettingsPowerTv.setText(R.string.suction_turbo);
            setLevelState(cleanLevel, false);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        } else if (3 == level) {
            cleanLevel = "Max";
            mBinding.customsettingsPowerTv.setText(R.string.suction_max);
            setLevelState(cleanLevel, false);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        }
    }


    /**
     * Same pattern for water: levels 0, 1 and 2 become Low, Mid and High; other levels do nothing.
     */
    private void changeSeekBarThumbwater(int progress, int level) {
        if (0 == level) {
            waterLevel = "Low";
            mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_low);

            setLevelState(waterLevel, true);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        } else if (1 == level) {
            waterLevel = "Mid";
            mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_medium);

            setLevelState(waterLevel, true);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        } else if (2 == level) {
            waterLevel = "High";
            mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_high);

            setLevelState(waterLevel, true);
            if (null != mMapData) {
                drawMap(mMapData);
            }
        }
    }

    /**
     * Writes the label onto the room matching currentId; if no room has that id, the label stays
     * only in the activity field and is not sent.
     */
    private void setLevelState(String levelValue, boolean isWatermodel) {
        RoomState roomState = getSelectRoomState(currentId);
        if (null != roomState) {
            if (isWatermodel) {
                roomState.setWaterMode(levelValue);
            } else {
                roomState.setCleanLevel(levelValue);
            }
        }
    }

    /**
     * Moves the suction slider and label to match a room's stored level. Null leaves the controls
     * as they were, and any string other than Standard, Turbo or Max shows as Quiet while the
     * stored string is written back unchanged.
     */
    private void initDatacleanLevel(@Nullable String level) {
        if (level == null) {
            return;
        }
        cleanLevel = level;
        switch (cleanLevel) {
            case "Standard":
                //标准
                mBinding.progressBarModleClean.setProgress(1);
                mBinding.customsettingsPowerTv.setText(R.string.suction_standard);
                setLevelState(cleanLevel, false);
                break;
            case "Turbo":
                //强吸
                mBinding.progressBarModleClean.setProgress(2);
                mBinding.customsettingsPowerTv.setText(R.string.suction_turbo);
                setLevelState(cleanLevel, false);
                break;
            case "Max":
                mBinding.progressBarModleClean.setProgress(3);
                mBinding.customsettingsPowerTv.setText(R.string.suction_max);
                setLevelState(cleanLevel, false);
                break;
            default:
                //安静
                mBinding.progressBarModleClean.setProgress(0);
                mBinding.customsettingsPowerTv.setText(R.string.suction_quiet);
                setLevelState(cleanLevel, false);
                break;

        }

    }

    /**
     * Water counterpart: Mid and High map to positions 1 and 2, and any other non-null value shows
     * as Low at position 0.
     */
    private void initDataWaterLevel(@Nullable String wateLevel) {
        if (wateLevel == null) {
            return;
        }
        waterLevel = wateLevel;
        switch (waterLevel) {
            case "Mid":
                //标准
                mBinding.progressBarModleWater.setProgress(1);
                mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_medium);
                setLevelState(waterLevel, true);
                break;
            case "High":
                mBinding.progressBarModleWater.setProgress(2);
                mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_high);
                setLevelState(waterLevel, true);
                break;
            default:
                mBinding.progressBarModleWater.setProgress(0);
                mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_low);
                setLevelState(waterLevel, true);
                break;
        }
    }

    /**
     * Runs once from initComp; without stored map JSON it returns early, leaving mMapData null,
     * the room lists empty and the map undrawn.
     */
    @SuppressWarnings("ConstantConditions")
    private void initMapInfo() {
        final String deviceId = mDeviceId;
        final String mapInfo = EufySpHelper.getT2260RobovacMapData(this, deviceId);
        if (TextUtils.isEmpty(mapInfo)) {
            return;
        }

        mMapData = new Gson().fromJson(mapInfo, T2260MapData.class);
        // Selection is cleared here so it is rebuilt below from the stored clean orders or set to
        // room 1, and not taken from the JSON.
        mMapData.setNeedParseMapData(true);
        mMapData.selectRoomIdSet.clear();

        initRoomInfo(mMapData);
        // Clean mode starts with room 1 selected and its levels on the sliders; order mode selects
        // every room that already has a positive clean order.
        if (isCleanMode) {
            mMapData.selectRoomIdSet.add(1);
            currentId = 1;
            mMapData.editMode = false;
            mMapData.customerClean = true;
            RoomState selectRoomState = getSelectRoomState(currentId);
            if (null != selectRoomState) {
                initDatacleanLevel(selectRoomState.getCleanLevel());
                initDataWaterLevel(selectRoomState.getWaterMode());
            }
        } else {
            mMapData.editMode = true;
            mMapData.customerClean = false;
            // selectRoomIdsCollect sorts roomStateList in place with RoomState's natural order and
            // then adds the id of each room whose clean order is above zero.
            selectRoomIdsCollect(mMapData.selectRoomIdSet, roomStateList);
        }

        selectRoomIdSetBack.clear();
        // The saved order is collected in both modes so the order tab can be restored after a
        // switch; this call also sorts roomStateList in clean mode.
        selectRoomIdsCollect(selectRoomIdSetBack, roomStateList);
        // Sorting the baseline the same way keeps list equality in finishBack from failing just
        // because the two lists differ in order.
        Collections.sort(roomStateListCopy);
        mSelectRoomIdSet.clear();
        mSelectRoomIdSet.addAll(selectRoomIdSetBack);
        drawMap(mMapData);
    }


    /**
     * 手动更新房间顺序数据
     */
    private void checkData(boolean isCleanModel) {
        List<Integer> selectRoomIdSet = null;
        if (!isCleanModel) {
            selectRoomIdSet = mMapData == null ? null : mMapData.selectRoomIdSet;
        } else {
            selectRoomIdSet = selectRoomIdSetBack;
        }
        if (selectRoomIdSet == null || selectRoomIdSet.isEmpty()) {
            for (int i = 0; i < roomStateList.size(); i++) {
                RoomState state = roomStateList.get(i);
                state.setCleanOrder(-1);
            }
            return;
        }
        for (int i = 0; i < roomStateList.size(); i++) {
            RoomState state = roomStateList.get(i);
            for (int j = 0; j < selectRoomIdSet.size(); j++) {
                // Reset before each comparison, so a room that matches no selected id ends the
                // loop at -1.
                state.setCleanOrder(-1);
                if (state.getRoomId() == selectRoomIdSet.get(j)) {
                    state.setCleanOrder(j + 1);
                    break;
                }
            }
        }
    }


    /**
     * Builds one RoomState per id in mapData.allIds. When the stored state count matches the id
     * count, the stored list is reused as is; otherwise each id takes its stored state if one
     * exists, or a new active state, so rooms without saved settings still appear. Each entry also
     * gets a clone in the baseline list.
     */
    private void initRoomInfo(T2260MapData mapData) {
        //防止重复添加
        roomStateList.clear();
        roomStateListCopy.clear();
        List<RoomState> roomStates = mapData.roomStateList;
        if (roomStates.size() == mapData.allIds.size()) {
            roomStateList.addAll(roomStates);
            for (int i = 0; i < roomStateList.size(); i++) {
                RoomState temporaryState = (RoomState) roomStateList.get(i).clone();
                roomStateListCopy.add(temporaryState);
            }
        } else {
            for (int i = 0; i < mapData.allIds.size(); i++) {
                // getMapSelectRoom searches mMapData, which initMapInfo has already set to this
                // same mapData object before calling here.
                RoomState mapSelectRoomState = getMapSelectRoom(mapData.allIds.get(i));
                if (mapSelectRoomState != null) {
                    roomStateList.add(mapSelectRoomState);

                    RoomState tempState = (RoomState) mapSelectRoomState.clone();
                    roomStateListCopy.add(tempState);
                } else {
                    RoomState state = new RoomState();
                    state.setRoomId(mapData.allIds.get(i));
                    state.setActive(true);
                    roomStateList.add(state);

                    RoomState copy = (RoomState) state.clone();
                    roomStateListCopy.add(copy);
                }
            }
        }
        // Writes the rebuilt list back so the map object and roomStateList hold the same entries.
        if (roomStateList != null && !roomStateList.isEmpty()) {
            mapData.roomStateList.clear();
            mapData.roomStateList.addAll(roomStateList);
        }
    }


    //获取地图中选中的房间详情
    private RoomState getSelectRoomState(int currentId) {
        for (int i = 0; i < roomStateList.size(); i++) {
            if (currentId == roomStateList.get(i).getRoomId()) {
                return roomStateList.get(i);
            }
        }
        return null;
    }

    //记录房间选择顺序
    private void selectRoomIdsCollect(List<Integer> cleanSequences, List<RoomState> roomStateList) {
        if (roomStateList == null || roomStateList.isEmpty()) {
            return;
        }
        Collections.sort(roomStateList);
        for (int i = 0; i < roomStateList.size(); i++) {
            RoomState state = roomStateList.get(i);
            //添加序号的房间为顺序
            if (state.getCleanOrder() > 0) {
                cleanSequences.add(state.getRoomId());
            }
        }
    }

    @Override
    public boolean onRoomClick(int currentId) {
        boolean isT218XDevices = ProductTypeUtils.isT218XDevices(mMapData.getProductCode());
        if (-1 == currentId || !RoomColorUtils.checkRoomId(currentId, isT218XDevices)) {
            return false;
        }
        if (currentId < 0) {
            return false;
        }
        boolean isHasSelect = mMapData.selectRoomIdSet.contains(currentId);
        if (isCleanMode) {
            if (isHasSelect) {
                mMapData.selectRoomIdSet.remove(Integer.valueOf(currentId));
                this.currentId = -1;
            } else {
                mMapData.selectRoomIdSet.clear();
                mMapData.selectRoomIdSet.add(currentId);
                this.currentId = currentId;
            }
        } else {
            if (isHasSelect) {
                mMapData.selectRoomIdSet.remove(Integer.valueOf(currentId));
                this.currentId = -1;
            } else {
                mMapData.selectRoomIdSet.add(currentId);
                this.currentId = currentId;
            }
        }
        // Looks up the tapped id, not the field, so the sliders also show a room's levels right
        // after it is deselected.
        RoomState selectRoomState = getSelectRoomState(currentId);
        if (null != selectRoomState) {
            initDatacleanLevel(selectRoomState.getCleanLevel());
            initDataWaterLevel(selectRoomState.getWaterMode());
        }
        // Set before drawing so this and later redraws keep the current zoom.
        isKeepScale = true;
        drawMap(mMapData);
        return true;
    }

    private RoomState getMapSelectRoom(int id) {
        if (mMapData == null || mMapData.roomStateList.isEmpty()) {
            return null;
        }
        List<RoomState> maproomStateList = mMapData.roomStateList;
        for (int i = 0; i < maproomStateList.size(); i++) {
            if (id == maproomStateList.get(i).getRoomId()) {
                return maproomStateList.get(i);
            }
        }
        return null;
    }

    /**
     * 解釋地圖数据并绘制地图
     */
    private void drawMap(T2260MapData mapData) {
        if (null == mapData) {
            return;
        }
        mapData.roomStateList.clear();
        mapData.roomStateList.addAll(roomStateList);
        mapData.pathData = null;
        mapData.clearPathCoordinateData();
        DrawT2260PathTask.execute(mapData, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_start_icon:
                finishBack();
                break;
            case R.id.customsetting_save_tv:
                // Clean orders are derived from the selection only here, in finishBack and the
                // reset, so checkData must run before upDateData sends roomStateList.
                checkData(isCleanMode);
                upDateData(isCleanMode);
                break;
            case R.id.customsetting_cleaning_mode_rb:

                //判断模式切换之前先存下当前模式的数据
                mBinding.customSettingsLl.setVisibility(View.VISIBLE);
                mBinding.customSettingsResetFl.setVisibility(View.GONE);
                mBinding.customsettingDetailTv.setText(R.string.customize_clean_mode_guide);
                if (mMapData == null) {
                    break;
                }
                // Only an order-tab selection is saved; tapping this tab while already in clean
                // mode must not overwrite the saved order with the single edited room.
                if (!isCleanMode) {
                    selectRoomIdSetBack.clear();
                    selectRoomIdSetBack.addAll(mMapData.selectRoomIdSet);
                }
                mMapData.selectRoomIdSet.clear();
                mMapData.editMode = false;
                mMapData.customerClean = true;
                isCleanMode = true;
                mMapData.selectRoomIdSet.add(1);
                currentId = 1;
                RoomState modeRoomState = getSelectRoomState(currentId);
                if (null != modeRoomState) {
                    initDatacleanLevel(modeRoomState.getCleanLevel());
                    initDataWaterLevel(modeRoomState.getWaterMode());
                }
                drawMap(mMapData);
                break;
            case R.id.customsetting_cleaning_order_rb:

                mBinding.customSettingsLl.setVisibility(View.GONE);
                mBinding.customSettingsResetFl.setVisibility(View.VISIBLE);
                mBinding.customsettingDetailTv.setText(R.string.customize_clean_sequence_guide);
                if (mMapData == null) {
                    break;
                }
                // Restores the order saved when leaving this tab; if the order tab was never left,
                // this is the list collected in initMapInfo.
                mMapData.selectRoomIdSet.clear();
                mMapData.selectRoomIdSet.addAll(selectRoomIdSetBack);
                mMapData.editMode = true;
                mMapData.customerClean = false;
                isCleanMode = false;
                drawMap(mMapData);
                break;
            case R.id.custom_settings_reset_iv:
                scaleAnimator();
                break;
            default:
                break;
        }
    }

    /**
     * checkData runs first so a changed selection order shows up as changed clean orders in the
     * comparison. The comparison relies on RoomState equality against the cloned baseline. Without
     * map data there is nothing to save, so the screen simply closes.
     */
    private void finishBack() {
        checkData(isCleanMode);
        if (mMapData == null) {
            finish();
            return;
        }
        if (roomStateListCopy.equals(roomStateList)) {
            finish();
        } else {
            // The dialog is built once and reused on later back presses.
            if (mSavedataDialog == null) {
                mSavedataDialog = saveDataDialog();
            }
            mSavedataDialog.show();
        }
    }


    /**
     * Spins the reset icon once for a second, then clears every room's clean order and the current
     * selection and redraws. A non-empty roomStateList means initMapInfo ran, so mMapData is set
     * by then.
     */
    private void scaleAnimator() {
        objectAnimator = ObjectAnimator.ofFloat(mBinding.customSettingsResetIv, "rotation", 0.5f, 360f);
        LinearInterpolator lin = new LinearInterpolator();
        objectAnimator.setInterpolator(lin);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        objectAnimator.setDuration(1000);//设置动画时间
        objectAnimator.start(); //动画开始
        if (roomStateList == null || roomStateList.isEmpty()) {
            return;
        }
        for (int i = 0; i < roomStateList.size(); i++) {
            roomStateList.get(i).setCleanOrder(-1);
        }
        mMapData.selectRoomIdSet.clear();
        mMapData.roomStateList.clear();
        mMapData.roomStateList.addAll(roomStateList);
        drawMap(mMapData);
    }

    private void upDateData(boolean isCleanModel) {

        if (mMapData == null) {
            return;
        }
        int mapId = mMapData.mapId;

        // X8 Pro products receive the room list under a different command name; all other products
        // use editRooms.
        String cmdName = ProductTypeUtils.isX8ProProduct(mRobovac.getProductCode())
                ? "customRooms"
                : "editRooms";

        // Sends every room's state for the current map id; the screen closes only after the device
        // confirms, and a failure shows a toast and keeps the edits on screen.
        mController.editRoomsCmd(cmdName, mapId, true, roomStateList, new ICmdCallback() {
            @Override
            public void onError(String code, String msg) {
                EufyToast.showResource(CustomSettingsActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                finish();
                EufyToast.showResource(CustomSettingsActivity.this, R.string.common_success);
            }
        });
    }

    /**
     * Unsaved-changes prompt: the left button closes without sending, the right button dismisses
     * and sends. No checkData call is needed, because finishBack ran it before showing the dialog.
     */
    private EufyDialog saveDataDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.no_go_zone_not_save_dialog)
                .setLeftBtnText(R.string.option_do_not_save)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {

                    @Override
                    public void onLeftBtnClick(EufyDialog dialog, View v) {
                        super.onLeftBtnClick(dialog, v);
                        CustomSettingsActivity.this.finish();
                    }

                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        dialog.dismiss();
                        upDateData(isCleanMode);
                    }
                });

        return builder.builder(this);
    }

    @Override
    protected boolean initData() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }

        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        isSuportWaterMop = mRobovac.isSuportWaterMop();
        if (ProductTypeUtils.isX8ProProduct(mRobovac.getProductCode())) {
            isSuportWaterMop = true;
        }
        return super.initData();
    }

    @Override
    public void onPathBitmap(Bitmap bitMap, T2260MapData statusMapData) {
        T2260MapUtil.setMapOrientation(mBinding.imageView, mDeviceId, statusMapData.mapId);
        mBinding.imageView.setImageBitmap(bitMap, statusMapData);
        if (!isKeepScale) {
            mBinding.imageView.initArgs();
        }
        LogUtil.d(this, "onSweeperMapUpdate() Scale = " + mBinding.imageView.getScale() + ", Center = " + mBinding.imageView.getCenter());
    }

    @Override
    public void onBackPressed() {
        finishBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a reset animation that may still be running when the screen is destroyed.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }
}
