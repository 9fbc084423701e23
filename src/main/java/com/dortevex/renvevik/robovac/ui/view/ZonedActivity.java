/*
 * Lets the user place cleaning zones on the robot's cached map and send them to a RobovacT2190.
 * drawMap2 parses the map JSON stored by SpHelper, gives it to ZonedViewModel as the baseline, and
 * renders it with DrawPathTask; once the bitmap is ready, the map's existing zones are drawn into
 * the EditMapView. Starting a clean turns the editor's non-spot zones into Area objects using the
 * task's scale, refuses if the view model reports that the zones changed, and otherwise saves them
 * through the view model, closing the screen on success. mapData and drawPathTask are assigned
 * together and only when a map is cached, and checkMapData guards the button actions on that. Back
 * navigation asks before leaving edited zones behind.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.dialog.InhalingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityZonedBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.path.DrawPathTask;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.EditMapView;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
import com.dortevex.renvevik.robovac.vmodel.ZonedViewModel;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;

import java.util.LinkedList;
import java.util.List;

/**
 * Zoned clean
 */
@Route(path = "/robovac/map/zoned")
public class ZonedActivity extends BaseActivity<RobovacActivityZonedBinding, ZonedViewModel> implements CompoundButton.OnCheckedChangeListener, EditMapView.OnZoneClickListener {

    /**
     * Written by ZonedActivity$$ARouter$$Autowired.inject from the intent extra.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    private RobovacT2190 device;
    /**
     * Its getScale converts between map and editor coordinates both in showAreas and in
     * buildCleanAreas, so zones can only be built once it exists.
     */
    private DrawPathTask drawPathTask = null;
    private MapData mapData;

