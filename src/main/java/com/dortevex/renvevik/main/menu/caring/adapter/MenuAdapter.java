/*
 * Shows a list of strings, one per row, each written into the row's text view.
 */
package com.dortevex.renvevik.main.menu.caring.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<String, MenuAdapter.MenuItemVHolder> {


    public MenuAdapter(@Nullable List<String> data) {
        super(R.layout.accessories_list_menu_item, data);
    }


    @Override
    protected void convert(MenuItemVHolder holder, String item) {
        getItemPosition(item);
        holder.tv.setText(item);
    }

    protected static class MenuItemVHolder extends BaseViewHolder {

        private ViewGroup item = null;

        private TextView tv = null;

        /**
         * Views are looked up once per holder; only the text view is written on each convert.
         */
        public MenuItemVHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv = itemView.findViewById(R.id.tv_localName);
        }
    }
}
