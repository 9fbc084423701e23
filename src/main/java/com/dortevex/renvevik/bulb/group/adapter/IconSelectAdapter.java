/*
 * Shows six group icons as a single-choice picker. The list is built once in the constructor with
 * the first entry checked, and the adapter registers itself as its own item-click listener. Each
 * click clears every entry's flag, checks the clicked one and redraws the whole list.
 */
package com.dortevex.renvevik.bulb.group.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.model.GroupIconData;
import com.dortevex.renvevik.device.helper.GroupTypeIconHelper;

import java.util.ArrayList;
import java.util.List;

public class IconSelectAdapter extends BaseQuickAdapter<IconSelectAdapter.IconSelectData, IconSelectAdapter.IconSelectViewHolder>
    implements OnItemClickListener {

    public IconSelectAdapter(Context context) {
        super(R.layout.group_recycler_view_icon_item, createIconList(context));

        // Routes row taps to onItemClick below.
        this.setOnItemClickListener(this);
    }

    private static List<IconSelectData> createIconList(Context context) {

        // Each entry pairs the icon resource for a group type key with a label from string
        // resources; the order here is the display order.
        List<IconSelectData> data = new ArrayList<>();

        data.add(new IconSelectData(new GroupIconData(GroupTypeIconHelper.getGroupIconRes("cooking", false), "cooking", context.getString(R.string.common_kitchen)), true));
        data.add(new IconSelectData(new GroupIconData(GroupTypeIconHelper.getGroupIconRes("shower", false), "shower", context.getString(R.string.common_shower)), false));
        data.add(new IconSelectData(new GroupIconData(GroupTypeIconHelper.getGroupIconRes("rest", false), "rest", context.getString(R.string.common_relax)), false));
        data.add(new IconSelectData(new GroupIconData(GroupTypeIconHelper.getGroupIconRes("reading", false), "reading", context.getString(R.string.common_reading)), false));
        data.add(new IconSelectData(new GroupIconData(GroupTypeIconHelper.getGroupIconRes("bed", false), "bed", context.getString(R.string.common_bedtime)), false));
        data.add(new IconSelectData(new GroupIconData(GroupTypeIconHelper.getGroupIconRes("video", false), "video", context.getString(R.string.common_movie)), false));

        return data;
    }

    @Override
    protected void convert(IconSelectViewHolder helper, IconSelectData item) {
        // Binds only the check state and the icon, which is set as the view background.
        helper.checkBox.setChecked(item.checked);
        helper.icon.setBackgroundResource(item.iconData.iconRes);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        IconSelectData itemData = getItem(position);

        // A null entry leaves every flag unchanged.
        if (itemData == null) {
            return;
        }

        // Clearing all flags before setting the clicked one leaves one selection;
        // notifyDataSetChanged then rebinds every row because the previously checked position is
        // not tracked.
        for (IconSelectData iconSelectData : getData()) {
            iconSelectData.checked = false;
        }

        itemData.checked = true;

        notifyDataSetChanged();
    }

    /**
     * Mutable row model; the adapter flips checked in place instead of replacing entries.
     */
    public static class IconSelectData {

        public boolean checked = false;
        public GroupIconData iconData = null;

        public IconSelectData(GroupIconData iconData, boolean checked) {
            this.iconData = iconData;
            this.checked = checked;
        }
    }

    protected class IconSelectViewHolder extends BaseViewHolder {

        public CheckBox checkBox = null;
        public SimpleDraweeView icon = null;

        public IconSelectViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            icon = view.findViewById(R.id.icon_iv);
        }
    }
}
