/*
 * Two-level accessory list in which each outer row shows one device's name and product icon, a
 * nested RecyclerView of its main accessories, and up to five square icons for its secondary
 * accessories. The outer adapter computes the icon size once from the screen width and passes it,
 * with the click listener, to every row's bind. Taps on a nested row or on an icon go through
 * onItemViewHomeClick. That method maps them to one index across the main list followed by the
 * secondary list, then reports the device id, that index and the accessory to the AccessoriesClick
 * listener.
 */
package com.dortevex.renvevik.main.menu.accessory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.util.List;

public class NewAccessoriesListAdapter extends BaseQuickAdapter<BaseAccessoriesData, NewAccessoriesListAdapter.ItemViewHome>
{
    public static class ItemViewHome extends BaseViewHolder implements ItemViewHomeClick
    {
        private View deviceIcon;
        private TextView deviceName;
        private TextView deviceSecondDes;
        /**
         * Five fixed slots for secondary accessory icons; entries past the fifth in the secondary
         * list are never shown.
         */
        private ImageView[] deviceSecondArray = new ImageView[5];

        private RecyclerView recyclerView;
        private AccessoriesClick listener = null;

        private BaseAccessoriesData data = null;

        public ItemViewHome(@NonNull View itemView)
        {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.device_main_list);
            deviceName = itemView.findViewById(R.id.device_name);
            deviceIcon = itemView.findViewById(R.id.device_icon);
            deviceSecondDes = itemView.findViewById(R.id.device_second_des);
            deviceSecondArray[0] = itemView.findViewById(R.id.device_second_1);
            deviceSecondArray[0].setVisibility(View.INVISIBLE);
            deviceSecondArray[1] = itemView.findViewById(R.id.device_second_2);
            deviceSecondArray[1].setVisibility(View.INVISIBLE);
            deviceSecondArray[2] = itemView.findViewById(R.id.device_second_3);
            deviceSecondArray[2].setVisibility(View.INVISIBLE);
            deviceSecondArray[3] = itemView.findViewById(R.id.device_second_4);
            deviceSecondArray[3].setVisibility(View.INVISIBLE);
            deviceSecondArray[4] = itemView.findViewById(R.id.device_second_5);
            deviceSecondArray[4].setVisibility(View.INVISIBLE);

            // Each holder creates its nested adapter once, with no data. Bind later swaps in the
            // device's main list, and the click listener set here stays for the holder's life.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            BaseQuickAdapter adapter = new NewAccessoriesItemAdapter(null);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this::onMainItemClick);

            // Each icon slot reports its own fixed index, so a click maps to the same position in
            // the secondary list that bind placed there.
            deviceSecondArray[0].setOnClickListener(this::onSecondImage0Click);
            deviceSecondArray[1].setOnClickListener(this::onSecondImage1Click);
            deviceSecondArray[2].setOnClickListener(this::onSecondImage2Click);
            deviceSecondArray[3].setOnClickListener(this::onSecondImage3Click);
            deviceSecondArray[4].setOnClickListener(this::onSecondImage4Click);
        }

        private void onMainItemClick(BaseQuickAdapter adapter, View v, int position)
        {
            onItemViewHomeClick(true, position);
        }
        private void onSecondImage0Click(View v)
        {
            onItemViewHomeClick(false, 0);
        }
        private void onSecondImage1Click(View v)
        {
            onItemViewHomeClick(false, 1);
        }
        private void onSecondImage2Click(View v)
        {
            onItemViewHomeClick(false, 2);
        }
        private void onSecondImage3Click(View v)
        {
            onItemViewHomeClick(false, 3);
        }
        private void onSecondImage4Click(View v)
        {
            onItemViewHomeClick(false, 4);
        }

