/*
 * Receives the result of the Alexa account-linking step and turns an authorization code into an
 * app-to-app link request. initViewModel reads the extras into isEvident and bindUrl, and initComp
 * then picks the source of the result. When the alexa_bind_evident flag is true, it parses the
 * alexa_bind_url extra; otherwise it uses the URI the activity was launched with. handleBindData
 * reads the code query parameter. A non-empty code shows a dialog and passes the code to
 * AlexaBindViewModel.linkByApp2App. A missing code or a null URI closes the screen.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AlexaBindNavigationActivityBinding;
import com.dortevex.renvevik.main.menu.smart_integrations.viewmodel.AlexaBindViewModel;

@Route(path = "/alexabind/alexa_bind_navigation")
public class AlexaBindNavigationActivity extends BaseActivity<AlexaBindNavigationActivityBinding, AlexaBindViewModel> {

    private boolean isEvident;

    private String bindUrl;

    /**
     * For example, a URI with ?code=abc starts linking with "abc". A URI with ?error=server_error
     * has no code, so it shows the binding-failed toast and finishes. Any other error, or none at
     * all, finishes without a toast.
     */
    private void handleBindData(Uri data) {
        if (data != null) {
            String code = data.getQueryParameter("code");
            if (StringUtils.isNotEmpty(code)) {
                showDialog();
                // Only this branch leaves the activity open, so the dialog stays visible while the
                // view model links.
                mViewModel.linkByApp2App(code, this);
            } else {
                String error = data.getQueryParameter("error");
                // TextUtils.equals accepts null, so a URI that has neither code nor error reaches
                // finish without throwing.
                if (TextUtils.equals(error, "server_error")) {
                    EufyToast.showResource(activity, R.string.alexa_toast_binding_failed);
                }
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.alexa_bind_navigation_activity;
    }

    @Override
    protected void initHeaderInfo(AlexaBindNavigationActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set("");
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected AlexaBindViewModel initViewModel() {
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // Defaults to false, so a missing flag falls back to the intent's own data URI.
            isEvident = intentExtras.getBoolean("alexa_bind_evident", false);
            // May be null; initComp turns a null or empty value into a null URI.
            bindUrl = intentExtras.getString("alexa_bind_url");
            LogUtil.d("faq", "isEvident = " + isEvident + ", bindUrl = " + bindUrl);
        }
        return new AlexaBindViewModel(this, this);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Use the passed bind URL when evident, otherwise the intent's deep link data
        Uri data = isEvident ? (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(bindUrl) ? Uri.parse(bindUrl) : null) : getIntent().getData();
        // If isEvident is true but bindUrl is empty, data is null and this call just finishes the
        // activity.
        handleBindData(data);
    }
}
