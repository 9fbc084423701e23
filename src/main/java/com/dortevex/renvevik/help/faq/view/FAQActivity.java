/*
 * Opens the help and feedback home page. Its header scan icon leads to the QR code scanner route
 * on devices with a camera, and its more button leads to the all-device FAQ list. FAQMainViewModel
 * gets the root view, while a separate ContactUsViewModel with empty arguments is bound as the
 * layout's view model. The entry_page extra reaches entryPage through the ARouter injector.
 */
package com.dortevex.renvevik.help.faq.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.FaqMainActivityBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;
import com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel;

@Route(path = "/help/faq_main")
public class FAQActivity extends BaseActivity<FaqMainActivityBinding, FAQMainViewModel> {

    @Autowired(name = "entry_page")
    String entryPage;


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        viewModel.setRootView(findViewById(R.id.root));

        // The header's right icon is forced to 24dp square.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.headerBinding.rightIcon.getLayoutParams();
        params.width = SizeUtils.dp2px(24);
        params.height = SizeUtils.dp2px(24);
        binding.headerBinding.rightIcon.setLayoutParams(params);

        // Both constructor strings are passed empty.
        binding.setViewModel(new ContactUsViewModel(this, "", ""));

    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.faq_main_activity;
    }

    @Override
    protected void setupBinding(FaqMainActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                // Both the icon and this tap check for a camera, so without one there is no icon
                // and a tap does nothing; with one, a tap navigates and reports a scan click event
                // with empty extra values.
                if (AppUtil.hasCamera()){
                    Utils.navigate("/help/scan_qr_code");

                    RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.ScanClick, "","");
                }
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        if (AppUtil.hasCamera()){
            headerInfo.endIconRes.set(R.drawable.ic_icon_outline_scan);
        }
        headerInfo.endText.set(getString(R.string.menu_help_feedback));
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected FAQMainViewModel createViewModel() {
        return new FAQMainViewModel(this);
    }

    /**
     * Ignores the view it receives.
     */
    public void onMorelClick(View view) {
        Utils.navigate("/help/faq_all_device");

    }

}
