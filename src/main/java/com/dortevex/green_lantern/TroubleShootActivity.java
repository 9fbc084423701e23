/*
 * Shows the troubleshooting page for one device prompt, using the prompt info and config from the
 * launching intent. These drive the guide media, the page title, a list of solution texts and an
 * optional guide action, each named by a resource-name string resolved through ResourceUtil; a
 * name that resolves to id 0 is left out. Tapping the guide posts a GuideEvent on the LiveEventBus
 * and closes the page, while openFeedback passes the same config on to the feedback screen. For
 * prompt code "6112", page views and guide taps are also sent through the event reporter.
 */
package com.dortevex.green_lantern;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranetor.ui.widget.list.adapter.SimpleTextAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.weldelia.eufycommon.util.ResourceUtil;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.green_lantern.constant.PromptConstant;
import com.dortevex.green_lantern.databinding.ActivityTroubleShootBinding;
import com.dortevex.green_lantern.manager.PromptConfig;
import com.dortevex.green_lantern.model.PromptInfoList;
import com.dortevex.green_lantern.utils.VideoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Routed as "/prompt/trouble_shoot". It has no view model, so initHeaderInfo binds the activity
 * itself.
 */
@Route(path = "/prompt/trouble_shoot")
public class TroubleShootActivity extends BaseActivity<ActivityTroubleShootBinding, BaseViewModel> {

    /**
     * Required: initData returns false when this or promptConfig is missing from the intent.
     */
    private PromptInfoList.PromptInfo promptInfo;
    private PromptConfig promptConfig;
    /**
     * Level and device id may be null; they are only forwarded into GuideEvent and the event
     * reports.
     */
    private String promptLevel;
    private String deviceId;


