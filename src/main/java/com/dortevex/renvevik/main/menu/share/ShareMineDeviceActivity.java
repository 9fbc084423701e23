/*
 * Shows the members a device is shared with and keeps that list current. Fields marked @Autowired
 * hold the extras the injector copies in. initData copies any handed-over shares into members,
 * attaches the adapter and the add-member button, then asks the view model for the list. The view
 * model answers through the ShareListCallback methods here. showShareList refills members in place
 * and notifies the adapter, and onRestart asks again, so the list is reloaded whenever the page
 * comes back into view. A row click opens the tapped share's detail page with this page's device
 * extras.
 */
package com.dortevex.renvevik.main.menu.share;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.MenuActivityShareMineDeviceBinding;
import com.dortevex.renvevik.main.menu.share.adapter.MemberAdapter;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareMineDeviceViewModel;

import java.util.ArrayList;

/**
 * The people one of the user's devices is shared with. A row opens that share's detail; the
 * button adds a member.
 */
@Route(path = "/main/menu/share/mine")
public class ShareMineDeviceActivity extends BaseActivity<MenuActivityShareMineDeviceBinding, ShareMineDeviceViewModel>
        implements ShareMineDeviceViewModel.ShareListCallback {
    @Autowired(name = "device_id")
    String deviceId = null;

    @Autowired(name = "alias_name")
    String aliasName = null;

    @Autowired(name = "device_icon")
    String deviceIcon;

    @Autowired(name = "product_code")
    String productCode = null;

    /** The shares the device list handed over; reloaded from the cloud on each start. */
    @Autowired(name = "device_share_list")
    ArrayList<DeviceShareBean> shareList = null;

    /** The adapter holds this list; it is refilled in place. */
    private final ArrayList<DeviceShareBean> members = new ArrayList<>();
    /**
     * Null until initData. showShareList calls notifyDataSetChanged on it, and the first list
     * request is only sent after it is created.
     */
    private MemberAdapter memberAdapter = null;

    @Override
    protected void setupBinding(MenuActivityShareMineDeviceBinding binding) {
        final HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(aliasName);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // Null when the caller passed no list; members then starts empty until the first fetch
        // answers.
        if (shareList != null) {
            // Copied rather than adopted, because members is the list the adapter reads and
            // showShareList clears it on each load.
            members.addAll(shareList);
        }
        memberAdapter = new MemberAdapter(this, members, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(memberAdapter);
        binding.addMemberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The add-member page is given only the device id.
                bundle.putString("device_id", deviceId);
                Utils.navigate("/main/menu/share/member", bundle);
            }
        });
        // Progress and result come back through onLoadStart, onLoadFailed and showShareList.
        viewModel.requestShareList(deviceId);
    }

    /** Rows carry their position as tag (MemberAdapter). */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Object tag = v.getTag();
        // Only an Integer tag below the current size opens a detail page, and other clicked views
        // fall through. A position left over from a longer list, e.g. tag 3 after a reload to 3
        // members, is ignored.
        if (tag instanceof Integer && (Integer) tag < members.size()) {
            Bundle bundle = new Bundle();
            // The detail page gets the tapped share plus the same device extras this page
            // received, under the same keys.
            bundle.putParcelable("device_share", members.get((Integer) tag));
            bundle.putString("device_id", deviceId);
            bundle.putString("device_icon", deviceIcon);
            bundle.putString("alias_name", aliasName);
            bundle.putString("product_code", productCode);
            Utils.navigate("/main/menu/share/detail", bundle);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back from being stopped, e.g. after the detail or
        // add-member page, so changes made there show up.
        viewModel.requestShareList(deviceId);
    }

    @Override
    public void onLoadStart() {
        showLoading3();
    }

    @Override
    public void onLoadFailed(int errCode, String message) {
        LogUtil.debug(this, "onLoadFailed() code = " + errCode + ", message = " + message);
        // Loading is hidden on both failure and success. A failure leaves members as it was and
        // only shows the message.
        hideLoading();
        EufyToast.showText(this, message);
    }

    @Override
    public void showShareList(ArrayList<DeviceShareBean> sharedBeans) {
        hideLoading();
        // Cleared before refilling, so a null result empties the list.
        members.clear();
        if (sharedBeans != null) {
            members.addAll(sharedBeans);
        }
        memberAdapter.notifyDataSetChanged();
        // The view model gets the raw result, null included, after the adapter has been told.
        viewModel.onDataLoaded(sharedBeans);
    }

    @Override
    protected ShareMineDeviceViewModel createViewModel() {
        // The activity is passed twice; the second is the ShareListCallback that receives the load
        // events.
        return new ShareMineDeviceViewModel(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_share_mine_device;
    }
}
