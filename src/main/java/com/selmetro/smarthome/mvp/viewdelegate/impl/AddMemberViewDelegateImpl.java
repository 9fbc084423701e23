/*
 * Binds the add-member button and checks the typed email. Only the first problem found is shown as
 * a toast, and the method returns false for it.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IAddMemberViewDelegate;

import java.util.regex.Pattern;

public class AddMemberViewDelegateImpl extends BaseViewDelegate implements IAddMemberViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnClickListener((View.OnClickListener) listener, R.id.sb_add_member);
    }

    @Override
    public boolean verifyEmail() {
        boolean isPass = true;
        String email = getText(R.id.et_email);
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showToast("Email can not be blank!");
            isPass = false;
        } else if (!Pattern.compile("^[\\w+-]+(\\.[\\w+-]+)*@[\\w-]+((\\.[\\w-]{2,}){1,3})$").matcher(email).matches()) {
            ToastUtil.showToast("Email format is incorrect!");
            isPass = false;
        }
        return isPass;
    }
}
