/*
 * Shows two drawable resources in views set through FrescoUtils. It sends the user to the device
 * list route both from the header's end icon, which is titled with the done text, and from the
 * back button.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.GenieActivityWhatToDoNext2Binding;
import com.dortevex.renvevik.utils.FrescoUtils;

@Route(path = "/genie/what_to_do_next_2")
public class GenieWhatToDoNext2Activity extends BaseActivity<GenieActivityWhatToDoNext2Binding, BaseViewModel> {
    @Override
    protected int getLayoutId(final @Nullable Bundle savedInstanceState) {
        return R.layout.genie_activity_what_to_do_next_2;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void setupBinding(final GenieActivityWhatToDoNext2Binding binding) {
        // Runs the base end-icon handling before navigating to the device list route.
        HeaderInfo headerInfo = new HeaderInfo(activity) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                Utils.navigate("/main/device_list");
            }
        };
        headerInfo.title.set(getString(R.string.common_done));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(@Nullable final Bundle savedInstanceState) {
        // Each call loads one drawable resource into its own view; both are set once when the page
        // starts.
        FrescoUtils.setResImage(binding.gif1SimpleDraweeView, R.drawable.genie_2);
        FrescoUtils.setResImage(binding.gif2SimpleDraweeView, R.drawable.genie_3);
    }

    @Override
    public void onBackPressed() {
        Utils.navigate("/main/device_list");
    }
}
