/*
 * Shows a bottom dialog for typing an electricity price and picking a currency from a snapping
 * list. The constructor inflates the binding, sets up the window and wires the list with its
 * scroll listener. setPrice pre-fills the field and selection, and show displays the dialog. On
 * confirm, the typed text is parsed, converted to an integer in hundredths and sent through the
 * view model. On success the dialog closes and a "plug_change_price_unit" event is posted. Cancel
 * simply dismisses.
 */
package com.dortevex.renvevik.smartswitch.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.KeyboardUtils;
import com.dortevex.basiccomp.utils.NumberUtils;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EnergyElectricityPrice;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.dialog.MyDialog;
import com.dortevex.renvevik.databinding.PlugDialogElectricityBillsBinding;
import com.dortevex.renvevik.smartswitch.adapter.PlugElectricityBillsAdapter;
import com.dortevex.renvevik.smartswitch.vmodel.PlugElectricityBillsViewModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself on the binding as listener, so the layout's buttons call onCancelClick and
 * onConfirmClick here.
 */
public class PlugElectricityBillsDialog implements PlugElectricityDialogListener{
    private PlugElectricityBillsViewModel viewModel;
    private PlugDialogElectricityBillsBinding binding;

    private PlugElectricityBillsAdapter adapter;
    private MyDialog dialog;

    public PlugElectricityBillsDialog(Context context) {
        binding = PlugDialogElectricityBillsBinding.inflate(LayoutInflater.from(context));

        dialog = new MyDialog(context, 1.0F);
        dialog.setDialogView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Asks for the soft keyboard to be shown whenever the dialog window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        viewModel = new PlugElectricityBillsViewModel();
        binding.setViewModel(viewModel);
        binding.setListener(this);

        // switch money unit
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.moneyUnitList.setLayoutManager(layoutManager);
        List<String> list = new ArrayList<>();
        // Blank rows at index 0 and 3 pad the list. The selected row is taken as the one after the
        // first visible row, so the real entries sit at positions 1 and 2.
        list.add("");
        list.add(context.getString(R.string.plug_total_summary_unit_dollar));
        list.add(context.getString(R.string.plug_total_summary_unit_eur));
        list.add("");
        adapter = new PlugElectricityBillsAdapter(list);
        binding.moneyUnitList.setAdapter(adapter);
        //SnapHelper解决Recycler滑动结束后停止在中间位置
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Makes a fling or drag settle with an item snapped to the centre.
        snapHelper.attachToRecyclerView(binding.moneyUnitList);
        //监听滚动监听
        binding.moneyUnitList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Selection is recomputed only when scrolling stops; a first visible position
                    // of 1 selects index 2. Results outside the list are ignored by the adapter.
                    adapter.setSelectedPosition(layoutManager.findFirstVisibleItemPosition() + 1);//得到当前选中
                }
            }
        });
    }

    @Override
    public void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onConfirmClick(View view) {
        String unitString = StringUtils.getText(binding.electricityUnitEdit);

        // Empty input shows a prompt and sends no request.
        if (TextUtils.isEmpty(unitString)) {
            ToastUtils.showResToast(R.string.plug_electricity_bills_dialog_input_prompt_input_a_valid_price);
            return;
        }

        double cents = 0;

        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            char decimalSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
            // Both ',' and '.' are mapped to the locale's decimal separator, so "1,5" and "1.5"
            // parse to the same value.
            unitString = unitString.replace(',', decimalSeparator);  //将字符串中所有的","字符替换为小数点分隔符字符
            unitString = unitString.replace('.', decimalSeparator); //将字符串中所有的"."字符替换为小数点分隔符字符

            // parse throws ParseException when the text does not start with a number, for example
            // "abc", and that shows the same prompt.
            cents = decimalFormat.parse(unitString).doubleValue(); // 记录界面的元
        } catch (ParseException e) { // 输入的文本无效
            ToastUtils.showResToast(R.string.plug_electricity_bills_dialog_input_prompt_input_a_valid_price);
            return;
        } catch (NumberFormatException e){
            ToastUtils.showResToast(R.string.plug_electricity_bills_dialog_input_prompt_input_a_valid_price);
            return;
        }

        // Rounds to whole hundredths, so an input of 1.5 is sent as 150, and 0.005 rounds to 1.
        final int finalUnit = (int) Math.round(NumberUtils.multiply(cents, 100.0)); // 将元转为以分为单位的Int型数
        // Selected position 1 maps to "USD"; any other position maps to "GBP".
        String currency = adapter.getSelectedPosition() == 1 ? "USD" : "GBP";

        // Created before the request; it is shown in onStart and dismissed on both the failure and
        // the success path.
        final LoadingDialog loadingDialog = LoadingDialog.createLoadingDialog(dialog.getContext());
        EnergyElectricityPrice price = new EnergyElectricityPrice();
        price.price = finalUnit;
        price.currency = currency;
        viewModel.updateElectricityPrice(price, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseRespond baseRespond) {
                loadingDialog.dismiss();

                // Only res_code 1 counts as success; any other code shows the server message and
                // leaves the dialog open for another try.
                if (baseRespond.res_code == 1) {
                    // 设置电价成功，则关闭对话框，并发送通知更新费用
                    dismiss();
                    // Posts an empty payload on the event key so that observers can reload the
                    // cost.
                    LiveEventBus.get("plug_change_price_unit").post("");
                } else {
                    ToastUtils.showToast(baseRespond.message);
                }
            }
        });
    }

    public void dismiss() {
        // Guarded so that dismissing an already hidden dialog does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setPrice(EnergyElectricityPrice price) {
        // A stored price of 150 is formatted from 1.5, mirroring the multiply-by-100 step in
        // onConfirmClick.
        viewModel.electricityPrice.set(NumberUtils.format(price.price / 100.0));

        // Pushes the new price into the edit text now, so the cursor placement below sees the
        // filled text.
        binding.executePendingBindings();

        if (!TextUtils.isEmpty(viewModel.electricityPrice.get())) {
            // Opens the keyboard and puts the cursor after the pre-filled price.
            KeyboardUtils.showSoftInput(binding.electricityUnitEdit);
            binding.electricityUnitEdit.setSelection(viewModel.electricityPrice.get().length());
        }

        // Any other currency leaves the current selection unchanged.
        if ("USD".equals(price.currency)) {
            adapter.setSelectedPosition(1);
        }else if ("GBP".equals(price.currency)){
            adapter.setSelectedPosition(2);
            // Scrolls so the padding row comes into view. When the scroll settles, the listener
            // recomputes the selection from the first visible row.
            binding.moneyUnitList.smoothScrollToPosition(3);
        }
    }

    public void show() {
        // Guarded so that calling show twice does not re-show a visible dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
