/*
 * Detail screen for one outgoing share, built from intent extras: the header shows the alias, the
 * icon comes from the product code and the title color marks an untreated share. Removing goes
 * through a confirmation dialog, then shows loading and asks the view model to remove the share.
 * The view model's result either finishes the screen on code 1 or shows its message as a toast.
 */
package com.dortevex.renvevik.main.menu.share;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.MenuActivityShareDetailBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareDetailViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/main/menu/share/detail")
public class ShareDetailActivity extends BaseActivity<MenuActivityShareDetailBinding, ShareDetailViewModel> implements ShareDetailViewModel.RemoveShareCallBack
{
    @Autowired(name = "device_id")
    String deviceId = null;

    @Autowired(name = "alias_name")
    String aliasName = null;

    @Autowired(name = "device_icon")
    String deviceIcon;

    @Autowired(name = "device_share")
    DeviceShareBean deviceShare = null;

    @Autowired(name = "product_code")
    String productCode = null;

    /**
     * Loading is shown before the request so it stays up until onRemoveResult hides it.
     */
    private void removeShare()
    {
        goBack();
        viewModel.removeShare(productCode, deviceId);
    }

    /**
     * Shows the loading indicator used while the removal runs.
     */
    public void goBack()
    {
        showLoading3();
    }

    @Override
    public void onRemoveResult(int code, String msg)
    {
        LogUtil.debug(this, "onRemoveShareFinish() code = " + code + ", message = " + msg);
        hideLoading();
        // Code 1 ends the screen; any other code keeps it open and shows msg, with loading already
        // hidden.
        if (1 == code)
        {
            finish();
        }
        else
        {
            EufyToast.showText(this, msg);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // The icon is looked up from the product code.
        binding.imageView.setImageResource(ProductsConstantsUtils.getDeviceIcon(productCode));
        LogUtil.debug(this, "initComp() deviceId = " + deviceId + ", aliasName = " + aliasName + ", deviceShareBean = " + deviceShare);
        // Requires the device_share extra: the view model's shareBean is read right after, so a
        // null share fails at isUntreated.
        viewModel.shareBean = deviceShare;
        binding.setShareDetailViewModel(viewModel);

        // Untreated shares get the warning color; others get the color behind the theme attribute
        // t2, resolved for the current theme.
        int colorId = viewModel.shareBean.isUntreated() ? R.color.warning : ThemeAttrValueUtil.getAttrResourceId(R.attr.t2);
        binding.titleText.setTextColor(ContextCompat.getColor(ShareDetailActivity.this, colorId));
    }

    public void onRemoveClick(View v)
    {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        // The prompt is filled with the receiver's name, then the device alias, in that order.
        builder.setContent(String.format(getString(R.string.dev_share_handler_not_share_666_to_666_prompt), deviceShare.receiver_name, aliasName));
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_remove);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener()
        {
            // The second button, labelled remove, confirms; the cancel button has no handler here.
            @Override
            public void onSecondClick(EufyDialog dialog, View view)
            {
                super.onSecondClick(dialog, view);
                LogUtil.debug(this, "onRemoveClick() onRightBtnClick");
                removeShare();
            }
        });

        EufyDialog eufyDialog = builder.build(ShareDetailActivity.this);
        eufyDialog.show();
    }

    @Override
    protected void setupBinding(MenuActivityShareDetailBinding binding)
    {
        final HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // The header shows the device alias rather than a fixed title.
        headerInfo.endText.set(aliasName);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected ShareDetailViewModel createViewModel()
    {
        return new ShareDetailViewModel(this, this, deviceShare, deviceId);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.menu_activity_share_detail;
    }
}
