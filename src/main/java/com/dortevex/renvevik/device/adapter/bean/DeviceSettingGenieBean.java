/*
 * Describes a settings row whose click is handled by the screen that built it. bindData fills the
 * shared list_item_device_setting layout the same way the other setting rows do, with title, empty
 * status, hidden red dot, enabled state and a tinted right arrow. onItemClick only forwards to the
 * listener given to setClickListener. The device and route passed to the constructor are not kept.
 */
package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.genie.ui.view.widget.WheelView;

public class DeviceSettingGenieBean implements IMultiType, View.OnClickListener, WheelView.OnSelectListener {

    private String title;
    private boolean enabled;

    public DeviceSettingGenieBean(Device device, String title, String route, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public void bindData(CommonViewHolder holder, IMultiType IMultiType, int position) {
        holder.setTextString(title, R.id.text_item_name);
        holder.setTextString("", R.id.text_item_status);

        holder.setVisibilityViews(false, R.id.image_red_dot);
        holder.setEnabledViews(enabled, R.id.text_item_name, R.id.text_item_status);
        holder.setItemEnabled(enabled);
        TextView textSetting = (TextView) holder.findViewById(R.id.text_item_status);
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(com.dortevex.renvevik.device.R.drawable.ic_icon_outline_right2, ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t3));
        DrawableUtil.setCompoundDrawable(textSetting, drawable, 16, 3);
    }

    @Override
    public void onItemLongClick(Activity activity, int i) {

    }

    @Override
    public int getViewType() {
        return R.layout.list_item_device_setting;
    }

    @Override
    public void onItemClick(Activity activity, int i) {
        // The listener receives a null View, so it must not rely on its argument; with no listener
        // set, a click does nothing.
        if(clickListener != null) {
            clickListener.onClick(null);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Null until setClickListener is called after construction.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void onSelected(int id, String item) {

    }

    @Override
    public void onSelecting(int id, String item) {

    }
}
