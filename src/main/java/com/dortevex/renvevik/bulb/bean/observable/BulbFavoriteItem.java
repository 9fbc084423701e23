/*
 * Observable row model for the favorites list, holding the display fields (icon, colour, title,
 * description, subtitle, duration, yellow tip, selection) and the action option it stands for.
 * Each setter of a displayed field stores the value and then calls notifyPropertyChanged with a
 * fixed property id, so bound views refresh. itemType feeds MultiItemEntity, which the adapter
 * uses to choose the row layout.
 */
package com.dortevex.renvevik.bulb.bean.observable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortevex.core.netscene.respond.FavoriteActionOption;

public class BulbFavoriteItem extends BaseObservable implements MultiItemEntity {
    private boolean selected;
    private int imageRes;
    private int iconColor;
    private String description;
    private String title;
    private FavoriteActionOption actionOption;
    /**
     * Starts at 30 until setDuration changes it.
     */
    private int duration = 30;
    private String subtitle;
    private CommonYellowTipData yellowTip;
    private int itemType;

    public void setDuration(int value) {
        duration = value;
        notifyPropertyChanged(61);
    }

    public void setSubtitle(String value) {
        subtitle = value;
        notifyPropertyChanged(67);
    }

    public void setYellowTip(CommonYellowTipData value) {
        yellowTip = value;
        notifyPropertyChanged(89);
    }

    public void setItemType(int value) {
        // Sends no change notification, because the item type only selects the row layout and is
        // not a bound property.
        itemType = value;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * This getter is not Bindable, so bound views do not track it.
     */
    public FavoriteActionOption getActionOption() {
        return actionOption;
    }

    @Bindable
    public int getImageRes() {
        return imageRes;
    }

    @Bindable
    public int getIconColor() {
        return iconColor;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }


    @Bindable
    public CommonYellowTipData getYellowTip() {
        return yellowTip;
    }

    @Bindable
    public boolean isSelected() {
        return this.selected;
    }

    public void setActionOption(FavoriteActionOption actionOption) {
        // Stores the option without notifying, so views bound to this item are not refreshed.
        this.actionOption = actionOption;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(5);
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
        notifyPropertyChanged(11);
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        notifyPropertyChanged(12);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(18);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(51);
    }

}
