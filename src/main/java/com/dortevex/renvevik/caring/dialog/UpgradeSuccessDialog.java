/*
 * Shows a redeemed upgrade code, with buttons to copy it, open the shopping web page and close,
 * plus a help line whose contact part is a clickable span. The caller sets the code and url
 * through the setters before showing the dialog. Both values are saved in onSaveInstanceState and
 * read back in onCreate, so a recreated dialog still has them when the base onStart calls
 * bindData.
 */
package com.dortevex.renvevik.caring.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.utils.ClipboardUtil;
import com.dortevex.renvevik.caring.utils.OnSpanClickListener;
import com.dortevex.renvevik.caring.utils.TextSpanUtil;
import com.dortevex.renvevik.caring.view.CaringUpgradeListActivity;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

public class UpgradeSuccessDialog extends BaseDialogFragment implements View.OnClickListener, OnSpanClickListener {

    private TextView upgradeCodeView;
    private TextView contactUsView;
    private String upgradeCode;
    private String url;

    @Override
    public void onSpanClick(int postionTag) {
        // The tag is compared with the same string resource id that bindData passes to
        // buildClickableText, which is how the contact span is recognised.
        if(postionTag == R.string.up_redeem_msg_succeed2_contact){
            CaringUpgradeListActivity.openFeedback();
        }
    }

    @Override
    public void bindData(){
        upgradeCodeView.setText(upgradeCode);
        // One resource id pairs with one colour by index, so the two arrays must stay the same
        // length.
        int resIds[] = {R.string.up_redeem_msg_succeed2_contact};
        int colors[] = {R.color.brand};
        CharSequence contentString = TextSpanUtil.buildClickableText(getContext(),R.string.up_redeem_msg_succeed2_help ,colors, resIds,
                false, true, this);
        // LinkMovementMethod is needed for the clickable span to receive taps, and the transparent
        // highlight stops the tapped text from being tinted.
        contactUsView.setMovementMethod(LinkMovementMethod.getInstance());
        contactUsView.setHighlightColor(Color.TRANSPARENT);
        contactUsView.setText(contentString);

    }

    @Override
    public void initView() {
        upgradeCodeView = rootView.findViewById(R.id.text_upgrade_code);
        contactUsView = rootView.findViewById(R.id.text_contact_us);
        rootView.findViewById(R.id.btn_copy_code).setOnClickListener(this);
        rootView.findViewById(R.id.btn_go_shopping).setOnClickListener(this);
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
        VectorDrawableUtils.tintImage((ImageView) rootView.findViewById(R.id.btn_close), ThemeAttrValueUtil.getAttrResourceId( R.attr.c2_light));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpgradeCode(String upgradeCode) {
        this.upgradeCode = upgradeCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values that the setters provided before recreation. A fresh instance keeps
        // whatever the setters set.
        if (savedInstanceState != null) {
            upgradeCode = savedInstanceState.getString("upgradeCode");
            url = savedInstanceState.getString("url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("upgradeCode", upgradeCode);
        outState.putString("url", url);
    }

    @Override
    public void onClick(View v){
        if(v.getId() == R.id.btn_copy_code){
            // Copying leaves the dialog open and confirms with a toast.
            ClipboardUtil.copyToClipboard(getActivity(), upgradeCode);
            EufyToast.showText(getActivity(),getString(R.string.up_redeem_msg_copysucceed));
        }else if(v.getId() == R.id.btn_go_shopping){
            dismissAllowingStateLoss();
            // Opens the web page screen with the stored url, the nav bar shown, use-time counting
            // off and the user-token flag on.
            Bundle bundle = new Bundle();
            bundle.putBoolean("hideNavbar", false);
            bundle.putBoolean("isNeedCountUseTime", false);
            bundle.putBoolean("isGetUserToken", true);
            bundle.putString("url", url);
            Utils.navigate("/caring/web_page", bundle);
        }else if(v.getId() == R.id.btn_close){
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_upgrade_success;
    }

    /**
     * 对话框的宽度占屏幕比例
     */
    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

}
