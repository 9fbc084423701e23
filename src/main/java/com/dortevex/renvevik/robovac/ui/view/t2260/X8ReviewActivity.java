/*
 * Screen where the user rates a product with one to five stars, writes feedback and chooses
 * whether to be contacted, then submits these as a JSON report tied to a popup id. The score,
 * popup id and product name arrive as route extras. initComp wires the stars, the character
 * counter, the submit button and the checkbox, and may preselect the injected score. A blank
 * comment blocks submission. The activity finishes only when the server answers with res_code 1;
 * otherwise it shows a failure toast and stays open.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.request.AmazonInviteReportBody;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.SimpleTextWatcher;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.RobovacActivityT2260ReviewBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/robovac/t2260/review")
public class X8ReviewActivity extends BaseActivity<RobovacActivityT2260ReviewBinding, BaseViewModel> {

    /**
     * These fields are not private because the generated injector assigns them directly. mScore
     * also holds the current star rating after each star click.
     */
    @Autowired(name = "score")
    int mScore;

    @Autowired(name = "pop_up_id")
    int mPopUpId;

    @Autowired(name = "product_name")
    String mProductName;

    private Drawable mStarOnDrawable = null;
    private Drawable mStarOffDrawable = null;
    /**
     * Holds star1 to star5 in order, so position i stands for score i + 1.
     */
    private List<ImageView> mStarList = new ArrayList<>(5);

    /**
     * Shows the current length as "n/1000"; null or empty text shows "0/1000". This watcher only
     * displays the count and does not limit input.
     */
    private TextWatcher feedbackTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            LogUtil.d(logTag, "onTextChanged() start = " + start + ", before" + before + ", count" + count);
            int length = 0;
            if (s != null && !TextUtils.isEmpty(s.toString())) {
                length = s.length();
            }

            mBinding.tvIssueLength.setText(String.format("%d/1000", length));
        }
    };

    /**
     * Walks the stars from last to first with mScore at 0 until the clicked star is found. Stars
     * after it are therefore drawn off; the clicked star sets the score and it and all earlier
     * stars are drawn on. Example: clicking star3 (index 2) turns indexes 4 and 3 off, sets mScore
     * to 3, and turns 2, 1 and 0 on.
     */
    private View.OnClickListener mStarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            mScore = 0;

            for (int i = mStarList.size() - 1; i >= 0; --i) {
                ImageView imageView = mStarList.get(i);
                if (imageView.getId() == id) {
                    mScore = i + 1;
                }
                imageView.setImageDrawable(i < mScore ? mStarOnDrawable : mStarOffDrawable);
            }

            LogUtil.d(this, "onClick() score = " + mScore);
        }
    };

    private void onSubmitClick(View v) {
        // Missing text becomes null. Null, empty and whitespace-only feedback all hit the blank
        // toast and no request is sent.
        String feedback = mBinding.etFeedback.getText() == null ? null : mBinding.etFeedback.getText().toString();

        if (TextUtils.isEmpty(feedback) || TextUtils.isEmpty(feedback.trim())) {
            ToastUtils.showShort(getString(R.string.x8_rating_page_blank_toast));

        } else {
            try {
                // The rating is sent as is, so it may be 0 if no star was chosen. The button value
                // is the popup id plus "_submit", for example 12 gives "12_submit".
                JSONObject button_value = new JSONObject();
                button_value.put("rate", mScore);
                button_value.put("comment", feedback);
                button_value.put("willing_contacted", mBinding.reviewCb.isChecked());

                submitFeedback(mPopUpId, mPopUpId + "_submit", button_value.toString());

            } catch (JSONException e) {
                LogUtil.d(logTag, e.getMessage());
            }
        }
    }

    /**
     * The listener swaps the circle icon. The icon is also set directly because setChecked(true)
     * fires the listener only when the state actually changes. The box starts checked.
     */
    private void handlerCheckBox() {
        mBinding.reviewCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mBinding.reviewCbIm.setImageResource(isChecked ? R.drawable.icon_solid_circle_selected : R.drawable.icon_outline_circle);
            }
        });
        mBinding.reviewCbIm.setImageResource(R.drawable.icon_solid_circle_selected);
        mBinding.reviewCb.setChecked(true);
    }

    private void handlerSubmitEvent() {
        mBinding.reviewSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Network failures and any res_code other than 1 show the failure toast and keep the screen
     * open.
     */
    private void submitFeedback(int popupID, String buttonValue, String content){
        LogUtil.d(logTag, "popId is " + popupID + " buttonValue is " + buttonValue + " content is " + content);
        RetrofitHelper.amazonInviteReport(new AmazonInviteReportBody(popupID, buttonValue, content), new NetCallback<BaseRespond>() {
            @Override
            public void onCallbackStart() {

            }

            @Override
            public void onCallbackFail(int response_code, String msg) {
                ToastUtils.showShort(getString(R.string.x8_rating_page_fail_toast));
            }

            @Override
            public void onCallbackSuccess(BaseRespond baseRespond) {

                LogUtil.d(logTag, "amazonInviteReport() onCallbackSuccess() respond = " + baseRespond);
                // The success toast depends on whether the user agreed to be contacted; the second
                // one includes the product name. The screen then finishes.
                if (baseRespond.res_code == 1) { // success
                    if(mBinding.reviewCb.isChecked()){
                        ToastUtils.showShort(getString(R.string.x8_rating_page_success_toast1));
                    }else{
                        ToastUtils.showShort(getString(R.string.x8_rating_page_success_toast2, mProductName));
                    }
                    finish();
                } else {
                    // fail
                    ToastUtils.showShort(getString(R.string.x8_rating_page_fail_toast));
                }
            }
        });
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_t2260_review;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Removed again in onDestroy.
        mBinding.etFeedback.addTextChangedListener(feedbackTextWatcher);

        mBinding.reviewContactedtv.setText(getString(R.string.x8_rating_page_checkbox, mProductName));
        mBinding.reviewX8Title.setText(getString(R.string.x8_rating_pop_up_title,mProductName));

        mStarList.add(mBinding.star1);
        mStarList.add(mBinding.star2);
        mStarList.add(mBinding.star3);
        mStarList.add(mBinding.star4);
        mStarList.add(mBinding.star5);

        // Filled stars use one fixed colour and empty stars another; both drawables are built once
        // and shared by all five views.
        mStarOnDrawable = VectorDrawableUtils.getSVGStar(true, Color.parseColor("#ffa400"));
        mStarOffDrawable = VectorDrawableUtils.getSVGStar(false, Color.parseColor("#e4e4e4"));
        for (ImageView star : mStarList) {
            star.setOnClickListener(mStarClickListener);
        }

        // Listeners are attached before performClick, so the click runs mStarClickListener and
        // redraws the stars for the injected score. Scores outside 1 to 5 leave the stars as laid
        // out.
        if (mScore > 0 && mScore <= 5) {
            mStarList.get(mScore - 1).performClick();
        }
        handlerSubmitEvent();
        handlerCheckBox();



    }

    @Override
    protected void initHeaderInfo(RobovacActivityT2260ReviewBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleTv.set(getString(R.string.x8_rating_page_title,mProductName));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Uses a view model with no model and an empty onCreate.
     */
    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel() {
            @Override
            protected BaseModel initModel() {
                return null;
            }

            @Override
            public void onCreate() {

            }
        };
    }

    @Override
    protected void onDestroy() {
        // Removes the watcher added in initComp.
        super.onDestroy();
        mBinding.etFeedback.removeTextChangedListener(feedbackTextWatcher);
    }
}
