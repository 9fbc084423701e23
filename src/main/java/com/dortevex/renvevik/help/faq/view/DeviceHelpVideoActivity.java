/*
 * Lists a product's video tutorials. The view model fetches the videos and reports through a
 * NetCallback built in createViewModel, which forwards to this activity's onRequestStart,
 * onSuccess and onFail. The adapter is handed the videos list, and onSuccess clears and refills
 * that same list before passing it again. A failure shows the error page titled with the tutorial
 * title and toasts the message; retry shows the loading page and fetches again.
 */
package com.dortevex.renvevik.help.faq.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.DeviceHelpVideoActivityBinding;
import com.dortevex.renvevik.help.faq.adapter.VideoAdapter;
import com.dortevex.renvevik.help.faq.viewmodel.DeviceHelpVideoViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/help/device_help/video")
public class DeviceHelpVideoActivity extends BaseActivity<DeviceHelpVideoActivityBinding, DeviceHelpVideoViewModel> {

    private VideoAdapter videoAdapter;
    private String productCode = "";
    private String productName = "";
    private List<GetDeviceHelpResoureResponse.VideosBean> videos = new ArrayList<>();

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        initVideoList();

        if (viewModel != null) {
            viewModel.fetchVideos();
        }
    }

    private void initVideoList() {
        // The adapter gets the same list object that onSuccess later clears and refills.
        videoAdapter = new VideoAdapter(this, productCode);
        binding.videoRecycler.setAdapter(videoAdapter);
        videoAdapter.setVideos(videos);
        binding.videoRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.device_help_video_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setupBinding(DeviceHelpVideoActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.help_video_tutorial_title));
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected DeviceHelpVideoViewModel createViewModel() {
        Bundle bundle = getIntent().getExtras();
        // With no bundle the product values stay empty strings; a missing key gives null.
        if (bundle != null) {
            productCode = bundle.getString("product_code");
            productName = bundle.getString("product_name");
            LogUtil.d("faq", "product_code = " + productCode + ", product_name = " + productName);
        }
        // the request's answers go to this page (its onStart is the activity's own)
        return new DeviceHelpVideoViewModel(this, productCode, productName, new NetCallback<GetDeviceHelpResoureResponse>() {
            @Override
            public void onStart() {
                onRequestStart();
            }

            @Override
            public void onFail(int code, String error) {
                DeviceHelpVideoActivity.this.onFail(code, error);
            }

            @Override
            public void onSuccess(GetDeviceHelpResoureResponse bean) {
                DeviceHelpVideoActivity.this.onSuccess(bean);
            }
        });
    }


    @Override
    public void onRetry() {
        super.onRetry();
        showLoadingPage();

        // Retry repeats the same fetch as initData.
        if (viewModel != null) {
            viewModel.fetchVideos();
        }
    }

    public void onRequestStart() {

    }

    public void onSuccess(GetDeviceHelpResoureResponse response) {
        // videoLayout is hidden on success and on failure alike.
        binding.videoLayout.setVisibility(View.GONE);
        // Old entries are dropped first; a null or empty video list in the response leaves the
        // list empty.
        videos.clear();
        if (!ListUtils.isEmpty(response.getVideos())) {
            videos.addAll(response.getVideos());
            videoAdapter.setVideos(videos);
        }
    }

    public void onFail(int code, String msg) {
        binding.videoLayout.setVisibility(View.GONE);
        // The error page title matches the header title.
        showError(getString(R.string.help_video_tutorial_title));
        ToastUtils.showShort(msg);
    }
}
