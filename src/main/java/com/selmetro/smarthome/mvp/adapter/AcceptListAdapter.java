/*
 * Binds each shared-device entry into a row with a display name, an icon chosen by product code, a
 * dated description and one action button. The description and button depend on two fields of the
 * entry's share record, share_type and status, which select one of three row states. The button
 * does not act here: its click posts an event code and the row's bean through the singleton
 * observable, and whichever observer is registered there handles it. Texts come from the
 * application context, and times are turned into dates by DateFormatUtil.formatDate2.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.AcceptBean;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;

import java.util.List;

public class AcceptListAdapter extends CommonAdapter<AcceptBean> {

    public AcceptListAdapter(Context context, int layoutId, List<AcceptBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Each branch below sets the button's text, colour, background and listener, so no branch
     * relies on what a reused row view held before.
     */
    @Override
    protected void convert(CustomViewHolder viewHolder, final AcceptBean item, int position) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the device's own
        // name.
        viewHolder.setText(R.id.tv_device_name,
                (TextUtils.isEmpty(item.device_info.alias_name) ? item.device_info.name : item.device_info.alias_name));

        // Picks the row icon by exact match on the product code. T1201 and T1203 share one
        // drawable, as do T2106 and T2111, and a code matching none of them leaves the image's
        // background as it was.
        if (item.device_info.product.product_code.equals("T2103")) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac);
        } else if ("T1240".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_genie);
        } else if ("T1241".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_genie_pro);
        } else if ("T1011".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light);
        } else if ("T1013".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumoscolor);
        } else if ("T1012".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_light2);
        } else if ("T1201".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_plug);
        } else if ("T1203".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_plug);
        } else if ("T1202".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_smartplug_mini);
        } else if ("T2107".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2107);
        } else if ("T2106".equals(item.device_info.product.product_code)
                || "T2111".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_robovac_t2111);
        } else if ("T1604".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_choose_lumosstrip);
        } else if ("T1211".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_switch);
        } else if ("T2118".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2118);
        } else if ("T2120".equals(item.device_info.product.product_code)) {
            viewHolder.setBackgroundRes(R.id.iv_device, R.drawable.home_list_2120);
        }

        // share_type 0 gives the two states with a remove button. Any other value falls to the
        // else branch, where status 1 gives a remove button and every other status gives an accept
        // button.
        if (item.device_share.share_type == 0) {
            // Status 0 shows only the update_time date; any other status also passes owner_name,
            // which comes before the date in the owner-agree string's arguments.
            if (item.device_share.status == 0) {
                // Times arrive in seconds, as longs, and are scaled to milliseconds.
                // 1500000000 * 1000 would overflow an int (max 2147483647); as a long it is
                // 1500000000000.
                viewHolder.setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_accept_you_sent_a_permission_req_on_666),
                        DateFormatUtil.formatDate2(1000 * item.device_share.update_time)));
            } else {
                viewHolder.setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.owner_agree_request),
                        item.device_share.owner_name, DateFormatUtil
                                .formatDate2(1000 * item.device_share.update_time)));
            }

            // setTextColor takes a colour resource ID, not a colour value, and resolves it through
            // the application context; each setter returns the holder, so all four calls chain
            // onto the same button.
            viewHolder.setTextColor(R.id.tv_accept_or_remove, R.color.red)
                    .setText(R.id.tv_accept_or_remove, RenveVikAPP.context().getString(R.string.device_accept_tab_remove))
                    .setBackgroundRes(R.id.tv_accept_or_remove, R.drawable.shape_remove)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Event code 4 is sent with the whole AcceptBean, so the observer gets
                            // the device and share details together.
                            EufyObservable.getInstance().notifyObservers(4, item);
                        }
                    }, R.id.tv_accept_or_remove);
        } else {
            // The status-1 description is dated from update_time, like the branches above.
            if (item.device_share.status == 1) {
                viewHolder.setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_accept_you_accepted_on_666),
                        DateFormatUtil.formatDate2(1000 * item.device_share.update_time)))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EufyObservable.getInstance().notifyObservers(4, item);
                            }
                        }, R.id.tv_accept_or_remove)
                        .setText(R.id.tv_accept_or_remove, RenveVikAPP.context().getString(R.string.device_accept_tab_remove))
                        .setTextColor(R.id.tv_accept_or_remove, R.color.red)
                        .setBackgroundRes(R.id.tv_accept_or_remove, R.drawable.shape_remove);
            } else {
                // Every status other than 1 lands here. Unlike the other three states, the date
                // comes from create_time, and the button is switched to the accept text, the
                // main_blue colour and the accept background.
                viewHolder.setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_accept_666_shared_with_you_on_666),
                        item.device_share.owner_name, DateFormatUtil.formatDate2(1000 * item.device_share.create_time)))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Event code 3 differs from the 4 that both remove buttons send,
                                // which lets an observer tell an accept click from a removal.
                                EufyObservable.getInstance().notifyObservers(3, item);
                            }
                        }, R.id.tv_accept_or_remove)
                        .setText(R.id.tv_accept_or_remove, RenveVikAPP.context().getString(R.string.device_share_accept))
                        .setTextColor(R.id.tv_accept_or_remove, R.color.main_blue)
                        .setBackgroundRes(R.id.tv_accept_or_remove, R.drawable.shape_accept_agree);
            }
        }
    }
}
