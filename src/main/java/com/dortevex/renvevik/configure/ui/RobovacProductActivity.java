/*
 * Lists the models within a cleaning category in a two-column grid. The category arrives as a
 * serialized Products in the launching intent. When a model is tapped, that model is attached to
 * the category object. The object is then stored in ConfigModelManager and the user moves to the
 * Wi-Fi input step.
 */
package com.dortevex.renvevik.configure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.adapter.RobovacProductsAdapter;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.configure.viewmodel.RobovacProductsViewModel;
import com.dortevex.renvevik.databinding.AddDeviceActivityRobovacProductBinding;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.device.model.RobovacProducts;
import com.dortevex.renvevik.utils.RecyclerViewItemDecoration;

import java.util.List;

/**
 *    cleaning（清扫）分支下界面
 */

@Route(path = "/confiure/robovac_products_page")
public class RobovacProductActivity extends
        BaseActivity<AddDeviceActivityRobovacProductBinding, RobovacProductsViewModel>
        implements OnItemClickListener {

    /**
     * Column count shared by the layout manager and the item decoration.
     */
    private int spanCount = 2;

    /**
     * The category passed in by the caller; onItemClick mutates it by setting robovacProducts
     * before storing it.
     */
    private Products selectedProduct;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_activity_robovac_product;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        selectedProduct = (Products) intent.getSerializableExtra("add_device_robovac_product");
        // finish() only asks for the activity to close, so the setup below still runs; onItemClick
        // checks selectedProduct again for that reason.
        if (selectedProduct == null) {
            finish();
        }

        binding.setViewModel(viewModel);

        // loadProducts is called before the adapter takes the list from getProducts(), since the
        // adapter is given that list only once, here.
        viewModel.loadProducts();
        setupRecyclerView(binding.productsRecycler);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        RobovacProductsAdapter adapter = new RobovacProductsAdapter();
        // The adapter holds the view model's list, and onItemClick indexes viewModel.getProducts()
        // by the same position.
        adapter.setNewInstance(viewModel.getProducts());
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL));
        int right = SizeUtils.dp2px(16f);
        int bottom = SizeUtils.dp2px(16f);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(spanCount, right, right, bottom, bottom));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The header shows a left back icon tinted with the brand colour; unlike ProductsActivity, no
     * click handler is overridden, so HeaderInfo's defaults apply.
     */
    @Override
    protected void initHeaderInfo(AddDeviceActivityRobovacProductBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.endText.set(getString(R.string.help_feedback_select_device));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);

        VectorDrawableUtils.setTintColor(binding.headerBinding.leftIcon,
                R.color.brand);

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ConfigModelManager configModelManager = ConfigModelManager.getInstance();

        // As in ProductsActivity, Wi-Fi must be enabled first or the manager's Wi-Fi prompt is
        // shown and nothing else happens.
        if (!NetworkUtils.isWifiEnabled()) {
            LogUtil.error(this, "onItemClick() position = ", String.valueOf(position), ", getWifiEnabled false");
            configModelManager.showWifiEnable(this);
            return;
        }

        if (selectedProduct == null) {
            LogUtil.error(this, "onItemClick() position = ", String.valueOf(position));
            return;
        }

        List<RobovacProducts> products = viewModel.getProducts();
        RobovacProducts robovacProduct = products.get(position);

        // The chosen model is stored on the category object itself, so the single object stored in
        // the manager and passed to AddDeviceModeHelper carries both category and model.
        selectedProduct.robovacProducts = robovacProduct;
        configModelManager.setProducts(selectedProduct);
        openWifiInput(selectedProduct);

    }

    /**
     * Same Wi-Fi input route as the bulb and plug path in ProductsActivity; a null mode means no
     * navigation.
     */
    private void openWifiInput(Products product) {
        AddDeviceMode mode = AddDeviceModeHelper.getAddDeviceMode(product);
        if (mode != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", mode);
            Utils.navigate("/configure/new/input_wifi", bundle);
        }
    }

    @Override
    protected RobovacProductsViewModel createViewModel() {
        return new RobovacProductsViewModel(this);
    }

}
