/*
 * Shows FAQ entries grouped under title rows, where each item's position field picks its kind: 0
 * is a title and anything else is a question row. Question rows open the FAQ detail route and log
 * a help-click, like the single-layout FAQ list. Each item's divider depends on the next item: it
 * is hidden before a title and after the last row. An optional top tab divider appears only on the
 * first question row when setItems asks for it.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.DeviceFaqAdapterItemDataBinding;
import com.dortevex.renvevik.databinding.DeviceFaqAdapterItemTitleBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.bean.FaqItemModel;

import java.util.Collections;
import java.util.List;

public class DeviceFaqV2Adapter extends RecyclerView.Adapter {
    private String productCode = "";
    private String productName = "";

    /**
     * Set together with the items so the top tab divider matches the list it was supplied with.
     */
    private boolean showTopTag = false;

    private List<FaqItemModel> items;

    public DeviceFaqV2Adapter(Activity activity, String productCode, String productName) {
        this.productCode = productCode;
        this.productName = productName;

        items = Collections.emptyList();
    }

    public void setItems(boolean showTopTag, List<FaqItemModel> items) {
        this.showTopTag = showTopTag;
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's position field serves as the view type, so every title item must carry 0.
        return items.get(position).position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tab divider is shown only when the first item is a question row and showTopTag is
        // true; a title in first place never shows it.
        if (holder instanceof SingleFaqViewHolder) {
            ((SingleFaqViewHolder) holder).bind(items.get(position).faq);

            ((SingleFaqViewHolder) holder).binding.divider.setVisibility(getDividerVisibility(position));

            ((SingleFaqViewHolder) holder).binding.tabDivider.setVisibility(position == 0 && this.showTopTag ? View.VISIBLE : View.GONE);
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // View type 0 inflates the title layout, and every other value inflates the question
        // layout.
        if (viewType == 0) { //标题项
            DeviceFaqAdapterItemTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.device_faq_adapter_item_title, parent, false);
            viewHolder = new TitleViewHolder(binding);
        } else { //详情项
            DeviceFaqAdapterItemDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.device_faq_adapter_item_data, parent, false);
            viewHolder = new SingleFaqViewHolder(binding);
        }

        return viewHolder;
    }

    public class SingleFaqViewHolder extends RecyclerView.ViewHolder {
        DeviceFaqAdapterItemDataBinding binding;

        public SingleFaqViewHolder(DeviceFaqAdapterItemDataBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

        public void bind(final GetDeviceFaqV2Response.FaqsBean faq) {
            VectorDrawableUtils.tintImage(binding.arrowImg,
                    ThemeAttrValueUtil.getAttrResourceId(R.attr.t3)
            );

            binding.question.setText(faq.getQuestion());

            // Each bind replaces the listener, so a recycled row opens the FAQ it currently shows.
            binding.rootLayout.setOnClickListener((View v) -> {
                openFaqDetail(faq, v);
            });
        }

        /**
         * Sends the same bundle keys and route as DeviceFaqAdapter, so both lists open the same
         * detail screen.
         */
        private void openFaqDetail(GetDeviceFaqV2Response.FaqsBean faq, View v) {
            Bundle bundle = new Bundle();
            bundle.putString("product_code", productCode);
            bundle.putString("product_name", productName);
            bundle.putParcelable("faqBean", faq);
            Utils.navigate("/help/device_help/faq_detail", bundle);

            RenveVikGaEventImpl.reportHelpClick(
                    RenveVikGaEventImpl.HelpFunctionType.FAQ,
                    productCode,
                    faq.getId()
            );
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        DeviceFaqAdapterItemTitleBinding binding;

        public TitleViewHolder(DeviceFaqAdapterItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Stores the adapter position as the root view's tag, then forces pending bindings so
            // the title is drawn in this frame.
            binding.titleText.setText(items.get(position).title);
            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        }
    }

    // 逻辑是，标题的下面是详情项
    private int getDividerVisibility(int position) {
        //最后一项，或者后续的一项是标题项，则隐藏divider，否则显示divider

        if (position == items.size() - 1) {
            // For example, with [title, q, q, title, q], position 1 shows a divider, position 2
            // hides it before the title, and position 4 hides it as the last row.
            return View.GONE;
        } else if (position < items.size() - 1) {
            if (items.get(position + 1).position == 0) { //如果下一项是标题项，则不显示divider
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }

        // Reached only when position lies past the last index, which normal binding does not
        // produce.
        return View.VISIBLE;
    }
}
