package com.dortevex.renvevik.main.menu.share;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.MenuActivityShareToMeBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareToMeViewModel;

/**
 * A device someone shared with the user. A pending invitation is accepted or refused here; an
 * accepted share can be removed.
 */
@Route(path = "/main/menu/share/tome")
public class ShareToMeActivity extends BaseActivity<MenuActivityShareToMeBinding, ShareToMeViewModel>
        implements ShareToMeViewModel.OnShareToMeDeviceCallBack {
    /** Request id of the share fetch; accept, deny and remove use the view model's own ids. */
    private static final int REQUEST_FETCH = 100;
    private static final int REQUEST_DENY = 101;
    private static final int REQUEST_ACCEPT = 102;
    private static final int REQUEST_REMOVE = 103;

    @Autowired(name = "device_id")
    String deviceId = null;

    @Autowired(name = "alias_name")
    String aliasName = null;

    @Autowired(name = "device_icon")
    String deviceIcon;

    @Autowired(name = "product_code")
    String productCode = null;

    /** The latest share record; the view model updates it after each fetch. */
    @Autowired(name = "device_share")
    public DeviceShareBean deviceShare = null;

    private EufyDialog invitationDialog = null;

    @Override
    protected void setupBinding(MenuActivityShareToMeBinding binding) {
        final HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(aliasName);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        if (deviceShare != null) {
            viewModel.deviceShareObservable.set(deviceShare);
            viewModel.untreated.set(deviceShare.isUntreated());
        }
        binding.getRoot().findViewById(R.id.action_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveClick(v);
            }
        });
        viewModel.requestFetchDeviceShare2(REQUEST_FETCH, deviceId);
    }

    /** Asks whether to accept the pending invitation: accept, or refuse it. */
    private void showInvitationDialog() {
        if (invitationDialog != null && invitationDialog.isShowing()) {
            return;
        }
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.device_accept_window_confirm_invitation);
        builder.setTitleRes(R.string.common_ignore);
        builder.setSubtitleRes(R.string.device_share_accept);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View view) {
                super.onFirstClick(dialog, view);
                viewModel.denyOtherShareDevice();
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                viewModel.acceptInvitation();
            }
        });
        invitationDialog = builder.build(this);
        invitationDialog.show();
    }

    public void onRemoveClick(View v) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.device_accept_window_confirm_remove);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_remove);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                viewModel.removeShareToMeDevice();
            }
        });
        builder.build(this).show();
    }

    public EufyDialog getInvitationDialog() {
        return invitationDialog;
    }

    @Override
    public void onOperationStart(int requestId) {
        showLoading3();
    }

    @Override
    public void onOperationSuccess(int requestId) {
        LogUtil.debug(this, "onOperationSuccess() requestId = " + requestId);
        hideLoading();
        switch (requestId) {
            case REQUEST_FETCH:
                if (deviceShare != null && deviceShare.isUntreated()) {
                    showInvitationDialog();
                }
                break;
            case REQUEST_ACCEPT:
                // the share now counts as accepted: fetch it again to show so
                viewModel.requestFetchDeviceShare2(REQUEST_FETCH, deviceId);
                break;
            case REQUEST_DENY:
            case REQUEST_REMOVE:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int requestId, BaseRespond respond) {
        LogUtil.debug(this, "onFailed() requestId = " + requestId + ", respond = " + respond);
        hideLoading();
        EufyToast.showText(this, respond.message);
    }

    @Override
    protected ShareToMeViewModel createViewModel() {
        return new ShareToMeViewModel(this, deviceId, this, deviceShare, productCode);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_share_to_me;
    }
}
