/*
 * Builds a sectioned list of SharedDevice items, where the item type picks the layout: 1 a section
 * title, 2 a device the user owns, 3 a device shared with the user, 4 an empty-section notice.
 * convert dispatches on the type. The two device-row fillers read icon, alias and notice text from
 * nested beans. When the bean is null, they fall back to fillDefaultDeviceItem and make the row
 * non-clickable. Both fillers set clickability and the pending label on each bind because rows are
 * recycled.
 */
package com.selmetro.smarthome.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.DeviceShareList;
import com.selmetro.smarthome.model.SharedDevice;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;

import java.util.List;

public class DeviceSharingAdapter extends BaseMultiItemQuickAdapter<SharedDevice,BaseViewHolder> {
    public DeviceSharingAdapter(List<SharedDevice> data) {
        super(data);
        // These ids must match what SharedDevice.getItemType returns. Types 2 and 3 inflate the
        // same row layout and differ only in how convert fills it.
        addItemType(1, R.layout.common_device_share_list_title);
        addItemType(2, R.layout.homepage_recycler_item_share_device);
        addItemType(3, R.layout.homepage_recycler_item_share_device);
        addItemType(4, R.layout.homepage_recycler_item_share_device_empty_notice);
        // Rows of types 2 and 3 go to the adapter's child-click listener through this id.
        addChildClickViewIds(R.id.recycler_item_cl);
    }

    /**
     * Placeholder text for a missing title, a missing notice, or a device row without its bean.
     */
    private static final String UNKNOWN = "Unknown";

    @Override
    protected void convert(BaseViewHolder helper, SharedDevice item) {
        // Only types 1 to 4 are bound here.
        switch (item.getItemType()){
            case 1:
                // A null title shows UNKNOWN rather than passing null to setText.
                if (item.getTitleId() == null){
                    helper.setText(R.id.title_tv, UNKNOWN);
                }else{
                    helper.setText(R.id.title_tv, item.getTitleId());
                }
                break;
            case 2:
                fillMyDeviceData(helper, item);
                break;
            case 3:
                fillDeviceSharedWithMe(helper, item);
                break;
            case 4:
                if (item.getEmptyNotice() == null){
                    helper.setText(R.id.empty_notice_tv, UNKNOWN);
                }else{
                    helper.setText(R.id.empty_notice_tv, item.getEmptyNotice());
                }


                break;
        }


    }

    /**
     * Fills a row for a device the user owns. Its notice text summarises who the device is shared
     * with.
     */
    private void fillMyDeviceData(BaseViewHolder helper, SharedDevice item){
        DeviceShareList.MyDeviceListBean bean = item.getMyDeviceListBean();
        // The pending label does not apply to owned devices, so it is hidden whether or not the
        // bean exists.
        helper.setVisible(R.id.untreated_tv, false);
        if (bean == null){
            helper.getView(R.id.recycler_item_cl).setClickable(false);
            fillDefaultDeviceItem(helper);
        }else{
            helper.getView(R.id.recycler_item_cl).setClickable(true);
            helper.setVisible(R.id.arrow_iv, true);


            ImageView iconIv = (ImageView) helper.getView(R.id.icon_iv);
            // The icon URL comes from the device's product, with common_unknown_img passed
            // alongside it for the icon view.
            ImageLoaderUtil.loadImage(RenveVikAPP.context(), bean.getDevice_info().getProduct().getIcon_url(), iconIv, R.drawable.common_unknown_img);

            helper.setText(R.id.device_name_tv, bean.getDevice_info().getAlias_name());


            String notice;
            String productCode = bean.getDevice_info().getProduct().getProduct_code();
            // Codes T1240 and T1241 get a fixed notice, and the clickable state and arrow set just
            // above are turned off again.
            if ("T1240".equals(productCode) || "T1241".equals(productCode)){//is genie, gone the arrow

                notice = RenveVikAPP.context().getString(R.string.share_list_can_not_be_shared);
                helper.getView(R.id.recycler_item_cl).setClickable(false);
                helper.setVisible(R.id.arrow_iv, false);
            }else{
                List<DeviceShareList.MyDeviceListBean.ShareListBean> shareList = bean.getShare_list();
                // The notice depends on the number of receivers. A null or empty list gives the
                // unshared text, one receiver has their name formatted in, and e.g. three
                // receivers format the count 3 into the people text.
                if (shareList == null || shareList.size() == 0){
                    notice = RenveVikAPP.context().getString(R.string.share_list_unshared);
                }else if (shareList.size() == 1){
                    notice = String.format(RenveVikAPP.context().getString(R.string.share_list_shared_with_666), shareList.get(0).getReceiver_name());
                }else{
                    notice = String.format(RenveVikAPP.context().getString(R.string.share_list_shared_with_666_people), shareList.size());
                }
            }
            helper.setText(R.id.notice_tv, notice);
        }

    }

    /**
     * Fills a row for a device another user has shared with this user. It shows the owner's name
     * and a pending label taken from the share status.
     */
    private void fillDeviceSharedWithMe(BaseViewHolder helper, SharedDevice item){
        DeviceShareList.SharedToMeListBean bean = item.getDeviceShareListBean();

        if (bean == null){
            fillDefaultDeviceItem(helper);

            // A row without its bean is made non-clickable so the child-click listener never fires
            // for placeholder content.
            helper.getView(R.id.recycler_item_cl).setClickable(false);

        }else{

            helper.getView(R.id.recycler_item_cl).setClickable(true);

            ImageView iconIv = (ImageView) helper.getView(R.id.icon_iv);
            ImageLoaderUtil.loadImage(RenveVikAPP.context(), bean.getDevice_info().getProduct().getIcon_url(), iconIv, R.drawable.common_unknown_img);

            helper.setText(R.id.device_name_tv, bean.getDevice_info().getAlias_name());
            // The owner name is formatted into the share_list_by_666 string.
            String notice = String.format(RenveVikAPP.context().getString(R.string.share_list_by_666), bean.getDevice_share().getOwner_name());
            helper.setText(R.id.notice_tv, notice);

            // Status 0 shows the pending label. Status 1 and any other value hide it.
            if (bean.getDevice_share().getStatus() == 0){
                helper.setVisible(R.id.untreated_tv, true);
            }else if (bean.getDevice_share().getStatus() == 1){
                helper.setVisible(R.id.untreated_tv, false);
            }else{
                helper.setVisible(R.id.untreated_tv, false);
            }

        }
    }

    /**
     * Resets icon, name, notice and pending label to placeholders. It leaves clickability and the
     * arrow alone, so callers set those themselves.
     */
    private void fillDefaultDeviceItem(BaseViewHolder helper){
        helper.setImageResource(R.id.icon_iv, R.drawable.common_unknown_img);
        helper.setText(R.id.device_name_tv, UNKNOWN);
        helper.setText(R.id.notice_tv, UNKNOWN);
        helper.setVisible(R.id.untreated_tv, false);
    }
}
