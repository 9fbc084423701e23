/*
 * Lists device FAQ questions in one row layout, with a divider under every row but the last.
 * Tapping a row navigates to the FAQ detail route, passing the product code, product name and the
 * parcelable FAQ bean. It also reports an FAQ help-click with the product code and question id.
 * The list starts empty and is swapped wholesale by setFaqList.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ItemDeviceFaqBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import java.util.Collections;
import java.util.List;

public class DeviceFaqAdapter extends RecyclerView.Adapter {
    private String productCode = "";
    private String productName = "";

    /**
     * Starts empty so item count is 0 until setFaqList supplies data.
     */
    private List<GetDeviceFaqV2Response.FaqsBean> faqs;

    public DeviceFaqAdapter(Activity activity, String productCode, String productName) {
        this.productCode = productCode;
        this.productName = productName;

        faqs = Collections.emptyList();
    }

    public void setFaqList(List<GetDeviceFaqV2Response.FaqsBean> faqList) {
        this.faqs = faqList;
        // Logs the new size before refreshing, which dereferences the list, so callers pass a list
        // rather than null.
        LogUtil.debug(this, "setFaqList = " + faqs.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast directly because onCreateViewHolder only ever creates
        // SingleFaqViewHolder.
        LogUtil.debug(this, "onBindViewHolder position = " + position);
        ((SingleFaqViewHolder) holder).bind(faqs.get(position));

        ((SingleFaqViewHolder) holder).binding.divider.setVisibility(position == faqs.size() - 1 ? View.GONE : View.VISIBLE);

        // Re-applies the theme's arrow tint on every bind, so recycled rows follow the current
        // theme attribute.
        VectorDrawableUtils.tintImage(((SingleFaqViewHolder) holder).binding.arrowImage, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, since every row uses the same layout.
        ItemDeviceFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device_faq, parent, false);
        return new SingleFaqViewHolder(binding);
    }

    public class SingleFaqViewHolder extends RecyclerView.ViewHolder {
        ItemDeviceFaqBinding binding;

        public SingleFaqViewHolder(ItemDeviceFaqBinding binding) {
            // The binding's rootLayout becomes the itemView, and the click listener is attached to
            // the same view.
            super(binding.rootLayout);
            this.binding = binding;
        }

        public void bind(final GetDeviceFaqV2Response.FaqsBean faq) {
            binding.questionText.setText(faq.getQuestion());

            // Each bind replaces the listener, so a recycled row always opens the FAQ it now
            // shows.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            });
        }
    }
}