    /**
     * Built on the first showTipsDialog call and reused afterwards.
     */
    private InhalingDialog tipsDialog = null;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_zoned;
    }

    @Override
    protected void setupBinding(RobovacActivityZonedBinding binding) {
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }

            @Override
            public void onTipsIconClick2(View v) {
                super.onTipsIconClick2(v);
                showTipsDialog();
            }


        };

        info.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        info.visibility.set(View.VISIBLE);
        info.backgroundColor.set(R.attr.c2_light);
        info.endText.set(getString(R.string.robo_main_zone_clean_label));
        binding.setHeaderInfo(info);
    }

    @Override
    protected boolean checkLaunchParams() {
        // The view model is bound to the robot, so an unknown id rejects the launch.
        device = (RobovacT2190) DeviceManager.getInstance().getDeviceById(deviceId);
        // A null lookup result passes the cast above and is rejected here; super.checkLaunchParams
        // is consulted only when a device was found.
        return device != null && super.checkLaunchParams();
    }

    @Override
    protected ZonedViewModel createViewModel() {
        // Passes the device field that checkLaunchParams assigned.
        return new ZonedViewModel(device);
    }

    @Override
    protected void initData(Bundle bundle) {
        setDarkModeStatusBar();

        drawMap2();
    }

    private void drawMap2() {

        // drawMap2 also runs again from the "zones changed" dialog, so this setup can happen more
        // than once per screen.
        RobovacPathView.initMapView(binding.zoneEditMap);

        String mapJson = SpHelper.getRobovacMapData2(this);

        // Listeners are attached even when no map is cached, so taps still reach onClick and
        // onCheckedChanged, where checkMapData shows the no-data toast.
        binding.imageView.setOnClickListener(this);
        binding.startView.setOnClickListener(this);
        binding.timesCheckBox.setOnCheckedChangeListener(this);

        // With an empty cache on the first load, mapData and drawPathTask stay null.
        if (!TextUtils.isEmpty(mapJson)) {
            // Malformed JSON makes Gson throw here, and nothing in this method catches it.
            mapData = new Gson().fromJson(mapJson, MapData.class);

            // The view model keeps the zones as loaded. isZoneUpdated and isModifyData later
            // compare against them.
            viewModel.loadPreZoneAreas(mapData);

            binding.zoneEditMap.setOnZoneClickListener(this);

            // The callback reads the drawPathTask field, which is assigned before execute is
            // called, so it is set when onBitmapReady runs.
            drawPathTask = new DrawPathTask(new DrawPathTask.OnPathBitmapCallBack() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    LogUtil.debug(ZonedActivity.this, "drawMap() onPathBitmap() bitmap = " + bitmap.getWidth() + " * " + bitmap.getHeight());

                    // The charging position and the robot position are both converted through
                    // drawPathTask before they are placed on the bitmap.
                    RobovacPathView.setMapBitmap2(binding.zoneEditMap, bitmap,
                            RobovacPathHelper.getChargeHandleWithDegrees(mapData.data, drawPathTask),
                            RobovacPathHelper.getPosWithDegrees(viewModel.getRobotPosition(), drawPathTask));
                    binding.zoneEditMap.setResolution(drawPathTask.getResolutionScale());

                    // Zones are drawn only after the bitmap exists, because ZoneModel coordinates
                    // depend on drawPathTask.getScale().
                    showAreas(mapData);
                }
            }, ScreenUtils.getMapMinScale2(this, mapData.data.width, mapData.data.height));
            drawPathTask.execute(new DrawPathTask.DrawPathTaskData(mapData, null));
        }

    }

    private void startZoneClean2() {

        // Emptiness is tested on the raw list, which may hold spot zones that buildCleanAreas
        // later drops, so a list of only spot zones passes here and yields no Areas.
        if (binding.zoneEditMap.getCleanZoneList().isEmpty()) {
            EufyToast.showResource(ZonedActivity.this, R.string.robo_zoom_no_area_setting_tips);
            return;
        }

        //Veirfy data
        if (viewModel.isZoneUpdated(mapData)) {
            // When the view model reports a change, nothing is sent; the dialog's third-button
            // click reloads and redraws the map through drawMap2.
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContentRes(R.string.robo_main_zone_edit_failed_dialog);
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onThirdClick(EufyDialog dialog, View view) {
                    super.onThirdClick(dialog, view);
                    drawMap2();
                }
            });
            builder.build(ZonedActivity.this).show();

            LogUtil.warn(ZonedActivity.this, "startZoneClean() changed");
            return;
        }

        startCleaning(buildCleanAreas(binding.zoneEditMap.getCleanZoneList()));
    }

    private List<Area> buildCleanAreas(List<ZoneModel> list) {
        // Always returns a list, empty when the input is null or empty or no map data is loaded.
        List<Area> areas = new LinkedList<>();
        if (list != null && !list.isEmpty() && mapData != null && mapData.data != null) {
            for (ZoneModel model : list) {
                // Spot zones are skipped. Example: three zones, one of them a spot, give two
                // Areas.
                if (!model.isSpot()) {
                    // drawPathTask is non-null here because it is assigned in the same branch of
                    // drawMap2 that sets mapData.
                    areas.add(model.toArea(drawPathTask.getScale(), mapData));
                }
            }
        }
        return areas;
    }

    private void startCleaning(List<Area> areas) {
        // Pushes the checkbox into the editor before saving: an unchecked box sets
        // setCleanTimes(true), a checked box sets it false.
        binding.zoneEditMap.setCleanTimes(!binding.timesCheckBox.isChecked());

        // Failure leaves the screen open with a toast; success closes it. showExitDialog calls
        // this with an empty list.
        viewModel.saveZones(mapData, areas, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errMsg) {
                EufyToast.showResource(ZonedActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                finish();
            }
        });
    }

    private String getZoomTipsNote()
    {
        return getString(R.string.robo_zoom_area_set_tips_note);
    }

    private String buildTipsText() {
        // Builds three "tap, icon, text" lines separated by double line breaks, using
        // InhalingDialog's image tag and line-break markup for createHtmlTipsView.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getString(R.string.common_tap))
                .append(" ")
                .append(InhalingDialog.imageTag(R.drawable.tips_icon_add))
                .append(" ")
                .append(getString(R.string.robo_zoom_area_set_add_tips))
                .append(InhalingDialog.lineBreak())
                .append(InhalingDialog.lineBreak())
                .append(getString(R.string.common_tap))
                .append(" ")
                .append(InhalingDialog.imageTag(R.drawable.tips_icon_x1))
                .append(" ")
                .append(getString(R.string.robo_zoom_area_set_times_tips))
                .append(InhalingDialog.lineBreak())
                .append(InhalingDialog.lineBreak())
                .append(getString(R.string.common_tap))
                .append(" ")
                .append(InhalingDialog.imageTag(R.drawable.tips_icon_play))
                .append(" ")
                .append(getString(R.string.robo_zoom_area_start_clean_tips));
        return buffer.toString();
    }

    private void showTipsDialog() {
        // The dialog is anchored to the header's tips view; since the dialog is built once, later
        // calls reuse the anchor from the first call.
        View view = findViewById(R.id.header_tips);
        if (null == tipsDialog) {
            tipsDialog = createTipsDialog(view);
        }
        tipsDialog.show();
    }

    private InhalingDialog createTipsDialog(View v) {
        InhalingDialog dialog = InhalingDialog.create(v);
        // Two parts: a plain note view and the HTML view built by buildTipsText.
        dialog.setTips(dialog.createTipsView(getZoomTipsNote()), dialog.createHtmlTipsView(buildTipsText()));
        return dialog;
    }

    private void showAreas(MapData mapData) {
        // No map data or no areas: nothing is drawn and the checkbox keeps its state.
        if (mapData == null || mapData.data == null) return;
        if (mapData.data.area == null || mapData.data.area.isEmpty()) return;

        List<ZoneModel> models = new LinkedList<>();
        List<ZoneModel> noGoModels = new LinkedList<>();
        List<ZoneModel> noMopModels = new LinkedList<>();

        boolean hasCleanArea = false;
        // Forbidden areas with isForbidClean go to the second list passed to updateForbidZones,
        // the other forbidden areas to the first; every remaining area becomes a clean zone.
        for (Area area : mapData.data.area) {
            if (area.isForbid()) {
                if (area.isForbidClean()) {
                    noMopModels.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                } else {
                    noGoModels.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                }
            } else {
                // hasCleanArea becomes true at the first non-forbidden area whose active is
                // "depth" and then stays true. Example: actives [null, "depth", null] give false,
                // true, true.
                if (hasCleanArea || TextUtils.equals(area.active, "depth")) {
                    hasCleanArea = true;
                } else {
                    hasCleanArea = false;
                }
                models.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
            }
        }
        // Any "depth" area leaves the box unchecked; otherwise it is checked.
        binding.timesCheckBox.setChecked(!hasCleanArea);

        binding.zoneEditMap.updateCleanZones(models);
        binding.zoneEditMap.updateForbidZones(noGoModels, noMopModels);

    }


    private boolean checkMapData() {
        if (mapData == null) {
            EufyToast.showResource(this, R.string.robo_main_never_no_data_tips);
            return false;
        }
        return true;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil.debug(this, "onCheckedChanged() isChecked = " + isChecked);
        if (checkMapData()) {
            binding.timesText.setText(isChecked ? R.string.robo_main_zone_clean_once_time : R.string.robo_main_zone_clean_twice_time);
        } else {
            // Without a map, the box is put back to its previous state instead of accepting the
            // change.
            binding.timesCheckBox.setChecked(!isChecked);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tips open automatically only once per deviceId; the flag is saved before the dialog
        // is shown.
        if (!SpHelper.hasZoneTips(this, deviceId)) {
            SpHelper.saveZoneTips2(this, deviceId);
            showTipsDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Syncs the times choice into the editor before the zones are converted, as startCleaning
        // does.
        binding.zoneEditMap.setCleanTimes(!binding.timesCheckBox.isChecked());

        // Outcomes: unchanged leaves at once; changed with no zones offers to save an empty list;
        // changed with zones offers to start cleaning.
        boolean isNoClean = binding.zoneEditMap.getCleanZoneList() == null || binding.zoneEditMap.getCleanZoneList().isEmpty();
        // buildCleanAreas accepts a null list, so this call is safe even when isNoClean is true.
        boolean isModified = viewModel.isModifyData(buildCleanAreas(binding.zoneEditMap.getCleanZoneList()));

        if (isModified) {
            if (isNoClean) {
                showExitDialog();
            } else {
                showStartCleanDialog();
            }
        } else
            super.onBackPressed();

    }

    private void showExitDialog() {

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.robo_main_zone_areas_cleaned_dialog);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_ok_all_caps);
        // The first button leaves without saving; the second saves an empty zone list and closes
        // only if that save succeeds.
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View view) {
                super.onFirstClick(dialog, view);
                finish();
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                startCleaning(new LinkedList<Area>());
            }
        });
        builder.build(this).show();
    }

    private void showStartCleanDialog() {

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.robo_main_zone_clean_start_dialog);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.robo_main_zone_clean_action_start);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View view) {
                super.onFirstClick(dialog, view);
                finish();
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                // Simulates a tap on startView, so its normal click handling runs, including the
                // map and zone-change checks.
                binding.startView.performClick();
            }
        });
        builder.build(this).show();
    }


    @Override
    public void onZoneClick(ZoneModel zoneModel) {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.zoned_add:
                if (checkMapData()) {
                    // At most 10 zones; the count includes spot zones, and at the limit a toast is
                    // shown instead.
                    if (binding.zoneEditMap.getCleanZoneList().size() < 10) {
                        binding.zoneEditMap.addZone(0);
                    } else {
                        EufyToast.showResource(ZonedActivity.this, R.string.robo_main_zone_clean_count_toast);
                    }
                }

                break;
            case R.id.zoned_start:
                if (checkMapData()) {
                    // Reached only with a loaded map, so startZoneClean2 and buildCleanAreas can
                    // use mapData and drawPathTask.
                    startZoneClean2();
                }

                break;
        }
    }

}
