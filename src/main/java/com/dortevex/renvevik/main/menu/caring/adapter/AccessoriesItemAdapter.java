/*
 * Binds each accessory to a row with an icon, an arrow and a progress layout. What the progress
 * layout shows depends on which interface the accessory implements. Resettable accessories show
 * total and used time. Others show a main description if they provide one, and otherwise a usage
 * description.
 */
package com.dortevex.renvevik.main.menu.caring.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.main.menu.caring.AccessoriesProgressLayout;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IAccessoriesMainDes;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;

import java.util.List;

public class AccessoriesItemAdapter extends BaseQuickAdapter<BaseAccessories, AccessoriesItemAdapter.SecondItemVHolder> {

    public AccessoriesItemAdapter(@Nullable List<BaseAccessories> data) {
        super(R.layout.accessories_list_item_item, data);
    }

    @Override
    protected void convert(SecondItemVHolder holder, BaseAccessories item) {
        holder.bind(item);
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    public static class SecondItemVHolder extends BaseViewHolder {

        private ImageView itemIcon = null;

        private ImageView itemArrow = null;

        private AccessoriesProgressLayout accessoriesLayout = null;

        public SecondItemVHolder(@NonNull View itemView) {
            super(itemView);
            itemIcon = itemView.findViewById(R.id.item_icon);
            itemArrow = itemView.findViewById(R.id.item_arrow);
            accessoriesLayout = itemView.findViewById(R.id.accessories_layout);
        }

        public void bind(BaseAccessories item) {

            // The value of getIconRes() is used here as the icon's drawable resource id.
            itemIcon.setImageResource(item.getIconRes());

            // Tints are reapplied on every bind from theme attributes, so recycled rows pick up
            // the current theme's colors.
            VectorDrawableUtils.setImageTint(itemArrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
            VectorDrawableUtils.setImageTint(itemIcon, ThemeAttrValueUtil.getAttrResourceId(R.attr.t1));
            // The resettable check comes first, so an accessory that implements both interfaces
            // shows time progress rather than its main description.
            if (item instanceof IResetAbleAccessories) {
                IResetAbleAccessories accessories = (IResetAbleAccessories) item;
                int totalTime = accessories.getTotalTime();
                int usedTime = accessories.getUsedTime();
                accessoriesLayout.updateData(item, totalTime, usedTime);
            } else {
                if (item instanceof IAccessoriesMainDes) {
                    accessoriesLayout.updateData(item, ((IAccessoriesMainDes) item).getMainDes());
                } else {
                    // Fallback for accessories that implement neither interface.
                    accessoriesLayout.updateData(item, item.getUsedDes());
                }
            }
        }
    }

}
