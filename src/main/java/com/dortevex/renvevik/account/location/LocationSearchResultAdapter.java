/*
 * Shows keyword search results as a flat list of country names in the helper's current language
 * and hides the divider under the last row. refreshResults swaps in a new result list and redraws
 * everything. The click listener given to the constructor is handed to each holder as it is
 * created, and it receives the tapped country.
 */
package com.dortevex.renvevik.account.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.databinding.LocationSearchResultItemLayoutBinding;
import com.tuya.smart.android.base.bean.CountryBean;

import java.util.ArrayList;

public class LocationSearchResultAdapter extends BaseRecyclerAdapter<CountryBean, LocationSearchResultAdapter.ViewHolder> {

    private ArrayList<CountryBean> countries = new ArrayList<>();
    private OnItemClickListener itemClickListener = null;

    public LocationSearchResultAdapter(Context context, ArrayList<CountryBean> countries,
                                       OnItemClickListener listener) {
        super(context);
        this.countries = countries;
        this.itemClickListener = listener;
        setItems(countries);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //最后一个，不显示下划线
        boolean isEndItem = (getItemCount() - 1 == i);
        viewHolder.bind(getItem(i), isEndItem);
    }

    @Override
    public int getItemCount() {
        // The count comes from this adapter's own field, so it must be replaced together with the
        // base adapter's items.
        return countries.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflate(R.layout.location_search_result_item_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Each holder gets the constructor's listener once, when the holder is created.
        viewHolder.setItemClickListener(itemClickListener);
        return viewHolder;
    }

    public void refreshResults(ArrayList<CountryBean> countries) {
        LogUtil.debug("LocationSearchResultAdapter", "reFreshSearchResult");
        // The field and the base adapter's items are both replaced before notifyDataSetChanged, so
        // counts and bound items stay in step; the new list is kept by reference.
        this.countries = countries;
        setItems(countries);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(CountryBean locationBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LocationSearchResultItemLayoutBinding binding;
        private OnItemClickListener itemClickListener;
        private CountryBean country;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CountryBean locationBean, boolean isEndItem) {
            this.country = locationBean;
            String countryName = (EufyCountryHelper.getInstance().isChineseMode() ?
                    this.country.getChinese() : this.country.getEnglish());
            binding.location.setText(countryName);

            binding.divider.setVisibility(isEndItem ? View.GONE : View.VISIBLE);
        }

        public void setItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            // Reports the country from the last bind; nothing happens without a listener.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(country);
            }
        }
    }
}
