/*
 * Shows a robot's maintenance items as a list of progress rows followed by a footer, and lets the
 * user open one item or reset all of them. checkLaunchParams resolves deviceId to a RobovacT2190,
 * which createViewModel and initData then use; initData loads the item list and attaches the
 * adapter. Each row derives its percentage from an item's lifeHours and remaining fields, and
 * onResume re-reads remaining from the device before redrawing. Tapping a row routes to the detail
 * screen with that item, and a header action opens a confirmation that resets every item through
 * the view model.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityMaintenanceBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.model.MaintenanceData;
import com.dortevex.renvevik.robovac.vmodel.MaintenanceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器人的维护项列表Activity
 */
@Route(path = "/robovac/maintenance")
public class MaintenanceSettingActivity extends BaseActivity<RobovacActivityMaintenanceBinding, MaintenanceViewModel> {

    /**
     * Built on first use by showResetDialog and reused on later opens.
     */
    private EufyDialog resetDialog = null;
    private RobovacT2190 robovac = null;
    private LayoutInflater inflater = null;
    /**
     * Starts empty, so the adapter shows only the footer until initData replaces the list; the
     * adapter, the reset path and refreshRemainingLife all read this same list.
     */
    private List<MaintenanceData> maintenanceItems = new ArrayList<>();

    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Holds the views of one maintenance row; bind fills them from a MaintenanceData and picks
     * normal or warning styling.
     */
    private class MaintenanceViewHolder extends RecyclerView.ViewHolder {
        public View iconView = null;
        public View rightView = null;
        public TextView titleView = null;
        public TextView replaceTimeView = null;
        public TextView percentageView = null;
        public ProgressBar progressBar = null;

