/*
 * Binds share records to rows of a BaseQuickAdapter list, one row per receiver, showing the
 * receiver's avatar and name and a label for a share still waiting on a reply. Taps on the row
 * container reach the adapter's child-click listener.
 */
package com.selmetro.smarthome.adapter;

import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.ShareToMeListBean;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.selmetro.smarthome.widgt.CircleImageView;

import java.util.List;

public class DeviceSharedWithAdapter extends BaseQuickAdapter<ShareToMeListBean,BaseViewHolder> {
    public DeviceSharedWithAdapter(@Nullable List<ShareToMeListBean> data) {
        super(R.layout.homepage_recycler_item_device_shared_people, data);
        addChildClickViewIds(R.id.recycler_item_cl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareToMeListBean item) {
        CircleImageView avatarIv = (CircleImageView) helper.getView(R.id.avatar_circle_image_view);
        String url = item.getReceiver_avatar();
        // A null or empty avatar URL shows the local home_icon_me_off drawable. Any other URL is
        // loaded with the application context.
        if (TextUtils.isEmpty(url)){
            avatarIv.setImageResource(R.drawable.home_icon_me_off);
        }else{
            ImageLoaderUtil.loadImage(RenveVikAPP.context(), url, avatarIv);
        }
        helper.setText(R.id.username_tv, item.getReceiver_name());

        // Rows are reused, so the label must also be hidden explicitly. Any status other than 0
        // hides it, not only 1.
        if (item.getStatus() == 0){
            //0 wait 显示
            helper.setVisible(R.id.to_be_confirmed_tv, true);
        }else{
            //不显示
            helper.setVisible(R.id.to_be_confirmed_tv, false);
        }

    }
}
