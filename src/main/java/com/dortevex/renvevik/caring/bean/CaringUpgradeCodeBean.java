/*
 * Represents one upgrade code as a row in a multi-type list, styling it from the code's status and
 * reacting to taps. A status of 2 is treated as an unused code: bindData highlights the row, and a
 * tap opens the success dialog directly. Any other status requests a new code over the network. On
 * success the shared CaringUpgradeCode is updated in place and this row in the binding's list is
 * redrawn, so bindData runs again with the new values.
 */
package com.dortevex.renvevik.caring.bean;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.CaringUpgradeCode;
import com.dortevex.core.netscene.respond.CaringUpgradeCodeResp;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.caring.utils.DateFormatUtil;
import com.dortevex.renvevik.caring.utils.DialogUtil;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.CaringUpgradeListBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;

public class CaringUpgradeCodeBean implements IMultiType {

    private final CaringUpgradeCode upgradeCode;
    private LoadingDialog loadingDialog;
    private final CaringUpgradeListBinding binding;

    public CaringUpgradeCodeBean(CaringUpgradeCode upgradeCode,CaringUpgradeListBinding binding){
        this.upgradeCode = upgradeCode;
        this.binding = binding;
    }
    @Override
    public int getViewType() {
        return R.layout.list_item_upgrade_code;
    }

    @Override
    public void bindData(CommonViewHolder holder, IMultiType t, int position) {
        // This one flag sets the three text colours and the button label below, so a row shows
        // brand colours and the use label only while status is 2.
        boolean isUnUsed = upgradeCode.status == 2;
        holder.setTextColor(ThemeAttrValueUtil.getAttrResourceId( isUnUsed ? R.attr.brand : R.attr.t3), R.id.text_upgrade);
        holder.setTextColor(ThemeAttrValueUtil.getAttrResourceId(isUnUsed ? R.attr.brand :R.attr.t3), R.id.text_code);
        holder.setTextColor(ThemeAttrValueUtil.getAttrResourceId(isUnUsed ? R.attr.t1 :R.attr.t3), R.id.text_product_name);
        holder.setFormattedText(R.id.text_product_name,R.string.up_ticket_subtitle_only, upgradeCode.name.trim());
        // expired_at is in seconds, and multiplying by 1000L does the arithmetic in long, so 86400
        // becomes 86400000 milliseconds without int overflow.
        String timeStr = DateFormatUtil.formatDate(upgradeCode.expired_at * 1000L);

        holder.setFormattedText(R.id.text_valid_date,R.string.up_ticket_subtitle_valid, timeStr);
        holder.setFormattedText(R.id.text_code,R.string.up_ticket_txt_code, upgradeCode.code);

        holder.setTextResource(isUnUsed ? R.string.up_ticket_btn_use : R.string.up_ticket_btn_expired, R.id.text_use_code);
    }

    @Override
    public void onItemLongClick(Activity context, int position) {

    }

    @Override
    public void onItemClick(final Activity context, final int position) {
        if (upgradeCode.status == 2) {
            // context is cast to FragmentActivity to reach the support fragment manager, so
            // callers must pass one.
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            DialogUtil.showUpgradeSuccessDialog(fm, upgradeCode.code, upgradeCode.url);
            GATrackerTools.getInstance().trackUseCodeClick();
        } else {
            GATrackerTools.getInstance().trackGetNewCodeClick();
            RetrofitHelper.loadCaringUpgradeCode(upgradeCode.code, new NetCallback<CaringUpgradeCodeResp>() {
                @Override
                public void onStart() {
                    if (null == loadingDialog) {
                        // Built on the first request only and shown again on each later request.
                        loadingDialog = LoadingDialog.createLoadingDialog(context);
                    }
                    loadingDialog.show();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingDialog.dismiss();
                    // Error code 205 shows the server's message as a toast. Every other failure
                    // opens the upgrade failure dialog instead.
                    if (errorCode == 205) {
                        EufyToast.showText(context, errorMsg);
                    } else {
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        DialogUtil.showUpgradeFailureDialog(fm);
                    }
                }

                @Override
                public void onSuccess(CaringUpgradeCodeResp response) {
                    loadingDialog.dismiss();
                    // A null response only dismisses the loading dialog and leaves the row
                    // unchanged.
                    if (null != response) {
                        // These writes go to the same upgradeCode object this bean binds from, so
                        // notifying the adapter at this position redraws the row as an unused code
                        // with the new code and expiry. url is kept and passed to the dialog.
                        upgradeCode.code = response.code;
                        upgradeCode.status = 2;
                        upgradeCode.expired_at = response.expired_at;
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        DialogUtil.showUpgradeSuccessDialog(fm, upgradeCode.code, upgradeCode.url);
                        binding.upgradeList.getAdapter().notifyItemChanged(position);
                    }
                }
            });
        }
    }
}
