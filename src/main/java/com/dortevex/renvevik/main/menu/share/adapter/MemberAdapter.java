/*
 * Shows the receivers of one device's shares as rows backed by a typed list of DeviceShareBean.
 * Every row shares one click listener and is tagged with its adapter position at bind time. The
 * listener can then find the bean by that position in the list it supplied. On each bind a fresh
 * ShareMemberItemModel is built, and its untreated flag picks the row's trailing icon and that
 * icon's theme colour.
 */
package com.dortevex.renvevik.main.menu.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MenuShareMemberItemBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareMemberItemModel;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
    /**
     * Stored by reference, not copied; changes made by the caller need an adapter notification to
     * show.
     */
    private List<DeviceShareBean> items = null;
    private LayoutInflater inflater = null;
    private View.OnClickListener clickListener = null;

    public MemberAdapter(Context context, List<DeviceShareBean> list, View.OnClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.items = list;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MenuShareMemberItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.menu_share_member_item, viewGroup,
                false);
        // A single listener for all rows; rows are told apart only by the position tag that bind
        // sets.
        binding.getRoot().setOnClickListener(clickListener);

        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder viewHolder, int i) {
        ShareMemberItemModel itemModel = new ShareMemberItemModel(items.get(i));
        viewHolder.bind(itemModel, i);

        // The icon is chosen on bind, not on creation, because it varies per item and a recycled
        // row must be redrawn. For example, untreated true gives ic_icon_outline_right2 tinted
        // with t3, and false gives ic_icon_outline_select tinted with brand.
        int iconResId = itemModel.untreated ? R.drawable.ic_icon_outline_right2 :
                R.drawable.ic_icon_outline_select;
        int iconColorAttrId = itemModel.untreated ? R.attr.t3 : R.attr.brand;
        viewHolder.binding.ivMemberIcon.setImageDrawable(VectorDrawableUtils.getTintedDrawable(iconResId ,
                ThemeAttrValueUtil.getAttrData(iconColorAttrId)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        MenuShareMemberItemBinding binding = null;

        public MemberViewHolder(MenuShareMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ShareMemberItemModel itemModel, int position) {
            this.binding.setItem(itemModel);
            // The adapter position stored here is what the shared click listener reads back from
            // the clicked view.
            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        }
    }
}
