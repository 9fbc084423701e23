/*
 * Shows product rows for picking a device type. The row whose product_code equals the code given
 * at construction gets a selected indicator, and each row gets its product icon. Only the
 * constructor sets the selection, so it holds for the adapter's whole life; highlighting another
 * row needs a new adapter. All icons go to iv_select_device_icon as backgrounds.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;

import java.util.List;

public class SelectDeviceAdapter extends CommonAdapter<ProductBean> {
    /**
     * Compared with each item's product_code, so it holds a product code. A null value highlights
     * no row, because equals(null) returns false.
     */
    private String selectDeviceId;

    public SelectDeviceAdapter(Context context, int layoutId, List<ProductBean> datas, String selectDeviceId) {
        super(context, layoutId, datas);
        this.selectDeviceId = selectDeviceId;
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, ProductBean item, int position) {
        viewHolder.setText(R.id.tv_select_device, item.name);
        // Passing 0 in the unselected case clears the indicator when a recycled row is rebound to
        // a product that is not the selected one.
        viewHolder.setBackgroundRes(R.id.iv_select_device, item.product_code.equals(selectDeviceId) ? R.drawable.room_selected : 0);
        // Calls equals on product_code itself, so every item given to this adapter must have a
        // non-null code.
        if (item.product_code.equals("T2103")) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_robovac);
        } else if (item.product_code.equals("T1240")) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_genie);
        } else if (item.product_code.equals("T1241")) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_genie_pro);
        }
//插座mini(T1202)，插座(T1201)，灯泡(T1011)，彩色灯泡(T1013)，1203插座 ，灯泡(T1012)
        else if ("T1011".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_light);
        } else if ("T1013".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_choose_lumoscolor);
        } else if ("T1012".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_light2);
        } else if ("T1201".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_plug);
        } else if ("T1203".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_choose_1203);

        } else if ("T1202".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_smartplug_mini);
        } else if ("T2107".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_robovac_t2107);
        } else if ("T2111".equals(item.product_code) || "T2106".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_robovac_t2111);

        } else if ("T1604".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_choose_lumosstrip);
        } else if ("T1211".equals(item.product_code)) {
            //墙壁开关(T1211)
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_switch);

        } else if ("T2118".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_2118);

        } else if ("T2120".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_select_device_icon, R.drawable.home_list_2120);
        }
    }
}
