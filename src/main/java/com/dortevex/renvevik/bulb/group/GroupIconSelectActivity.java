/*
 * Lets the user pick one group icon from a three-column grid and then opens the group setting
 * screen with that choice. A tap clears every checked flag and checks the tapped item, so at most
 * one is checked. The end button finds the checked item and sends its icon data, the group type
 * and the deviceId to the setting route with request code 111. When that screen returns result
 * 224, the same result and data are passed back to this screen's caller and this screen closes.
 */
package com.dortevex.renvevik.bulb.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.adapter.IconSelectAdapter;
import com.dortevex.renvevik.bulb.group.model.GroupIconData;
import com.dortevex.renvevik.bulb.group.vmodel.GroupIconSelectVModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.databinding.GroupActivityIconSelectBinding;

import java.util.List;

@Route(path = "/bulb/group/icon_select")
public class GroupIconSelectActivity extends BaseActivity<GroupActivityIconSelectBinding, GroupIconSelectVModel> implements OnItemClickListener {
    @Autowired(name = "deviceId")
    String deviceId;

    private IconSelectAdapter iconAdapter = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        iconAdapter = new IconSelectAdapter(this);
        // The grid has three columns.
        binding.iconRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.iconRecyclerView.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 111 here matches the request code used when the setting screen is opened.
        if (requestCode == 111) {
            if (224 == resultCode) {
                // Forwards result 224 and its data unchanged to whoever opened this screen.
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
        //更新列表相关数据
        for (final IconSelectAdapter.IconSelectData listItem : iconAdapter.getData()) {
            listItem.checked = false;
        }
        IconSelectAdapter.IconSelectData item = iconAdapter.getItem(position);
        // If the position gives no item, nothing is left checked.
        if (item != null) item.checked = true;

        iconAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setupBinding(final GroupActivityIconSelectBinding binding) {
        binding.startTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disables the button so repeated taps during finish do nothing more.
                v.setEnabled(false);
                finish();
            }
        });
        binding.endTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final List<IconSelectAdapter.IconSelectData> list = iconAdapter.getData();
                if (list.isEmpty()) {
                    LogUtil.error(GroupIconSelectActivity.this, "endTv.setOnClickListener() list.isEmpty()");
                    return;
                }
                // Counts the items before the first checked one. With six items and the third
                // checked, the index ends at 2. With none checked, it reaches 6, which fails the
                // range check below and leaves iconData null.
                int selectedIndex = 0;
                {
                    for (final IconSelectAdapter.IconSelectData item : list) {
                        if (item.checked) {
                            break;
                        } else {
                            selectedIndex += 1;
                        }
                    }
                }

                GroupIconData iconData = null;
                if (selectedIndex >= 0 && selectedIndex < list.size()) {
                    final IconSelectAdapter.IconSelectData item = list.get(selectedIndex);
                    iconData = item.iconData;
                }
                // A missing or empty group type is sent as "device_group_type_create".
                final String deviceType = GroupIconSelectActivity.this.getIntent().
                        getStringExtra("device_group_type");

                final Bundle bundle = new Bundle();
                bundle.putParcelable("device_group_icon_data",
                        iconData
                );
                bundle.putString("device_group_type",
                        TextUtils.isEmpty(deviceType) ? "device_group_type_create" : deviceType
                );
                bundle.putString("deviceId", deviceId);

                // Opens the setting screen for a result, so onActivityResult can catch 224 under
                // request 111.
                Utils.navigate(GroupIconSelectActivity.this, "/bulb/group/setting",
                        bundle, 111);
            }
        });
    }

    @Override protected GroupIconSelectVModel createViewModel() {
        return new GroupIconSelectVModel(this);
    }

    @Override protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.group_activity_icon_select;
    }
}
