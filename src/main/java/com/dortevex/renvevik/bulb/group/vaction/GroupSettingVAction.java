/*
 * Declares the view callbacks a group-setting screen implements: group info and device rows, a
 * second loading indicator, a name-change prompt, dialog dismissal and an at-least-one warning.
 */
package com.dortevex.renvevik.bulb.group.vaction;

import com.dortevex.renvevik.bulb.group.vmodel.BaseGroupSettingVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

import java.util.List;

public interface GroupSettingVAction extends BaseViewAction {

    void showGroupInfo(String imageIcon, String placeholderIcon, List<BaseGroupSettingVModel.GroupItemData> data);

    void showItems(List<BaseGroupSettingVModel.GroupItemData> data);

    void showLoading2();

    void hideLoading2();

    void showNameChange(String oldName, String newName);

    void dismissDialogs();

    void showAtLeastOneDialog();

}
