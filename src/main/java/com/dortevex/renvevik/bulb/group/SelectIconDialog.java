/*
 * A centred dialog that shows the group icons from IconSelectAdapter in a three-column grid, with
 * entries marked as checked. setGroupType checks the entry that matches the current type. The save
 * button reports the checked entry's type to the listener, and the close icon only dismisses.
 * Saving does not close the dialog; GroupSettingActivity's listener closes it.
 */
package com.dortevex.renvevik.bulb.group;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.adapter.IconSelectAdapter;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.GroupDialogIconSelectBinding;

import java.util.List;

public class SelectIconDialog extends Dialog implements View.OnClickListener {

    private GroupDialogIconSelectBinding binding = null;
    private IconSelectAdapter adapter = null;

    public interface IUpdateGroupIconTypeListener {
        void onGroupIconTypeChanged(String iconType);
    }

    private IUpdateGroupIconTypeListener listener = null;

    /**
     * The listener is stored only after the private constructor has built the view, so it is still
     * null during initView.
     */
    public SelectIconDialog(@NonNull Context context, IUpdateGroupIconTypeListener listener) {
        this(context, R.style.GroupIconDialog);
        this.listener = listener;
    }

    private SelectIconDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * If several entries are checked, the last one wins. With none checked or an empty type,
     * nothing is reported and the dialog stays open.
     */
    private void confirmSelection() {
        String groupType = "";
        for (IconSelectAdapter.IconSelectData data : adapter.getData()) {
            if (data.checked) {
                groupType = data.iconData.iconType;
            }
        }

        if (!TextUtils.isEmpty(groupType) && listener != null) {
            listener.onGroupIconTypeChanged(groupType);
        }
    }

    private void initView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.group_dialog_icon_select, null, false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Decor padding is cleared so the window width is all content. That width is three cells
        // of icon size plus spacing: for example, 80 px icons with 16 px spacing give 288 px.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();

        Resources resources = this.getContext().getResources();

        // three icons per row
        attributes.width = (resources.getDimensionPixelSize(R.dimen.group_bulb_dialog_icon_size) +
                resources.getDimensionPixelSize(R.dimen.group_bulb_dialog_icon_spacing)) * 3;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        this.setContentView(binding.getRoot());
        // Three grid columns match the three cells the window width was sized for.
        binding.iconRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        adapter = new IconSelectAdapter(this.getContext());
        binding.iconRecyclerView.setAdapter(adapter);
        binding.iconImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

        binding.describeText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        VectorDrawableUtils.setTint(binding.iconImage, ThemeAttrValueUtil.getAttrResourceId(R.attr.c2_light));
    }

    /**
     * Checks exactly the entries whose type equals groupType and unchecks the rest; an unknown
     * type leaves none checked, so save then reports nothing.
     */
    public void setGroupType(String groupType) {
        LogUtil.d(this, "setGroupType() groupType = " + groupType);
        List<IconSelectAdapter.IconSelectData> data = adapter.getData();
        for (IconSelectAdapter.IconSelectData iconSelectData : data) {
            iconSelectData.checked = TextUtils.equals(iconSelectData.iconData.iconType, groupType);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Compares against the bound views by identity to choose between closing and saving.
        if (v == binding.iconImage) {
            dismiss();
        } else if (v == binding.saveButton) {
            confirmSelection();
        }
    }
}
