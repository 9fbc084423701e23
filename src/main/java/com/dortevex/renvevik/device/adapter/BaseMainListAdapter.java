/*
 * Drives a home list in which position 0 is a welcome row, position 1 a row holding a horizontal
 * strip of device groups, and each later position one device, so a device's index is its position
 * minus 2. Subclasses build the device holders and may refine the device view type. This class
 * sizes and spaces grid cells, lets the header rows span the full width and ties listener
 * registration to window attach and detach. locateDevice records a device id and scrolls to it,
 * and the next bind of that row posts a delayed message whose handler shakes the row once.
 */
package com.dortevex.renvevik.device.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.databinding.MainDeviceGroupsItemBinding;
import com.dortevex.renvevik.databinding.MainDeviceWelcomeItemBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.device.adapter.vholder.BaseDeviceVHolder;
import com.dortevex.renvevik.device.adapter.vholder.NormalDevicesVHolder;
import com.dortevex.renvevik.device.widget.CustomAnimator;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMainListAdapter<VH extends BaseDeviceVHolder>
        extends BaseRecyclerAdapter<Device, RecyclerView.ViewHolder> {

    private static final int TYPE_WELCOME = 0;
    private static final int TYPE_GROUP_LIST = 1;

    /**
     * Grid cell type: the base getItemViewType returns 2 for devices, so setItemSize sizes images
     * only when a subclass maps device rows to 3.
     */
    private static final int TYPE_ITEM_GRID = 3;

    private static final int MSG_LOCATION_DEVICE = 100;

    /**
     * Columns per grid row; stays 2 unless onAttachedToRecyclerView reads it from a
     * GridLayoutManager, and setItemMargins uses it to find a cell's column.
     */
    private int spanCount = 2;

    private final int leftMargin;
    private final int smallMargin;
    /**
     * Square image side for grid cells, scaled from the screen width with integer math, e.g. a
     * 1080 px screen gives 1080 * 100 / 375 = 288 px.
     */
    private final int itemWidth;

    /**
     * Id of the device waiting to be shaken, empty when none; animateLocatedView empties it after
     * one shake so later binds of that row do not repeat it.
     */
    private String locationDeviceId = "";

    private View shakeView;
    private ObjectAnimator animator;
    private final List<DeviceGroup> deviceGroups = new ArrayList<>();
    private final List<Device> devices = new ArrayList<>();

    /**
     * Built once in the constructor and returned for every group-row request, so setDeviceGroups
     * and locateDevice can reach the inner group list through it.
     */
    private DevicesGroupListViewHolder groupListViewHolder;

    /**
     * Bound to the Looper of the thread that constructs the adapter, which is where the delayed
     * shake then runs.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == MSG_LOCATION_DEVICE) {
                LogUtil.d(this, "doLeftRightAnimate() MSG_LOCATION_DEVICE");

                if (msg.obj instanceof View) {
                    LogUtil.d(this, "doLeftRightAnimate()");
                    animateLocatedView((View) msg.obj);
                }
            }
            return false;
        }
    });

    public BaseMainListAdapter(Context context) {
        super(context);

        // Device rows are served through the base adapter's items, set here from devices before
        // any binding.
        setItems(devices);

        // see MainDeviceGroupsItemBinding
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.main_device_groups_item, null);
        this.groupListViewHolder = new DevicesGroupListViewHolder(view);

        leftMargin = (int) context.getResources().getDimension(R.dimen.margin_left_16);
        smallMargin = (int) context.getResources().getDimension(R.dimen.margin_6);

        int screenWidth = ScreenUtils.getScreenWidth(context);
        itemWidth = screenWidth * 100 / 375;
    }

    /**
     * Stops the last shake in two ways: it ends a running ObjectAnimator and cancels any view
     * Animation on shakeView. Exceptions are logged and not passed to the caller.
     */
    private void cancelAnimation2() {
        try {
            LogUtil.d(this, "cancelAnimation() mShakeView = " + shakeView);
            if (animator != null && animator.isRunning()) {
                animator.end();
            }

            if (shakeView != null) {
                Animation animation = shakeView.getAnimation();
                LogUtil.d(this, "cancelAnimation() animation = " + animation);
                if (animation != null) {
                    animation.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(this, "cancelAnimation() Exception = " + e);
        }
    }

    private int getGroupCount() {
        return ListUtils.isEmpty(deviceGroups) ? 0 : deviceGroups.size();
    }

    private int getDeviceItemCount() {
        return super.getItemCount();
    }

    /**
     * Runs when the delayed message arrives and ends any running animator. It shakes the view only
     * if its tag is a Device whose id still equals locationDeviceId, so a view rebound to another
     * device in the meantime is skipped. Clearing the id before shaking means each locate request
     * shakes at most once.
     */
    private void animateLocatedView(View view) {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        if (view != null && view.getTag() != null && view.getTag() instanceof Device) {
            Device device = (Device) view.getTag();
            if (TextUtils.equals(locationDeviceId, device.getId())) {
                locationDeviceId = "";

                cancelAnimation2();
                animator = CustomAnimator.getInstance().startScaleShake(view);

                shakeView = view;
            }
        }
    }

    /**
     * Maps a device id to its adapter position, which is the list index plus 2 for the header
     * rows, so the first device is position 2. Returns -1 for an empty id or no match; the first
     * match wins.
     */
    private int findDevicePosition(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return -1;
        }
        synchronized (devices) {
            for (int i = 0; i < devices.size(); i++) {
                if (TextUtils.equals(devices.get(i).getId(), deviceId)) {
                    return i + 2;
                }
            }
            return -1;
        }
    }

    /**
     * Gives the first grid column a wide start margin and the last a wide end margin, with small
     * ones between; full-span rows and other holders are untouched. Columns count from position 2.
     * With 2 columns, position 2 gives (2 - 2) % 2 = 0, the first column, and position 3 gives (3
     * - 1) % 2 = 0, the last; with 3 columns, position 3 passes neither test. The offline mask
     * gets the same margins as the cell.
     */
    private void setItemMargins(BaseDeviceVHolder holder) {
        int position = holder.getLayoutPosition();
        if (false == isFullSpanPosition(position) && holder instanceof NormalDevicesVHolder) {
            NormalDevicesVHolder vHolder = (NormalDevicesVHolder) holder;
            ViewGroup.LayoutParams params = vHolder.getItemLayout().getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;

                if ((position - 2) % spanCount == 0) {
                    // left margin
                    layoutParams.setMarginStart(leftMargin);
                    layoutParams.setMarginEnd(smallMargin);
                } else if ((position - 1) % spanCount == 0) {
                    // right margin
                    layoutParams.setMarginStart(smallMargin);
                    layoutParams.setMarginEnd(leftMargin);
                } else {
                    // normal
                    layoutParams.setMarginStart(smallMargin);
                    layoutParams.setMarginEnd(smallMargin);
                }
            }

            ViewGroup.LayoutParams params2 = vHolder.getOfflineMask().getLayoutParams();
            if (params2 instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) params2;

                if ((position - 2) % spanCount == 0) {
                    // left margin
                    layoutParams2.setMarginStart(leftMargin);
                    layoutParams2.setMarginEnd(smallMargin);
                } else if ((position - 1) % spanCount == 0) {
                    // right margin
                    layoutParams2.setMarginStart(smallMargin);
                    layoutParams2.setMarginEnd(leftMargin);
                } else {
                    // normal
                    layoutParams2.setMarginStart(smallMargin);
                    layoutParams2.setMarginEnd(smallMargin);
                }
            }
        }
    }

    /**
     * Makes the device image a square of itemWidth, only for holders bound as grid cells of type
     * 3.
     */
    private void setItemSize(BaseDeviceVHolder holder, int viewType) {
        if (TYPE_ITEM_GRID == viewType && holder instanceof NormalDevicesVHolder) {
            NormalDevicesVHolder vHolder = (NormalDevicesVHolder) holder;
            vHolder.getDeviceImage().getLayoutParams().width = itemWidth;
            vHolder.getDeviceImage().getLayoutParams().height = itemWidth;
        }
    }

    /**
     * Two header rows plus one row per device once anything is to show, otherwise the welcome row
     * alone: no content gives 1, 3 groups and no devices give 2, and 5 devices give 7.
     */
    @Override
    public int getItemCount() {
        if (getContentCount() > 0) {
            return 2 + super.getItemCount();
        } else {
            return 1;
        }
    }

    public int getContentCount() {
        return getDeviceItemCount() + getGroupCount();
    }

    /**
     * Returns an index within the group list, not an adapter position, for the first group with
     * that id, or -1 for an empty id or no match.
     */
    public int findGroupPosition(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return -1;
        }
        synchronized (deviceGroups) {
            for (int i = 0; i < deviceGroups.size(); i++) {
                if (TextUtils.equals(deviceGroups.get(i).getId(), groupId)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * With a GridLayoutManager, adopts its span count and makes full-span positions fill a whole
     * row and all others one cell; other managers leave spanCount at 2.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            spanCount = gridLayoutManager.getSpanCount();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFullSpanPosition(position) ? spanCount : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WelcomeViewHolder) {
            WelcomeViewHolder viewHolder = (WelcomeViewHolder) holder;
            viewHolder.bind();
        } else if (holder instanceof DevicesGroupListViewHolder) {
            DevicesGroupListViewHolder viewHolder = (DevicesGroupListViewHolder) holder;
            viewHolder.bindGroups(deviceGroups);
        } else if (holder instanceof BaseDeviceVHolder) {
            Device device = getItem(position - 2);
            BaseDeviceVHolder viewHolder = (BaseDeviceVHolder) holder;

            // getItemViewType may be a subclass override, so the size follows the type this row
            // was created with.
            setItemSize(viewHolder, getItemViewType(position));
            setItemMargins(viewHolder);
            viewHolder.bindDevice2(device);

            // Every device bind ends the current shake, including one on a recycled view now
            // showing another device.
            cancelAnimation2();

            // 定位设备
            LogUtil.d(this, "onBindViewHolder() device.getId() = "
                    + device.getId() + ", mLocationDeviceId = " + locationDeviceId);
            if (TextUtils.equals(device.getId(), locationDeviceId) && !TextUtils.isEmpty(locationDeviceId)) {
                LogUtil.d(BaseMainListAdapter.this, "onBindViewHolder() sendMessageDelayed()");
                // 发送延迟执行
                handler.removeMessages(MSG_LOCATION_DEVICE);
                PrivateHandlerUtils.sendDelayedMessage(handler, holder.itemView, MSG_LOCATION_DEVICE, 1200L);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WELCOME) {

            // see MainDeviceWelcomeItemBinding
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.main_device_welcome_item, null);
            return new WelcomeViewHolder(view);

        } else if (viewType == TYPE_GROUP_LIST) {
            return groupListViewHolder;
        } else {
            return createDeviceViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Staggered grids have no span lookup, so header rows are flagged full span as they
        // attach.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams)params;
            if (isFullSpanPosition(holder.getLayoutPosition())) {
                lp.setFullSpan(true);
            }
        }

        // Device rows hold listeners only while attached; onViewDetachedFromWindow removes them.
        if (holder instanceof BaseDeviceVHolder) {
            ((BaseDeviceVHolder)holder).registerListeners();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseDeviceVHolder) {
            ((BaseDeviceVHolder)holder).unregisterListeners();
        }
    }

    /**
     * Scrolls the grid so the device row sits 100 dp below the top and returns true. Otherwise the
     * id is matched against group ids, and a match brings the list to the top and the strip to
     * that group. The id stays recorded either way, and the cast requires a GridLayoutManager.
     */
    public boolean locateDevice(RecyclerView recyclerView, String deviceId) {
        LogUtil.log(className, "locationDevice(): device id = " + deviceId);
        // Stored first so a later bind of that row finds it and schedules the shake.
        locationDeviceId = deviceId;

        int index = findDevicePosition(deviceId);
        if (index > 0 && index < getItemCount()) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.scrollToPositionWithOffset(index, SizeUtils.dp2px(100.0F));
            return true;
        }

        int groupPosition = findGroupPosition(deviceId);
        if (groupPosition > 0 && groupPosition < getItemCount()) {
            // scroll to the top of the list
            recyclerView.smoothScrollToPosition(0);
            // scroll to the group
            groupListViewHolder.scrollToGroup(groupPosition);
            return true;
        }
        return false;
    }

    public void setDeviceGroups(List<DeviceGroup> groupList) {
        // Read before the change: with no devices, going from 0 to 3 groups moves the count from 1
        // to 2, so the whole list is refreshed.
        int oldCount = getItemCount();
        deviceGroups.clear();
        if (!ListUtils.isEmpty(groupList)) {
            deviceGroups.addAll(groupList);
            groupListViewHolder.refresh();
            LogUtil.d(className, "setDeviceList(): device group size = " + groupList.size());
        } else {
            LogUtil.d(className, "setDeviceList(): device group size = 0");
        }

        // The constant's value, 1, is also the group row's position, so only that row is rebound,
        // unless the header rows came or went with the groups (no devices): then the whole list is.
        if (getItemCount() == oldCount) {
            notifyItemChanged(TYPE_GROUP_LIST);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the devices, null meaning none, and rebinds everything because positions and header
     * rows may change.
     */
    public void setDevices(List<Device> deviceList) {
        devices.clear();
        if (!ListUtils.isEmpty(deviceList)) {
            devices.addAll(deviceList);
            LogUtil.d(className, "setDeviceList(): device size = " + deviceList.size());
        } else {
            LogUtil.d(className, "setDeviceList(): device size = 0");
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists with one full refresh; the group strip is updated when the group row is
     * rebound.
     */
    public void setDevicesAndGroups(List<Device> deviceList, List<DeviceGroup> groupList) {
        devices.clear();
        if (!ListUtils.isEmpty(deviceList)) {
            devices.addAll(deviceList);
        }
        deviceGroups.clear();
        if (!ListUtils.isEmpty(groupList)) {
            deviceGroups.addAll(groupList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_WELCOME;
        } else if (position == 1) {
            return TYPE_GROUP_LIST;
        } else {
            return 2;
        }
    }

    /**
     * viewType is what getItemViewType returned for a device row; the method is package-private,
     * so implementations live in this package.
     */
    abstract VH createDeviceViewHolder(ViewGroup parent, int viewType);

    protected boolean isFullSpanPosition(int position) {
        return position == 0 || position == 1;
    }

    public static class WelcomeViewHolder extends RecyclerView.ViewHolder {

        MainDeviceWelcomeItemBinding binding;

        public WelcomeViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The title shows the user's nickname, blank when unset, and is left unchanged when there
         * is no user; the subtitle always gets the welcome text.
         */
        public void bind() {
            Context context = binding.getRoot().getContext();
            Resources resources = context.getResources();

            if (null != UserBean.getUserBean()) {
                String name = UserBean.getUserBean().realmGet$nick_name();
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                binding.titleText.setText(name);
            }
            binding.subUserText.setText(com.dortevex.renvevik.device.R.string.dev_list_title_welcome_home);
        }
    }

    /**
     * Hides its title and list whenever the inner adapter reports a full change with no items.
     */
    public static class DevicesGroupListViewHolder extends RecyclerView.ViewHolder {

        final MainDeviceGroupsItemBinding binding;
        private GroupsDevicesListAdapter groupsAdapter;

        public DevicesGroupListViewHolder(View itemView) {
            super(itemView);

            groupsAdapter = new GroupsDevicesListAdapter(itemView.getContext(), null);

            binding = DataBindingUtil.bind(itemView);
            groupsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();

                    int itemCount = groupsAdapter.getItemCount();
                    LogUtil.log("TAG", "onChanged(): device group count =" + itemCount);
                    binding.groupDeviceList.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
                    binding.groupTitle.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            binding.groupDeviceList.setAdapter(groupsAdapter);
            binding.groupDeviceList.setLayoutManager(layoutManager);
        }

        /**
         * Between one and two groups, the strip's adapter is detached and reattached so the strip
         * drops its holders and creates new ones, because the inner adapter picks the single or
         * multi card layout only at creation. The old size is compared before setNewData runs.
         */
        public void bindGroups(List<DeviceGroup> groupList) {
            List<DeviceGroup> oldList = groupsAdapter.getItems();
            if (null != groupList && null != oldList) {
                if (groupList.size() == 1 && oldList.size() == 2) {
                    binding.groupDeviceList.setAdapter(null);
                    binding.groupDeviceList.setAdapter(groupsAdapter);
                } else if (groupList.size() == 2 && oldList.size() == 1) {
                    binding.groupDeviceList.setAdapter(null);
                    binding.groupDeviceList.setAdapter(groupsAdapter);
                }
            }

            groupsAdapter.setNewData(groupList);
            binding.groupTitle.setText(com.dortevex.renvevik.device.R.string.common_groups);
            binding.deviceTitle.setText(com.dortevex.renvevik.device.R.string.common_devices);
        }

        public void refresh() {
            if (groupsAdapter != null) {
                groupsAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Brings that group to the strip's start edge; index 0 and indices past the end are
         * ignored.
         */
        public void scrollToGroup(int position) {
            if (position > 0 && position < groupsAdapter.getItemCount()) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.groupDeviceList.getLayoutManager();
                manager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
