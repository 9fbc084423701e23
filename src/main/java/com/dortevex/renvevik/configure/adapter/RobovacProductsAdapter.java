/*
 * Lists RobovacProducts rows with the item_robovac_product layout. Each holder keeps the data
 * binding of its row view, and binding a row just sets the item as the binding's products
 * variable.
 */
package com.dortevex.renvevik.configure.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.databinding.ItemRobovacProductBinding;
import com.dortevex.renvevik.device.model.RobovacProducts;

public class RobovacProductsAdapter extends BaseQuickAdapter<RobovacProducts, RobovacProductsAdapter.ProductViewHolder> {

    public RobovacProductsAdapter(){
        super(R.layout.item_robovac_product, null);
    }

    @Override
    protected void convert(ProductViewHolder holder, RobovacProducts o) {
        if(holder instanceof ProductViewHolder){
            holder.bind(o);
        }
    }

    public static class ProductViewHolder extends BaseViewHolder{
        ItemRobovacProductBinding mItemRobovacProductBinding;

        public ProductViewHolder(View view){
            super(view);
            // The binding is looked up once per holder and kept, so each bind only updates the
            // variable.
            mItemRobovacProductBinding = DataBindingUtil.bind(view);
        }

        public void bind(RobovacProducts item){
            // Setting the variable schedules the layout's expressions to refresh for this item.
            mItemRobovacProductBinding.setProducts(item);
        }
    }
}
