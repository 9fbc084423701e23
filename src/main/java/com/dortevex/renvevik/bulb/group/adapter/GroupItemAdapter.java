/*
 * Binds group-setting list rows (device icon, name and check box) from GroupItemData and reports
 * whether any row's checked flag differs from its initial value. The row whose device id equals
 * the constructor's selectedId gets a fixed solid mark, and other rows get a mark that follows the
 * check box state. Disabled rows are drawn at half opacity and never shown checked.
 */
package com.dortevex.renvevik.bulb.group.adapter;

import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.vmodel.BaseGroupSettingVModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public class GroupItemAdapter extends BaseQuickAdapter<BaseGroupSettingVModel.GroupItemData, GroupItemAdapter.GroupItemViewHolder> {

    /**
     * Set only through the constructor; compared with each row's deviceId during binding.
     */
    private String selectedId = null;


    public GroupItemAdapter(String selectedId, @Nullable List<BaseGroupSettingVModel.GroupItemData> data) {
        super(R.layout.group_setting_recycler_view_item, data);

        this.selectedId = selectedId;
    }

    @Override
    protected void convert(GroupItemViewHolder helper, BaseGroupSettingVModel.GroupItemData item) {

        //设置可用状态
        helper.itemView.setAlpha(item.enabled ? 1f : 0.5f);
        helper.iconIv.setBackgroundResource(ProductsConstantsUtils.getDeviceIcon(item.productCode));

        helper.nameTv.setText(item.name);

        // Only an enabled row matching selectedId gets this single-state drawable, so it looks
        // selected whether or not the box is checked.
        if (item.enabled && TextUtils.equals(selectedId, item.deviceId)) {
            helper.selectCb.setBackground(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_circle_select, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
        } else {
            // The empty state set is added last because StateListDrawable picks the first matching
            // entry and an empty set matches every state.
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_checked}, VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_circle_select, ThemeAttrValueUtil.getAttrData(R.attr.brand)));
            drawable.addState(new int[]{}, VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
            helper.selectCb.setBackground(drawable);
        }

        // Disabled rows are forced unchecked, so the shown state can differ from item.checked.
        helper.selectCb.setChecked(item.checked && item.enabled);
    }

    /**
     * 判断是否数据改变
     */
    public boolean isChanged() {

        // An empty list counts as unchanged; otherwise the first row whose checked flag differs
        // from initialChecked returns true, so a row toggled on and back off counts as unchanged.
        if (getItemCount() <= 0) {
            return false;
        }

        for (BaseGroupSettingVModel.GroupItemData itemData : getData()) {

            if (itemData.initialChecked != itemData.checked) {
                return true;
            }
        }

        return false;
    }

    public static class GroupItemViewHolder extends BaseViewHolder {

        TextView nameTv = null;
        View iconIv = null;
        CheckBox selectCb = null;

        public GroupItemViewHolder(View view) {
            super(view);

            nameTv = view.findViewById(R.id.item_name);
            iconIv = view.findViewById(R.id.item_icon);
            selectCb = view.findViewById(R.id.item_cb);
        }
    }
}
