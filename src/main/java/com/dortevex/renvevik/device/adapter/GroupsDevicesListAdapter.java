/*
 * Feeds the horizontal strip of device groups: each card's views go to a GroupsDeviceVM that binds
 * the group, while the adapter only chooses the card layout and toggles the edge spacer views. The
 * layout depends on the group count when a holder is created, with a single group getting a
 * full-width card, so switching between one and several groups needs freshly created holders.
 * setNewData keeps a single backing list and refills it.
 */
package com.dortevex.renvevik.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.viewmodel.GroupsDeviceVM;

import java.util.ArrayList;
import java.util.List;

public class GroupsDevicesListAdapter extends BaseRecyclerAdapter<DeviceGroup, GroupsDevicesListAdapter.DeviceGroupsViewHolder> {


    public GroupsDevicesListAdapter(Context context, List<DeviceGroup> groupList) {
        super(context);

        setNewData(groupList);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceGroupsViewHolder holder, int position) {

        // Spacers are toggled only when the group count is not exactly one and both spacer views
        // exist. The first card shows the left spacer, the last card the right one and middle
        // cards neither, e.g. with 3 groups: position 0 left, 1 none, 2 right.
        if (1 != items.size() && null != holder.itemLeftMargin && null != holder.itemRightMargin) {
            if (position == 0) {
                holder.itemLeftMargin.setVisibility(View.VISIBLE);
                holder.itemRightMargin.setVisibility(View.GONE);
            } else if (position == getItemCount() - 1) {
                holder.itemLeftMargin.setVisibility(View.GONE);
                holder.itemRightMargin.setVisibility(View.VISIBLE);
            } else {
                holder.itemLeftMargin.setVisibility(View.GONE);
                holder.itemRightMargin.setVisibility(View.GONE);
            }
        }

        holder.bind(getItem(position));
    }

    @Override
    public DeviceGroupsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean isSingle = 1 == items.size();
        int layoutID = isSingle ? R.layout.item_groups_device_single : R.layout.item_groups_device;
        final View view = LayoutInflater.from(getContext()).inflate(layoutID, null);
        if (isSingle) {
            // Inflated without a parent, so the single card is given explicit params to fill the
            // strip's width.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new DeviceGroupsViewHolder(view);
    }

    public static class DeviceGroupsViewHolder extends BaseViewHolder {

        protected ViewGroup itemGroup = null;
        protected View groupImg = null;
        protected TextView groupName = null;
        protected TextView groupStatus = null;
        protected ProgressSwitchView sv = null;

        protected View itemLeftMargin = null;
        protected View itemRightMargin = null;

        GroupsDeviceVM mGroupsDeviceVM;

        public DeviceGroupsViewHolder(View itemView) {
            super(itemView);
            itemGroup = itemView.findViewById(R.id.item_group);
            groupImg = itemView.findViewById(R.id.group_img);
            groupName = itemView.findViewById(R.id.group_name);
            groupStatus = itemView.findViewById(R.id.group_status);
            sv = itemView.findViewById(R.id.sv);
            itemLeftMargin = itemView.findViewById(R.id.item_left_margin);
            itemRightMargin = itemView.findViewById(R.id.item_right_margin);

            // The cast requires the adapter's context to be an Activity; any other context makes
            // holder creation throw.
            mGroupsDeviceVM = new GroupsDeviceVM(itemView, (Activity) itemView.getContext(), groupImg, itemGroup, groupName, groupStatus, sv);
        }

        public void bind(DeviceGroup deviceGroup) {

            mGroupsDeviceVM.bindDeviceGroup(deviceGroup);
        }
    }

    /**
     * Refills one backing list in place, creating it only if the base has none; null or empty
     * input leaves it empty, and the list is then handed to the base adapter's setItems.
     */
    public void setNewData(@Nullable List<DeviceGroup> data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        if (!ListUtils.isEmpty(data)) {
            LogUtil.log(className, "device group size = " + data.size());
            items.addAll(data);
        }

        super.setItems(items);
    }

}
