/*
 * Shows the groups of one device in a list and keeps that list in step with edits made on the
 * screens it opens. The view model loads the groups and hands them back through onGroupsReceived,
 * which fills the adapter. Tapping a row opens the group setting screen with request code 111, and
 * the header's add icon opens icon selection with request code 112. onActivityResult turns those
 * screens' results into in-place edits of the adapter's list: delete, replace, or
 * update-or-insert. Two adapter data observers keep the header add icon, extraState and loadState
 * in line with the item count.
 */
package com.dortevex.renvevik.bulb.group;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.vmodel.GroupListVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.GroupActivityListBinding;
import com.dortevex.renvevik.device.helper.GroupTypeIconHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Reached through ARouter at this path; a null or empty "deviceId" extra makes checkLaunchParams
 * return false.
 */
@Route(path = "/bulb/group/list")
public class GroupListActivity extends BaseActivity<GroupActivityListBinding, GroupListVModel> implements
        GroupListVModel.IDeviceGroupDetailCallback, HeaderInfo.HeaderInfoClickCallback {

    /**
     * Filled from the "deviceId" intent extra; passed to the view model and forwarded to both
     * screens this one opens.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Stays null until initAdapter or onGroupsReceived builds it; the list helpers below assume it
     * exists.
     */
    private GroupListAdapter adapter = null;

    /**
     * Looks up the row's icon, name and arrow views once, when the row view is created, so convert
     * can bind without searching again.
     */
    public static class GroupViewHolder extends BaseViewHolder {
        public View iconView = null;
        public TextView groupNameTv = null;
        public ImageView arrow;

        public GroupViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.group_icon);
            groupNameTv = view.findViewById(R.id.group_name);
            arrow = view.findViewById(R.id.arrow);
        }
    }

    /**
     * Starts with an empty list; groups arrive later through replaceData from the callbacks and
     * result handlers below.
     */
    private class GroupListAdapter extends BaseQuickAdapter<DeviceGroupDetail, GroupViewHolder> {

        private GroupListAdapter() {
            super(R.layout.group_recycler_view_group_item, new ArrayList<DeviceGroupDetail>());
        }

        @Override
        protected void convert(GroupViewHolder holder, DeviceGroupDetail item) {
            holder.iconView.setBackgroundResource(GroupTypeIconHelper.getGroupIconRes(item.group_type, false));
            holder.groupNameTv.setText(item.group_name);
            VectorDrawableUtils.setTint(holder.arrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
            // Reads item.product, so every bound item needs a product object.
            LogUtil.d(this, "convert() " + item.product.icon_url+", "+item.group_name);
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpaceItemDecoration(int space) {
            // The constructor argument is in dp and is converted to pixels once here.
            spacing = SizeUtils.dp2px(space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View v, RecyclerView parent,
                                   RecyclerView.State state) {
            // Rows at adapter position 1 and later get the gap as top offset, so 3 rows get 2
            // gaps; a view with no adapter position (-1) also gets none.
            int indexPos = parent.getChildAdapterPosition(v);
            // no gap above the first item
            if (indexPos > 0) {
                outRect.top = spacing;
            }
        }
    }

    // Updates a matching group in place, or puts a new one at the top of the list.
    private void modifyGroupInList(DeviceGroupDetail detail) {

        // Works on the adapter's own list. For a match it copies create_time, group_items,
        // group_name, owner_id, product and update_time onto the existing object, so that entry
        // keeps its position and its other fields.
        List<DeviceGroupDetail> detailList = adapter.getData();
        LogUtil.d(this, "handlerModifyGroup() groupId = " + detail.group_id + ", detailList.size = " + detailList.size());

        boolean detailExists = false;
        for (DeviceGroupDetail existed : detailList) {
            if (TextUtils.equals(existed.group_id, detail.group_id)) {
                existed.create_time = detail.create_time;
                existed.group_items = detail.group_items;
                existed.group_name = detail.group_name;
                existed.owner_id = detail.owner_id;
                existed.product = detail.product;
                existed.update_time = detail.update_time;
                detailExists = true;
                break;
            }
        }

        // Builds a fresh list with the new group first when there was no match, then all current
        // entries in order. For example, [A, B] plus a new C gives [C, A, B]; with a match the
        // order is unchanged.
        List<DeviceGroupDetail> tempList = new LinkedList<>();
        if(!detailExists){
            tempList.add(detail);
        }
        tempList.addAll(detailList);

        // The notifyDataSetChanged that follows triggers both observers from initAdapter, which
        // refresh the add icon and loadState.
        adapter.replaceData(tempList);
        adapter.notifyDataSetChanged();

        LogUtil.d(this, "handlerModifyGroup() tempList.size = " + tempList.size());
    }

    /**
     * Removes the first entry whose group_id equals the id sent back by the setting screen; an id
     * not in the list leaves it as is.
     */
    private void deleteGroupFromList(String deletedGroupId) {
        List<DeviceGroupDetail> data = adapter.getData();
        LogUtil.d(this, "handlerDeleteGroup() groupId = " + deletedGroupId + ", detailList.size = " + data.size());
        // Removing through the iterator changes the adapter's list in place without a
        // concurrent-modification error during the loop.
        Iterator<DeviceGroupDetail> iterator = data.iterator();
        while (iterator.hasNext()){
            DeviceGroupDetail existed = iterator.next();
            if (TextUtils.equals(deletedGroupId, existed.group_id)) {
                iterator.remove();
                break;
            }
        }
        adapter.replaceData(data);
        // Once the last group is gone, loadState becomes 2. The second observer sets 3 only when
        // items remain, so it does not override this.
        if (data.isEmpty()) {
            viewModel.loadState.set(2);
        }

        adapter.notifyDataSetChanged();
        LogUtil.d(this, "handlerDeleteGroup() detailList.size = " + data.size());
    }

    /**
     * Replaces the first entry with the same group_id by the returned object and keeps its
     * position. Unlike modifyGroupInList it never inserts, so an unknown id changes nothing.
     */
    private void updateGroupInList(DeviceGroupDetail detail) {

        List<DeviceGroupDetail> detailList = adapter.getData();
        LogUtil.d(this, "handlerModifyGroup() groupId = " + detail.group_id + ", detailList.size = " + detailList.size());

        int size = detailList.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(detailList.get(i).group_id, detail.group_id)) {
                detailList.set(i, detail);
                break;
            }
        }

        adapter.replaceData(detailList);
        adapter.notifyDataSetChanged();

        LogUtil.d(this, "handlerModifyGroup() detailList.size = " + detailList.size());
    }

    private void initAdapter() {
        adapter = new GroupListAdapter();
        // Runs on each notifyDataSetChanged. It publishes the item count to extraState, shows the
        // add icon in the header only when at least one group exists, and sets the end icon to 0
        // otherwise.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                viewModel.extraState.set(adapter.getItemCount());
                if (adapter.getItemCount() > 0) {
                    binding.getHeaderInfo().endIconRes.set(R.mipmap.common_icon_add);
                } else {
                    binding.getHeaderInfo().endIconRes.set(0);
                }
            }
        });

        // Puts a 16 dp gap between rows.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(16);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The listener's adapter parameter shadows the field, hence the qualified
                // GroupListActivity.this.adapter; the tapped group goes to the setting screen as a
                // parcelable.
                bundle.putParcelable("device_group_detail", GroupListActivity.this.adapter.getData().get(position));
                // This mode string makes GroupSettingActivity.createViewModel pick
                // ModifyGroupVModel.
                bundle.putString("device_group_type", "device_group_type_modify");
                bundle.putString("deviceId", deviceId);
                // Request code 111 routes this screen's result to the first branch of
                // onActivityResult.
                Utils.navigate(GroupListActivity.this, "/bulb/group/setting", bundle, 111);
                LogUtil.d(GroupListActivity.this, "onItemClick() position = " + position);
            }
        });

        // The second observer sets loadState to 3 whenever the list is non-empty after a change;
        // an empty list leaves loadState untouched here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (GroupListActivity.this.adapter.getItemCount() > 0) {
                    viewModel.loadState.set(3);
                }
            }
        });
    }


    @Override
    public void onGroupsReceived(ArrayList<DeviceGroupDetail> detailList) {
        // Covers groups arriving while adapter is still null, since initData starts loadGroups
        // before it calls initAdapter.
        if (adapter == null) {
            initAdapter();
        }

        adapter.replaceData(detailList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens icon selection in the mode that creates a group from the current device; request code
     * 112 brings the result back, and result 224 goes into modifyGroupInList.
     */
    public void addGroupClick(View view) {
        LogUtil.d(this, "addGroupClick()");

        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("device_group_type", "device_group_type_create_from_current");
        Utils.navigate(this, "/bulb/group/icon_select", bundle, 112);
    }

    /**
     * The binding and callback are set before loadGroups so results have a receiver, and the
     * layout manager is set before initAdapter attaches the adapter.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setGroupListVModel(viewModel);
        viewModel.setDetailCallback(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.loadGroups();

        initAdapter();
    }

    @Override
    protected boolean checkLaunchParams() {
        // A null or empty deviceId fails the check without asking the base class.
        if(TextUtils.isEmpty(deviceId)){
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry reloads the whole group list.
        viewModel.loadGroups();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.d(this, "onActivityResult() requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Request 111 is the setting screen: result 222 brings back the deleted group's id and 223
        // the edited group. Request 112 is the create flow, whose result 224 carries the added or
        // changed group. Any other code is ignored.
        if (requestCode == 111) {

            if (222 == resultCode) {
                String groupId = data.getStringExtra("device_group_id");
                deleteGroupFromList(groupId);
            }else if(223 == resultCode){
                DeviceGroupDetail detail = data.getParcelableExtra("device_group_detail");
                updateGroupInList(detail);
            }

        } else if (112 == requestCode) {

            if (224 == resultCode) {
                DeviceGroupDetail detail = data.getParcelableExtra("device_group_detail");
                modifyGroupInList(detail);
            }
        }
    }

    /**
     * The end icon is the add icon set by the first data observer, so tapping it starts group
     * creation.
     */
    @Override
    public void onEndIconClicked(View endIcon) {
        addGroupClick(endIcon);
    }

    /**
     * The start icon is the back arrow set in initHeaderInfo.
     */
    @Override
    public void onStartIconClicked(View startIcon) {
        finish();
    }

    public void onTitleClicked(View title) {

    }

    @Override
    protected void initHeaderInfo(GroupActivityListBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // Only the start icon and end text are set here; the first data observer fills in the end
        // icon once groups exist.
        headerInfo.endText.set(getString(R.string.common_groups));
        headerInfo.setCallback(this);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected GroupListVModel createViewModel() {
        // Reads deviceId, so injection must have filled it before the base class asks for the view
        // model.
        return new GroupListVModel(this, this, deviceId);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.group_activity_list;
    }

}
