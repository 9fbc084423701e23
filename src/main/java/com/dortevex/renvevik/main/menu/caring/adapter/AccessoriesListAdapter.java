/*
 * Lists devices. Each row shows the device name and icon, a nested list of its main accessories,
 * and up to five square image slots for extra accessories. Taps in either area go through one
 * handler. It turns the tap into a single index counted across main accessories first, then
 * extras, and passes the device id, that index and the accessory to the AccessoriesClick listener.
 * Slot size is computed once from the screen width and handed to every row when it is bound.
 */
package com.dortevex.renvevik.main.menu.caring.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.util.List;

public class AccessoriesListAdapter
    extends BaseQuickAdapter<BaseRobovacAccessoriesData, AccessoriesListAdapter.ItemViewHome> {

  /**
   * Default only; the constructor always replaces it.
   */
  private int itemWidth = 100;

  private AccessoriesClick clickListener = null;

  public AccessoriesListAdapter(int screenWidth, @Nullable List<BaseRobovacAccessoriesData> data,
      AccessoriesClick listener) {
    super(R.layout.accessories_list_item, data);
    // Example: a 1080 px screen at density 3 gives dp2px(164) = 492, so each slot is (1080 - 492)
    // / 5 = 117 px after integer division.
    itemWidth = (screenWidth - SizeUtils.dp2px(164.0F)) / 5;
    clickListener = listener;
  }

  @Override
  protected void convert(ItemViewHome holder, BaseRobovacAccessoriesData item) {
    holder.bind(clickListener, itemWidth, item);
  }

  public interface ItemViewHomeClick {
  }

  public interface AccessoriesClick {
    void onAccessoriesClick(String deviceId, int index, BaseAccessories item);
  }

  public static class ItemViewHome extends BaseViewHolder implements ItemViewHomeClick {

    private View deviceIcon;

    private TextView deviceName = null;

    private RecyclerView recyclerView = null;

    /**
     * Exactly five slots; extra accessories past the fifth are never shown.
     */
    private ImageView[] deviceSecondArray = new ImageView[5];

    private AccessoriesClick listener = null;

    /**
     * Set on bind; a tap that arrives before the first bind finds it null and is ignored.
     */
    private BaseRobovacAccessoriesData<?> data = null;

    public ItemViewHome(@NonNull View itemView) {
      super(itemView);
      recyclerView = itemView.findViewById(R.id.device_main_list);
      deviceName = itemView.findViewById(R.id.device_name);
      deviceIcon = itemView.findViewById(R.id.device_icon);
      deviceSecondArray[0] = itemView.findViewById(R.id.device_second_1);
      deviceSecondArray[1] = itemView.findViewById(R.id.device_second_2);
      deviceSecondArray[2] = itemView.findViewById(R.id.device_second_3);
      deviceSecondArray[3] = itemView.findViewById(R.id.device_second_4);
      deviceSecondArray[4] = itemView.findViewById(R.id.device_second_5);
      // Each holder creates its nested adapter once and reuses it across binds, replacing only its
      // data.
      recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
      AccessoriesItemAdapter itemAdapter = new AccessoriesItemAdapter(null);
      recyclerView.setAdapter(itemAdapter);
      itemAdapter.setOnItemClickListener((adapter, view, position) -> {
        onMainItemClick(adapter, view, position);
      });
      // Each slot passes its own fixed index, so slot order matches the order of the extras list.
      deviceSecondArray[0].setOnClickListener(v -> onSecondImage1Click(v));
      deviceSecondArray[1].setOnClickListener(v -> onSecondImage2Click(v));
      deviceSecondArray[2].setOnClickListener(v -> onSecondImage3Click(v));
      deviceSecondArray[3].setOnClickListener(v -> onSecondImage4Click(v));
      deviceSecondArray[4].setOnClickListener(v -> onSecondImage5Click(v));
    }

    private void onMainItemClick(BaseQuickAdapter adapter, View view, int position) {
      onItemViewHomeClick(true, position);
    }

    private void onSecondImage1Click(View v) {
      onItemViewHomeClick(false, 0);
    }

    private void onSecondImage2Click(View v) {
      onItemViewHomeClick(false, 1);
    }

    private void onSecondImage3Click(View v) {
      onItemViewHomeClick(false, 2);
    }

    private void onSecondImage4Click(View v) {
      onItemViewHomeClick(false, 3);
    }

    private void onSecondImage5Click(View v) {
      onItemViewHomeClick(false, 4);
    }

    /**
     * An index outside 0..4 is ignored. Resource id 0 makes the slot INVISIBLE rather than GONE,
     * so it keeps its space and the remaining slots stay aligned.
     */
    private void setSecondImage(int itemWidth, int index, int imageResId) {
      if (index >= 0 && index < deviceSecondArray.length) {
        deviceSecondArray[index].getLayoutParams().width = itemWidth;
        deviceSecondArray[index].getLayoutParams().height = itemWidth;
        if (imageResId == 0) {
          deviceSecondArray[index].setVisibility(View.INVISIBLE);
        } else {
          deviceSecondArray[index].setVisibility(View.VISIBLE);
          deviceSecondArray[index].setImageResource(imageResId);
          VectorDrawableUtils.setImageTint(deviceSecondArray[index],
              ThemeAttrValueUtil.getAttrResourceId(R.attr.t1));
        }
      }
    }

    public void bind(AccessoriesClick listener, int itemWidth,
        BaseRobovacAccessoriesData robovacAccessoriesData) {
      this.listener = listener;
      this.data = robovacAccessoriesData;
      deviceName.setText(robovacAccessoriesData.getDeviceName());

      // The model type value is used directly as a background drawable resource id.
      deviceIcon.setBackgroundResource(robovacAccessoriesData.getModelType());

      AccessoriesItemAdapter mainAdapter =
          (AccessoriesItemAdapter) recyclerView.getAdapter();
      mainAdapter.setNewInstance(robovacAccessoriesData.getMainAccessories());
      List<BaseAccessories> deviceBaseAccessories = robovacAccessoriesData.getExtraAccessories();
      // Example: with three extras, slots 0 to 2 show their icons and slots 3 and 4 get id 0 and
      // are hidden.
      for (int i = 0; i < deviceSecondArray.length; i++) {
        int imageResId = i < deviceBaseAccessories.size() ?
            deviceBaseAccessories.get(i).getIconRes() :
            0;
        setSecondImage(itemWidth, i, imageResId);
      }
    }

    /**
     * Example: with 4 main accessories, a tap on main row 2 gives index 2, and a tap on extra slot
     * 1 gives index 4 + 1 = 5.
     */
    public void onItemViewHomeClick(boolean isMain, int position) {
      if (data != null && listener != null) {
        int index;
        index = isMain ? position : (data.getMainAccessories().size() + position);
        BaseAccessories accessories =
            isMain ? data.getMainAccessories().get(position) : data.getExtraAccessories().get(position);
        listener.onAccessoriesClick(data.getDeviceId(), index, accessories);
      }
    }
  }
}
