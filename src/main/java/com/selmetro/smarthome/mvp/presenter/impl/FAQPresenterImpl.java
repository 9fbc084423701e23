/*
 * Presenter for the help screen. It parses an FAQ list response, binds it to an expandable list,
 * toggles entries on tap, and opens the feedback, chat and call screens. isDataEmpty parses and
 * keeps the response bean, which viewBindData copies into the adapter's backing list, so the two
 * must run in that order. refreshData swaps the list contents in place. Each FAQ entry carries its
 * own expanded flag, which onItemClick flips together with the arrow icon.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.FeedbackActivity;
import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;
import com.selmetro.smarthome.mvp.adapter.FAQAdapter;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.selmetro.smarthome.mvp.model.bean.response.FAQBean;
import com.selmetro.smarthome.mvp.model.bean.response.FAQListBean;
import com.selmetro.smarthome.mvp.model.impl.FAQModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IFAQPresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.FAQViewDelegateImpl;
import com.dortevex.renvevik.help.callus.CallUsActivity;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class FAQPresenterImpl extends BasePresenter<FAQViewDelegateImpl, FAQModelImpl>
        implements IFAQPresenter {

    //----------------------------------------变量定义区-----------------------------------------------
    private FAQListBean faqListBean;
    /**
     * Backing list shared with the adapter. After viewBindData it is cleared and refilled, never
     * replaced.
     */
    private List<FAQBean> faqList;
    private FAQAdapter adapter;


    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class<FAQViewDelegateImpl> getViewDelegateClass() {
        return FAQViewDelegateImpl.class;
    }

    @Override
    public Class<FAQModelImpl> getModelClass() {
        return FAQModelImpl.class;
    }

    @Override
    public boolean isDataEmpty(String body) {
        // A null bean, null data or zero-length data all count as empty. The bean is kept for
        // viewBindData.
        faqListBean = JsonUtil.fromJsonToObject(body, FAQListBean.class);
        if (faqListBean != null && faqListBean.data != null
                && faqListBean.data.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getEmptyMessageId() {
        return R.string.no_faq;
    }

    @Override
    public void viewBindData(String body) {
        // This relies on isDataEmpty having returned false for this body, since faqListBean.data
        // is read directly.
        faqList = new ArrayList<>();
        faqList.addAll(faqListBean.data);

        adapter = new FAQAdapter(RenveVikAPP.context(), R.layout.list_item_faq, faqList);
        mViewDelegate.setAdapterViewAdapter(adapter, R.id.nslv_help_and_feedback);
    }

    @Override
    public void refreshData(String response) {
        // The parsed bean stays local and does not replace the field. The list is refilled in
        // place so the adapter keeps the same reference.
        FAQListBean faqListBean = JsonUtil.fromJsonToObject(response, FAQListBean.class);
        faqList.clear();
        faqList.addAll(faqListBean.data);
        adapter.notifyDataSetChanged();
    }
    //----------------------------------------公共方法区-----------------------------------------------

    public void onItemClick(CustomViewHolder holder, int position) {
        ExpandableLinearLayout holderExpandableLinearLayout =
                (ExpandableLinearLayout) holder.findViewById(R.id.ell_faq);
        // The row's layout is toggled first, then the bean's flag is flipped so the arrow matches.
        // For example, a bean with isExpandable false becomes true on a tap and shows
        // faq_shrink_up.
        holderExpandableLinearLayout.toggle(false);
        FAQBean bean = faqList.get(position);
        boolean isExpandable = !bean.isExpandable;
        bean.isExpandable = isExpandable;
        ImageView holderBg = (ImageView) holder.findViewById(R.id.bt_faq_arrow);
        holderBg.setBackgroundResource(isExpandable
                ? R.drawable.faq_shrink_up : R.drawable.faq_shrink_down);
    }

    @Override
    public void gotoFeedback(AppCompatActivity mAppCompatActivity, String deviceId, String productCode, String deviceName) {
        // The selection reaches the feedback screen under the extra keys deviceId, deviceName and
        // product_code.
        Intent intent = new Intent(mAppCompatActivity.getApplicationContext(), FeedbackActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("product_code", productCode);
        mAppCompatActivity.startActivity(intent);
    }

    @Override
    public void gotoChat(AppCompatActivity mAppCompatActivity){
        UserInfoUtils.gotoChat(mAppCompatActivity);
    }

    @Override
    public void gotoCallUs(AppCompatActivity mAppCompatActivity){
        // Opens the call screen with no extras.
        Intent intent = new Intent(mAppCompatActivity.getApplicationContext(), CallUsActivity.class);
        mAppCompatActivity.startActivity(intent);
    }

}
