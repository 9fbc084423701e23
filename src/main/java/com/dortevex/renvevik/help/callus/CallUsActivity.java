/*
 * Screen at router path /help/callus that lists contact phone numbers. setupBinding gives the
 * header a start icon and title, and initData attaches a CallUsAdapter with a vertical linear
 * layout. It then fills the adapter with rows that CallUsViewModel.getCallUsList builds from
 * resources and the device country.
 */
package com.dortevex.renvevik.help.callus;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.CallUsActivityBinding;

@Route(path = "/help/callus")
public class CallUsActivity extends BaseActivity<CallUsActivityBinding, CallUsViewModel> {

    private CallUsAdapter adapter;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.call_us_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new CallUsAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows are built once here, so the grouping reflects the system country at the time
        // the screen starts.
        adapter.setModels(viewModel.getCallUsList());
    }

    @Override
    protected void setupBinding(CallUsActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.help_call_us_title));
        // 0 is the value of View.VISIBLE, so the header is shown.
        headerInfo.visibility.set(0);
        binding.setHeaderInfo(headerInfo);

    }

    @Override
    protected CallUsViewModel createViewModel() {
        return new CallUsViewModel(this);
    }
}
