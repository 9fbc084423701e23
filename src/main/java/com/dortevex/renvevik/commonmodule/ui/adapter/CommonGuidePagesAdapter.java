/*
 * Adapter for guide pages whose items bind themselves: the constructor registers item types and
 * child-click ids from the items, and convert hands each item this adapter and its holder.
 */
package com.dortevex.renvevik.commonmodule.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.commonmodule.bean.BaseCommonGuidePage;

import java.util.ArrayList;
import java.util.List;

public class CommonGuidePagesAdapter<T extends BaseCommonGuidePage> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public CommonGuidePagesAdapter(List<T> data) {
        super(data);

        // Only the items present at construction are scanned, so items added later get no type or
        // click-id registration here.
        if (data != null && data.size() > 0) {
            List<Integer> addedTypeList = new ArrayList<>();//已经添加过itemType的type

            for (T t : data) {
                if (t == null) {
                    continue;
                }

                int type = t.getType();
                // Deduplication is keyed on getType(), so a later item with the same getType() but
                // a different getItemType() is not registered again.
                if (!addedTypeList.contains(type)) {
                    addItemType(t.getItemType(), t.getType());
                    addedTypeList.add(type);
                }

                if (t.isEnabled()) {
                    addChildClickViewIds(t.getLayoutId());
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        item.convert(CommonGuidePagesAdapter.this, helper);
    }
}
