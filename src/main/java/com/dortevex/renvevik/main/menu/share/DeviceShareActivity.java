/*
 * Lists the devices the user shares out and the devices shared to the user, in two RecyclerViews
 * inside one scroll view. Each adapter holds one of the activity's own list objects, so
 * showShareLists refills those lists in place and notifies both adapters. The list is requested on
 * first setup, on retry and each time the activity restarts. Tapping a row routes by the type of
 * the view's tag to the mine or to-me detail screen, with the device fields in a bundle.
 */
package com.dortevex.renvevik.main.menu.share;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.bean.DeviceShortcutBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.MenuActivityDeviceShareBinding;
import com.dortevex.renvevik.main.menu.share.adapter.DeviceAdapter;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/main/menu/share")
public class DeviceShareActivity extends BaseActivity<MenuActivityDeviceShareBinding, DeviceShareViewModel> implements DeviceShareViewModel.DeviceShareCallBack
{
    private DeviceAdapter myDeviceAdapter = null;
    private DeviceAdapter shareToMeAdapter = null;
    /**
     * These are the same instances the adapters read from, so replace their contents and keep the
     * reference, or the adapters stop seeing updates.
     */
    private List<ActiveMyDeviceBean> myDevices = new LinkedList<>();
    private List<ActiveDeviceShareToMeBean> shareToMeDevices = new LinkedList<>();

    private void startMineShareAct2(ActiveMyDeviceBean activeMyDeviceBean)
    {
        LogUtil.debug(this, "startMineShareAct() activeMyDeviceBean = " + activeMyDeviceBean);

        Bundle bundle = new Bundle();
        DeviceShortcutBean deviceShortcutBean = activeMyDeviceBean.device_info;
        final ArrayList<DeviceShareBean> deviceShareBeanList = activeMyDeviceBean.share_list;
        // The "device_share_list" key is set only when the device has shares, so the receiving
        // screen finds no such key for a device with none.
        if (!deviceShareBeanList.isEmpty())
        {
            bundle.putParcelableArrayList("device_share_list", deviceShareBeanList);
        }

        // Both detail routes take the same alias, id, icon URL and product code keys; only the
        // share payload differs.
        bundle.putString("alias_name", deviceShortcutBean.alias_name);
        bundle.putString("device_id", deviceShortcutBean.id);
        bundle.putString("device_icon", deviceShortcutBean.product.icon_url);
        bundle.putString("product_code", deviceShortcutBean.product.product_code);
        Utils.navigate("/main/menu/share/mine", bundle);
    }

    private void startShareToMeAct2(ActiveDeviceShareToMeBean activeDeviceShareToMeBean)
    {
        LogUtil.debug(this, "startShareToMeAct() activeDeviceShareToMeBean = " + activeDeviceShareToMeBean);

        Bundle bundle = new Bundle();
        // This sends a single share record, unlike the list sent for the user's own devices.
        bundle.putParcelable("device_share", activeDeviceShareToMeBean.device_share);
        final DeviceShortcutBean deviceShortcutBean = activeDeviceShareToMeBean.device_info;

        bundle.putString("alias_name", deviceShortcutBean.alias_name);
        bundle.putString("product_code", deviceShortcutBean.product.product_code);
        bundle.putString("device_id", deviceShortcutBean.id);
        bundle.putString("device_icon", deviceShortcutBean.product.icon_url);
        Utils.navigate("/main/menu/share/tome", bundle);
    }

    @Override
    public void onRequestFailed(int retcode, String errMsg)
    {
        hideLoading();
        EufyToast.showText(this, errMsg);
        // The error page appears only when nothing has been loaded; a failed refresh leaves the
        // previously shown lists in place behind the toast.
        if (myDevices.isEmpty() && shareToMeDevices.isEmpty())
        {
            showError(getString(R.string.common_sharing));
        }
    }

    @Override
    public void showShareLists(List<ActiveMyDeviceBean> activeMyDeviceBeans, List<ActiveDeviceShareToMeBean> activeDeviceShareToMeBeans)
    {
        // Example: 2 own devices and 0 shared to me clear both lists, copy 2 and 0 entries, and
        // redraw both adapters; the passed lists are copied, not kept.
        hideLoading();
        showLoadingPage();
        myDevices.clear();
        myDevices.addAll(activeMyDeviceBeans);
        shareToMeDevices.clear();
        shareToMeDevices.addAll(activeDeviceShareToMeBeans);
        myDeviceAdapter.notifyDataSetChanged();
        shareToMeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        binding.setDeviceShareViewModel(viewModel);

        binding.titleScrollView.setNeedRewriteChildFocus(true);
        final LinearLayoutManager myDeviceLayoutManager = new LinearLayoutManager(DeviceShareActivity.this);
        myDeviceLayoutManager.setSmoothScrollbarEnabled(true);
        myDeviceLayoutManager.setAutoMeasureEnabled(true);

        final LinearLayoutManager sharedMeLayoutManager = new LinearLayoutManager(DeviceShareActivity.this);
        sharedMeLayoutManager.setSmoothScrollbarEnabled(true);
        sharedMeLayoutManager.setAutoMeasureEnabled(true);

        myDeviceAdapter = new DeviceAdapter(DeviceShareActivity.this, myDevices, this);
        binding.shareList.setLayoutManager(myDeviceLayoutManager);
        // Both lists use a fixed size and no nested scrolling, so the outer scroll view does the
        // scrolling, and auto-measure sizes each list to its content.
        binding.shareList.setHasFixedSize(true);
        binding.shareList.setNestedScrollingEnabled(false);
        binding.shareList.setAdapter(myDeviceAdapter);
        shareToMeAdapter = new DeviceAdapter(DeviceShareActivity.this, shareToMeDevices, this);
        binding.guestList.setLayoutManager(sharedMeLayoutManager);
        binding.guestList.setHasFixedSize(true);
        binding.guestList.setNestedScrollingEnabled(false);
        binding.guestList.setAdapter(shareToMeAdapter);

        // First load; the view model answers through this activity's callbacks.
        viewModel.requestShareList();
    }

    @Override
    public void onRetry()
    {
        super.onRetry();
        viewModel.requestShareList();
    }

    @Override
    public void onLoadStart()
    {
        showLoading3();
    }

    @Override
    protected void setupBinding(MenuActivityDeviceShareBinding binding)
    {
        final HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.endText.set(getString(R.string.dev_share_title));
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Rows carry their bean as the view tag; a tag of neither type is ignored after the base
        // handling.
        final Object tag = v.getTag();
        if (tag instanceof ActiveMyDeviceBean)
        {
            startMineShareAct2((ActiveMyDeviceBean) tag);
        }
        else if (tag instanceof ActiveDeviceShareToMeBean)
        {
            startShareToMeAct2((ActiveDeviceShareToMeBean) tag);
        }
    }

    @Override
    protected void onRestart()
    {
        // Refetches when the user comes back, so the lists reflect changes made elsewhere.
        super.onRestart();
        viewModel.requestShareList();
    }

    @Override
    protected DeviceShareViewModel createViewModel()
    {
        return new DeviceShareViewModel(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.menu_activity_device_share;
    }
}
