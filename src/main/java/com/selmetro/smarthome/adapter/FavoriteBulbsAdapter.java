/*
 * Binds a RecyclerView list of saved bulb favorites, drawing each row's colour swatch from the
 * favorite's stored light action and marking which favorite is currently applied. setData
 * refreshes rows in place by comparing new and old items position by position. containsCurStatus
 * matches the bulb's reported action against every favorite and writes the applied flag both to
 * the items and through RealmHelper. convert records the list index of each applied row it binds
 * in mAppliedItemSet, which resetAppliedItems later walks to clear those flags, so the set holds
 * only rows bound since its last clear.
 */
package com.selmetro.smarthome.adapter;

import android.graphics.drawable.GradientDrawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.RealmHelper;
import com.selmetro.smarthome.model.ColorLightOption;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightFavorite;
import com.selmetro.smarthome.model.LightOption;
import com.selmetro.smarthome.ui.device.T1011.LightActionUtil;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.selmetro.smarthome.wifi.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteBulbsAdapter extends BaseQuickAdapter<LightFavorite, BaseViewHolder> {
    /**
     * Shared by every bind to turn colour temperature plus brightness, or RGB plus alpha, into the
     * swatch colour.
     */
    private ColorGenerator mColorGenerator = new ColorGenerator(RenveVikAPP.context());
    /**
     * Data indexes, with header rows already subtracted, of rows bound while applied; filled in
     * convert and emptied by containsCurStatus and resetAppliedItems.
     */
    private Set<Integer> mAppliedItemSet;

    public FavoriteBulbsAdapter(List<LightFavorite> data) {
        super(R.layout.rv_item_favorite_bulb, data);
        mAppliedItemSet = new HashSet<>();
        // A long press on the row body and taps on the apply, delete and rename buttons are
        // reported through the base adapter's child listeners, so the caller handles those
        // actions.
        addChildLongClickViewIds(R.id.content_llyt);
        addChildClickViewIds(R.id.apply_btn, R.id.delete_btn, R.id.rename_btn);
    }

    public void setData(@Nullable List<LightFavorite> data) {
        // Null or empty input, or no current list, replaces the data outright with setNewInstance
        // instead of the per-row comparison below.
        if (data == null || data.isEmpty() || getData() == null) {
            setNewInstance(data);
        } else {
            List<LightFavorite> oldList = getData();
            // The adapter's data becomes a new list, so later changes to the caller's list do not
            // reach the adapter.
            List<LightFavorite> newData = new ArrayList<>();
            // The empty list is installed before the loop so that the notifications below already
            // refer to the new list, which is filled in the same pass.
            super.setData(newData);

            int i = 0;
            LightFavorite oldFavorite;
            for (LightFavorite newFavorite : data) {
                newData.add(newFavorite);
                // Only positions that existed in the old list are compared; extra new items get no
                // individual change notification here.
                if (i < oldList.size()) {
                    oldFavorite = oldList.get(i);
                    // A row is redrawn when its creation time, id, applied flag or name differs;
                    // id and name are compared with equals on the new item, so they must be
                    // non-null. Example: with one header, a renamed item at data index 2 notifies
                    // adapter position 3.
                    if (newFavorite.create_time != oldFavorite.create_time
                            || !newFavorite.id.equals(oldFavorite.id)
                            || newFavorite.is_applied != oldFavorite.is_applied
                            || !newFavorite.name.equals(oldFavorite.name))
                        notifyItemChanged(getHeaderLayoutCount() + i);
                }
                i++;
            }
            // When the new list is shorter, i equals the new size, and a range notification starts
            // at the first position past the new items, with oldList.size() - 1 plus the header
            // count as its second argument.
            if (i < oldList.size())
                notifyItemRangeChanged(getHeaderLayoutCount() + i,
                        oldList.size() - 1 + getHeaderLayoutCount());
        }
    }

    /**
     * @param lightAction the action that from bulb
     */
    public boolean containsCurStatus(LightAction lightAction, RealmHelper realmHelper) {
        // Cleared first because every applied flag is recomputed below, and rows bound afterwards
        // re-add their indexes.
        mAppliedItemSet.clear();
        List<LightFavorite> favoriteList = getData();

        if (favoriteList != null && favoriteList.size() != 0 && lightAction != null) {
            for (int i = 0; i < favoriteList.size(); i++) {
                LightFavorite favorite = favoriteList.get(i);
                // Every favorite whose action matches is marked applied and persisted, so
                // duplicates of the same state all show as applied; a non-matching favorite is
                // touched only if it was applied, which skips database writes and redraws for
                // unchanged rows.
                if (favorite != null
                        && LightActionUtil.compare(favorite.action, lightAction)) {
                    favorite.is_applied = true;
                    realmHelper.applyFavorite(favorite.id);
                    notifyItemChanged(getHeaderLayoutCount() + i);
                } else if (favorite != null && favorite.is_applied) {
                    favorite.is_applied = false;
                    realmHelper.undoApplyFavorite(favorite.id);
                    notifyItemChanged(getHeaderLayoutCount() + i);
                }
            }

            // Both branches return false, so callers learn the match result only from the items'
            // applied flags.
            return false;
        } else {
            return false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LightFavorite item) {
        ImageView colorTempIv = helper.getView(R.id.color_temp_iv);
        GradientDrawable gradientDrawable = (GradientDrawable) colorTempIv.getDrawable();

        // lum stays 0 when the action has neither option, and it is also shown in the description
        // text below.
        int colorTemp;
        int lum = 0;

        LightOption lightOption = item.action.light_option;
        ColorLightOption colorLightOption = item.action.color_light_option;

        if (lightOption != null) {
            colorTemp = lightOption.color_temp_option.color_temp;
            lum = lightOption.luminous_option.luminous;

            gradientDrawable.setColor(mColorGenerator.getColorByColorTemp(colorTemp, lum));
        } else if (colorLightOption != null) {
            // White mode takes precedence over colour mode when both are present; a brightness of
            // 0 is raised to 1 before the colour is computed.
            if (colorLightOption.white_mode_option != null) {
                colorTemp = colorLightOption.white_mode_option.color_temp_option.color_temp;
                lum = colorLightOption.white_mode_option.luminous_option.luminous;

                if (lum == 0)
                    lum = 1;
                gradientDrawable.setColor(mColorGenerator.getColorByColorTemp(colorTemp, lum));
            } else if (colorLightOption.color_mode_option != null) {
                lum = colorLightOption.color_mode_option.luminous_option.luminous;
                lum = lum > 0 ? lum : 1;
                // Maps brightness to alpha as 55 + 2 × lum: lum 1 gives 57, lum 50 gives 155 and
                // lum 100 gives 255.
                int alpha = 255 - (200 - lum * 2);
                gradientDrawable.setColor(mColorGenerator
                        .getColor(alpha, colorLightOption.color_mode_option.red,
                                colorLightOption.color_mode_option.green,
                                colorLightOption.color_mode_option.blue));
            }
        }

        // favorite name
        helper.setText(R.id.favorite_name_tv, item.name);

        // description
        String describeStr = StringUtils.getFormatedString(getRecyclerView().getContext(),
                R.string.bulb_favorites_666_added_by_666, lum, item.creator_name);
        // The description carries the brightness worked out above, so rows with no light or colour
        // option show 0.
        helper.setText(R.id.describe_tv, describeStr);

        if (item.is_applied) {
            refreshApplyBtn(helper, R.drawable.bg_blue_btn, android.R.color.white,
                    R.string.bulb_favorites_applied);
            // Stores the data index by removing header rows from the layout position, matching the
            // indexes used by containsCurStatus.
            mAppliedItemSet.add(helper.getLayoutPosition() - getHeaderLayoutCount());
        } else {
            refreshApplyBtn(helper, R.drawable.bg_add_common_main_blue, R.color.main_blue,
                    R.string.bulb_favorites_apply);
        }
    }

    /**
     * Restyles the apply button's background, label and text colour together; both states in
     * convert go through here, so a recycled row never keeps the other state's look.
     */
    private void refreshApplyBtn(BaseViewHolder helper, @DrawableRes int bgRes,
                                 @ColorRes int textColorRes, @StringRes int textRes) {
        View applyBtn = helper.getView(R.id.apply_btn);
        applyBtn.setBackgroundResource(bgRes);
        helper.setText(R.id.apply_btn, textRes);
        helper.setTextColor(R.id.apply_btn,
                helper.itemView.getResources().getColor(textColorRes));
    }

    /**
     * set the unapplied item when the status of the bulb changed
     */
    public void resetAppliedItems() {
        // Indexes from the set are passed unchanged to getItem and notifyItemChanged, and the flag
        // is cleared only where getItem returns an item.
        for (Integer index : mAppliedItemSet) {
            if (getItem(index) != null) {
                getItem(index).is_applied = false;
                notifyItemChanged(index);
            }
        }

        // Emptied afterwards so the next binds start a fresh record.
        mAppliedItemSet.clear();
    }

    /**
     * get the set that can only be modified internal but can externally be read
     * its elements is index of item which has been marked applied.
     *
     * @return Set which is read-only from external
     */
    public Set<Integer> getAppliedItemSet() {
        // A read-only view of the live set, so callers see later changes but cannot add or remove
        // indexes.
        return Collections.unmodifiableSet(mAppliedItemSet);
    }

    /**
     * @param index the position of the item that is tap applied
     */
    public void appliedItem(int index) {
        // Indexes below 0 or not less than getItemCount() are rejected.
        if (index < 0 || index >= getItemCount()) {
            throw new IllegalArgumentException("index out of bounds");
        }

        // Only the flag is set and the row redrawn; the index reaches mAppliedItemSet when convert
        // binds that row again.
        getItem(index).is_applied = true;
        notifyItemChanged(index);
    }
}