    /**
     * True when the product has an entry in PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT and the prompt's
     * guide type is in it, compared case-insensitively. For example, an entry of "Remote" matches
     * the guide type "remote". A product with no entry yields false.
     */
    private boolean isPromptUnsupportedFromAir() {
        String[] supportGuideType = PromptConstant.PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.get(promptConfig.getProductCode());
        if (supportGuideType == null) {
            return false;
        }

        for (String type : supportGuideType) {
            if (type.equalsIgnoreCase(promptInfo.getGuide_type())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports a click event for code "6112", then posts the guide type, code and level on the
     * "prompt_trouble_shoot_guide_type" channel and finishes this page.
     */
    private void onGuideClick(View v) {

        if("6112".equals(promptInfo.getCode())){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("param", "");
            EufyEventReport.reportEvents(EufyEventReport.createEvent(0,
                    "DUST_COLLECT_ERROR",
                    "DUST_COLLECT_ERROR_CLICK",
                    jsonObject.toString(), "", deviceId));
        }
        LiveEventBus
                .get("prompt_trouble_shoot_guide_type")
                .post(new GuideEvent(promptInfo.getGuide_type(), promptInfo.getCode(), promptLevel));
        finish();
    }

    /**
     * The "prompt_config" key matches the one PromptFeedbackActivity reads in initData, where a
     * missing value stops that screen's setup.
     */
    public void openFeedback() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("prompt_config", promptConfig);
        Utils.startActivity("/prompt/feed_back", bundle);
    }

    /**
     * The start icon runs onBackPressed, and the end icon keeps the base behaviour.
     */
    @Override
    protected void initHeaderInfo(ActivityTroubleShootBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
            }

            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleColor.set(R.attr.color_text_1);
        headerInfo.titleTv.set(getString(R.string.green_lantern_prompt_detail_title));
        binding.setHeaderInfo(headerInfo);
        binding.setActivity(this);
    }

    @Override
    protected void initComp( Bundle savedInstanceState) {

        if("6112".equals(promptInfo.getCode())){
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("param", "");
            EufyEventReport.reportEvents(EufyEventReport.createEvent(2,
                    "DUST_COLLECT_ERROR",
                    "DUST_COLLECT_ERROR_PAGE_EXPOSURE",
                    jsonObject.toString(), "", deviceId));
        }

        // Chooses the media. A link containing ".gif" loads as a GIF into guideMedia. Any other
        // link shows guideVideoTips, which gets the drawable as background, a play icon and a tap
        // that opens the player. With no link, the drawable is shown statically in guideMedia.
        final String video_url = promptInfo.getMedia_link();
        int imageId = ResourceUtil.INSTANCE.getDrawableId(promptInfo.getMedia());
        if (!TextUtils.isEmpty(video_url)) {
            if (video_url.contains(".gif")) {
                mBinding.guideMedia.setVisibility(View.VISIBLE);
                mBinding.guideVideoTips.setVisibility(View.GONE);
                Glide.with(activity).asGif().load(video_url).into(mBinding.guideMedia);
            } else {
                mBinding.guideVideoTips.setVisibility(View.VISIBLE);
                mBinding.guideMedia.setVisibility(View.GONE);
                // Without the drawable, the tips view stays visible but gets no image and no click
                // handler.
                if (imageId != 0) {
                    mBinding.guideVideoTips.setBackgroundResource(imageId);
                    mBinding.guideVideoTips.setImageResource(R.drawable.ic_iconl_error_video_play);
                    mBinding.guideVideoTips.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VideoUtil.openVideoPlayer(activity, video_url);
                        }
                    });
                }
            }
        } else {
            if (imageId != 0) {
                mBinding.guideMedia.setImageResource(imageId);
            }
        }

        int pageTitleId = ResourceUtil.INSTANCE.getStringId(promptInfo.getPage_title());
        if (pageTitleId != 0) {
            mBinding.tvQuestionContent.setText(getString(pageTitleId));
        }

        // Solutions are stored as one comma-separated list of string names; for example, "a,b,c"
        // gives three entries. Names with no string resource are skipped, so the list may come out
        // shorter or empty.
        List<String> solutionList = new ArrayList<>();
        final String solution = promptInfo.getSolution();
        final String[] solutions = solution.split(",");
        for (String s : solutions) {
            int solutionId = ResourceUtil.INSTANCE.getStringId(s);
            if (solutionId != 0) {
                solutionList.add(getString(solutionId));
            }
        }
        mBinding.rvSolutionContent.setLayoutManager(new LinearLayoutManager(this));
        SimpleTextAdapter textAdapter = new SimpleTextAdapter(solutionList);
        mBinding.rvSolutionContent.setAdapter(textAdapter);

        final String guide = promptInfo.getGuide();
        final int guideResId = ResourceUtil.INSTANCE.getStringId(guide);
        // Hidden when the guide text has no resource. It is also hidden when the config disallows
        // guides from the air and this prompt's type is listed as unsupported. A config that
        // allows them shows the guide whatever the list says.
        if (guideResId == 0 || (!promptConfig.isAllowGuideFromAir() && isPromptUnsupportedFromAir())) {
            mBinding.tvGuide.setVisibility(View.GONE);
        } else {
            mBinding.tvGuide.setText(getString(guideResId));
            mBinding.tvGuide.setOnClickListener(view -> onGuideClick(view));
        }
    }

    /**
     * All four extras are read before the check. Only the prompt info and config are required, and
     * returning false skips the base initialisation.
     */
    @Override
    protected boolean initData() {
        promptInfo = getIntent().getParcelableExtra("prompt_info");
        promptConfig = getIntent().getParcelableExtra("prompt_config");
        promptLevel = getIntent().getStringExtra("prompt_level");
        deviceId = getIntent().getStringExtra("device_id");
        if (promptInfo == null || promptConfig == null) {
            return false;
        }
        return super.initData();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_trouble_shoot;
    }

    /**
     * This page uses no view model, so null is returned.
     */
    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    /**
     * Immutable payload that onGuideClick posts on the guide-type channel. The level is null when
     * the intent had no "prompt_level".
     */
    public static class GuideEvent implements LiveEvent {

        public final String guideType;
        public final String guideCode;
        public final String guideLevel;

        public GuideEvent (String guideType, String guideCode, String guideLevel) {
            this.guideType = guideType;
            this.guideCode = guideCode;
            this.guideLevel = guideLevel;
        }
    }

}
