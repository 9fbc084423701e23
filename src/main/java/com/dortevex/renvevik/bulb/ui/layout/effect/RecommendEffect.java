/*
 * Lists recommended lighting effects horizontally and tracks two flags per item: selected marks
 * the effect matching the bulb's reported state, and applied marks a tapped effect that is
 * awaiting confirmation and shows its spinner. A tap sets applied, starts a 10-second timeout and
 * notifies the listener. A later heartbeat that matches that effect selects it, clears applied and
 * cancels the timeout. If the timeout fires first, it clears every applied flag and shows a
 * failure toast.
 */
package com.dortevex.renvevik.bulb.ui.layout.effect;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.model.RecommendEffectData;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbRecommendSelectListener;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.BulbControllerModeRecommendItemBinding;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.utils.FrescoUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐EFFECT
 */

public class RecommendEffect extends BaseEffect<BulbControllerModeRecommendItemBinding> implements OnItemClickListener{
    private RecommendAdapter adapter = null;
    /**
     * This list is handed to the adapter at inflation and changed afterwards, with
     * notifyDataSetChanged following each change.
     */
    private ArrayList<RecommendEffectData> effectDataList = new ArrayList<>();
    /**
     * The tapped effect still awaiting confirmation; null when nothing is pending.
     */
    private RecommendEffectData selectedData = null;
    private IBulbRecommendSelectListener selectListener = null;

    public RecommendEffect(ViewStubProxy stubProxy, IBulbRecommendSelectListener listener, String productModel) {
        super(stubProxy, productModel);
        selectListener = listener;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        super.onInflate(stub, inflated);

        // Runs after super.onInflate so that binding is available.
        binding.effectRecyclerView.setLayoutManager(new LinearLayoutManager(inflated.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecommendAdapter(effectDataList);
        binding.effectRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public class RecommendAdapter extends BaseQuickAdapter<RecommendEffectData, RecommendAdapter.RecommendViewHolder> {

        public RecommendAdapter(@Nullable List<RecommendEffectData> data) {
            super(R.layout.bulb_recommend_recycler_view_item, data);
        }

        @Override
        protected void convert(RecommendViewHolder helper, RecommendEffectData item) {
            helper.titleTv.setText(item.getDisplayName());
            helper.favoritePictureIm.setAlpha(item.getSelected() ? 1f : 0.3f);
            helper.loadingProgressBar.setVisibility(item.getApplied() ? View.VISIBLE : View.INVISIBLE);

            FrescoUtils.setUriImage(helper.favoritePictureIm, item.getPictureUrl());
        }

        public class RecommendViewHolder extends BaseViewHolder {
            public TextView titleTv = null;
            public SimpleDraweeView favoritePictureIm = null;
            public ProgressBar loadingProgressBar = null;

            public RecommendViewHolder(View view) {
                super(view);
                titleTv = view.findViewById(R.id.recommend_title);
                favoritePictureIm = view.findViewById(R.id.recommend_picture);
                loadingProgressBar = view.findViewById(R.id.recommend_loading);
            }
        }
    }

    /**
     * Only one apply can be pending: any item with applied set blocks further taps until a
     * heartbeat or the timeout clears it.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // ignore clicks while an effect is still being applied
        for (RecommendEffectData data: effectDataList) {
            if (data.getApplied()) {
                return;
            }
        }
        // Restarts the timer by dropping any earlier message before posting message 0 due in
        // 10,000 ms.
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.sendEmptyMessageDelayed(0, 10000);
        effectDataList.get(position).setApplied(true);
        this.adapter.notifyDataSetChanged();
        selectedData = effectDataList.get(position);
        selectListener.onRecommendEffectSelected(selectedData);
    }

    /**
     * Built with only a callback, so the handler uses the Looper of the thread that creates this
     * object.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            for (RecommendEffectData data: effectDataList) {
                data.setApplied(false);
            }

            selectedData = null;
            // Falls back to passing null to the toast when the root view's context is not an
            // Activity.
            Context context = binding.getRoot().getContext();
            EufyToast.showText(context instanceof Activity ? (Activity)context : null, context.getString(R.string.bulb_recommend_applied_failed));
            adapter.notifyDataSetChanged();
            return false;
        }
    });

    /**
     * Clears only selected; applied flags and the timeout are left as they are.
     */
    private void resetSelection() {
        for (RecommendEffectData data : effectDataList) {
            data.setSelected(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择指定的推荐模式
     *
     * @param effectCode recommend code
     */
    private void selectItem(final String effectCode) {
        if (TextUtils.isEmpty(effectCode)) {
            return;
        }
        for (RecommendEffectData data : effectDataList) {
            if (TextUtils.equals(data.getCode(), effectCode)) {
                data.setSelected(true);
                data.setApplied(false);
            } else {
                data.setSelected(false);
                data.setApplied(null != selectedData && TextUtils.equals(data.getCode(), selectedData.getCode()));
            }
        }
        if (null == selectedData || TextUtils.equals(effectCode, selectedData.getCode())) {
            timeoutHandler.removeCallbacksAndMessages(null);
            selectedData = null;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean hasData() {
        return !effectDataList.isEmpty();
    }

    /**
     * The first item in list order whose action matches wins. T1012 products compare light_option,
     * colour lights compare color_light_option, and other products or items without an action are
     * skipped. With no match, every item stays deselected and applied flags are untouched.
     */
    public void onHeartbeat2(Bulb bulb) {
        // reset
        resetSelection();
        // select
        RecommendEffectData currentData = null;
        for (RecommendEffectData data : effectDataList) {
            if (null == data.getRecommend() || null == data.getRecommend().action) {
                continue;
            }
            FavoriteActionOption favoriteActionOption = data.getRecommend().action;
            if (ProductsConstantsUtils.isT1012(bulb.getProductCode())) {
                if (!bulb.matchesLight(favoriteActionOption.light_option)) {
                    continue;
                } else {
                    LogUtil.d(this, "onHeartbeat() favoriteActionOption.light_option = "+ favoriteActionOption.light_option
                            + ", lum = "+ bulb.getLum() + ",colorTemp = "+ bulb.getColorTemp()+ ", "+ data.getCode());
                }
            } else if (ProductsConstantsUtils.isColorLight(bulb.getProductCode())) {
                if (!bulb.matchesColorLight(favoriteActionOption.color_light_option)) {
                    continue;
                }
            } else {
                continue;
            }
            currentData = data;

            break;
        }

        if (null != currentData) {
            LogUtil.d(this, "onHeartbeat() currentData = "+ currentData.getCode());
            selectItem(currentData.getCode());
        }
    }

    public void showEmptyState() {
        if (binding != null) {
            binding.effectRetry.setVisibility(View.VISIBLE);
            binding.effectRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list contents and immediately matches the new items against the bulb's state;
     * addAll requires dataList to be non-null.
     */
    public void updateData(List<RecommendEffectData> dataList, final Bulb bulb) {
        if (binding != null) {
            binding.effectRetry.setVisibility(View.GONE);
            binding.effectRecyclerView.setVisibility(View.VISIBLE);
        }
        effectDataList.clear();
        effectDataList.addAll(dataList);
        onHeartbeat2(bulb);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike resetSelection, this also cancels the pending timeout and clears applied on every
     * item.
     */
    public void clearSelection() {
        timeoutHandler.removeCallbacksAndMessages(null);
        selectedData = null;
        for (RecommendEffectData data : effectDataList) {
            data.setSelected(false);
            data.setApplied(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
