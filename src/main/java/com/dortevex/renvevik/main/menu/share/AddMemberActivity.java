/*
 * Screen for sharing one device with another account by email or phone number. The device is
 * looked up from the injected id before launch, and the view model gets it along with this
 * activity as its callback. When a request starts, the screen shows loading and closes the
 * keyboard. The result code then picks either a dialog or an inline error state, and
 * showErrorState and onEmailErrorClick swap that error state with the edit field.
 */
package com.dortevex.renvevik.main.menu.share;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galnolor.tuya.account.TuyaAccountUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.KeyboardVisibleObserver;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.MenuActivityAddMemberBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.main.menu.share.viewmodel.AddMemberViewModel;

@Route(path = "/main/menu/share/member")
public class AddMemberActivity extends BaseActivity<MenuActivityAddMemberBinding, AddMemberViewModel> implements KeyboardVisibleObserver.OnKeyboardVisibleListener, AddMemberViewModel.AddMemberCallBack
{
    /**
     * Filled from the "device_id" extra by ARouter injection; checkLaunchParams looks the device
     * up with it.
     */
    @Autowired(name = "device_id")
    String deviceId = null;

    private KeyboardVisibleObserver keyboardObserver = null;

    /**
     * Set only by checkLaunchParams; createViewModel passes it on, so that lookup must run first
     * for the view model to get a device.
     */
    private Device device;

    /**
     * Replaces the edit field with the error layout, showing the entered address as the first line
     * and the server message below it, then scrolls to the top so the error is in view.
     */
    private void showErrorState(String msg1, String msg2)
    {
        binding.emailEditText.setVisibility(View.GONE);
        binding.errorEmailLayout.setVisibility(View.VISIBLE);
        binding.errorEmailText.setText(msg1);
        binding.errorDescribeText.setText(msg2);
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }


    private void hideKeyboard(View v)
    {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null)
        {
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The code decides what the single OK button does: 101 closes the screen, 102 and 103 reopen
     * the keyboard on the email field so the user can retry, and any other value does nothing
     * more.
     */
    private void showResultDialog(final int code, final String tips, final String msg)
    {
        final EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContent(msg);
        builder.setHint(tips);
        builder.setMessageRes(R.string.common_ok_all_caps);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener()
        {
            @Override
            public void onThirdClick(EufyDialog dialog, View view)
            {
                super.onThirdClick(dialog, view);
                if (101 == code)
                {
                    AddMemberActivity.this.finish();
                }
                else if (102 == code || 103 == code)
                {
                    showKeyboard(binding.emailEditText);
                }

            }
        });

        final EufyDialog dialog = builder.build(this);
        dialog.show();

        // Keeps the soft keyboard hidden while the dialog is up; the OK handler brings it back for
        // codes 102 and 103.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Waits 200 ms before asking the input method to show, and skips it if the activity is
     * finishing by then.
     */
    private void showKeyboard(final View view)
    {
        view.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!isFinishing() && view != null)
                {
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null)
                    {
                        im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }
                }
            }
        }, 200);



    }

    /**
     * Every start and end of a request (this and hideLoading) also closes the keyboard on the
     * email field.
     */
    @Override
    public void showLoading3() {
        hideKeyboard(binding.emailEditText);
        super.showLoading3();
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        hideLoading();
        LogUtil.debug(this, "onAddMemberFinish() code = " + code + ", message = " + msg);
        // Example: code 1 gives the success dialog, whose OK finishes the screen; 4002 gives the
        // already-shared dialog; 4001, 0 and 205 give the failure dialog; any other code, such as
        // 500, shows the inline error with the entered email and msg.
        if (1 == code)
        {
            showResultDialog(101, getString(R.string.dev_share_add_member_shared_successfully), getString(R.string.dev_share_add_member_has_access));
        }
        else if (4002 == code)
        {
            showResultDialog(102, "", getString(R.string.dev_share_dialog_already_share));
        }
        else if (4001 == code || 0 == code || 205 == code)
        {
            showResultDialog(103, getString(R.string.dev_share_owner_detail_dialog_title_fail), getString(R.string.dev_share_owner_detail_dialog_msg_fail));
        }
        else
        {
            showErrorState(viewModel.email, msg);
        }
    }

    @Override
    public void onRequestStart() {
        showLoading3();
    }

    @Override
    public void onVisibilityChanged(boolean visible)
    {

    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        binding.setViewModel(viewModel);

        keyboardObserver = new KeyboardVisibleObserver(binding.scrollView);
        keyboardObserver.startObserving(AddMemberActivity.this);

        // The hint follows the stored phone code: when the account utility judges it a China
        // country code the field asks for a phone number, otherwise for an email.
        if (TuyaAccountUtils.isChinaCountryCode(UserBean.getUserBean().realmGet$phone_code()))
        {
            binding.emailEditText.setHint(R.string.register_phone_number_placeholder);
        }
        else
        {
            binding.emailEditText.setHint(R.string.common_email);
        }
    }

    @Override
    protected boolean checkLaunchParams()
    {
        // Returning false when no device matches the id ends the launch check without calling the
        // base check.
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null)
        {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void hideLoading()
    {
        hideKeyboard(binding.emailEditText);
        super.hideLoading();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The observer is null if initData never ran.
        if (keyboardObserver != null)
        {
            keyboardObserver.stopObserving();
        }
    }

    /**
     * Clears the text, then reuses onEmailErrorClick to restore the edit state.
     */
    public void onEmailClear(View view)
    {
        binding.emailEditText.setText("");
        onEmailErrorClick(view);
    }

    /**
     * Undoes showErrorState: the edit field comes back, the error layout is hidden, the labels are
     * reset, then focus and the delayed keyboard follow.
     */
    public void onEmailErrorClick(View view)
    {
        binding.emailEditText.setVisibility(View.VISIBLE);
        binding.errorEmailLayout.setVisibility(View.GONE);
        binding.errorEmailText.setText(R.string.common_email);
        binding.errorDescribeText.setText("");

        binding.emailEditText.setFocusable(true);
        binding.emailEditText.setFocusableInTouchMode(true);
        binding.emailEditText.requestFocus();
        showKeyboard(binding.emailEditText);
    }


    @Override
    protected void initHeaderInfo(MenuActivityAddMemberBinding binding)
    {
        final HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.dev_share_add_member_title));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected AddMemberViewModel createViewModel()
    {
        return new AddMemberViewModel(this, this, device);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.menu_activity_add_member;
    }
}
