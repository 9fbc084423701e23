/*
 * Shows the product categories in a two-column staggered grid and, when one is tapped, sends the
 * user to the next device-setup screen. initData wires the adapter, observes the view model's
 * LiveData and only then asks for a fetch, so each emitted list replaces the grid contents. On a
 * tap, the chosen Products is stored in the ConfigModelManager singleton for later screens. Its
 * applianceCode then picks one of three navigation helpers, each of which builds a Bundle for a
 * route string.
 */
package com.dortevex.renvevik.configure.ui;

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
import com.dortevex.renvevik.configure.adapter.ProductsAdapter;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.helper.ProductsHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.configure.strategy.TuyaConfigStrategy;
import com.dortevex.renvevik.configure.viewmodel.ProductsViewModel;
import com.dortevex.renvevik.databinding.ProductsActivityBinding;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.utils.RecyclerViewItemDecoration;

import java.util.List;

/**
 * 点击item，跳转到下一个页面
 */

@Route(path = "/confiure/products_page")
public class ProductsActivity extends BaseActivity<ProductsActivityBinding, ProductsViewModel>
        implements OnItemClickListener {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.products_activity;
    }

    /**
     * Order matters: showProducts casts the RecyclerView's adapter, so setupRecyclerView must
     * attach it before observing, and observing starts before fetchProducts so an early emission
     * is not missed.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setProductsViewModel(viewModel);

        setupRecyclerView(binding.recyclerView);

        observeProducts();

        viewModel.fetchProducts();
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        ProductsAdapter adapter = new ProductsAdapter();
        adapter.setOnItemClickListener(this);

        // Two columns, with 16dp passed to the decoration for both horizontal slots and both
        // vertical slots.
        int spanCount = 2;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL));
        int right = SizeUtils.dp2px(16f);
        int bottom = SizeUtils.dp2px(16f);
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(spanCount, right, right, bottom, bottom));
        recyclerView.setAdapter(adapter);
    }

    private void observeProducts() {
        viewModel.getProducts().observe(this, products -> {
            showProducts(products);
        });
    }

    private void showProducts(List<Products> products) {
        ProductsAdapter adapter = (ProductsAdapter) binding.recyclerView.getAdapter();
        // Replaces the adapter's whole data set with the emitted list, so positions in onItemClick
        // line up with viewModel.getProducts().getValue().
        adapter.setNewInstance(products);
    }

    @Override
    protected void initHeaderInfo(ProductsActivityBinding binding) {
        // The anonymous subclass runs the default end-icon handling first and then closes this
        // screen; the end icon is the close drawable set below.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                ProductsActivity.this.finish();
            }
        };

        headerInfo.endText.set(getString(R.string.add_dev_choose_type_title_add_device));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.endIconRes.set(R.drawable.ic_icon_outline_close);

        VectorDrawableUtils.setTintColor(binding.header.rightIcon,
                R.color.brand);

        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Wi-Fi must be on before anything else happens; otherwise the manager shows its Wi-Fi prompt
     * and the tap is dropped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ConfigModelManager configModelManager = ConfigModelManager.getInstance();
        if (!NetworkUtils.isWifiEnabled()) {
            LogUtil.error(this, "onItemClick() position = ", String.valueOf(position), ", getWifiEnabled false");
            configModelManager.showWifiEnable(this);
            return;
        }


        // The position is checked against the LiveData's current value, not the adapter, so a null
        // list or an index of at least size ends the tap with only a log entry.
        List<Products> products = viewModel.getProducts().getValue();
        if (products == null || products.size() <= position) {
            LogUtil.error(this, "onItemClick() position = ", String.valueOf(position), ", list = ", String.valueOf(products));
            return;
        }


        Products product = products.get(position);
        // Stored before navigating so the next screen can read the chosen category from the
        // manager.
        configModelManager.setProducts(product);

        // Bulbs and plugs go straight to Wi-Fi input, cleaning products open the robovac model
        // list, and every other code falls through to navigateByProduct.
        if (ProductsHelper.isBulb(product.applianceCode)
                || ProductsHelper.isPlug(product.applianceCode)) {
            openInputWifi(product);
        } else if (ProductsHelper.isCleaning(product.applianceCode)) {
            openRobovacProducts(product);
        } else {
            navigateByProduct(product);
        }

        // Reached on every tap that passes the two checks above, after whichever navigation was
        // started.
        TuyaConfigStrategy.initActivatorToken();
    }

    /**
     * Navigation happens only when AddDeviceModeHelper yields a mode for the product; a null mode
     * leaves the user on this screen with no message.
     */
    private void openInputWifi(Products product) {
        AddDeviceMode mode = AddDeviceModeHelper.getAddDeviceMode(product);

        if (mode != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", mode);
            Utils.navigate("/configure/new/input_wifi", bundle);
        }
    }

    /**
     * Switch opens the switch guide, and an Alexa device passes the first productList entry's
     * product code to language selection. Cleaning opens the add-device page when a mode exists;
     * any other code does nothing.
     */
    private void navigateByProduct(Products product) {
        if (ProductsHelper.isSwitch(product.applianceCode)) {
            Utils.navigate("/switch/guide/start");
        } else if (ProductsHelper.isAlexaDevice(product.applianceCode)) {
            Bundle bundle = new Bundle();
            String productCode = product.productList.get(0).getProduct_code();
            bundle.putString("productCode", productCode);
            Utils.navigate("/genie/choose_language", bundle);
        } else if (ProductsHelper.isCleaning(product.applianceCode)) {
            AddDeviceMode mode = AddDeviceModeHelper.getAddDeviceMode(product);

            if (mode != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", mode);
                Utils.navigate("/configure/add_device_page", bundle);
            }
        }
    }

    /**
     * The whole Products object is sent as a Serializable under "add_device_robovac_product", the
     * key RobovacProductActivity reads, together with the add-device mode.
     */
    private void openRobovacProducts(Products products) {
        AddDeviceMode mode = AddDeviceModeHelper.getAddDeviceMode(products);

        if (mode != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", mode);
            bundle.putSerializable("add_device_robovac_product", products);
            Utils.navigate("/confiure/robovac_products_page", bundle);
        }
    }

    @Override
    protected ProductsViewModel createViewModel() {
        return new ProductsViewModel(this);
    }

}
