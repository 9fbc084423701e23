/*
 * Lets the user edit per-room cleaning settings on the device's saved map and send them to the
 * device. The stored map JSON becomes a working room list, plus a list of clones that serves as
 * the baseline for spotting unsaved changes. Each change redraws the map through an asynchronous
 * task, which calls back into onPathBitmap. In clean mode one room is selected, and the suction,
 * water and clean-times controls write into that room's RoomState. In order mode, taps build an
 * ordered selection that checkData turns into clean-order numbers. Save and back both run
 * checkData first; save sends the room list with editRoomsCmd, and back asks before discarding
 * changes.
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
import android.widget.RadioGroup;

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
import com.dortevex.renvevik.databinding.ActivityCustomsettingsX8proBinding;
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
 * Map taps arrive through onRoomClick and finished map bitmaps through onPathBitmap.
 */
@Route(path = "/robovac/customsetting_x8")
public  class X8ProCustomSettingsActivity extends BaseActivity<ActivityCustomsettingsX8proBinding,CustomsettingsViewModel> implements  DrawMapImageView.OnRoomClickListener, DrawT2260PathTask.OnPathBitmapCallBack {
    /**
     * True while the per-room level panel is shown and false while clean order is being picked.
     * The two radio buttons flip it, and save and back read it to choose which selection checkData
     * numbers.
     */
    @Autowired(name = "state")
    boolean   isCleanMode;
    @Autowired(name = "deviceId")
    String mDeviceId;
    protected  RobovacT2260 mRobovac;

    private RobovacT2260BaseController mController;
    private  T2260MapData mMapData;
    /**
     * The room whose suction, water and clean-times values the controls edit. It is -1 after the
     * selected room is tapped off, and then setLevelState and setCustomFarg store nothing.
     */
    private  int   currentId=1;
    /**
     * Becomes true on the first room tap and is never reset, so later redraws keep the user's zoom
     * instead of re-running initArgs.
     */
    private boolean   isKeepScale=false;
    /**
     * Set while a room's saved levels are loaded into the controls. This makes setLevelState write
     * the level back without stamping frag as clean times.
     */
    private boolean   isLoadingLevels=false;

    public  boolean   isSuportWaterMop=true;

    /**
     * The working room objects; drawMap puts these same objects into the map data before each
     * draw, and save sends them.
     */
    List<RoomState> roomStateList=new ArrayList<>();
    /**
     * Clones taken when the map loads. finishBack compares this list with roomStateList to detect
     * changes, so both must keep the same element order.
     */
    List<RoomState> roomStateListCopy=new ArrayList<>();


    private EufyDialog mSavedataDialog;
    private   ObjectAnimator objectAnimator;
    /**
     * The clean-times value picked in the radio group, either 1 or 2. It starts at 1.
     */
    int  frag=1;
    /**
     * Ordered ids of the clean-order selection. They are kept while clean mode uses the map's
     * selection for its single room, and checkData numbers rooms from this list when saving from
     * clean mode.
     */
    public List<Integer> selectRoomIdSetBack = new ArrayList<>();
    public List<Integer> mSelectRoomIdSet = new ArrayList<>();


