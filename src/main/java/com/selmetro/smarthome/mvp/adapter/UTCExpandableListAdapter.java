/*
 * Shows a list of string groups, each with its own list of string children, as an expandable list.
 * Each group string goes into tv_group_name and each child string into tv_child_name; the layouts
 * and data are held by the base adapter.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonExpandableListAdapter;

import java.util.List;

public class UTCExpandableListAdapter extends CommonExpandableListAdapter<String, String>{


    public UTCExpandableListAdapter(Context context, List<String> groupDatas, List<List<String>> childDatas, int groupLayoutId, int childLayoutId) {
        super(context, groupDatas, childDatas, groupLayoutId, childLayoutId);
    }

    @Override
    public void bindGroupData(CustomViewHolder viewHolder, int groupPosition, String data) {
        viewHolder.setText(R.id.tv_group_name, data);
    }

    @Override
    public void bindChildData(CustomViewHolder viewHolder, int groupPosition, int childPosition, String data) {
        viewHolder.setText(R.id.tv_child_name, data);
    }
}
