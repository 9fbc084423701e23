/*
 * Builds the settings screen for one robot vacuum. The factory puts the device id into the
 * arguments, onCreate reads it back and looks the device up through DeviceManager, and
 * onCreateView inflates the layout, then hides or relabels rows by product code. Clicks map each
 * row id to a router path that carries the same device id. The maintenance flag and the voice dot
 * are set from outside; the flag is read only while the view is built, so it must be set before
 * onCreateView.
 */
package com.dortevex.renvevik.device.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.utils.RobovacCleanedHistoryUtil;

public class RobovactSettingFragment extends DeviceSettingFragment {
    private String deviceId;
    /**
     * Null when no arguments were given or no device is registered under the id; setupViews then
     * takes its null-device branches.
     */
    private RobovacT2190 device = null;
    private TextView voiceDot;
    private boolean maintenanceVisible;

    public static RobovactSettingFragment newInstance(String id) {
        RobovactSettingFragment fragment = new RobovactSettingFragment();
        Bundle bundle = new Bundle();
        // The key "devcie_id" must match the one read in onCreate exactly; changing only one side
        // leaves deviceId null.
        bundle.putString("devcie_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getString("devcie_id");
            // The cast requires the device registered for this id to be a RobovacT2190 or null;
            // any other device type throws ClassCastException here.
            device = (RobovacT2190) DeviceManager.getInstance().getDeviceById(deviceId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.robovac_fragment_setting, container, false);
        setupViews(root);
        return root;
    }

    private void setupViews(View view) {
        // Cleaning settings are shown only for weekly-schedule products; a null device also hides
        // them.
        if (device == null || !ProductTypeUtils.isWeeklyScheduleType(device.getProductCode())) {
            view.findViewById(R.id.robovac_cleaning_setting).setVisibility(View.GONE);
            view.findViewById(R.id.robovac_cleaning_setting_divider).setVisibility(View.GONE);
        } else {
            // For weekly-schedule products the mop row gets the map-mop tip text, if the layout
            // has that row. The cleaning row is labelled auto-return for T2250-series products and
            // generic cleaning settings otherwise.
            TextView mopText = view.findViewById(R.id.robovac_mop_setting);
            if (mopText != null) {
                mopText.setText(R.string.ins_robo_map_mop_tips);
            }
            ((TextView) view.findViewById(R.id.robovac_cleaning_setting)).setText(ProductTypeUtils.isT2250Series(device.getProductCode()) ?
                    R.string.robo_auto_return_cleaning :
                    R.string.common_cleaning_settings);
        }
        if (device != null && ProductTypeUtils.hasNoUnitsSetting(device.getProductCode())) {
            view.findViewById(R.id.robovac_units_setting).setVisibility(View.GONE);
            view.findViewById(R.id.robovac_units_setting_divider).setVisibility(View.GONE);
        }
        // Mop and do-not-disturb rows exclude each other: T2250-series shows only do-not-disturb,
        // and every other product, a null device included, shows only mop. The mop text set above
        // is therefore hidden again for T2250 weekly-schedule devices.
        if (device != null && ProductTypeUtils.isT2250Series(device.getProductCode())) {
            view.findViewById(R.id.robovac_mop_setting).setVisibility(View.GONE);
            view.findViewById(R.id.robovac_mop_setting_divider).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.robovac_do_not_disturb_divider).setVisibility(View.GONE);
            view.findViewById(R.id.robovac_do_not_disturb).setVisibility(View.GONE);
        }
        // device may still be null here; the helper decides from the context and the device
        // whether the history row appears.
        if (!RobovacCleanedHistoryUtil.shouldShowHistory(getContext(), device)) {
            view.findViewById(R.id.robovac_cleaned_history_divider).setVisibility(View.GONE);
            view.findViewById(R.id.robovac_cleaned_history_setting).setVisibility(View.GONE);
        }
        // setVoiceDotVisibility writes to this view, so it must be called only after onCreateView
        // has run.
        voiceDot = view.findViewById(R.id.voice_dot);
        ((TextView) view.findViewById(R.id.robovac_maintenance)).setVisibility(maintenanceVisible ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.maintenance_divider).setVisibility(maintenanceVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every route receives the same deviceId taken from the arguments; click ids not listed
        // fall through without navigating.
        switch (v.getId()) {
            case R.id.robovac_find_me:
                ARouterUtils.startRouteWithDeviceId("/robovac/find_me", deviceId);
                break;
            case R.id.robovac_manual_controls:
                ARouterUtils.startRouteWithDeviceId("/robovac/manual_control", deviceId);
                break;
            case R.id.robovac_cleaning_setting:
                ARouterUtils.startRouteWithDeviceId("/robovac/cleaning_setting", deviceId);
                break;
            case R.id.robovac_mop_setting:
                ARouterUtils.startRouteWithDeviceId("/robovac/mop_setting", deviceId);
                break;
            case R.id.robovac_do_not_disturb:
                ARouterUtils.startRouteWithDeviceId("/robovac/do_not_disturb", deviceId);
                break;
            case R.id.robovac_units_setting:
                ARouterUtils.startRouteWithDeviceId("/robovac/units_setting", deviceId);
                break;
            case R.id.robovac_voice_setting:
                ARouterUtils.startRouteWithDeviceId("/robovac/voice_setting", deviceId);
                break;
            case R.id.robovac_maintenance:
                ARouterUtils.startRouteWithDeviceId("/robovac/maintenance", deviceId);
                break;
            case R.id.robovac_cleaned_history_setting:
                ARouterUtils.startRouteWithDeviceId("/robovac/cleaned_history", deviceId);
                break;
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setVoiceDotVisibility(int visibility) {
        voiceDot.setVisibility(visibility);
    }

    /**
     * Only stores the flag. setupViews reads it once, so a call after the view is built does not
     * change the maintenance row or its divider.
     */
    public void setMaintenanceVisible(boolean visible) {
        maintenanceVisible = visible;
    }
}
