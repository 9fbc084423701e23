/*
 * Screen that lists a robot vacuum's cleaning history and lets the user open a record, delete one,
 * or clear them all. Intent extras set mDeviceId and mCleanHistoryType. initData resolves the
 * Device, initViewModel picks the HistoryVModel flavour, and initComp builds the RecyclerView
 * adapter and starts the load. View-model calls report back through IHistoryCallback. A progress
 * dialog is shown before each call and dismissed in the callbacks or in notifyAdapter, and
 * dismissDialog is overridden to refresh the empty-state prompt. When mCleanHistoryType is 101,
 * tapping a T2190 record returns its time window as the activity result, and clear-all is blocked.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core2.netscene.request.CleanRecordStatus;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ActivityCleaningrecordsBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;
import com.dortevex.renvevik.robovac.ui.adapter.CleanrecordAdapter;
import com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel;
import com.dortevex.renvevik.robovac.vmodel.historydetail.T2190HistoryVModel;
import com.dortevex.renvevik.robovac.vmodel.historydetail.T2320HistoryViewModel;

import java.util.List;

/**
 * @Description清扫记录页面
 */
@Route(path = "/robovac/cleaning_records")
public class CleaningRecordsActivity extends BaseActivity<ActivityCleaningrecordsBinding, HistoryVModel> {
    /**
     * Filled by the ARouter injector and stays null if the extra is missing, which makes initData
     * return false.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;
    /**
     * Drives behaviour: 101 returns a chosen record to the caller and blocks clear-all, and 102
     * selects the alternate view-model flavour in initViewModel. It stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "clean_history_type")
    int mCleanHistoryType;
    /**
     * Looked up from DeviceManager in initData. A TuyaMopping instance gets no Clear header text,
     * and the Clear tap does nothing for it.
     */
    private Device mRobovac;
    /**
     * Built on the first Clear tap and reused for later taps.
     */
    private EufyDialog mClearAllDialog = null;
    private CleanrecordAdapter mCleanHistoryAdapter;

    /**
     * Created in initHeaderInfo. notifyAdapter writes its end text, so it must exist before any
     * list is applied.
     */
    private HeaderInfo headerInfo;

    private void onItemClick(View view) {
        // Rows carry their DisplayData in the view tag, and taps on rows without one are ignored.
        if (!(view.getTag() instanceof HistoryVModel.DisplayData)) {
            return;
        }
        // The specific display types are tested before the generic cast, and only T2190 rows
        // honour type 101.
        if (view.getTag() instanceof T2190HistoryVModel.T2190DisplayData) {
            T2190HistoryVModel.T2190DisplayData data = (T2190HistoryVModel.T2190DisplayData) view.getTag();
            // In type 101 the tap finishes the screen with this record's time range instead of
            // opening its detail page.
            if (mCleanHistoryType == 101) {
                finishFromFeedBack(data);
            } else {
                mViewModel.jump2Detail(data);
            }
        }else if (view.getTag() instanceof T2320HistoryViewModel.MoppingDisplayData){
            T2320HistoryViewModel.MoppingDisplayData data = (T2320HistoryViewModel.MoppingDisplayData) view.getTag();
            mViewModel.jump2Detail(data);
        } else {
            HistoryVModel.DisplayData data = (HistoryVModel.DisplayData) view.getTag();
            mViewModel.jump2Detail(data);
        }

    }

    /**
     * position is the adapter index. It is handed to notifyItemRemove once the deletion succeeds.
     */
    private void onItemDelete(View view, int position) {
        if (!(view.getTag() instanceof HistoryVModel.DisplayData)) {
            return;
        }
        deleteSweeperHistoryData((HistoryVModel.DisplayData) view.getTag(), position);
    }

