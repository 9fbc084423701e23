/*
 * Shows a device's cleaning history and lets the user open a record, delete one, or clear them
 * all. checkLaunchParams resolves the injected deviceId to a TuyaRobovac. initData then builds the
 * adapter and fetches records, depending on product type, either through the Tuya sweeper SDK or
 * through TuyaNetworkHelper, and hands the results to CleanedHistoryViewModel. A single delete
 * picks its endpoint by which fields the record holds, while clear-all picks its endpoint by
 * product code. Every hideLoading call also runs refreshClearButton, so the header and empty-state
 * views follow the adapter's list after each load or delete.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityCleanedHistoryBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.robovac.ui.adapter.CleanHistoryAdapter;
import com.dortevex.renvevik.robovac.vmodel.CleanedHistoryViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.RobovacCleanedHistoryUtil;
import com.dortevex.lib_tuya.model.robovac.T2150CleanHistoryData;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.android.sweeper.ITuyaDelHistoryCallback;
import com.tuya.smart.android.sweeper.bean.SweeperHistory;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/cleaned_history")
public class CleanedHistoryActivity extends BaseActivity<RobovacActivityCleanedHistoryBinding, CleanedHistoryViewModel> {

	private CleanHistoryAdapter adapter;
	private TuyaRobovac robovac;


	/**
	 * Built on the first tap of the end icon and reused after that.
	 */
	private EufyDialog clearDialog = null;

	/**
	 * Filled from the launch intent by the ARouter injector before checkLaunchParams checks it.
	 */
	@Autowired(name = "deviceId")
	String deviceId;


	private EufyDialog createClearDialog() {
		EufyDialog.Builder builder = new EufyDialog.Builder();
		builder.setContentRes(R.string.robo_clean_history_clear_dialog);
		builder.setTitleRes(R.string.common_cancel);
		builder.setSubtitleRes(R.string.common_clear);
		builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
					@Override
					public void onSecondClick(EufyDialog dialog, View v) {
						super.onSecondClick(dialog, v);
						showLoading3();

						// Clear-all chooses its endpoint by product code, not by which fetch
						// filled the list.
						if (ProductsConstantsUtils.isAirPurifierType(robovac.getProductCode())) {
							deleteAllT2190CleanHistory();
						} else {
							deleteAllT2150CleanHistory();
						}
						
					}
				});
		return builder.build(this);
	}


	private void deleteAllT2150CleanHistory() {
		LogUtil.debug(this, "deleteAllT2150()");

		TuyaNetworkHelper.deleteT2150AllCleanHistory(deviceId, new ITuyaDataCallback<Object>() {
			@Override
			public void onError(String errorCode, String errorMsg) {
				hideLoading();
				ToastUtils.showShort(errorMsg);
				LogUtil.debug(logTag, "errmsg");
			}

			@Override
			public void onSuccess(Object result) {
				// Results that arrive after the activity starts finishing are dropped without
				// touching the adapter or the loader.
				if (isFinishing()) {
					return;
				}

				// Empties the adapter's own list in place, then asks the view-model to notify.
				adapter.getItems().clear();
				viewModel.notifyData2();

				hideLoading();
			}
		});
	}


	private void deleteAllT2190CleanHistory() {
		LogUtil.debug(this, "deleteAllT2190()");

		TuyaNetworkHelper.deleteT2190AllCleanHistory(deviceId, new ITuyaDataCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean success) {
				if (isFinishing()) {
					return;
				}

				// A false result leaves the list untouched and shows a generic failure toast.
				if (success)
				{
					adapter.getItems().clear();
					viewModel.notifyData2();
				}
				else
				{
					ToastUtils.showShort(getString(R.string.common_failed));
				}

				hideLoading();
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				hideLoading();
				ToastUtils.showShort(errorMsg);
				LogUtil.debug(CleanedHistoryActivity.this.logTag, "errmsg");
			}
		});
	}


	private void deleteSweeperHistory(final CleanHistoryAdapter.DisplayData data){

		LogUtil.debug(this, "deleteSweeperHistoryData() data = " + data);

		if(data == null) {
			return;
		}

		// Records built with a SweeperHistoryBean are deleted by its numeric id through the
		// sweeper SDK. Records parsed from dp are deleted by uuid. A record with neither is
		// ignored, and no loader appears.
		if (data.historyBean != null) {
			showLoading3();

			final List<String> ids = new LinkedList<>();
			ids.add(String.valueOf(data.historyBean.getId()));
			TuyaHomeSdk.getSweeperInstance().deleteSweeperHistoryData(deviceId, ids, new ITuyaDelHistoryCallback() {
				@Override
				public void onSuccess() {
					if (isFinishing()) {
						return;
					}

					// Removes the same id list that was sent to the SDK, so the local list matches
					// the server.
					viewModel.removeRecordsById(ids);
					viewModel.notifyData2();
					hideLoading();
				}

				@Override
				public void onError(String errorCode, String errorMsg) {
					hideLoading();
					LogUtil.debug(logTag, "errmsg");
				}
			});
		}

		else if (!TextUtils.isEmpty(data.uuid)) {
			showLoading3();

			TuyaNetworkHelper.deleteT2150CleanHistory(deviceId, new String[] {data.uuid}, new ITuyaDataCallback<Object>() {
				@Override
				public void onError(String errorCode, String errorMsg) {
					hideLoading();
					LogUtil.debug(logTag, "errmsg");
				}

				@Override
				public void onSuccess(Object result) {
					if (isFinishing()) {
						return;
					}

					// Removes the record by the same uuid that was sent for deletion.
					viewModel.removeRecordById(data.uuid);
					viewModel.notifyData2();

					hideLoading();
				}
			});
		}


	}


	private void refreshClearButton(){
		LogUtil.debug(this, "displayClearBtn()");

		// Needs the header from setupBinding and the adapter from initData, and does nothing until
		// both exist.
		HeaderInfo headerInfo = binding.getHeaderInfo();
        if(headerInfo == null || adapter == null) {
        	return;
		}

		List<CleanHistoryAdapter.DisplayData> list = adapter.getItems();
        LogUtil.debug(this, "displayClearBtn() list = "+list);

        // An empty or null list blanks the header title, which holds the Clear text, and shows
        // both empty-state views.
        if (list == null || list.isEmpty()) {
        	headerInfo.title.set("");
        	binding.emptyView.setVisibility(View.VISIBLE);
			binding.emptyTip.setVisibility(View.VISIBLE);
		} else {
        	LogUtil.debug(this, "displayClearBtn() list = "+list.size());
			// The Clear title appears only when OtaUtils.isOtaUnavailable holds. That is the same
			// flag that enables swipe-to-delete in the adapter.
			if (OtaUtils.isOtaUnavailable(robovac)) {
				headerInfo.title.set(getString(R.string.common_clear));
				headerInfo.titleColor.set(R.attr.brand);
			}
			binding.emptyView.setVisibility(View.GONE);
			binding.emptyTip.setVisibility(View.GONE);
			binding.historyTip.setVisibility(RobovacCleanedHistoryUtil.shouldShowHistory(activity, robovac)?View.VISIBLE:View.GONE);

		}



	}



	private void openHistoryDetail(View view){
		if(view.getTag() instanceof CleanHistoryAdapter.DisplayData){
			CleanHistoryAdapter.DisplayData data = (CleanHistoryAdapter.DisplayData)view.getTag();
			Bundle bundle = new Bundle();
			// Bucket and file exist only for sweeper-SDK records. recordId is set only for
			// dp-based records, so the detail screen otherwise gets null for it.
			if (data.historyBean != null) {
				bundle.putString("clean_bucket", data.historyBean.getBucket());
				bundle.putString("clean_file", data.historyBean.getFile());
			}

			bundle.putLong("clean_end_time", data.endTime);
			bundle.putLong("clean_time", data.sweepTime);
			bundle.putLong("clean_area", data.sweepArea);
			bundle.putString("device_id", deviceId);
			bundle.putString("subrecord_id", data.recordId);
			bundle.putString("product_code", robovac.getProductCode());
			Utils.navigate("/robovac/cleaned_history/detail", bundle);
		}
	}


	private void onDeleteClick(View view){
		if(view.getTag() instanceof CleanHistoryAdapter.DisplayData){
			CleanHistoryAdapter.DisplayData data = (CleanHistoryAdapter.DisplayData)view.getTag();
			deleteSweeperHistory(data);
		}
	}

	public void fetchT2150CleanHistory() {
		showLoading3();

		TuyaNetworkHelper.getT2150CleanHistoryList(deviceId, new ITuyaDataCallback<Object>() {
			@Override
			public void onError(String errorCode, String errorMsg) {
				LogUtil.debug(CleanedHistoryActivity.this,"getCleanedHistory() onFailure() s = "+errorCode+", s1 = "+errorMsg);
				CleanedHistoryActivity.this.hideLoading();
				EufyToast.showText(CleanedHistoryActivity.this, errorMsg);
			}

			@Override
			public void onSuccess(Object result) {
				LogUtil.debug(CleanedHistoryActivity.this,"getCleanedHistory() onSuccess() result = "+result);
				if(isFinishing()){
					return;
				}

				if(result != null){
					// The result is turned back into JSON text with toString and parsed with Gson.
					// This path does not hide the loader; a later hideLoading, such as the one in
					// updateHistoryList, does that.
					T2150CleanHistoryData resultData = new Gson().fromJson(result.toString(), T2150CleanHistoryData.class);
					viewModel.loadT2150Data(resultData);
				} else {
					hideLoading();
				}
			}
		});
	}

	public void fetchSweeperHistory() {
		showLoading3();
		// Requests at most 100 records starting at offset 0, which matches the adapter's
		// 100-record display limit.
		TuyaHomeSdk.getSweeperInstance().getSweeperHistoryData(deviceId, 100, 0, new ITuyaResultCallback<SweeperHistory>() {
			@Override
			public void onSuccess(SweeperHistory result) {

				if(isFinishing()){
					return;
				}

				if(result != null){
					viewModel.requestData2(result.getDatas());
				} else {
					hideLoading();
				}
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				hideLoading();
				EufyToast.showText(CleanedHistoryActivity.this, errorMessage);
			}
		});
	}

	@Override
	protected void setupBinding(RobovacActivityCleanedHistoryBinding binding) {
		HeaderInfo headerInfo = new HeaderInfo(this){
			@Override
			public void onStartIconClick2() {
				onBackPressed();
			}

			@Override
			public void onEndIconClick2() {
				// The dialog is created on first use and kept for later taps.
				if(clearDialog == null){
					clearDialog = createClearDialog();
				}

				clearDialog.show();
			}
		};
		headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
		headerInfo.visibility.set(View.VISIBLE);
		headerInfo.endText.set(getString(R.string.robo_main_clean_history_label));
		binding.setHeaderInfo(headerInfo);
	}


	@Override
	protected CleanedHistoryViewModel createViewModel() {
		return new CleanedHistoryViewModel(this);
	}

	/**
	 * Replaces the adapter's items, then hideLoading refreshes the header and empty views for the
	 * new list.
	 */
	public void updateHistoryList(List<CleanHistoryAdapter.DisplayData> displayDataList){
		adapter.setItems(displayDataList);
		hideLoading();
	}


	@Override
	protected void initData(Bundle savedInstanceState) {
		binding.setViewModel(viewModel);

		// The OTA check decides whether rows can be swiped to delete.
		adapter = new CleanHistoryAdapter(this,robovac, OtaUtils.isOtaUnavailable(robovac), this::openHistoryDetail, this::onDeleteClick);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);

		// A product that matches neither check starts no fetch, so the list stays empty and no
		// loader is shown.
		if (ProductTypeUtils.isT2190Series(robovac.getProductCode())) {
			fetchSweeperHistory();
		} else if (ProductTypeUtils.isCameraProduct(robovac.getProductCode())) {
			fetchT2150CleanHistory();
		}
	}

	@Override
	protected boolean checkLaunchParams() {
		// Launch is refused when deviceId is empty or DeviceManager does not know it. Otherwise
		// robovac holds the device that the rest of the activity reads.
		if(TextUtils.isEmpty(deviceId)){
			return false;
		}

		robovac = (TuyaRobovac) DeviceManager.getInstance().getDeviceById(deviceId);
		if(robovac == null){
			return false;
		}

		return super.checkLaunchParams();
	}

	@Override
	public void hideLoading() {
		// Refreshing here means every path that ends loading also updates the Clear text and
		// empty-state views.
		super.hideLoading();

		refreshClearButton();
	}

	@Override
	protected int getLayoutId(Bundle savedInstanceState) {
		return R.layout.robovac_activity_cleaned_history;
	}
}
