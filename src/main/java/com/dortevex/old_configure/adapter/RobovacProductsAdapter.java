/*
 * Lists RobovacProducts in a BaseQuickAdapter using the item_robovac_product layout, starting with
 * no data. Each ProductViewHolder binds its row layout once at creation. On each convert, the
 * current item is set as the binding's variable so the layout's expressions fill the views.
 */
package com.dortevex.old_configure.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ItemRobovacProductBinding;
import com.dortevex.renvevik.device.model.RobovacProducts;

public class RobovacProductsAdapter extends BaseQuickAdapter<RobovacProducts, RobovacProductsAdapter.ProductViewHolder> {

    public RobovacProductsAdapter() {
        super(R.layout.item_robovac_product, null);
    }

    @Override
    protected void convert(ProductViewHolder helper, RobovacProducts item) {
        if (helper instanceof ProductViewHolder) {
            helper.bind(item);
        }
    }

    public static class ProductViewHolder extends BaseViewHolder {
        ItemRobovacProductBinding mItemRobovacProductBinding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            mItemRobovacProductBinding = DataBindingUtil.bind(itemView);
        }

        public void bind(RobovacProducts robovacProducts) {
            // No executePendingBindings call follows, so the views update on the binding's next
            // scheduled pass rather than immediately.
            mItemRobovacProductBinding.setRobovacProducts(robovacProducts);
        }
    }

}