        public MaintenanceViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.mainterance_icon);
            rightView = itemView.findViewById(R.id.view_right);
            titleView = itemView.findViewById(R.id.mainterance_title);
            replaceTimeView = itemView.findViewById(R.id.mainterance_replace_time);
            percentageView = itemView.findViewById(R.id.mainterance_percentage);
            progressBar = itemView.findViewById(R.id.mainterance_progress_bar);
        }

        public void bind(MaintenanceData data) {
            VectorDrawableUtils.setTint(rightView,ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
            iconView.setBackgroundResource(data.iconRes);
            titleView.setText(data.titleRes);

            // The shown figure is lifeHours minus data.remaining, clamped at zero, then made a
            // whole percentage of lifeHours by integer division. Example: lifeHours 300 and
            // data.remaining 120 give 180, and 180 * 100 / 300 = 60%; data.remaining 400 gives
            // -100, clamped to 0, so 0%. After a reset data.remaining is 0, so the row shows the
            // full 300 and 100%.
            int lifeHours = data.lifeHours;
            int remaining = lifeHours - data.remaining;
            if (remaining < 0) {
                remaining = 0;
            }
            int percentage = remaining * 100 / lifeHours;

            percentageView.setText(percentage + "%");
            progressBar.setProgress(percentage);
            Resources resources = MaintenanceSettingActivity.this.getBaseContext().getResources();
            String replaceText = "";

            // If formatting fails the error is logged and replaceText stays empty, so the row
            // shows no replace text.
            try {
                // The sensors item uses its own sentence; every other item uses the common one,
                // both filled with the remaining figure.
                if(data.titleRes == R.string.maintenance_mode_sensors){
                    replaceText = String.format(getString(R.string.maintenance_sensor_replace_in_666),
                            String.valueOf(remaining));
                }else {
                    replaceText = String.format(getString(R.string.maintenance_replace_in_666),
                            String.valueOf(remaining));
                }
            } catch (Exception ex) {
                LogUtil.errorThrowable(logTag, "bind has Exception : ", ex);
            }

            // Above 5% the row uses the brand colour and the normal bar; 5% and below switch to
            // the warning colour and bar. Example: 15 of 300 hours is exactly 5%, which already
            // counts as a warning.
            if (percentage > 5) {
                percentageView.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.brand));
                replaceTimeView.setText(replaceText);
                progressBar.setProgressDrawable(resources.getDrawable(R.drawable.progress_maintenance_normal));
            } else {
                percentageView.setTextColor( ContextCompat.getColor(getApplicationContext(), R.color.warning));

                // Colours the remaining hours at the first place they occur in replaceText. If
                // they do not occur, indexOf returns -1 and setSpan throws. The catch then shows
                // the uncoloured text.
                try {
                    SpannableString spanString = new SpannableString(replaceText);
                    spanString.setSpan(
                            new ForegroundColorSpan(MaintenanceViewModel.colorRed),
                            replaceText.indexOf(String.valueOf(remaining))
                            , replaceText.indexOf(String.valueOf(remaining)) + String.valueOf(remaining).length(),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

                    replaceTimeView.setText(spanString);
                }catch (Exception ex){
                    replaceTimeView.setText(replaceText);
                }

                progressBar.setProgressDrawable(resources.getDrawable(R.drawable.progress_maintenance_warn));
            }
        }
    }

    /**
     * Lists every maintenance item followed by one footer row, so a list of four items gives five
     * positions with the footer at position 4.
     */
    private RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public int getItemCount() {
            return MaintenanceSettingActivity.this.maintenanceItems.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Item rows keep the base adapter's default view type 0; only the last position
            // returns 1, which onCreateViewHolder maps to the footer layout.
            if (position < MaintenanceSettingActivity.this.maintenanceItems.size()) {
                return super.getItemViewType(position);
            }

            return 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer holder is not a MaintenanceViewHolder and is skipped. Item rows store
            // their data as the view tag, which onClick reads to know which item was tapped.
            if (holder instanceof MaintenanceViewHolder && MaintenanceSettingActivity.this.maintenanceItems.size() > position) {
                MaintenanceData data = MaintenanceSettingActivity.this.maintenanceItems.get(position);
                MaintenanceViewHolder vh = (MaintenanceViewHolder)holder;
                vh.bind(data);

                holder.itemView.setTag(data);
                holder.itemView.setOnClickListener(MaintenanceSettingActivity.this);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (1 == viewType) {
                View view = MaintenanceSettingActivity.this.inflater.inflate(R.layout.robovac_mainterance_footer, parent, false);

                // The footer needs no binding, so an empty anonymous holder is enough.
                return new RecyclerView.ViewHolder(view) {};
            }

            View itemView = MaintenanceSettingActivity.this.inflater.inflate(R.layout.robovac_mainterance_diaplay_item, parent, false);

            return new MaintenanceViewHolder(itemView);
        }
    };

    /**
     * Mirrors a successful device reset locally: with remaining at 0 each row redraws at 100%
     * without reading the device again.
     */
    private void resetMaintenanceData() {
        for (MaintenanceData data : MaintenanceSettingActivity.this.maintenanceItems) {
            data.remaining = 0;
        }
        adapter.notifyDataSetChanged();
    }

    private void showResetDialog() {
        if (null == resetDialog) {
            EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
            dialogBuilder.setHintRes(R.string.dev_more_maintenance);
            dialogBuilder.setContentRes(R.string.maintenance_mode_all_reset_dialog);
            dialogBuilder.setTitleRes(R.string.common_cancel);
            dialogBuilder.setSubtitleRes(R.string.common_reset);
            dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                @Override
                public void onSecondClick(EufyDialog dialog, View view) {
                    super.onSecondClick(dialog, view);

                    // Shows loading, then sends the reset for all items through the view model;
                    // the callback hides loading either way, success zeroes the local values, and
                    // failure shows a toast and leaves the rows unchanged.
                    showLoading3();
                    // 遍历维护数据，重置维护
                    viewModel.runMaintenanceItems(maintenanceItems, new ICmdCallback() {
                        @Override
                        public void onSuccess() {
                            hideLoading();
                            resetMaintenanceData();
                        }

                        @Override
                        public void onError(String message, String errorCode) {
                            hideLoading();
                            EufyToast.showResource(MaintenanceSettingActivity.this, R.string.common_failed);
                        }
                    });
                }
            });

            resetDialog = dialogBuilder.build(this);
        }

        resetDialog.show();
    }

    /**
     * Reloads each item's remaining value from the device by its key and redraws; onResume calls
     * it, so the list is re-read every time the screen returns to the foreground.
     */
    private void refreshRemainingLife() {
        for (MaintenanceData data : MaintenanceSettingActivity.this.maintenanceItems) {
            data.remaining = MaintenanceData.getRemainingValue(robovac, data.key);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        // robovac here is the device found in checkLaunchParams; the new list replaces the empty
        // initial one before the adapter is attached.
        maintenanceItems = MaintenanceData.getMaintenanceList(robovac);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean checkLaunchParams() {
        // Returns false when deviceId is missing or no device has that id; otherwise the device is
        // kept for the view model and the list. The cast throws ClassCastException if the device
        // is not a RobovacT2190.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        robovac = (RobovacT2190) DeviceManager.getInstance().getDeviceById(deviceId);
        if (null == robovac) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only item rows carry a MaintenanceData tag; any other clicked view gets only the base
        // handling.
        if (v.getTag() instanceof MaintenanceData) {
            MaintenanceData data = (MaintenanceData) v.getTag();

            Bundle bundle = new Bundle();
            bundle.putString("deviceId", deviceId);
            // The detail screen gets the same device id plus the tapped item, passed as a
            // Serializable.
            bundle.putSerializable("maintenance_data", data);

            Utils.navigate("/robovac/maintenance/detail", bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshRemainingLife();
    }

    @Override
    protected void setupBinding(RobovacActivityMaintenanceBinding binding) {
        // The header's second end-icon click opens the reset-all confirmation.
        HeaderInfo headerInfo = new HeaderInfo(this) {

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();

                showResetDialog();
            }
        };
        binding.headerLayout.subtitleText.setMaxWidth(Integer.MAX_VALUE);

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.maintenance_action_reset_all));
        headerInfo.titleColor.set(R.attr.brand);
        headerInfo.endText.set(getString(R.string.dev_more_maintenance));
        headerInfo.visibility.set(View.VISIBLE);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected MaintenanceViewModel createViewModel() {
        // The view model is built with the device resolved in checkLaunchParams, so it depends on
        // that lookup having succeeded.
        return new MaintenanceViewModel(robovac);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_maintenance;
    }
}
