/*
 * Lets the user pick one of the home page layouts from a grid and save it. initData fills the grid
 * from the view model's options, with the stored style pre-selected. A tap moves the single
 * selection, and onOkClick stores the chosen id, reports it and closes the screen. The models list
 * and the adapter hold the same option objects, so toggling selected on a model and notifying the
 * adapter is what redraws the check marks.
 */
package com.dortevex.renvevik.main.menu.customeHomepage;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.MenuActivityCustomeHomepageBinding;
import com.dortevex.renvevik.device.widget.DeviceGridLayoutManager;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/menu/custome_homepage")
public class CustomeHomepageActivity extends BaseActivity<MenuActivityCustomeHomepageBinding, CustomeHomepageViewModel> {


    /**
     * Replaced in initRecycler by the view model's options; onOkClick reads the selection from
     * here.
     */
    private List<CustomeHomepageModel> models = new ArrayList<>();
    private CustomeHomepageAdapter adapter;

    private void initRecycler() {
        models = viewModel.getLayoutOptions();
        adapter = new CustomeHomepageAdapter();
        adapter.setNewInstance(models);
        // The lambda's adapter parameter is the adapter that fired the click, and it is passed on
        // for the refresh.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
        DeviceGridLayoutManager mGridLayoutManager = new DeviceGridLayoutManager(2, 1);
        binding.recyclerView.setLayoutManager(mGridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions past the end of the list.
        if (models != null && models.size() > position) {
            // Clears every option first, so exactly one stays selected after the tap.
            for (CustomeHomepageModel model : models) {
                model.selected = false;
            }
            models.get(position).selected = true;
            // A full refresh is used because two rows change: the old selection and the new one.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        SpHelper.disableCustomeHomepageTips(this);
        initRecycler();
    }

    @Override
    protected void setupBinding(MenuActivityCustomeHomepageBinding viewDataBinding) {

        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.menu_homepage_layout));
        headerInfo.visibility.set(View.VISIBLE);
        viewDataBinding.setHeaderInfo(headerInfo);
    }

    public void onOkClick(View view) {
        // Stays 0 when nothing is selected, for example when the stored style matched none of the
        // three options.
        int style = 0;
        for (CustomeHomepageModel model : models) {
            if (model.selected) {
                // There is no break, so if several options were selected the last one would win;
                // onItemSelected keeps the selection to one.
                style = model.id;
            }
        }
        // Saves the style before reporting and closing, so the choice is stored before the screen
        // finishes.
        SpHelper.saveUserCustomeHomepageStyle2(this, style);
        RenveVikGaEventImpl.reportCustomHomepageSwitchStyle(style);
        finish();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_custome_homepage;
    }

    @Override
    protected CustomeHomepageViewModel createViewModel() {
        return new CustomeHomepageViewModel(this);
    }
}
