/*
 * Shows the grouped country list as one row per initial, and each row holds a nested
 * LocationChildAdapter for the countries in that section. A tap in a child list comes back through
 * OnChildItemClickListener with its section and row. handleCountrySelected then applies the
 * country at once, or first shows a region dialog when the country's China status disagrees with
 * the language mode. Applying saves the abbreviation, returns the name in the current language as
 * "account_region" and finishes the activity.
 */
package com.dortevex.renvevik.account.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RegionItemLayoutBinding;
import com.tuya.smart.android.base.bean.CountryBean;

import java.util.ArrayList;

/**
 * Description : 选择国家界面
 */
public class LocationAdapter extends BaseRecyclerAdapter<EufyCountryGroupBean, LocationAdapter.ViewHolder> {

    private ArrayList<EufyCountryGroupBean> countryGroups = new ArrayList<>();
    /**
     * Passed down to every child adapter so that the row with the matching abbreviation is
     * highlighted; may be null.
     */
    private EufyCountryBean selectedCountry = null;
    private Activity activity;
    /**
     * 国家选择弹窗
     */
    private EufyDialog dialog;

    public LocationAdapter(Activity activity, EufyCountryBean selectedCountry) {
        super(activity);
        this.activity = activity;
        this.selectedCountry = selectedCountry;
        loadCountryGroups();
    }

    /**
     * 设置并传递选择国家
     *
     * @param countryBean 选择的国家
     */
    private void selectCountry(EufyCountryBean countryBean) {
        selectedCountry = countryBean;
        // A null selection is saved as an empty abbreviation and returned as an empty name.
        String abbr = (selectedCountry == null ? "" : selectedCountry.getAbbr());
        SpHelper.setCurCountryAbbr2(RenveVikApplication.getAppContext(), abbr);

        // The result is skipped when the activity is already finishing, although the abbreviation
        // has been saved by then.
        if (activity != null && !activity.isFinishing()) {
            Intent data = new Intent();
            // The name uses the current language, which is what LocationActivity matches with
            // findCountryByName when the screen opens again.
            data.putExtra("account_region", selectedCountry == null ? "" :
                    (EufyCountryHelper.getInstance().isChineseMode() ?
                    selectedCountry.getChinese() : selectedCountry.getEnglish()));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    private void loadCountryGroups() {
        // Keeps the helper's list by reference; the helper rebuilds it first if the saved language
        // changed since the last load.
        countryGroups = EufyCountryHelper.getInstance().getGroupedCountries();
        setItems(countryGroups);
    }

    @Override
    public int getItemCount() {
        return countryGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        EufyCountryGroupBean locationBean = countryGroups.get(i);
        // The listener is attached before bind because bind reads it to set the section index and
        // wire up the child adapter; a fresh listener on each bind keeps a recycled holder from
        // reporting an old section.
        viewHolder.setChildClickListener(new OnChildItemClickListener());
        viewHolder.bind(locationBean, selectedCountry);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflate(R.layout.region_item_layout, viewGroup, false);
        return new ViewHolder(view, activity);
    }


    /**
     * For example, in Chinese mode a country whose code isRestrictedCode rejects opens the dialog,
     * and outside Chinese mode a China code opens it; matching pairs and a null country are
     * applied at once.
     */
    public void handleCountrySelected(EufyCountryBean countryBean) {
        // 中文模式下选择非中国区国家, 弹窗
        if (EufyCountryHelper.getInstance().isChineseMode() && countryBean != null
                && !EufyCountryHelper.getInstance().isRestrictedCode(countryBean.getCode())) {
            showSwitchDialog(countryBean);
        } else if (!EufyCountryHelper.getInstance().isChineseMode() && countryBean != null
                && EufyCountryHelper.getInstance().isRestrictedCode(countryBean.getCode())) {
            // 非中文模式下选择中国区国家, 弹窗
            showSwitchDialog(countryBean);
        } else {
            selectCountry(countryBean);
        }

    }

    /**
     * 显示国家选择弹窗
     *
     * @param countryBean 国家对象
     */
    private void showSwitchDialog(EufyCountryBean countryBean) {
        // An open dialog is cancelled before a new one replaces it, so only one region dialog
        // shows at a time.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        dialog = EufyDialog.createRegionDialog(activity, new LocationSwitchDialogClickListener(countryBean));
        dialog.show();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LocationChildAdapter childAdapter;
        private OnChildItemClickListener childClickListener;
        private Context context;
        private EufyCountryGroupBean group;
        private RegionItemLayoutBinding binding;
        private EufyCountryBean selectedCountry = new EufyCountryBean();

        public ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.context = context;
        }

        /**
         * 绑定子列表
         */
        public void bind(EufyCountryGroupBean group, EufyCountryBean selected) {
            this.group = group;
            this.selectedCountry = selected;
            // A new child adapter is built on every bind so that the section's countries and the
            // selection are current.
            binding.itemTitle.setText(group.getInitial().toString());
            //绑定子列表数据
            childAdapter = new LocationChildAdapter(context, this.group.getCountries(), this.selectedCountry);
            if (childClickListener != null) {
                // The section index set here becomes the group index of a tapped country.
                childClickListener.setPosition(this.group.getIndex());
                childAdapter.setItemClickListener(childClickListener);
            }

            binding.regionChildList.setAdapter(childAdapter);

            // The layout manager is added only once, because a recycled holder keeps the one it
            // already has.
            if (binding.regionChildList.getLayoutManager() == null) {
                binding.regionChildList.setLayoutManager(new LinearLayoutManager(binding.regionChildList.getContext()));
            }
        }

        public void setChildClickListener(OnChildItemClickListener clickListener) {
            this.childClickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            LogUtil.debug("LocationAdapter", "ViewHolder onClick");
        }
    }

    public interface OnItemClickListener {
    }

    /**
     * group子项点击监听
     */
    private class OnChildItemClickListener implements LocationChildAdapter.OnItemClickListener {
        private int position;

        @Override
        public void onItemClick(View view, Object item, int position) {
            CountryBean location = (CountryBean) item;
            // this.position is the section and position is the row, so the third country in
            // section 1 becomes groupIndex 1, posIndex 2.
            handleCountrySelected(EufyCountryHelper.getInstance().toEufyCountryBean(location, this.position, position));
        }

        public void setPosition(int i) {
            position = i;
        }
    }

    /**
     * 选择国家的弹窗的点击事件
     */
    private class LocationSwitchDialogClickListener extends EufyDialog.SimpleEufyDialogClickListener {
        private EufyCountryBean countryBean;

        public LocationSwitchDialogClickListener(EufyCountryBean countryBean) {
            this.countryBean = countryBean;
        }

        @Override
        public void onSecondClick(EufyDialog dialog, View view) {
            super.onSecondClick(dialog, view);
            // Confirming with the dialog's second button applies the country held since the dialog
            // opened.
            selectCountry(countryBean);
        }
    }
}
