/*
 * RecyclerView adapter that draws the flat row list from CallUsViewModel and picks a layout from
 * each row's type: 0 is a section title, 1 a contact entry and 2 a bottom spacer. Contact rows
 * apply the row's background and divider visibility. Tapping the number text opens the dialer and
 * records the click as an analytics event. setModels replaces the whole list and redraws every
 * row.
 */
package com.dortevex.renvevik.help.callus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ItemCallUsDataBinding;
import com.dortevex.renvevik.databinding.ItemCallUsTitleBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.callus.bean.CallUsModel;

import java.util.Collections;
import java.util.List;

public class CallUsAdapter  extends RecyclerView.Adapter{

    private List<CallUsModel> models;
    private Activity context;

    public CallUsAdapter(Activity context) {
        this.context = context;
        // Starts with an empty list, so getItemCount returns 0 before setModels is called instead
        // of failing on null.
        this.models = Collections.emptyList();
    }
    /**
     * Keeps the given list itself rather than a copy and refreshes every row; a null list would
     * make getItemCount throw.
     */
    public void setModels(List<CallUsModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is also the view type that onCreateViewHolder switches on.
        return models.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtil.debug(this, "onBindViewHolder position = " +  position);
        // Spacer holders match neither branch because they have nothing to bind.
        if (holder instanceof CallUsViewHolder){
            ((CallUsViewHolder) holder).bind(models.get(position));
        } else if (holder instanceof TitleViewHolder){
            ((TitleViewHolder) holder).bind(models.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0, 1 or 2 leaves holder null, so rows must use only these three
        // types.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0){
            View v = LayoutInflater.from(context).inflate(R.layout.item_call_us_title, parent, false);
            holder = new TitleViewHolder(v);
        } else if(1 == viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_call_us_data, parent, false);
            holder = new CallUsViewHolder(v);
        } else if(2 == viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_call_us_padding_bottom, parent, false);
            holder = new PaddingBottomViewHolder(v);
        }

        return holder;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        ItemCallUsTitleBinding binding;
        public TitleViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CallUsModel model){
            binding.titleText.setText(model.title);
        }
    }

    public class CallUsViewHolder extends RecyclerView.ViewHolder{
        ItemCallUsDataBinding binding;
        private Drawable defaultBackground;
        public CallUsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Saves the layout's own background before any bind replaces it, so a recycled holder
            // can restore it for rows with no background resource.
            defaultBackground = binding.rootLayout.getBackground();
        }

        /**
         * Trims the stored number before building the tel: URI; ACTION_DIAL opens the dialer with
         * the number filled in but does not place the call.
         */
        private void dialNumber(CallUsModel model, View v){
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + model.callUsBean.phoneNum.trim()));

            // Opens the dialer and logs the event only when some activity can handle the intent;
            // otherwise the tap does nothing.
            if (CallUsAdapter.this.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                CallUsAdapter.this.context.startActivity(intent);
                RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.DialTel, "",
                        model.callUsBean.phoneNum.trim());
            }
        }

       public void bind(CallUsModel model){
            binding.setCallUsBean(model.callUsBean);
            // A value of 0 means no background was given, so the layout's own background is restored.
            if (model.backgroundResId > 0){
                binding.rootLayout.setBackgroundResource(model.backgroundResId);
            } else {
                binding.rootLayout.setBackground(defaultBackground);
            }
            
            // Tints the phone icon with the color from theme attribute t1 on every bind, so the
            // icon follows the current theme.
            VectorDrawableUtils.setTintedDrawable(binding.phoneIcon, R.drawable.ic_icon_outline_callus, ThemeAttrValueUtil.getAttrData(R.attr.t1));
            // dividerVisibility holds a View visibility constant, for example GONE on the last row
            // of a group.
            binding.divider.setVisibility(model.dividerVisibility);
            // The listener captures this bind's model, and each rebind replaces it, so a recycled
            // holder always dials the number of its current row.
            binding.infoText.setOnClickListener(v -> {
                dialNumber(model, v);

            });
        }


    }

    /**
     * Holds the spacer row, which has no data to bind.
     */
    public class PaddingBottomViewHolder extends RecyclerView.ViewHolder{

        public PaddingBottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
