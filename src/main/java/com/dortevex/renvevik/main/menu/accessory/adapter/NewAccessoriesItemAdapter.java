/*
 * Recycler adapter that shows one row per accessory by inflating accessories_list_item_item and
 * handing each item to its view holder. The holder tints the icon and arrow from theme attributes
 * and passes the item and its main description to an AccessoriesProgressLayout. For resettable
 * items only, it also switches the layout's mode and feeds it a progress value derived from used
 * and total time.
 */
package com.dortevex.renvevik.main.menu.accessory.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesInfo;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesResettableInfo;
import com.dortevex.renvevik.main.menu.caring.AccessoriesProgressLayout;
import com.dortevex.renvevik.newcaring.viewmodel.NewCaringViewModel;

import java.util.List;

public class NewAccessoriesItemAdapter extends BaseQuickAdapter<NewAccessoriesInfo, NewAccessoriesItemAdapter.NewSecondItemVHolder>
{
    public NewAccessoriesItemAdapter(@Nullable List<NewAccessoriesInfo> data)
    {
        super(R.layout.accessories_list_item_item, data);
    }

    @Override
    protected void convert(@NonNull NewSecondItemVHolder helper, NewAccessoriesInfo item)
    {
        helper.bind(item);
    }

    public static class NewSecondItemVHolder extends BaseViewHolder
    {
        private ImageView itemIcon = null;
        private ImageView itemArrow;

        private AccessoriesProgressLayout accessoriesLayout = null;

        public NewSecondItemVHolder(@NonNull View itemView)
        {
            super(itemView);

            itemIcon = itemView.findViewById(R.id.item_icon);
            itemArrow = itemView.findViewById(R.id.item_arrow);
            accessoriesLayout = itemView.findViewById(R.id.accessories_layout);
        }

        /**
         * This runs on every bind, so tints and layout data are reapplied each time a recycled row
         * is reused.
         */
        public void bind(NewAccessoriesInfo data)
        {
            LogUtil.d(this, "bind()");
            itemIcon.setImageResource(data.getIconRes());

            VectorDrawableUtils.setSvgDrawableColor(itemArrow, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
            VectorDrawableUtils.setSvgDrawableColor(itemIcon, ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));

            accessoriesLayout.updateData(data, data.getMainDes(accessoriesLayout.getContext()));

            // Only resettable items get a progress value; other items show just the data and
            // description passed above.
            if (data instanceof NewAccessoriesResettableInfo)
            {
                NewAccessoriesResettableInfo resettableItem = (NewAccessoriesResettableInfo) data;
                accessoriesLayout.changeMode(true);
                // Here totalTime holds the used time and leftHour holds the total time, each
                // floored at 0. Used time is then capped at the total, so 30 used of 20 total
                // becomes 20, and a negative used time becomes 0, before both go to
                // getAccessoriesProgress.
                int totalTime = Math.max(resettableItem.getUsedTime(), 0);
                int leftHour = Math.max(resettableItem.getTotalTime(), 0);
                totalTime = totalTime > leftHour ? leftHour : totalTime;
                int progress = NewCaringViewModel.getAccessoriesProgress(leftHour, totalTime);
                accessoriesLayout.updateAccessoriesProgress(progress);
            }
        }
    }
}
