/*
 * Screen that lists a device's firmware version history. checkLaunchParams resolves deviceId to a
 * Device and rejects the launch if none matches; createViewModel hands that device to the view
 * model, so it depends on checkLaunchParams having set it. initData wires the adapter and layout
 * manager, then loadHistory shows a progress indicator and asks the view model for histories,
 * either per product or, for room sensor products, per device id. The view model answers through
 * onHistoriesLoaded or onFailed, and both hide the loading indicator first; onRetry repeats the
 * same loadHistory path.
 */
package com.dortevex.renvevik.ota.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.core.netscene.bean.FirmwareHistorysBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.DeviceFirmwareHistoryActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.ota.viewmodel.FirmwareHistoryViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

@Route(path = "/device_settings/firmware_history")
public class FirmwareHistoryActivity extends BaseActivity<DeviceFirmwareHistoryActivityBinding, FirmwareHistoryViewModel> implements FirmwareHistoryViewModel.OnFirmwareHistoryCallback {
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Set only in checkLaunchParams and null before it runs; createViewModel passes it straight to
     * the view model.
     */
    private Device device;

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        hideLoading();
        // The error view reuses the history title string; errorCode and errorMsg are not shown to
        // the user.
        showError(getString(R.string.firm_update_btn_history));
    }

    @Override
    protected boolean checkLaunchParams() {
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        // An id with no known device fails the launch before the parent's own checks run.
        if (device == null) return false;
        return super.checkLaunchParams();
    }

    @Override
    public void onHistoriesLoaded(final List<FirmwareHistorysBean.VersionHistoriesBean> list) {
        hideLoading();
        // Both a null and an empty list lead to the empty view rather than an empty list.
        if (list == null || list.isEmpty()) {
            showEmptyView(getString(R.string.firm_update_btn_history), getString(R.string.firm_update_firmware_history_no_data));
        } else {
            // The view model owns the adapter bound to historyList in initData, so the rows are
            // filled through it.
            viewModel.addHistories(list);
            showLoadingPage();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry requests the same way as the first load, by device type.
        loadHistory();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.device_firmware_history_activity;
    }

    @Override
    protected void setupBinding(DeviceFirmwareHistoryActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected FirmwareHistoryViewModel createViewModel() {
        return new FirmwareHistoryViewModel(this, device, this);
    }


    private void loadHistory() {
        showProgress();
        String productCode = viewModel.getDevice().getProductCode();
        String deviceId = viewModel.getDevice().getId();
        // room sensors are queried per device, everything else per product
        if (!ProductsConstantsUtils.isRoomSensorType(productCode)) {
            // Non-room-sensor products load their history without passing the id, unlike the room
            // sensor branch below.
            viewModel.loadFirmwareHistories();
        } else {
            viewModel.fetchTuyaHistories(deviceId);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.initAdapter(binding.historyList);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        loadHistory();
    }

    /**
     * Public entry point for the progress indicator, so loadHistory and any other caller share the
     * same loading style.
     */
    public void showProgress() {
        showLoading3();
    }
}
