/*
 * Shows the screen that confirms a successful Alexa link and offers the linking flow once more.
 * Both the bind button and the header's second end icon call AlexaHelper.bindAlex with the title
 * "alexa", so each opens either the Alexa app consent page or the web sign-in. The screen has no
 * view model, since initViewModel returns null.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.AlexaBindSuccessActivityBinding;

@Route(path = "/alexa/bindSuccess")
public class AlexaBindSuccessActivity extends BaseActivity<AlexaBindSuccessActivityBinding, BaseViewModel> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.alexa_bind_success_activity;
    }

    @Override
    protected void initHeaderInfo(AlexaBindSuccessActivityBinding binding) {
        // The anonymous subclass runs HeaderInfo's own end-icon handling through super before it
        // starts the linking flow.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                AlexaHelper.bindAlex(AlexaBindSuccessActivity.this, "alexa");
            }
        };
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set("");
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // endColor receives a theme attribute id, not a resolved color value.
        headerInfo.endColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Returns null; nothing in this activity reads mViewModel.
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Reuses the same bindAlex entry point as the header icon, so both controls behave the
        // same.
        mBinding.btBind.setOnClickListener(view -> onBindClick(view));
    }

    private void onBindClick(View view) {
        AlexaHelper.bindAlex(AlexaBindSuccessActivity.this,
                "alexa");
    }
}
