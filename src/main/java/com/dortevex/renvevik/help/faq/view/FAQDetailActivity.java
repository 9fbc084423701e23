/*
 * Shows one FAQ entry and lets the user rate it or open the feedback page. checkLaunchParams reads
 * the product code, the product name and the parcelled FaqsBean from the extras, and it accepts
 * the launch only when the bean is present. createViewModel passes that bean to
 * FAQDetailViewModel, with this activity as the evaluation callback. initData draws both rating
 * buttons in their neutral state and then asks the view model to refresh the evaluation. The
 * loaded and changing callbacks redraw the buttons through updateLikeButtons, and the disliked
 * flag links the rating buttons to the analytics events sent by the feedback button.
 */
package com.dortevex.renvevik.help.faq.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.FaqDetailActivityBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel;

/**
 * FAQ详情页面。
 */
@Route(path = "/help/device_help/faq_detail")
public class FAQDetailActivity extends BaseActivity<FaqDetailActivityBinding, FAQDetailViewModel> implements FAQDetailViewModel.FAQEvaluationCallback
{
    /** 产品类型号。 */
    private String productCode = "";
    /** 产品名称。 */
    private String productName = "";
    /** 问题的Bean对象。 */
    private GetDeviceFaqV2Response.FaqsBean faqBean = null;
    /** 是否点击了不喜欢按钮。 */
    private boolean disliked = false;

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.faq_detail_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        binding.setViewModel(viewModel);
        updateLikeButtons(0);
        // 取评价数据
        viewModel.refreshEvaluation();
    }

    @Override
    protected boolean checkLaunchParams()
    {
        // Returns false when there are no extras or no faqBean; getString returns null for a
        // missing key, so the product code and name can end up null even when the bean is present.
        boolean ret = false;
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            productCode = bundle.getString("product_code");
            productName = bundle.getString("product_name");
            faqBean = bundle.getParcelable("faqBean");
            LogUtil.debug(this, "product_code = " + productCode + ", product_name = " + productName + ", faqBean = " + faqBean);
            if(faqBean != null)
            {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    protected void setupBinding(FaqDetailActivityBinding headerBinding)
    {
        // The header shows a left-arrow start icon and the FAQ title as its end text, and it is
        // made visible.
        HeaderInfo info = new HeaderInfo(this);
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.endText.set(getString(R.string.help_faq_title));
        info.visibility.set(View.VISIBLE);
        headerBinding.setHeaderInfo(info);
        viewModel.setRootView(findViewById(R.id.root));
    }

    /**
     * 不喜欢按钮响应。
     *
     * @param view  当前按钮实例。
     */
    public void onDislikeClick(View view)
    {
        viewModel.markHelpful();
        // disliked stays true until onLikeClick clears it, so a feedback tap made afterwards also
        // reports the dislike-and-feedback event.
        disliked = true;
    }

    /**
     * 问题没有解决时，点击反馈按钮响应，打开反馈页面。
     *
     * @param view  当前按钮实例。
     */
    public void onFeedbackClick(View view)
    {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", productCode);
        bundle.putString("product_name", productName);
        // The feedback page receives the same product code and name this page was launched with.
        Utils.navigate("/help/feedback", bundle);

        // 上报打开反馈页面事件。
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.UnsolvedClick, productCode, faqBean.getId());
        // Both events carry the product code and the FAQ id; the second fires only when the last
        // rating tap was on the dislike button.
        if(disliked)
        {
            // 上报从FAQ直接到反馈页面的事件。
            RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.DislikeAndFeedbackClick, productCode, faqBean.getId());
        }
    }

    /**
     * 喜欢按钮响应。
     *
     * @param view  当前按钮实例。
     */
    public void onLikeClick(View view)
    {
        viewModel.markUnhelpful();
        // After this tap, a feedback tap reports only the unsolved event.
        disliked = false;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected FAQDetailViewModel createViewModel()
    {
        return new FAQDetailViewModel(this, faqBean, this);
    }

    /**
     * 根据当前问题的状态，更新喜欢和不喜欢按钮的状态。
     *
     * @param evaluation    当前问题的评价状态。
     */
    public void updateLikeButtons(int evaluation)
    {
        // A value of 1 highlights dislikeIcon (select background, thumbs-up in the brand color). A
        // value of 2 highlights likeIcon (select background, thumbs-down in the danger color). Any
        // other value, such as the 0 used in initData, shows both with the default background and
        // the t3_light tint.
        if(evaluation == 1)
        {
            binding.dislikeIcon.setBackgroundResource(R.drawable.faq_like_unlike_round_select_bg);
            binding.likeIcon.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            VectorDrawableUtils.setTintedImage(binding.dislikeIcon, R.drawable.ic_icon_outline_thumbsup, getResources().getColor(R.color.brand));
            VectorDrawableUtils.setTintedImage(binding.likeIcon, R.drawable.ic_icon_outline_thumbsdown, getResources().getColor(R.color.t3_light));
        }
        else if(evaluation == 2)
        {
            binding.dislikeIcon.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            binding.likeIcon.setBackgroundResource(R.drawable.faq_like_unlike_round_select_bg);
            VectorDrawableUtils.setTintedImage(binding.dislikeIcon, R.drawable.ic_icon_outline_thumbsup, getResources().getColor(R.color.t3_light));
            VectorDrawableUtils.setTintedImage(binding.likeIcon, R.drawable.ic_icon_outline_thumbsdown, getResources().getColor(R.color.danger));
        }
        else
        {
            binding.dislikeIcon.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            binding.likeIcon.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            VectorDrawableUtils.setTintedImage(binding.dislikeIcon, R.drawable.ic_icon_outline_thumbsup, getResources().getColor(R.color.t3_light));
            VectorDrawableUtils.setTintedImage(binding.likeIcon, R.drawable.ic_icon_outline_thumbsdown, getResources().getColor(R.color.t3_light));
        }
    }

    // 评价已经取到了，更新喜欢和不喜欢按钮的状态。
    @Override
    public void onEvaluationLoaded(int evaluation)
    {
        updateLikeButtons(evaluation);
    }

    @Override
    public void onEvaluationChanging(int evaluation)
    {
        updateLikeButtons(evaluation);
    }

    /**
     * Submit results and errors are not handled, so the buttons keep whatever state the last load
     * or change callback drew.
     */
    @Override
    public void onEvaluationSubmitted(FaqEvaluationResponse response) {}

    @Override
    public void onEvaluationError(int code, String message) {}
}
