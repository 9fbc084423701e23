/*
 * Base for expandable lists with one group layout and one child layout. Group data is a list, and
 * child data is a parallel list of lists in which the list at index i holds group i's children.
 * Each row view comes from CustomViewHolder.get with the matching layout id. The subclass fills it
 * through bindGroupData or bindChildData, and the holder's view is returned.
 */
package com.selmetro.smarthome.mvp.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;

import java.util.List;

/** An expandable list of one group layout and one child layout: subclasses fill the rows. */
public abstract class CommonExpandableListAdapter<G, C> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected List<G> mGroupDatas;
    /**
     * Needs an entry for every group index, since getChildrenCount and getChild index it by
     * groupPosition; an entry may be null for a group with no children.
     */
    protected List<List<C>> mChildDatas;
    private final int mGroupLayoutId;
    private final int mChildLayoutId;

    public CommonExpandableListAdapter(Context context, List<G> groupDatas, List<List<C>> childDatas,
                                       int groupLayoutId, int childLayoutId) {
        mContext = context;
        mGroupDatas = groupDatas;
        mChildDatas = childDatas;
        mGroupLayoutId = groupLayoutId;
        mChildLayoutId = childLayoutId;
    }

    public abstract void bindGroupData(CustomViewHolder viewHolder, int groupPosition, G data);

    public abstract void bindChildData(CustomViewHolder viewHolder, int groupPosition, int childPosition, C data);

    @Override
    public int getGroupCount() {
        return mGroupDatas == null ? 0 : mGroupDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null outer list or a null entry counts as zero children; for example, a null entry 2
        // gives getChildrenCount(2) == 0.
        return mChildDatas == null || mChildDatas.get(groupPosition) == null ? 0 : mChildDatas.get(groupPosition).size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return mGroupDatas.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return mChildDatas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the child's position, so they repeat across groups, and hasStableIds
        // returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CustomViewHolder holder = CustomViewHolder.get(mContext, convertView, parent, mGroupLayoutId, 0);
        bindGroupData(holder, groupPosition, getGroup(groupPosition));
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomViewHolder holder = CustomViewHolder.get(mContext, convertView, parent, mChildLayoutId, 1);
        bindChildData(holder, groupPosition, childPosition, getChild(groupPosition, childPosition));
        return holder.getConvertView();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on a child row be reported as child clicks.
        return true;
    }
}
