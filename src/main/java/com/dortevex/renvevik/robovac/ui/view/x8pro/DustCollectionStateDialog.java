/*
 * Shows a non-cancelable dust-collection status dialog that reuses the self-clean dialog's layout
 * and sizing, with its own GIF and a settings row. updateDustCollectionData stores the on flag,
 * mode and times and then rebuilds the view from them. Tapping the row opens the station settings
 * route for the stored device id.
 */
package com.dortevex.renvevik.robovac.ui.view.x8pro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;

import pl.droidsonroids.gif.GifImageView;

public class DustCollectionStateDialog extends SelfCleanStateDialog {
    private final String mDeviceId;
    private String mDustCollectionTimes;
    private String mDustCollectionMode;
    private boolean mDustCollectionOn;

    /**
     * The super constructor has already run the overridden initView while these fields were unset.
     * The call below repeats it with mode and times set, but the on flag stays false until
     * updateDustCollectionData runs.
     */
    public DustCollectionStateDialog(@NonNull final Context context, @Nullable String dustCollectionMode, @Nullable String dustCollectionTimes, final String deviceId) {
        super(context);
        mDustCollectionMode = dustCollectionMode;
        mDustCollectionTimes = dustCollectionTimes;
        mDeviceId = deviceId;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        View toSetting = dialogView.findViewById(R.id.cl_to_setting);
        toSetting.setOnClickListener(this::openStationSettings);
        toSetting.setVisibility(View.VISIBLE);

        TextView message = dialogView.findViewById(R.id.tv_to_setting);
        // When off, the row shows a fixed turned-off text. When on, it shows the frequency label,
        // then " : ", the mode, " | " and the times. A null mode or times is printed as "null" by
        // the string concatenation.
        if (mDustCollectionOn) {
            message.setText(getContext().getString(R.string.auto_empty_frequency) + " : " + mDustCollectionMode + " | " + mDustCollectionTimes);
        } else {
            message.setText(R.string.empty_turned_off);
        }
        setTitleText(R.string.common_robovac_map_note_error74);
    }

    @Override
    protected void setTitle(TextView title) {
        title.setText(R.string.common_robovac_map_note_error74);
    }

    @Override
    protected void setGif(GifImageView gifImageView) {
        gifImageView.setImageResource(ThemeAttrValueUtil.getThemeResourceId(R.attr.icon_x8pro_dust_collecting));
    }

    public void updateDustCollectionData(boolean dustCollectionOn, @Nullable String dustCollectionMode, @Nullable String dustCollectionTimes) {
        mDustCollectionOn = dustCollectionOn;
        mDustCollectionMode = dustCollectionMode;
        mDustCollectionTimes = dustCollectionTimes;
        initView();
    }

    private void openStationSettings(View view) {
        ARouterUtils.startActivity("/device_setting_component/moppping/component_station_setting", mDeviceId);
    }
}
