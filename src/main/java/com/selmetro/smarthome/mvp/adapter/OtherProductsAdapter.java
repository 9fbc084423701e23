/*
 * Lists catalogue ProductBean entries, not device instances, with their name and an icon chosen by
 * product_code. Both the image and the background of iv_device are first reset to 0. T1240, T1241
 * and T2103 then set the image source, and the other listed codes set the background. An unlisted
 * code therefore shows no icon, even in a recycled row.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;

import java.util.List;

public class OtherProductsAdapter extends CommonAdapter<ProductBean> {
    public OtherProductsAdapter(Context context, int layoutId, List<ProductBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, ProductBean item, int position) {
        viewHolder.setText(R.id.tv_device_name, item.name);
        // The reset is needed because a recycled row may still hold the previous product's image
        // or background. Without it, a row that showed the T2103 image would keep it when rebound
        // to a T1201.
        viewHolder.setImageResource(R.id.iv_device, 0);
        viewHolder.setBackgroundRes(R.id.iv_device, 0);
        // With the constant first, a null product_code falls through every branch and leaves the
        // cleared icon.
        if ("T1240".equals(item.product_code)){
            viewHolder.setImageResource(R.id.iv_device, R.drawable.home_list_genie);
        }else if ("T1241".equals(item.product_code)){
            viewHolder.setImageResource(R.id.iv_device, R.drawable.home_list_genie_pro);

        }else if ("T2103".equals(item.product_code)) {
            viewHolder.setImageResource(R.id.iv_device, R.drawable.home_list_robovac);
        }
        //插座mini(T1202)，插座(T1201)，灯泡(T1011)，彩色灯泡(T1013)，1203插座 ，灯泡(T1012)
        else if ("T1011".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light);
        } else if ("T1013".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumoscolor);
        } else if ("T1012".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light2);
        } else if ("T1201".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_plug);
        } else if ("T1203".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_1203);
        } else if ("T1202".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_smartplug_mini);
        } else if ("T1604".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumosstrip);
        } else if ("T2107".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2107);
        } else if ("T2111".equals(item.product_code) || "T2106".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2111);
        }else if ("T1211".equals(item.product_code)) {
            //墙壁开关(T1211)
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_switch);

        }else if ("T2118".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2118);
        }else if ("T2120".equals(item.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2120);
        }
    }

}
