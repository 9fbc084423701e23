/*
 * Lists beans that each show an image, a text and an arrow. Every row is bound to the single
 * layout item_simple_img_text, and the type parameter lets callers pass subclasses of
 * SimpleImgTextBean without casts.
 */
package com.dranetor.ui.widget.list.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.list.bean.SimpleImgTextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SimpleImgTextAdapter<T extends SimpleImgTextBean> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SimpleImgTextAdapter(@Nullable List<T> data) {
        // Every row uses this one layout, so each view id bound in convert must exist in it.
        super(R.layout.item_simple_img_text, data);
    }

    /**
     * Binds one row. The arrow's visibility follows getClickable(), so it shows only for clickable
     * items.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        helper.setImageDrawable(R.id.iv_img, item.getImg());
        helper.setText(R.id.tv_text, item.getText());
        helper.setVisible(R.id.iv_arrow, item.getClickable());
    }
}
