/*
 * Lists Products in a BaseQuickAdapter using the item_product layout, starting with no data. Each
 * ProductViewHolder binds its layout once at creation and gives it a ProductVM. On each convert,
 * the holder passes its binding and the product to that view model.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ItemProductBinding;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.old_configure.viewmodel.ProductVM;

public class ProductsAdapter extends BaseQuickAdapter<Products, ProductsAdapter.ProductViewHolder> {

    public ProductsAdapter() {
        super(R.layout.item_product, null);
    }

    @Override
    protected void convert(ProductViewHolder helper, Products item) {
        if (helper instanceof ProductViewHolder) {
            helper.bind(item);
        }
    }

    public static class ProductViewHolder extends BaseViewHolder {
        ItemProductBinding mItemProductBinding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            mItemProductBinding = DataBindingUtil.bind(itemView);
            // The row's context is cast to Activity, so rows must be inflated from an Activity
            // context; the view model is created once per holder and kept when the holder is
            // recycled.
            mItemProductBinding.setProductVm(new ProductVM((Activity) itemView.getContext()));
        }

        public void bind(Products products) {
            mItemProductBinding.getProductVm().bindProduct(mItemProductBinding, products);
        }
    }
}
