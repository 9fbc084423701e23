/*
 * Binds PlugTotalSummary objects into a data-bound item layout for a RecyclerView. Each view
 * holder owns one PlugTotalSummaryItemVModel. That view model is built with the adapter's activity
 * and given the shared PlugTotalSummaryModel. On each bind, the holder's view model has its
 * summary field replaced with the item at that position, and the binding then refreshes. The list
 * reference passed to the constructor is kept as is, so callers that change it must notify the
 * adapter themselves.
 */
package com.dortevex.renvevik.smartswitch.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.PlugRecycleItemTotalSummaryBinding;
import com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary;
import com.dortevex.renvevik.smartswitch.model.PlugTotalSummaryModel;
import com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel;

import java.util.List;

public class PlugTotalSummaryAdapter extends RecyclerView.Adapter<PlugTotalSummaryAdapter.SummaryViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<PlugTotalSummary> items;

    private PlugTotalSummaryModel model;

    public PlugTotalSummaryAdapter(Activity activity, List<PlugTotalSummary> items, PlugTotalSummaryModel model) {
        this.activity = activity;
        this.items = items;
        this.model = model;
        // Inflation uses the application context from Utils rather than the activity passed in.
        this.inflater = LayoutInflater.from(Utils.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder holder, int position) {
        holder.getViewModel().summary.set(items.get(position));
    }

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // RecyclerView passes the view type as the second argument despite its name here; this
        // adapter always inflates the same single layout.
        PlugRecycleItemTotalSummaryBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.plug_recycle_item_total_summary, parent, false);
        return new SummaryViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so an adapter can be created before data arrives.
        return items == null ? 0 : items.size();
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Non-static inner class, so each holder can read the enclosing adapter's activity and
         * model. One view model is created per holder and reused every time the holder is rebound.
         */
        private PlugTotalSummaryItemVModel viewModel = new PlugTotalSummaryItemVModel(activity);

        public SummaryViewHolder(View itemView, PlugRecycleItemTotalSummaryBinding binding) {
            super(itemView);
            viewModel.setModel(model);
            binding.setModel(viewModel);
        }

        public PlugTotalSummaryItemVModel getViewModel() {
            return viewModel;
        }
    }
}