    /**
     * Confirmation dialog for clear-all. Only the right button starts deleteAllHistory, with the
     * progress dialog shown first.
     */
    private EufyDialog createClearAllDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.robo_clean_history_clear_dialog)
               .setLeftBtnText(R.string.common_cancel)
               .setRightBtnText(R.string.common_clear)
               .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                   @Override
                   public void onRightBtnClick(EufyDialog eufyDialog, View rightBtn) {
                       super.onRightBtnClick(eufyDialog, rightBtn);
                       showDialog();
                       // Both outcomes dismiss the progress dialog, which also re-evaluates the
                       // empty prompt. Errors show the message the view model returned.
                       mViewModel.deleteAllHistory(new HistoryVModel.IHistoryCallback() {
                           @Override
                           public void onSuccess() {
                               dismissDialog();
                           }

                           @Override
                           public void onError(String errCode, String msg) {
                               dismissDialog();
                               ToastUtils.showShort(msg);
                           }
                       });
                   }
               });
        return builder.builder(CleaningRecordsActivity.this);
    }

    private void deleteSweeperHistoryData(HistoryVModel.DisplayData data, int position) {
        showDialog();
        mViewModel.deleteSingleHistory(data, new HistoryVModel.IHistoryCallback() {
            @Override
            public void onSuccess() {
                // The row is removed only after the view model reports success. On failure the
                // list is left as it was and a generic failure toast is shown.
                mViewModel.notifyItemRemove(position);
                dismissDialog();
            }

            @Override
            public void onError(String errCode, String msg) {
                dismissDialog();
                EufyToast.showResource(CleaningRecordsActivity.this, R.string.common_failed);
            }
        });

    }

    /**
     * Toggles the empty-list icon and text from the adapter's current items: a null or empty list
     * shows them, otherwise they are hidden. It does nothing until initComp has created the
     * adapter.
     */
    private void displayClearBtn() {
        LogUtil.d(this, "displayClearBtn()");
        mBinding.getHeaderInfo();
        if (mCleanHistoryAdapter == null) {
            return;
        }
        List<HistoryVModel.DisplayData> list = mCleanHistoryAdapter.getItems();
        LogUtil.d(this, "displayClearBtn() list = " + list);
        if (list == null || list.isEmpty()) {
            mBinding.promptEmptyIcon.setVisibility(View.VISIBLE);
            mBinding.promptEmptyTv.setVisibility(View.VISIBLE);
        } else {
            LogUtil.d(this, "displayClearBtn() list = " + list.size());
            mBinding.promptEmptyIcon.setVisibility(View.GONE);
            mBinding.promptEmptyTv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the record's time window to the caller with RESULT_OK and closes the screen. The end
     * time is startTime plus sweepTime converted to milliseconds.
     */
    private void finishFromFeedBack(T2190HistoryVModel.T2190DisplayData data) {
        Intent intent = new Intent();
        intent.putExtra("clean_history_end_time_key", data.sweeperHistoryBean.getId());
        long startTime = data.startTime;
        // sweepTime counts minutes, as a long, which keeps the product out of int range: 25 minutes
        // adds 25 * 60000 = 1,500,000 ms to startTime.
        long endTime = startTime + (60 * 1000 * data.sweepTime);
        intent.putExtra("clean_history_start_time_key", startTime);
        intent.putExtra("clean_history_end_time_key", endTime);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the progress dialog and asks the view model for history. On success the dialog stays
     * up, because notifyAdapter dismisses it after the list is applied. On error it is dismissed
     * here and a failure toast appears.
     */
    private void request() {
        LogUtil.d(this, "request() mViewModel = " + mViewModel);
        showDialog();
        mViewModel.requestHistoryData(new HistoryVModel.IHistoryCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d(CleaningRecordsActivity.this, "request() onSuccess()");
                mViewModel.notifyData();
            }

            @Override
            public void onError(String errCode, String msg) {
                LogUtil.d(CleaningRecordsActivity.this, "request() onFailure() code = " + errCode + ", msg = " + msg);
                dismissDialog();
                EufyToast.show(CleaningRecordsActivity.this, getString(R.string.common_failed));

            }
        });
    }

    /**
     * Every dismissal also re-runs displayClearBtn, so the empty prompt tracks each load, delete
     * or clear.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        displayClearBtn();
    }

    /**
     * Reads the platform's status_bar_height dimension by name and returns 0 when no such resource
     * id is found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources()
                                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources()
                            .getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    protected void initComp(Bundle bundle) {
        // The unit label follows the value already in cleanTimeValue, and empty text counts as
        // "0". For example, "45" gives the minutes unit and "90" the hours unit.
        String minutes = "".equals(mBinding.cleanTimeValue.getText()
                                                                                             .toString()) ? "0" : mBinding.cleanTimeValue.getText()
                                                                                                                                                                            .toString();
        if (Integer.valueOf(minutes) < 60) {
            //单位显示为'分钟'
            mBinding.cleanTimeUnit.setText(R.string.clean_record_tv_min);
        } else {
            mBinding.cleanTimeUnit.setText(R.string.clean_record_tv_h);
        }
        // The area unit comes from the user's unit setting: metric selects common_mm, otherwise
        // common_ft2.
        mBinding.cleanAreaUnit.setText(UnitsSettingsUtil.isAreaMUnits(CleaningRecordsActivity.this, UserBean.getUserBean()) ? R.string.common_mm : R.string.common_ft2);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.cleanRecordsTimeIv, R.color.t1_dark);
        VectorDrawableUtils.setSvgDrawableColor(mBinding.cleanRecordsCheanupsIv, R.color.t1_dark);
        mBinding.setViewModel(mViewModel);
        // The adapter receives the device and history type, and routes row taps and deletes back
        // to onItemClick and onItemDelete.
        mCleanHistoryAdapter = new CleanrecordAdapter(this, mRobovac, true, mCleanHistoryType, CleaningRecordsActivity.this::onItemClick, CleaningRecordsActivity.this::onItemDelete);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mCleanHistoryAdapter);
        // Loading starts only after the adapter is attached, so notifyAdapter has an adapter to
        // fill.
        request();
    }

    @Override
    protected boolean initData() {
        // Returns false without calling super.initData() when there is no device id or no device
        // matches it.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        mRobovac = DeviceManager.getInstance()
                                .getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }

        return super.initData();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        return R.layout.activity_cleaningrecords;
    }

    /**
     * The empty body keeps the base class's status bar styling from running for this screen.
     */
    @Override
    protected void applyStatusBarStyle() {
    }

    /**
     * Sets the adapter's items and updates the header. An empty list hides llListDesc and blanks
     * the Clear text. A non-empty list shows llListDesc and sets Clear, except for TuyaMopping
     * devices. It ends with dismissDialog, which refreshes the empty prompt, and it requires a
     * non-null list.
     */
    public void notifyAdapter(final List<HistoryVModel.DisplayData> list) {
        mCleanHistoryAdapter.setItems(list);
        if (list.isEmpty()) {
            mBinding.llListDesc.setVisibility(View.GONE);
            headerInfo.endTv.set("");
        } else {
            mBinding.llListDesc.setVisibility(View.VISIBLE);
            if(mRobovac instanceof TuyaMopping){
            }else {
                headerInfo.endTv.set(getString(R.string.common_clear));
            }
        }
        dismissDialog();
    }

    /**
     * Changes from the removed index onward are announced too, so later rows rebind with their
     * shifted positions, which onItemDelete passes back on the next delete.
     */
    public void notifyAdapterRemove(final List<HistoryVModel.DisplayData> list, int position) {
        mCleanHistoryAdapter.updateList(list);
        mCleanHistoryAdapter.notifyItemRemoved(position);
        mCleanHistoryAdapter.notifyItemRangeChanged(position, mCleanHistoryAdapter.getItemCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 that carries data is handled, and its
        // CleanRecordStatus is passed to the adapter.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            CleanRecordStatus status = data.getParcelableExtra("clean_record_status");
            mCleanHistoryAdapter.updateCleanRecordStatus(status);
            LogUtil.d(this, "onActivityResult() status = " + status);
        }
    }

    /**
     * set view immerse layout
     */
    protected void setImmerseLayout(View view) {
        // Applies only on API 23 and above. Older versions keep the default window and get no
        // padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView()
                       .setSystemUiVisibility(
                               View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            // Top padding equal to the status bar height keeps the view's content below the
            // transparent status bar that now overlays it.
            view.setPadding(0, getStatusBarHeight(getBaseContext()), 0, 0);
        }
    }

    @Override
    protected void initHeaderInfo(ActivityCleaningrecordsBinding binding) {
        // The end-icon handler opens clear-all only when the device is not a TuyaMopping and the
        // type is not 101.
        headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                LogUtil.d(this, "onEndIconClick()");
                if(mRobovac instanceof TuyaMopping){
                    return;
                }
                if (mCleanHistoryType == 101) {
                    return;
                }
                if (mClearAllDialog == null) {
                    mClearAllDialog = createClearAllDialog();
                }
                mClearAllDialog.show();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        headerInfo.titleTv.set(getString(R.string.robo_main_clean_history_label));
        // TuyaMopping devices get no Clear text, matching the guard in onEndIconClick2.
        if(mRobovac instanceof TuyaMopping){
        }else {
            headerInfo.endTv.set(getString(R.string.common_clear));
        }
        headerInfo.endColor.set(R.attr.brand);
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected HistoryVModel initViewModel() {
        // The boolean passed is true only when mCleanHistoryType is 102.
        return HistoryVModel.createVModel(this, mCleanHistoryType == 102, mDeviceId);
    }

}
