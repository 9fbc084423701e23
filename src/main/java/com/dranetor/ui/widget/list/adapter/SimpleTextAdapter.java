/*
 * Shows a list of strings, setting each one as the text of tv_text in an item_simple_text row.
 */
package com.dranetor.ui.widget.list.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** A list of plain text rows. */
public class SimpleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SimpleTextAdapter(@Nullable List<String> data) {
        super(R.layout.item_simple_text, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
