/*
 * Shows the first screen of the switch install guide through the /switch/guide/start route,
 * binding a new StartGuideModel and a header whose start icon is the left-outline arrow to an
 * inflated data-bound layout.
 */
package com.dortevex.renvevik.smartswitch.installguide;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.SwitchActivityInstallGuideStartBinding;
import com.dortevex.renvevik.smartswitch.installguide.model.StartGuideModel;

@Route(path = "/switch/guide/start")
public class SwitchGuideStartActivity extends StatusBarActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        SwitchActivityInstallGuideStartBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.switch_activity_install_guide_start, null, false);
        setContentView(binding.getRoot());
        applyStatusBarStyle();

        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setGuideModel(new StartGuideModel());
        binding.setHeaderInfo(headerInfo);

    }
}
