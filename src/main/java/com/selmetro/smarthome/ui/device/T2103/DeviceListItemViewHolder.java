/*
 * Holds the child views of one device-list row, looked up once when the holder is built so binding
 * code can reach them through public fields. It also gives the bulb colour dot its fill and border
 * colour once, at creation.
 */
package com.selmetro.smarthome.ui.device.T2103;

import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.selmetro.smarthome.widgt.CustomImageView;
import com.selmetro.smarthome.widgt.SwitchButton;

public class DeviceListItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView deviceTypeImage;
    public ImageView netImg, powerStatus;
    public TextView deviceName;
    public TextView deviceStatus;
    public SwitchButton switchButton;
    public Button sButton;
    public LinearLayout timerView;
    public ImageView timerImg;
    public TextView timerTv;
    public LinearLayout shareInfo;
    public LinearLayout ll_device_desc;
    public TextView shareTv;
    public ProgressBar sProgress;
    public FrameLayout bulbImgItem;
    public CircleImageView bulbDotColor;
    public ImageView bulbImg;
    public CustomImageView switchImg;
    public LinearLayout backView;
    public View headerView;

    /**
     * itemView must be an inflated row layout; each lookup searches only this row's tree.
     */
    public DeviceListItemViewHolder(View itemView) {

        super(itemView);

        // An id that is missing from the layout leaves its field null, and a view of a different
        // type makes the cast throw ClassCastException.
        deviceTypeImage = (ImageView) itemView.findViewById(R.id.device_type_image);
        netImg = (ImageView) itemView.findViewById(R.id.netImg);
        powerStatus = (ImageView) itemView.findViewById(R.id.powerStatus);
        deviceName = (TextView) itemView.findViewById(R.id.deviceName);
        deviceStatus = (TextView) itemView.findViewById(R.id.deviceStatus);
        switchButton = (SwitchButton) itemView.findViewById(R.id.sb);
        sButton = (Button) itemView.findViewById(R.id.sButton);
        timerView = (LinearLayout) itemView.findViewById(R.id.timerView);
        timerImg = (ImageView) itemView.findViewById(R.id.timerImg);
        timerTv = (TextView) itemView.findViewById(R.id.timerTv);
        shareInfo = (LinearLayout) itemView.findViewById(R.id.shareInfo);
        ll_device_desc = (LinearLayout) itemView.findViewById(R.id.ll_device_desc);
        shareTv = (TextView) itemView.findViewById(R.id.shareTv);
        sProgress = (ProgressBar) itemView.findViewById(R.id.sProgress);
        bulbImgItem = (FrameLayout) itemView.findViewById(R.id.bulbImgItem);
        bulbDotColor = (CircleImageView) itemView.findViewById(R.id.bulbDotColor);
        bulbImg = (ImageView) itemView.findViewById(R.id.bulbImg);
        switchImg = (CustomImageView) itemView.findViewById(R.id.switchImg);
        // bulbDotColor is used right away, so a layout without that id fails here with a
        // NullPointerException. Its fill and border both use bulb_lighting_color, read through the
        // application context rather than the row's own context.
        bulbDotColor.setImageDrawable(new ColorDrawable(RenveVikAPP.context().getResources().getColor(R.color.bulb_lighting_color)));
        bulbDotColor.setBorderColor(RenveVikAPP.context().getResources().getColor(R.color.bulb_lighting_color));
        // headerView is stored as a plain View, so without a cast callers can only use generic
        // View methods such as setVisibility.
        headerView = itemView.findViewById(R.id.headerView);
    }
}
