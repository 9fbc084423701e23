/*
 * Lists the countries of one initial section and shows each name in the helper's current language.
 * The row whose abbreviation equals the selected country's is drawn in the brand color with its
 * check mark shown, and the last row hides its divider. A tap goes from the row holder to an inner
 * listener, which passes the adapter's item at that position on to the listener that
 * LocationAdapter installs.
 */
package com.dortevex.renvevik.account.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.databinding.RegionChildItemLayoutBinding;
import com.tuya.smart.android.base.bean.CountryBean;

import java.util.ArrayList;

public class LocationChildAdapter extends BaseRecyclerAdapter<CountryBean, LocationChildAdapter.ViewHolder> {

    public EufyCountryBean selectedCountry;
    private ArrayList<CountryBean> countries;
    private OnItemClickListener itemClickListener = null;

    public LocationChildAdapter(Context context, ArrayList<CountryBean> countries, EufyCountryBean selected) {
        super(context);
        this.countries = countries;
        this.selectedCountry = selected;
        setItems(countries);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // Selection is matched by abbreviation, not by object identity; with no selected country
        // nothing is highlighted.
        boolean flag = (selectedCountry != null ? (getItem(i).getAbbr().equals(selectedCountry.getAbbr())) : false);
        viewHolder.bind(getItem(i), flag, getItemCount() - 1 == i, i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflate(R.layout.region_child_item_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // The holder's own item is ignored and the country is fetched again by position; the outer
        // listener is read at tap time, so one set after the holder is created still receives
        // taps.
        viewHolder.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, getItem(position), position);
                }
            }
        });
        return viewHolder;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * group的子项点击
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        private RegionChildItemLayoutBinding binding;
        private int position;
        private CountryBean country;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(CountryBean country, boolean selected, boolean isLast, int position) {
            this.country = country;
            // A tap reports this stored position, which is current only as of the last bind.
            this.position = position;

            String countryName = (EufyCountryHelper.getInstance().isChineseMode() ?
                    this.country.getChinese() : this.country.getEnglish());
            binding.location.setText(countryName);
            // Selected rows use the fixed brand color; other rows first resolve the t1 theme
            // attribute to a resource id.
            int resourceId = selected ? R.color.brand : ThemeAttrValueUtil.getAttrResourceId(R.attr.t1);

            binding.location.setTextColor(RenveVikApplication.getAppContext().getResources().getColor(resourceId));
            binding.selected.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Hiding the divider under the last row keeps a line from showing at the end of the
            // section.
            binding.dividerLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }

        public void setItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, country, position);
            }
        }
    }
}
