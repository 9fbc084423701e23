/*
 * Makes the things-to-try sentence's app-name phrase coloured and tappable. setAlexaLearnMoreText
 * finds the text of one string resource inside another, applies a colour span and a click span
 * over the same range, and hands the result to the view delegate. It also asks the delegate to set
 * a transparent highlight and a movement method on the same view. No model is used, so
 * getModelClass returns null.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.IThingsToTryPresenter;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.renvevik.genie.ui.NoUnderlineClickableSpan;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.ThingsToTryViewDelegateImpl;

public class ThingsToTryPresenterImpl extends BasePresenter<ThingsToTryViewDelegateImpl,BaseModel>
        implements IThingsToTryPresenter {
    @Override
    public Class<ThingsToTryViewDelegateImpl> getViewDelegateClass() {
        return ThingsToTryViewDelegateImpl.class;
    }

    @Override
    public Class<BaseModel> getModelClass() {
        return null;
    }

    @Override
    public void setAlexaLearnMoreText(AppCompatActivity activity) {
        String text = activity.getString(R.string.genie_things_to_try_text_2);
        String alexa_suffix = activity.getString(R.string.alexa_app);
        int fStart = text.indexOf(alexa_suffix);
        int fEnd = fStart +alexa_suffix.length();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.main_blue)),
                fStart,
                fEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This click span covers the same range as the colour span. A tap launches the app by
        // package name if it is installed, and otherwise opens its store web page through an
        // ACTION_VIEW intent.
        spannableString.setSpan(new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                if ( AppUtil.isAppInstalled(activity, "com.amazon.dee.app")) {
                    AppUtil.launchApp(activity, "com.amazon.dee.app");
                }else{
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app");
                    intent.setData(content_url);
                    activity.startActivity(intent);
                }
            }
        },fStart, fEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewDelegate.setText(R.id.tv_alexa_learn_more,spannableString);
        mViewDelegate.setHighlightColor(R.id.tv_alexa_learn_more,activity.getResources().getColor(R.color.color_transparent));
        mViewDelegate.setMovementMethod(R.id.tv_alexa_learn_more);
    }
}
