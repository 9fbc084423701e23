/*
 * Lets the user draw never-mop and never-clean zones on the robot's stored map and send them to
 * the device. loadMap parses the map JSON kept by SpHelper and draws it through DrawPathTask. The
 * bitmap callback then places the view model's existing areas on the map view as mop or sweep
 * zones. Save and back both convert the view's zones back to areas with the same drawPathTask
 * scale and mapData. Save checks spacing, map presence and device-side changes before sending.
 * Back compares the areas with the view model and asks before discarding. Reset asks for
 * confirmation, resets through the view model and finishes with RESULT_OK.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.dortevex.renvevik.databinding.RobovacActivityEditMapBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.path.DrawPathTask;
import com.dortevex.renvevik.robovac.ui.widget.RobovacPathHelper;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;
import com.dortevex.renvevik.robovac.ui.widget.path.ZoneModel;
import com.dortevex.renvevik.robovac.vmodel.EditMapViewModel;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.model.robovac.Area;
import com.dortevex.lib_tuya.model.robovac.MapData;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/map/restricted_area")
public class EditMapActivity extends BaseActivity<RobovacActivityEditMapBinding, EditMapViewModel>
{
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Resolved from deviceId in checkLaunchParams and passed to the view model's constructor in
     * createViewModel, so it must be set before that runs.
     */
    private RobovacT2190 robovac;

    /**
     * Stays null when nothing is stored, and it may hold a null data field. hasMapData and toAreas
     * treat both cases as no map.
     */
    private MapData mapData;

    /**
     * loadMap sets this together with mapData, so it is non-null whenever mapData has data. toAreas and
     * the map callback rely on its scale.
     */
    private DrawPathTask drawPathTask = null;

    /**
     * The reset and exit dialogs are each built on first use, then reused, and shown only when not
     * already showing.
     */
    private EufyDialog resetDialog = null;

    private EufyDialog exitDialog = null;


    private InhalingDialog tipsDialog = null;


    @Override
    protected int getLayoutId(Bundle bundle)
    {
        return R.layout.robovac_activity_edit_map;
    }

    @Override
    protected void setupBinding(RobovacActivityEditMapBinding robovacActivityEditMapBinding)
    {
        // The start icon goes through onBackPressed, so leaving by the header also runs the
        // unsaved-changes check.
        HeaderInfo headerInfo = new HeaderInfo(this)
        {
            @Override
            public void onEndIconClick2()
            {
                validateAndSave();
            }

            @Override
            public void onStartIconClick2()
            {
                onBackPressed();
            }

            @Override
            public void onTipsIconClick2(View v)
            {
                super.onTipsIconClick2(v);

                showHeaderTips();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.title.set(getString(R.string.robo_main_edit_map_label));
        headerInfo.titleColor.set(R.attr.c2_light);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.backgroundColor.set(R.attr.c2_light);

        headerInfo.endText.set(getString(R.string.common_save));

        robovacActivityEditMapBinding.setHeaderInfo(headerInfo);
    }

    /**
     * Combines a plain note view with an HTML view built from buildTipsText, which embeds icon
     * tags.
     */
    private InhalingDialog createTipsDialog(View anchorView)
    {
        InhalingDialog dialog = InhalingDialog.create(anchorView);

        View tipsView = dialog.createTipsView(getForbidTipsNote());
        View htmlTipsView = dialog.createHtmlTipsView(buildTipsText());

        dialog.setTips(tipsView, htmlTipsView);

        return dialog;
    }

    private String getForbidTipsNote()
    {
        return getString(R.string.robo_forbid_area_set_tips_note);
    }



    @Override
    protected EditMapViewModel createViewModel()
    {
        return new EditMapViewModel(robovac);
    }


    @Override
    protected void initData(Bundle bundle)
    {
        setDarkModeStatusBar();

        binding.resetIconView.setOnClickListener(this);
        binding.neverMopView.setOnClickListener(this);
        binding.neverCleanView.setOnClickListener(this);
        // Lets the map view report zones placed too close to each other while the user edits them.
        binding.mapView.setOnZoneTooCloseListener(() -> showZoneTooCloseTips());
        // Runs after the listeners are attached, so a missing map still leaves the buttons
        // working; they then show the no-data toast.
        loadMap();
    }

    @Override
    protected boolean checkLaunchParams()
    {
        if(TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // The cast throws ClassCastException if the id belongs to a device of another class.
        robovac = (RobovacT2190) DeviceManager.getInstance().getDeviceById(deviceId);
        if(robovac == null) {
            return false;
        }

        return super.checkLaunchParams();
    }

    /**
     * Returns true, which stops the save, when the view model reports the zones changed for the
     * loaded mapData. The dialog's button then reloads the map from storage and sends nothing.
     */
    private boolean showNeverSettingDialogIfNeeded()
    {
        if(!viewModel.isZoneUpdated(mapData)) {
            return false;
        }

        EufyDialog dialog = new EufyDialog.Builder()
                .setContentRes(R.string.robo_main_never_setting_dialog)
                .setMessageRes(R.string.common_ok_all_caps)
                .setClickListener(new EufyDialog.SimpleEufyDialogClickListener()
                {
                    @Override
                    public void onThirdClick(EufyDialog dialog, View v)
                    {
                        super.onThirdClick(dialog, v);

                        loadMap();

                    }
                })
                .build(this);

        dialog.show();

        LogUtil.warn(this, "startZoneClean() changed");

        return true;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.edit_map_never_mop:
                LogUtil.debug(EditMapActivity.this, "onClick() never mop");
                // Editing starts only when a map is loaded and fewer than 15 zones exist. This
                // case passes 1 for never-mop, and the next passes 2 for never-clean.
                if(hasMapData() && isForbidZoneCountValid()) {
                    binding.mapView.startForbidZoneEdit(1);
                }

                break;

            case R.id.edit_map_never_clean:
                LogUtil.debug(EditMapActivity.this, "onClick() never clean");
                if(hasMapData() && isForbidZoneCountValid()) {
                    binding.mapView.startForbidZoneEdit(2);
                }
                break;


            case R.id.edit_map_reset_icon:
                if(!hasMapData()) {
                    break;
                }

                if(resetDialog == null) {
                    // The second button runs resetMap. The other button only dismisses the dialog
                    // through the base listener.
                    EufyDialog.Builder builder = new EufyDialog.Builder()
                            .setContentRes(R.string.robo_main_edit_map_dialog)
                            .setTitleRes(R.string.common_cancel)
                            .setSubtitleRes(R.string.common_reset)
                            .setClickListener(new EufyDialog.SimpleEufyDialogClickListener()
                            {
                                @Override
                                public void onSecondClick(EufyDialog dialog, View v)
                                {
                                    super.onSecondClick(dialog, v);

                                    resetMap();
                                }
                            });
                    builder.setCancelable2(true);
                    resetDialog = builder.build(this);
                }

                if(!resetDialog.isShowing()) {
                    resetDialog.show();
                }
                break;



                default:
                    break;
        }
    }

    /**
     * Shows the no-data toast itself when it returns false, so callers just stop.
     */
    private boolean hasMapData()
    {
        if(mapData == null || mapData.data == null) {
            EufyToast.showResource(this, R.string.robo_main_never_no_data_tips);
            return false;
        }

        return true;
    }

    private boolean isForbidZoneCountValid()
    {
        // The limit covers both kinds together. With 10 never-clean and 4 never-mop zones the
        // total is 14, and one more is allowed. At 15 the toast is shown instead.
        int total = binding.mapView.getForbidCleanList().size() + binding.mapView.getForbidMopList().size();
        if(total < 15) {
            return true;
        } else {
            EufyToast.showResource(EditMapActivity.this, R.string.robo_main_never_count_toast);
            return false;
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(binding != null && binding.mapView != null) {
            binding.mapView.release();
        }
    }

    private void loadMap()
    {
        // Runs before the early returns, so the view is initialised even when no map is stored.
        RobovacPathView.initMapView(binding.mapView);
        String data = SpHelper.getRobovacMapData2(this);
        if(TextUtils.isEmpty(data)) {
            return;
        }

        // Gson throws JsonSyntaxException on malformed JSON, and it returns null for a JSON null.
        mapData = new Gson().fromJson(data, MapData.class);
        if(mapData == null || mapData.data == null) {
            return;
        }
        // Gives mapData to the view model first, because the callback below reads getPreZoneAreas
        // back to place the zones.
        viewModel.setPreZoneAreas(mapData);

        drawPathTask = new DrawPathTask(new DrawPathTask.OnPathBitmapCallBack()
        {
            @Override
            public void onBitmapReady(Bitmap bitmap)
            {
                // The charge handle and robot position are converted with drawPathTask, so they
                // use the same scale as the bitmap.
                RobovacPathView.setMapBitmap2(binding.mapView,
                        bitmap,
                        RobovacPathHelper.getChargeHandleWithDegrees(mapData.data, drawPathTask),
                        RobovacPathHelper.getPosWithDegrees(viewModel.getRobovacPosition(), drawPathTask));

                binding.mapView.setResolution(drawPathTask.getResolutionScale());

                List<ZoneModel> mopZones = new LinkedList<>();
                List<ZoneModel> sweepZones = new LinkedList<>();

                // Areas flagged forbid-clean become sweep zones. Every other area is treated as a
                // mop zone.
                for(Area area : viewModel.getPreZoneAreas()) {
                    if(area.isForbidClean()) {
                        sweepZones.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                    } else {
                        mopZones.add(new ZoneModel(area, drawPathTask.getScale(), mapData));
                    }
                }

                binding.mapView.updateForbidZones(mopZones, sweepZones);
            }
        }, ScreenUtils.getMapMinScale2(this, mapData.data.width, mapData.data.height));

        drawPathTask.execute(new DrawPathTask.DrawPathTaskData(mapData, null));
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        // The tips are shown only on the first visit per device, and the flag is saved before
        // showing them.
        if(!SpHelper.hasEditMapTips(this, deviceId)) {
            SpHelper.saveEditMapTips2(this, deviceId);
            showHeaderTips();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Builds the list in the same mop-then-clean order as saveForbiddenAreas, so both compare
        // or send the same sequence.
        List<Area> areas = new LinkedList<>();
        areas.addAll(toAreas(binding.mapView.getForbidMopList()));
        areas.addAll(toAreas(binding.mapView.getForbidCleanList()));

        if (viewModel.isModifyData2(areas)) {
            showUnsavedChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    private String buildTipsText()
    {
        // Produces two "tap [icon] text" lines separated by two line breaks, one for never-mop and
        // one for never-mop-and-sweep.
        StringBuffer buffer = new StringBuffer();

        buffer.append(getString(R.string.common_tap))
                .append(" ")
                .append(InhalingDialog.imageTag(R.drawable.tips_icon_mop_never))
                .append(" ")
                .append(getString(R.string.robo_forbid_area_never_mop_tips))
        ;

        buffer.append(InhalingDialog.lineBreak())
                .append(InhalingDialog.lineBreak());

        buffer.append(getString(R.string.common_tap))
                .append(" ")
                .append(InhalingDialog.imageTag(R.drawable.tips_icon_never))
                .append(" ")
                .append(getString(R.string.robo_forbid_area_never_mop_sweep_tips))
                ;

        return buffer.toString();
    }

    private void resetMap()
    {
        LogUtil.debug(EditMapActivity.this, "handlerReset()");
        // Both outcomes hide this loading indicator. The error path hides it directly, and the
        // success path hides it through finishWithResult.
        showLoading3();
        viewModel.resetMap(new ICmdCallback()
        {
            @Override
            public void onError(String errorCode, String errorMsg)
            {
                hideLoading();
                EufyToast.showResource(EditMapActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess()
            {
                if (binding != null) {
                    // Waits 2000 ms via a post on the map view before finishing. If the binding is
                    // gone there is no view to post on, so it finishes at once.
                    binding.mapView.postDelayed(() -> finishAfterDelay(), 2000);
                } else {
                    finishWithResult();
                }
            }

            private void finishAfterDelay()
            {
                finishWithResult();
            }
        });

    }

    private void finishWithResult()
    {
        LogUtil.debug(EditMapActivity.this, "finishAndResultAct()");
        hideLoading();

        // RESULT_OK tells the caller the map was reset.
        setResult(RESULT_OK);
        finish();
    }

    private void showZoneTooCloseTips()
    {
        EufyToast.showResource(EditMapActivity.this, R.string.no_go_zone_too_close_tips);
    }

    private void validateAndSave()
    {
        // Checks never-clean and never-mop zones in one list, so a mop zone too close to a clean
        // zone also blocks saving.
        List<ZoneModel> list = new LinkedList<>();
        list.addAll(binding.mapView.getForbidCleanList());
        list.addAll(binding.mapView.getForbidMopList());
        if(binding.mapView.hasZoneTooClose(list)) {
            EufyToast.showResource(this, R.string.no_go_zone_too_close_tips);
            return;
        }

        // Runs after the spacing check, so with no map the user may see the spacing toast instead
        // of the no-data toast.
        if(!hasMapData()) {
            return;
        }

        if(showNeverSettingDialogIfNeeded()) {
            return;
        }
        saveForbiddenAreas();
    }

    private void saveForbiddenAreas()
    {
        List<Area> areas = new LinkedList<>();
        areas.addAll(toAreas(binding.mapView.getForbidMopList()));
        areas.addAll(toAreas(binding.mapView.getForbidCleanList()));
        // On error the activity stays open with a network toast, so the user can retry. On success
        // it finishes and then shows the saved toast.
        viewModel.saveForbidAreas(mapData, areas, new ICmdCallback()
        {
            @Override
            public void onError(String errorCode, String errorMsg)
            {
                EufyToast.showResource(EditMapActivity.this, R.string.check_the_network_try_again_tips);
            }

            @Override
            public void onSuccess()
            {
                EditMapActivity.this.finish();
                EufyToast.showResource(EditMapActivity.this, R.string.common_saved);
            }
        });
    }

    private List<Area> toAreas(List<ZoneModel> list)
    {
        List<Area> areas = new LinkedList<>();
        if(list == null || list.isEmpty()) {
            return areas;
        }

        // mapData with data is set just before drawPathTask is created in loadMap, so this check
        // also keeps drawPathTask from being null below.
        if(mapData == null || mapData.data == null) {
            return areas;
        }

        for(ZoneModel zoneModel : list) {
            areas.add(zoneModel.toArea(drawPathTask.getScale(), mapData));
        }

        return areas;
    }

    private void showUnsavedChangesDialog()
    {
        if (exitDialog == null) {
            // The first button finishes without saving. The second runs validateAndSave, which can
            // still stop on the spacing, no-map or changed-zone checks and leave the activity
            // open.
            EufyDialog.Builder builder = new EufyDialog.Builder()
                    .setContentRes(R.string.never_area_changed_not_saved_tips)
                    .setTitleRes(R.string.common_cancel)
                    .setSubtitleRes(R.string.common_ok_all_caps)
                    .setClickListener(new EufyDialog.SimpleEufyDialogClickListener()
                    {
                        @Override
                        public void onFirstClick(EufyDialog dialog, View v)
                        {
                            super.onFirstClick(dialog, v);

                            EditMapActivity.this.finish();
                        }

                        @Override
                        public void onSecondClick(EufyDialog dialog, View v)
                        {
                            super.onSecondClick(dialog, v);

                            validateAndSave();
                        }

                    });

            exitDialog = builder.build(this);
        }

        if(!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    private void showHeaderTips()
    {
        // The dialog is anchored to the header tips view found on the first call and reused after
        // that.
        View view = findViewById(R.id.header_tips);

        if(tipsDialog == null) {
            tipsDialog = createTipsDialog(view);
        }

        tipsDialog.show();
    }
}