    /**
     * 数据检查
     */
    private  void checkData(boolean isChecked) {
        // Numbers each room's clean order by its position in the chosen id list: the map's live
        // selection in order mode, the backup in clean mode. For example, ids [3, 1] give room 3
        // order 1, room 1 order 2 and every other room -1.
        List<Integer>   checkeds=new ArrayList<>();
        if(!isChecked){
            checkeds=mMapData!=null?mMapData.selectRoomIdSet:null;
        }else{
            checkeds=selectRoomIdSetBack;
        }
            if(checkeds!=null&&!checkeds.isEmpty()){
                for(int i=0;i<roomStateList.size();i++){
                    RoomState roomState= roomStateList.get(i);
                    for(int j=0;j<checkeds.size();j++){
                        int  dataId=(int)(checkeds.get(j));
                            // Reset before each comparison, so a room that matches no id ends at
                            // -1. A match overwrites the -1 and stops the inner scan.
                            roomState.setCleanOrder(-1);
                        if(roomState.getRoomId()==dataId){
                            roomState.setCleanOrder(j+1);
                            break;
                        }
                    }
                }
            }
            else  {
                // An empty or missing selection clears every room's order.
                for(int i=0;i<roomStateList.size();i++){
                    RoomState roomState= roomStateList.get(i);
                    roomState.setCleanOrder(-1);
                }
            }
    }
    /**
     *  初始化房间信息
     */
    private void initRoomInfo(T2260MapData mapData) {
         // Rebuilds both lists from the map. When the stored room states are as many as allIds,
         // they are used as they are. Otherwise one state is built per id, reusing a stored state
         // that matches and adding an active default where none does. Every entry gets a clone in
         // roomStateListCopy.
         roomStateList.clear();
        roomStateListCopy.clear();

        List<RoomState> ids = mapData.roomStateList;
        if(ids.size()==mapData.allIds.size()){
            roomStateList.addAll(ids);
            for(int i=0;i<roomStateList.size();i++){
                RoomState roomState= (RoomState) roomStateList.get(i).clone();
                roomStateListCopy.add(roomState);
            }
        }else{
            for(int i=0;i<mapData.allIds.size();i++){
                // getMapSelectRoom searches mMapData, which is the same object as mapData when
                // called from initMapInfo.
                RoomState roomState= getMapSelectRoom(mapData.allIds.get(i));
                if(roomState==null){
                    RoomState roomState1=new RoomState();
                    roomState1.setRoomId(mapData.allIds.get(i));
                    roomState1.setActive(true);
                    roomStateList.add(roomState1);
                    RoomState roomState2= (RoomState) roomState1.clone();
                    roomStateListCopy.add(roomState2);
                }else{
                    roomStateList.add(roomState);
                    RoomState roomState1= (RoomState) roomState.clone();
                    roomStateListCopy.add(roomState1);
                }
            }
        }
        //设置房间数据信息 确保mapData里面数据正确
        if(roomStateList!=null&&!roomStateList.isEmpty()){
            mapData.roomStateList.clear();
            mapData.roomStateList.addAll(roomStateList);
        }
    }
    /**
     * Linear search of the map's stored room states. It returns null when there is no map, no
     * states or no matching id.
     */
    private RoomState getMapSelectRoom(int roomId) {
        if(mMapData!=null&&!mMapData.roomStateList.isEmpty()){
            List<RoomState> ids = mMapData.roomStateList;
            for (int i = 0; i < ids.size(); i++) {
                if (roomId == ids.get(i).getRoomId()) {
                    return ids.get(i);
                }
            }
        }
        return null;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_customsettings_x8pro;
    }

    @Override
    protected void initHeaderInfo(ActivityCustomsettingsX8proBinding binding) {
        VectorDrawableUtils.setSvgDrawableColor(binding.titleStartIcon, R.color.t1_dark);
    }

    @Override
    protected CustomsettingsViewModel initViewModel() {
        return new CustomsettingsViewModel(this,mRobovac);
    }

