/*
 * Turns one share record into the fields of a member row: the raw receiver name, that name passed
 * through Utils.trimVisibleText for display, and whether the share is still untreated, which
 * MemberAdapter uses to pick the row icon.
 */
package com.dortevex.renvevik.main.menu.share.viewmodel;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.DeviceShareBean;

public class ShareMemberItemModel {
    public String receiverName = null;
    public String displayName = null;
    public boolean untreated = false;

    public ShareMemberItemModel(DeviceShareBean deviceShareBean) {
        LogUtil.debug(this, "ShareMemberItemModel() deviceShareBean = " + deviceShareBean);
        receiverName = deviceShareBean.receiver_name;
        displayName = Utils.trimVisibleText(receiverName);
        untreated = deviceShareBean.isUntreated();
    }
}
