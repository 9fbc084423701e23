/*
 * Feeds a list of Products into BaseQuickAdapter, using the item_product layout for each row. Each
 * row holder owns one ProductVM for its whole life, and binding a row passes both the binding and
 * the product to that model, which fills the row.
 */
package com.dortevex.renvevik.configure.adapter;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.configure.viewmodel.ProductVM;
import com.dortevex.renvevik.databinding.ItemProductBinding;
import com.dortevex.renvevik.device.model.Products;

public class ProductsAdapter extends BaseQuickAdapter<Products, ProductsAdapter.ProductViewHolder> {
    public ProductsAdapter(){
        // No data is given here, so rows appear only once data is set through the base adapter.
        super(R.layout.item_product, null);
    }

    @Override
    protected void convert(ProductViewHolder holder, Products o) {
        if(holder instanceof ProductViewHolder){
            holder.bind(o);
        }
    }

    public static class ProductViewHolder extends BaseViewHolder{
        ItemProductBinding mItemProductBinding;

        /**
         * The view model is made once per holder, not per bind. It casts the view's context to
         * Activity, so the list must be inflated from an Activity context.
         */
        public ProductViewHolder(View view){
            super(view);
            mItemProductBinding = DataBindingUtil.bind(view);
            mItemProductBinding.setProductVm(new ProductVM((Activity)view.getContext()));
        }

        public void bind(Products p){
            // Reuses the holder's one view model for whichever product this row now shows.
            mItemProductBinding.getProductVm().bindProduct(mItemProductBinding, p);
        }
    }
}
