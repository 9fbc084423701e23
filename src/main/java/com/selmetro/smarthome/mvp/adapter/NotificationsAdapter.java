/*
 * Renders each notification row in one chained call on the view holder, each setter returning the
 * holder. The row shows the message text, the formatted creation time, the device name, a red
 * unread marker and a name colour that depends on read state. After that, a device icon is chosen
 * by product code. Every icon here is set as the iv_device background; none is set as an image
 * source.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.NotificationBean;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;

import java.util.List;

public class NotificationsAdapter extends CommonAdapter<NotificationBean> {
    public NotificationsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, NotificationBean item, int position) {
        // Multiplying by 1000L runs the product in long arithmetic. For example, 1600000000
        // seconds becomes 1600000000000 ms before DateFormatUtil.formatDate3 formats it. is_read
        // drives two settings: the red tips view is GONE when read and VISIBLE when unread, and
        // the name text switches between the hint colour and the black title colour.
        viewHolder.setText(R.id.tv_device_name, item.message_content)
                .setText(R.id.tv_device_desc, DateFormatUtil.formatDate3(item.create_time * 1000L))
                .setText(R.id.tv_device_name2, item.device_name)
                .setVisibility(item.is_read ? View.GONE : View.VISIBLE, R.id.view_tips_red)
                .setTextColor(R.id.tv_device_name, item.is_read ? R.color.edit_text_hint_font_color : R.color.sec_main_title_font_black);
        // This first test calls equals on the field itself, so each item needs a non-null product
        // and product_code. The later tests put the constant first.
        if (item.product.product_code.equals("T2103"))
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac);
        else if ("T1240".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_genie);
        } else if ("T1241".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_genie_pro);
        } else if ("T1011".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light);
        } else if ("T1013".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumoscolor);
        } else if ("T1012".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light2);
        } else if ("T1201".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_plug);
        } else if ("T1203".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_1203);
        } else if ("T1202".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_smartplug_mini);
        } else if ("T1604".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumosstrip);
        } else if ("T2107".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2107);
        } else if ("T2111".equals(item.product.product_code) || "T2106".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2111);
        } else if ("T1211".equals(item.product.product_code)) {
            //墙壁开关(T1211)
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_switch);
        } else if ("T2118".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2118);

        } else if ("T2120".equals(item.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2120);
        }
    }
}