    @Override
    protected boolean initData() {
        // Without a device id or a known device, this returns false instead of the base result.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        mRobovac= (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac==null) {
            return false;
        } else {
            isSuportWaterMop=mRobovac.isSuportWaterMop();
            // Devices whose product code passes isX8ProProduct are treated as supporting the mop,
            // whatever the device flag says.
            if(ProductTypeUtils.isX8ProProduct(mRobovac.getProductCode())){
                isSuportWaterMop=true;
            }
            return super.initData();
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The device is looked up again and its controller kept for the save command.
        // getController needs mRobovac to be non-null here.
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        mController = mRobovac.getController();
        mBinding.setViewModel(mViewModel);
        setDarkModeStatusBar();
        mBinding.titleStartIcon.setOnClickListener(this);
        mBinding.customsettingSaveTv.setOnClickListener(this);

        // The starting panel follows the "state" extra: clean mode shows the level controls, order
        // mode shows the reset button.
        if(isCleanMode) {
            mBinding.customsettingCleaningModeRb.setChecked(true);
            mBinding.customSettingsLl.setVisibility(View.VISIBLE);
            mBinding.customSettingsResetFl.setVisibility(View.GONE);
            mBinding.customsettingDetailTv.setText(R.string.customize_clean_mode_guide);
        }
        else{
            mBinding.customsettingCleaningOrderRb.setChecked(true);
            mBinding.customSettingsLl.setVisibility(View.GONE);
            mBinding.customSettingsResetFl.setVisibility(View.VISIBLE);
            mBinding.customsettingDetailTv.setText(R.string.customize_clean_sequence_guide);
        }
        mBinding.customsettingCleaningModeRb.setOnClickListener(this);
        mBinding.customsettingCleaningOrderRb.setOnClickListener(this);
        mBinding.customSettingsResetIv.setOnClickListener(this);

        mBinding.imageView.setOnRoomClickListener(this);
        mBinding.imageView.showCustemer=true;
        mBinding.imageView.isActive=true;
        mBinding.imageView.isSupportMop=isSuportWaterMop;
        mBinding.imageView.setInvisibleFlag((byte)0x21);
        mBinding.imageView.setEditType(5);
        mBinding.imageView.showChargingPileCircle(false);
        mBinding.imageView.setIsHolderUpdateZone(false);
        mBinding.imageView.setIsHolderUpdateGoThere(false);
        mBinding.imageView.setManualControlLocationPin(false);
        // Loads the map and starts the first draw, whose bitmap is later set on the view
        // configured above.
        initMapInfo();


        if(isSuportWaterMop){
            mBinding.llWatermodel.setVisibility(View.VISIBLE);
            mBinding.llTitle.setVisibility(View.VISIBLE);
        }else{
            mBinding.llWatermodel.setVisibility(View.GONE);
            mBinding.llTitle.setVisibility(View.GONE);
        }
        initmodlecleanIndicatorSeekBardata();
        initwaterIndicatorSeekBardata();
        // A change in the radio group sets frag and stamps the current room's clean times.
        mBinding.rgFrag.setOnCheckedChangeListener((group, checkedId) -> changeFragMode(group,checkedId));
    }
    private void initMapInfo() {
        String  mapInfo= EufySpHelper.getT2260RobovacMapData(this,mDeviceId);
        // With no stored map, mMapData stays null; the null checks in the click and save paths
        // cover this case.
        if(TextUtils.isEmpty(mapInfo)){
            return;
        }
        mMapData = (new Gson()).fromJson(mapInfo, T2260MapData.class);
        mMapData.setNeedParseMapData(true);
        // The selection is rebuilt below from the room states rather than taken from the stored
        // JSON.
        mMapData.selectRoomIdSet.clear();
        initRoomInfo(mMapData);
        if(isCleanMode){
            // Clean mode starts on room 1 and loads that room's stored levels into the controls.
            mMapData.selectRoomIdSet.add(1);
            currentId=1;
            mMapData.editMode=false;
            mMapData.customerClean=true;

            RoomState roomState=getSelectRoomState(1);
            if(roomState!=null){
                isLoadingLevels=true;
                initDatacleanLevel(roomState.getCleanLevel());
                initDataWaterLevel(roomState.getWaterMode());
                isLoadingLevels=false;
            }
        }else{
            mMapData.editMode=true;
            mMapData.customerClean=false;
            // Order mode starts with the rooms that have a positive clean order, in the order that
            // the sort in selectRoomIdsCollect leaves them.
            selectRoomIdsCollect(mMapData.selectRoomIdSet,roomStateList);
        }
        selectRoomIdSetBack.clear();
        // The backup is filled the same way in both modes, so switching to order mode can restore
        // it.
        selectRoomIdsCollect(selectRoomIdSetBack,roomStateList);
        // selectRoomIdsCollect sorts roomStateList in place. The copy is sorted the same way so
        // the element-by-element equals in finishBack compares matching rooms.
        Collections.sort(roomStateListCopy);
        mSelectRoomIdSet.clear();
        mSelectRoomIdSet.addAll(selectRoomIdSetBack);
        drawMap(mMapData);
    }
    private RoomState getSelectRoomState(int i){
        for (int j = 0; j < roomStateList.size(); j++) {
            if (i == roomStateList.get(j).getRoomId()) {
                return roomStateList.get(j);
            }
        }
        return null;
    }
    private void drawMap(T2260MapData mapData){
        if(mapData==null){
            return;
        }
        // Puts the current room objects into the map and drops old path data before the
        // asynchronous draw.
        mapData.roomStateList.clear();
        mapData.roomStateList.addAll(roomStateList);
        mapData.pathData = null;
        mapData.clearPathCoordinateData();
        DrawT2260PathTask.execute(mapData,this);
    }
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i ==R.id.custom_settings_reset_iv) {
            scaleAnimator();
        }
        else if(i == R.id.customsetting_cleaning_mode_rb) {
            mBinding.customSettingsLl.setVisibility(View.VISIBLE);
            mBinding.customSettingsResetFl.setVisibility(View.GONE);
            mBinding.customsettingDetailTv.setText(R.string.customize_clean_mode_guide);
                if(mMapData==null){
                    return;
                }
                // The live selection is saved as the backup only when leaving order mode. Pressing
                // clean mode again while already in it would otherwise overwrite the backup with
                // the single clean-mode room.
                if(!isCleanMode){
                    selectRoomIdSetBack.clear();
                    selectRoomIdSetBack.addAll(mMapData.selectRoomIdSet);
                }
                mMapData.selectRoomIdSet.clear();
                mMapData.editMode=false;
                mMapData.customerClean=true;
                isCleanMode=true;
                mMapData.selectRoomIdSet.add(1);
                drawMap(mMapData);

        }
        else if(i == R.id.title_start_icon) {
            finishBack();
        }
        else if(i == R.id.customsetting_cleaning_order_rb) {
            mBinding.customSettingsLl.setVisibility(View.GONE);
            mBinding.customSettingsResetFl.setVisibility(View.VISIBLE);
            mBinding.customsettingDetailTv.setText(R.string.customize_clean_sequence_guide);
                if(mMapData==null){
                    return;
                }
                mMapData.selectRoomIdSet.clear();
                // Restores the ordered selection saved when clean mode was entered, or the one
                // built at load.
                mMapData.selectRoomIdSet.addAll(selectRoomIdSetBack);
                mMapData.editMode=true;
                mMapData.customerClean=false;
                isCleanMode=false;
                drawMap(mMapData);
        }
        else if(i ==R.id.customsetting_save_tv) {
            // Clean orders are rebuilt from the current selection before the room list is sent.
            checkData(isCleanMode);
            upDateData(isCleanMode);
        }
    }

    private EufyDialog saveDataDialog() {
        // finishBack builds this once and reuses it. The left button closes without sending. The
        // right button sends the room list, whose clean orders finishBack has already refreshed
        // through checkData.
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.no_go_zone_not_save_dialog)
                .setLeftBtnText(R.string.option_do_not_save)
                .setRightBtnText(R.string.common_yes).setListener(new EufyDialog.SimpleEufyDialogClickListener() {

            @Override
            public void onLeftBtnClick(EufyDialog dialog, View v) {
                super.onLeftBtnClick(dialog, v);
                finish();

            }

            @Override
            public void onRightBtnClick(EufyDialog dialog, View v) {
                super.onRightBtnClick(dialog, v);
                dialog.dismiss();
                //继续编辑 已经选择的房间数据进行存储保存 但是点击左边按钮 destory数据不进行保存
                upDateData(isCleanMode);

            }
        });
        return builder.builder(this);
    }
    @Override
    public void onBackPressed() {
        finishBack();
    }
    private  void   finishBack(){
        // checkData runs first so the comparison with the baseline clones sees the clean orders
        // from the current selection.
        checkData(isCleanMode);
        if (mMapData == null) {
            finish();
            return;
        }
        if (roomStateListCopy.equals(roomStateList)) {
            finish();
            return;
        }else{
            // The dialog is created on first need and kept for later back presses.
            if (mSavedataDialog == null) {
                mSavedataDialog = saveDataDialog();
            }
            mSavedataDialog.show();
        }
    }
    private  void   upDateData(boolean ischanged) {
        if(mMapData==null){
            return;
        }
        int mapId=mMapData.mapId;
        // Devices that pass isX8ProProduct get the command name "customRooms", others "editRooms".
        String  temp="editRooms";
        if(ProductTypeUtils.isX8ProProduct(mRobovac.getProductCode())){
            temp="customRooms";
        }
        // Sends the whole room list for this map id. On success the screen closes; on failure a
        // toast shows and the screen stays open for another try.
        mController.editRoomsCmd(temp, mapId, true, roomStateList, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.showResource(X8ProCustomSettingsActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                finish();
                EufyToast.showResource(X8ProCustomSettingsActivity.this, R.string.common_success);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator exists only after the reset icon has been tapped, hence the null check
        // before cancelling a spin that may still be running.
        if(objectAnimator!=null){
            objectAnimator.cancel();
        }
    }
    /**
     * 地图绘制完成回调
     */
    @Override
    public void onPathBitmap(Bitmap bitmap, T2260MapData mapData) {
        // Sets the view's orientation for this device and map id before the new bitmap is shown.
        T2260MapUtil.setMapOrientation(mBinding.imageView, mDeviceId, mapData.mapId);
        mBinding.imageView.setImageBitmap(bitmap, mapData);
        // Before the first room tap, each draw resets scale and center with initArgs. After it,
        // isKeepScale stays true and the zoom is kept.
        if(!isKeepScale){
            mBinding.imageView.initArgs();
        }
        LogUtil.d(this, "onSweeperMapUpdate() Scale = " + mBinding.imageView.getScale() + ", Center = " + mBinding.imageView.getCenter());
    }
    @Override
    public boolean onRoomClick(int roomId) {
        boolean  isSuperVessel=ProductTypeUtils.isT218XDevices(mMapData.getProductCode());

        // checkRoomId decides validity, with a flag for T218X product codes. Rejected ids return
        // false and change nothing.
        if (-1 == roomId||!RoomColorUtils.checkRoomId(roomId, isSuperVessel)) {
            return false;
        }
        if (roomId < 0) {
            return false;
        }
        boolean contain = mMapData.selectRoomIdSet.contains(roomId);
        // Clean mode keeps at most one room selected. Tapping the selected room clears it and sets
        // currentId to -1; tapping another room replaces the selection.
        if(isCleanMode){
            if(contain){
                // The cast makes remove drop the id value rather than the element at that index.
                mMapData.selectRoomIdSet.remove((Object)roomId);
                currentId=-1;
            }else{
                mMapData.selectRoomIdSet.clear();
                mMapData.selectRoomIdSet.add(roomId);
                currentId=roomId;

            }
        }else{
            // Order mode appends ids in tap order, which checkData later turns into clean orders.
            // For example, taps on 4, 2 and 5 and then 2 again leave [4, 5], so room 4 gets order
            // 1 and room 5 gets order 2.
            if(contain){
                mMapData.selectRoomIdSet.remove((Object)roomId);
                currentId=-1;
            }else{
                mMapData.selectRoomIdSet.add(roomId);
                currentId=roomId;
            }
        }


        // The tapped room's stored levels are shown in the controls even when the tap removed it
        // from the selection.
        RoomState roomState=getSelectRoomState(roomId);
        if(roomState!=null){
            isLoadingLevels=true;
            initDatacleanLevel(roomState.getCleanLevel());
            initDataWaterLevel(roomState.getWaterMode());
            isLoadingLevels=false;
        }

        isKeepScale=true;
        drawMap(mMapData);
        return true;
    }

    /**
     * 房间编号点集合
     */
    private void selectRoomIdsCollect(List<Integer> dataset, List<RoomState> roomdataStates) {
        // Sorts the given list in place, which reorders roomStateList itself when that list is
        // passed. It then appends the id of each room whose clean order is positive. Null or empty
        // input adds nothing.
        if(roomdataStates==null||roomdataStates.isEmpty()){
          return;
        }
        // 先进行排序
        Collections.sort(roomdataStates);
        for(int i=0;i<roomdataStates.size();i++){
            RoomState roomState=roomdataStates.get(i);
            int  order= roomState.getCleanOrder();
            if(order>0){
                dataset.add(roomState.getRoomId());
            }
        }
    }

    private  void  initmodlecleanIndicatorSeekBardata(){
        mBinding.progressBarModleClean.setProgressListener((position, level) -> changeSeekBarThumb(position,level));
    }
    private  void  initwaterIndicatorSeekBardata(){
        mBinding.progressBarModleWater.setProgressListener((position, level) -> changeSeekBarThumbwater(position,level));
    }

    //吸力档位变化时更新提示语和房间数据
    private void changeSeekBarThumb(int delecte,int nowIndex) {
        // Positions 0 to 3 map to Quiet, Standard, Turbo and Max, and other positions change
        // nothing. Each position stores its level on the current room and redraws when a map is
        // loaded.
        if(nowIndex==0){
            cleanLevel="Quiet";
            mBinding.customsettingsPowerTv.setText(R.string.suction_quiet);
            setLevelState(cleanLevel,false);
            if(mMapData!=null){
                drawMap(mMapData);
            }
        }else if(nowIndex==1){
            cleanLevel="Standard";
            mBinding.customsettingsPowerTv.setText(R.string.suction_standard);
            setLevelState(cleanLevel,false);
            if(mMapData!=null){
                drawMap(mMapData);
            }
        }else if(nowIndex==2){
            cleanLevel="Turbo";
            mBinding.customsettingsPowerTv.setText(R.string.suction_turbo);
            setLevelState(cleanLevel,false);
            if(mMapData!=null){
                drawMap(mMapData);
            }

        }else if(nowIndex==3){
            cleanLevel="Max";
            mBinding.customsettingsPowerTv.setText(R.string.suction_max);
            setLevelState(cleanLevel,false);
            if(mMapData!=null){
                drawMap(mMapData);
            }
        }
    }

    String   waterLevel = "";
    String   cleanLevel = "";
    private void setLevelState(String level, boolean isWater) {

        // Writes to the room in currentId. With -1 or an id not in the list, nothing is stored.
        RoomState roomState=getSelectRoomState(currentId);
        if(roomState!=null){
            // A level change by the user also stamps the current pass count on the room.
            if(!isLoadingLevels){
                roomState.setCleanTimes(frag);
            }
            if(isWater){
                roomState.setWaterMode(level);
            }else{
                roomState.setCleanLevel(level);
            }
        }
    }

    private void changeSeekBarThumbwater(int delecte, int nowIndex) {
        // Positions 0 to 2 map to Low, Mid and High on the current room; other positions are
        // ignored.
        if(nowIndex==0){
            waterLevel="Low";
            mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_low);
            setLevelState(waterLevel,true);
            if(mMapData!=null){
                drawMap(mMapData);
            }
        }
       else if(nowIndex==1){
            waterLevel="Mid";
            mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_medium);
            setLevelState(waterLevel,true);
            if(mMapData!=null){
                drawMap(mMapData);
            }

        }
        else if(nowIndex==2){
            waterLevel="High";
            mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_high);
            setLevelState(waterLevel,true);
            if(mMapData!=null){
                drawMap(mMapData);
            }
        }
    }

    private  void   initDatacleanLevel(@Nullable String  flag) {
        // A null level leaves both the controls and the room unchanged.
        if(flag==null){
            return;
        }
        cleanLevel=flag;
        switch (flag){
            case "Quiet":
                mBinding.progressBarModleClean.setProgress(0);
                mBinding.customsettingsPowerTv.setText(R.string.suction_quiet);
                setLevelState(flag,false);
                break;
            case "Standard":
                mBinding.progressBarModleClean.setProgress(1);
                mBinding.customsettingsPowerTv.setText(R.string.suction_standard);
                setLevelState(flag,false);
                break;
            case "Turbo":
                mBinding.progressBarModleClean.setProgress(2);
                mBinding.customsettingsPowerTv.setText(R.string.suction_turbo);
                setLevelState(flag,false);
                break;
            case "Max":
                mBinding.progressBarModleClean.setProgress(3);
                mBinding.customsettingsPowerTv.setText(R.string.suction_max);
                setLevelState(flag,false);
                break;
            // An unrecognised level is shown as Quiet, but the unrecognised string itself is
            // written back to the room.
            default:
                mBinding.progressBarModleClean.setProgress(0);
                mBinding.customsettingsPowerTv.setText(R.string.suction_quiet);
                setLevelState(flag,false);
                break;

        }
    }
    private  void   initDataWaterLevel( @Nullable String  flag) {
        if(flag==null){
            return;
        }
        waterLevel=flag;
        switch (flag){
            case "Mid":
                mBinding.progressBarModleWater.setProgress(1);
                mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_medium);
                setLevelState(flag,true);
                break;
            case "High":
                mBinding.progressBarModleWater.setProgress(2);
                mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_high);
                setLevelState(flag,true);
                break;
            // "Low" and any unrecognised value land at position 0, and the value read is written
            // back unchanged.
            default:
                mBinding.progressBarModleWater.setProgress(0);
                mBinding.customsettingsWaterTv.setText(R.string.mop_settings_mode_low);
                setLevelState(flag,true);
                break;

        }
    }
    private void scaleAnimator(){
        // Spins the reset icon once, from 0.5 to 360 degrees over 1000 ms at constant speed.
        objectAnimator = ObjectAnimator.ofFloat(mBinding.customSettingsResetIv,"rotation", 0.5f, 360.0f);
        LinearInterpolator lir = new LinearInterpolator();
        objectAnimator.setInterpolator(lir);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

        });
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        // roomStateList is non-empty only after initRoomInfo, which runs only with a loaded map,
        // so mMapData is set here. Every clean order and the live selection are cleared;
        // selectRoomIdSetBack is not.
        if(roomStateList!=null&&!roomStateList.isEmpty()){
            for(int j=0;j<roomStateList.size();j++){
                roomStateList.get(j).setCleanOrder(-1);
            }
            mMapData.selectRoomIdSet.clear();
            mMapData.roomStateList.clear();
            mMapData.roomStateList.addAll(roomStateList);
            drawMap(mMapData);
        }

    }

    private  void   changeFragMode(RadioGroup group, int j) {
        // Checking rbTwo gives 1 and any other button gives 2. The value is kept in frag for later
        // level changes and also stamped on the current room at once.
        if(j==R.id.rbTwo){
            frag=1;
            setCustomFarg(1);
        }else{
            frag=2;
            setCustomFarg(2);
        }
    }
    private void setCustomFarg(int i) {
        // Stores nothing when currentId names no room in the list.
        RoomState roomState=getSelectRoomState(currentId);
        if(roomState!=null){
            roomState.setCleanTimes(i);
        }
    }
}
