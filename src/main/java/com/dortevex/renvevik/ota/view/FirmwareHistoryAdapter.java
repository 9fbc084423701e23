/*
 * RecyclerView adapter that renders firmware version history entries. It starts from an empty list
 * so getItemCount is zero before data arrives, and setHistories replaces the whole list and
 * redraws every row. Each row inflates item_firmware_history through data binding; its holder
 * creates one SingleFirmwareHistoryViewModel on the first bind and afterwards only swaps the
 * history entry in it when the row is recycled.
 */
package com.dortevex.renvevik.ota.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.bean.FirmwareHistorysBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFirmwareHistoryBinding;
import com.dortevex.renvevik.ota.viewmodel.SingleFirmwareHistoryViewModel;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirmwareHistoryAdapter extends RecyclerView.Adapter<FirmwareHistoryAdapter.FirmwareHistoryViewHolder> {
    private Activity activity;

    private List<FirmwareHistorysBean.VersionHistoriesBean> histories;

    public FirmwareHistoryAdapter(Activity activity) {
        this.activity = activity;
        // Empty list rather than null, so getItemCount returns 0 before setHistories is first
        // called.
        this.histories = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(@NotNull FirmwareHistoryViewHolder holder, int position) {
        holder.bind(histories.get(position));
    }

    @NotNull
    @Override
    public FirmwareHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemFirmwareHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_firmware_history, parent, false);
        return new FirmwareHistoryViewHolder(binding);
    }


    public void setHistories(List<FirmwareHistorysBean.VersionHistoriesBean> histories) {
        // The list is kept by reference and must be non-null, because getItemCount calls size() on
        // it.
        this.histories = histories;
        // Every visible row is rebound, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public class FirmwareHistoryViewHolder extends RecyclerView.ViewHolder {
        ItemFirmwareHistoryBinding  binding;

        public FirmwareHistoryViewHolder(ItemFirmwareHistoryBinding  binding) {
            // The holder's item view is the binding's rootLayout, not the binding root looked up
            // another way.
            super(binding.rootLayout);
            this.binding = binding;
        }

        public void bind(FirmwareHistorysBean.VersionHistoriesBean hy) {
            // A fresh holder gets a row view model built with the activity and this binding; a
            // recycled holder keeps its view model and only receives the new entry.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new SingleFirmwareHistoryViewModel(activity, hy, binding));
            } else {
                binding.getViewModel().setVersionHistory(hy);
            }
        }
    }
}
