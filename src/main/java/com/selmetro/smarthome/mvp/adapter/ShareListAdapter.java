/*
 * Lists each device with its display name, a sharing status line, a header view above the first
 * row only, and a product icon. An unshared T1240 or T1241 shows a cannot-share text, and any
 * other unshared device shows a not-shared hint. A shared device lists every receiver name after a
 * lead-in string. Unlike the other lists, an unlisted product code here explicitly clears the icon
 * background.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceShareBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareBean;

import java.util.List;

public class ShareListAdapter extends CommonAdapter<ShareBean> {
    public ShareListAdapter(Context context, int layoutId, List<ShareBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, ShareBean item, int position) {
        // Uses alias_name when it is non-empty, otherwise falls back to device_info.name.
        viewHolder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.device_info.alias_name) ? item.device_info.name : item.device_info.alias_name);
        if (!item.is_shared) {
            // The test calls equals on product_code itself, so device_info, its product and its
            // product_code must all be non-null.
            if (item.device_info.product.product_code.equals("T1240")
            || item.device_info.product.product_code.equals("T1241")){
                viewHolder.setText(R.id.tv_device_desc, RenveVikAPP.context().getString(R.string.can_not_share));

            }else{
                viewHolder.setText(R.id.tv_device_desc, RenveVikAPP.context().getString(R.string.device_share_texthint_not_shared));

            }
        }else{
            // share_list must be non-null whenever is_shared is true. Each receiver name gets a
            // leading space, and every name but the last gets a trailing comma. With receivers A,
            // B and C the text is the lead-in followed by " A, B, C"; an empty list leaves only
            // the lead-in.
            List<DeviceShareBean> list = item.share_list;
            StringBuilder builder = new StringBuilder(RenveVikAPP.context().getString(R.string.device_share_share_with_lower));
            for (int i = 0; i< list.size();i++) {
                builder.append(" ");
                builder.append(list.get(i).receiver_name);
                if (i != list.size() - 1){
                    builder.append(",");
                }
            }
            viewHolder.setText(R.id.tv_device_desc,builder.toString());
        }
        // Runs on every bind, so a recycled view that showed the header at position 0 hides it
        // again when reused at a later position.
        viewHolder.findViewById(R.id.top).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Icons go to iv_device as backgrounds, and T2106 reuses the T2111 drawable. An unlisted
        // code clears the background.
        if (item.device_info.product.product_code.equals("T2103")) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac);
        }else if (item.device_info.product.product_code.equals("T1240")) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_genie);
        }else if (item.device_info.product.product_code.equals("T1241")) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_genie_pro);
        }
//插座mini(T1202)，插座(T1201)，灯泡(T1011)，彩色灯泡(T1013)，1203插座 ，灯泡(T1012)
        else if ("T1011".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light);
        } else if ("T1013".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumoscolor);
        } else if ("T1012".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light2);
        } else if ("T1201".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_plug);
        } else if ("T1203".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_1203);

        } else if ("T1202".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_smartplug_mini);
        } else if ("T2107".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2107);
        } else if ("T2111".equals(item.device_info.product.product_code) || "T2106".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2111);

        } else if ("T1604".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumosstrip);
        } else if ("T1211".equals(item.device_info.product.product_code)) {
            //墙壁开关(T1211)
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_switch);

        } else if ("T2118".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2118);

        } else if ("T2120".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2120);
        } else {
            viewHolder.setBackgroundRes(R.id.iv_device, 0);
        }
    }
}
