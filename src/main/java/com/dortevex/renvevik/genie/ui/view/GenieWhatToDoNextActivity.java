/*
 * Shows one drawable under a header with a back arrow and a done title. fromWhichPage decides
 * where the done action leads: back to the caller, or on to the genie homepage route.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.GenieActivityWhatToDoNextBinding;
import com.dortevex.renvevik.utils.FrescoUtils;

@Route(path = "/genie/what_to_do_next")
public class GenieWhatToDoNextActivity extends BaseActivity<GenieActivityWhatToDoNextBinding, BaseViewModel> {
    /**
     * Set from the "fromWhichPage" extra; it stays 0 when the extra is absent.
     */
    @Autowired(name = "fromWhichPage")
    int fromWhichPage;

    @Override
    protected int getLayoutId(final @Nullable Bundle savedInstanceState) {
        return R.layout.genie_activity_what_to_do_next;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void setupBinding(final GenieActivityWhatToDoNextBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // Only the value 1 finishes and returns to the previous screen. Any other value,
                // including 0 from a missing extra, navigates to the homepage route instead.
                if (fromWhichPage == 1) {
                    finish();
                } else {
                    Utils.navigate("/genie/homepage");
                }
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_done));
        headerInfo.titleColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(@Nullable final Bundle savedInstanceState) {
        FrescoUtils.setResImage(binding.gifDraweeView, R.drawable.genie_3);
    }
}
