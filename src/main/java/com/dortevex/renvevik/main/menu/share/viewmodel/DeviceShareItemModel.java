/*
 * Turns one share-list bean into the display fields bound to a share card: a name, descriptive
 * text and two flags. One constructor covers devices the user owns and the other covers devices
 * shared to the user. Only the shared-to-me constructor can set untreated to true.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import android.content.Context;

import com.dortevex.core.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.renvevik.R;

public class DeviceShareItemModel {
    /**
     * Device name
     */
    public String aliasName = null;
    /**
     * Text for share or be shared
     */
    public String description = null;
    /**
     * Whether the share is still untreated
     */
    public boolean untreated = false;
    /**
     * If can share
     */
    public boolean canShare = false;

    public DeviceShareItemModel(Context context, ActiveMyDeviceBean deviceBean) {
        aliasName = deviceBean.device_info.alias_name;
        untreated = false;
        // These two product codes are marked not shareable and get the cannot-be-shared label;
        // share_list is not read for them.
        if ("T1240".equals(deviceBean.device_info.product.product_code) ||
                "T1241".equals(deviceBean.device_info.product.product_code)) {
            description = context.getString(R.string.dev_share_label_connot_be_shared);
            canShare = false;
        } else {
            canShare = true;
            // The description follows the share count. A null or empty list gives the not-shared
            // label, and one entry names that receiver. Two or more give a count, so three entries
            // format the string with 3.
            if (null != deviceBean.share_list && !deviceBean.share_list.isEmpty()) {
                if (deviceBean.share_list.size() == 1) {
                    description = String.format(context.getString(R.string.dev_share_item_share_with_666),
                            deviceBean.share_list.get(0).receiver_name);
                } else {
                    description = String.format(context.getString(R.string.dev_share_item_share_with_666_people),
                            deviceBean.share_list.size());
                }
            } else {
                description = context.getString(R.string.dev_share_label_not_shared);
            }
        }
    }

    public DeviceShareItemModel(Context context, ActiveDeviceShareToMeBean deviceShareToMeBean) {
        aliasName = deviceShareToMeBean.device_info.alias_name;
        // Shared-to-me entries are always shareable and are described by the owner's name;
        // untreated comes from the share record.
        canShare = true;
        description = String.format(context.getString(R.string.dev_share_by_666),
                deviceShareToMeBean.device_share.owner_name);
        untreated = deviceShareToMeBean.device_share.isUntreated();
    }
}