        /**
         * Sizes the slot as a width-by-width square. An out-of-range position is ignored, and an
         * icon id of 0 hides the slot instead of loading an image.
         */
        private void setSecondImage(int width, int position, int iconId)
        {
            if (position < 0 || position >= deviceSecondArray.length)
            {
                return;
            }

            deviceSecondArray[position].getLayoutParams().width = width;
            deviceSecondArray[position].getLayoutParams().height = width;
            if (iconId == 0)
            {
                deviceSecondArray[position].setVisibility(View.INVISIBLE);
            }
            else
            {
                deviceSecondArray[position].setVisibility(View.VISIBLE);
                deviceSecondArray[position].setImageResource(iconId);

                // 设置颜色
                VectorDrawableUtils.setSvgDrawableColor(deviceSecondArray[position], ThemeAttrValueUtil.getThemeResourceId(R.attr.t1));
            }
        }

        public void bind(AccessoriesClick onClick, int iconWidth, BaseAccessoriesData data)
        {
            LogUtil.d(this, "bind()");
            // Listener and data are kept so later clicks resolve against this row's current
            // device, not one bound earlier to the recycled holder.
            this.listener = onClick;
            this.data = data;

            deviceName.setText(data.getDeviceName());
            deviceIcon.setBackgroundResource(data.getProductIcon());

            // 更新配件列表
            NewAccessoriesItemAdapter adapter = (NewAccessoriesItemAdapter) recyclerView.getAdapter();
            // The cast holds because the constructor installs a NewAccessoriesItemAdapter; the
            // null check only guards a missing adapter.
            if (adapter != null)
            {
                adapter.setNewInstance(data.getMainList());
                adapter.notifyDataSetChanged();
            }

            List<BaseAccessories> subList = data.getSecondList();
            // The secondary heading shows only when there is at least one secondary accessory.
            if (subList.isEmpty())
            {
                deviceSecondDes.setVisibility(View.GONE);
            }
            else
            {
                deviceSecondDes.setVisibility(View.VISIBLE);
            }
            // Slots without a matching entry are hidden explicitly, since a recycled holder may
            // still show icons from a device with a longer secondary list.
            for (int i = 0; i < deviceSecondArray.length; i++)
            {
                if (i >= subList.size())
                {
                    deviceSecondArray[i].setVisibility(View.INVISIBLE);
                    continue;
                }
                setSecondImage(iconWidth, i, subList.get(i).getIconRes());
            }
        }

        @Override
        public void onItemViewHomeClick(boolean isMainList, int position)
        {
            // Clicks that arrive before the first bind, or when there is no listener, are dropped.
            if (data == null || listener == null)
            {
                return;
            }
            // Secondary positions follow the main list: with 3 main accessories, a tap on the
            // second icon (index 1) reports pos 4.
            int pos = isMainList ? position : (data.getMainList().size() + position);

            BaseAccessories bean = (BaseAccessories) (isMainList ? data.getMainList().get(position) : data.getSecondList().get(position));

            listener.onAccessoriesClick(data.getDeviceId(), pos, bean);
        }
    }

    public interface AccessoriesClick
    {
        void onAccessoriesClick(String sn, int pos, BaseAccessories item);
    }

    public interface ItemViewHomeClick
    {
        void onItemViewHomeClick(boolean isMainList, int position);
    }

    /**
     * Default icon size, replaced in the constructor.
     */
    private int iconSize = 100;
    private AccessoriesClick mListener = null;

    public NewAccessoriesListAdapter(int screenWidth, @Nullable List<BaseAccessoriesData> data, AccessoriesClick listener)
    {
        super(R.layout.accessories_list_item, data);
        // Screen width minus 164 dp is split across the five slots with integer division. If
        // dp2px(164) gives 492, as at 3x density, a 1080-pixel width yields (1080 - 492) / 5 =
        // 117.
        this.iconSize = (screenWidth - SizeUtils.dp2px(164.0F)) / 5;
        this.mListener = listener;
    }

    @Override
    protected void convert(ItemViewHome helper, BaseAccessoriesData item)
    {
        helper.bind(mListener, iconSize, item);
    }
}
