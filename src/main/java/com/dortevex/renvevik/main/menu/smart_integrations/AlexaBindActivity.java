/*
 * Shows the Alexa linking screen with two ways to connect. The bind button hands off to
 * AlexaHelper.bindAlex, which opens either the Alexa app or a web sign-in. The underlined
 * secondary link instead opens the injected url in the shared web page route, titled with the
 * injected title. initComp underlines that link and attaches the click listeners to the binding.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.AlexaBindActivityBinding;
import com.dortevex.renvevik.main.menu.smart_integrations.viewmodel.AlexaBindViewModel;

@Route(path = "/alexa/bind")
public class AlexaBindActivity extends BaseActivity<AlexaBindActivityBinding, AlexaBindViewModel> {

    /**
     * Starts as "" so it is not null when the launching intent carries no "url" extra.
     */
    @Autowired(name = "url")
    String url = "";

    /**
     * Has no initializer, so it stays null when no "title" extra is passed, and that null is
     * forwarded to the web page.
     */
    @Autowired(name = "title")
    String titleText;

    private void onBindClick(View view) {
        // The fixed title "alexa" is passed on to the web fallback page; the injected titleText is
        // not used here.
        AlexaHelper.bindAlex(this, "alexa");
    }

    private void onOtherConnectClick(View view) {
        startWebViewActivity(url);
    }

    private void initClick() {
        mBinding.btBind.setOnClickListener(view -> onBindClick(view));
        mBinding.tvOtherConnect.setOnClickListener(view -> onOtherConnectClick(view));
    }

    private void setUnderline() {
        // setFlags replaces every paint flag with just the underline flag, which clears
        // anti-aliasing, so the next line turns it back on.
        mBinding.tvOtherConnect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvOtherConnect.getPaint().setAntiAlias(true);
    }

    private void startWebViewActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", titleText);
        // Uses the same "url" and "title" keys that the web page route reads, matching
        // AlexaHelper's own launcher.
        Utils.startActivity("/commonweb/web_page", bundle);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.alexa_bind_activity;
    }

    @Override
    protected void initHeaderInfo(AlexaBindActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set("");
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected AlexaBindViewModel initViewModel() {
        AlexaBindViewModel vm = new AlexaBindViewModel(this, this);

        return vm;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Both steps touch mBinding, so they belong in initComp rather than in field setup.
        setUnderline();
        initClick();
    }
}
