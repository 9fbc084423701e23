/*
 * Binds each DeviceShareBean row to the receiver's avatar and name, a status line with a date, and
 * an action button. The button's label, colour, background and click all depend on share_type and
 * status. A click takes no action here: it posts the item to the shared observable singleton with
 * code 1 or 2, and observers elsewhere carry out the action. Only share_type 0 with status 0 shows
 * the accept button (code 1). Every other combination shows the revoke button wired to code 2.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceShareBean;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.widgt.CircleImageView;

import java.util.List;

public class ShareAdapter extends CommonAdapter<DeviceShareBean> {
    public ShareAdapter(Context context, int layoutId, List<DeviceShareBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final CustomViewHolder viewHolder, final DeviceShareBean item, int position) {
        // The cast requires the layout's iv_device view to be a CircleImageView.
        CircleImageView civ = (CircleImageView) viewHolder.findViewById(R.id.iv_device);
        // An empty or null avatar gets a 1dp border, converted to pixels for the screen density,
        // around the placeholder. A real avatar gets no border.
        civ.setBorderWidth(TextUtils.isEmpty(item.receiver_avatar) ? DimensionUtils.dip2px(RenveVikAPP.context(),1) : 0);
        ImageLoaderUtil.loadImage(RenveVikAPP.context(), item.receiver_avatar, civ, R.drawable.left_head);
        viewHolder.setText(R.id.tv_device_name, item.receiver_name);
        // share_type 0 chooses between accept and revoke by status. Any other share_type always
        // shows revoke.
        if (item.share_type == 0) {
            // A status of 0 shows the request date from create_time. Any other status is treated
            // as accepted and shows update_time instead.
            if (item.status == 0) {
                // create_time is a long, so seconds such as 2000000000 become 2000000000000 ms
                // instead of overflowing int.
                viewHolder.setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_share_666_requested_on), DateFormatUtil.formatDate2(item.create_time * 1000)))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures the final item, so each bind installs a
                                // listener for the bean bound at that moment, replacing the one a
                                // recycled row held.
                                EufyObservable.getInstance().notifyObservers(1, item);
                            }
                        }, R.id.tv_agree_or_remove)
                        .setText(R.id.tv_agree_or_remove, RenveVikAPP.context().getString(R.string.device_share_accept))
                        .setTextColor(R.id.tv_agree_or_remove, R.color.main_blue)
                        .setBackgroundRes(R.id.tv_agree_or_remove, R.drawable.shape_accept_agree);

            } else {
                // Accepted share: the description uses update_time, and the button turns red and
                // posts code 2 instead of 1.
                viewHolder.setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_share_666_accepted), DateFormatUtil.formatDate2(item.update_time * 1000)))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EufyObservable.getInstance().notifyObservers(2, item);
                            }
                        }, R.id.tv_agree_or_remove)
                        .setText(R.id.tv_agree_or_remove, RenveVikAPP.context().getString(R.string.device_share_revoke))
                        .setTextColor(R.id.tv_agree_or_remove, R.color.red)
                        .setBackgroundRes(R.id.tv_agree_or_remove, R.drawable.shape_remove);
            }
        } else {
            if (item.status == 0) {
                // The pending and accepted branches differ only in the description string and in
                // which timestamp feeds it.
                viewHolder.setText(R.id.tv_device_name, item.receiver_name)
                        .setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_share_666_pending), DateFormatUtil.formatDate2(item.create_time * 1000)));
            } else {
                viewHolder.setText(R.id.tv_device_name, item.receiver_name)
                        .setText(R.id.tv_device_desc, String.format(RenveVikAPP.context().getString(R.string.device_share_666_accepted), DateFormatUtil.formatDate2(item.update_time * 1000)));
            }
            // The revoke button is bound after either status, so for this share_type the action is
            // always code 2.
            viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EufyObservable.getInstance().notifyObservers(2, item);
                }
            }, R.id.tv_agree_or_remove)
                    .setText(R.id.tv_agree_or_remove, RenveVikAPP.context().getString(R.string.device_share_revoke))
                    .setTextColor(R.id.tv_agree_or_remove, R.color.red)
                    .setBackgroundRes(R.id.tv_agree_or_remove, R.drawable.shape_remove);
        }
    }
}
