/*
 * Backs one row of the firmware version history. It holds a single history entry, exposes the
 * entry's change log and a formatted version title, and flips the entry's expanded flag when the
 * row is toggled. The expanded state lives on the entry object itself, and the arrow icon and
 * content visibility follow it. onDestroy drops the activity and the entry, so the getters and
 * toggleExpand must not be called after it.
 */
package com.dortevex.renvevik.ota.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dortevex.core.netscene.bean.FirmwareHistorysBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ItemFirmwareHistoryBinding;

public class SingleFirmwareHistoryViewModel extends BaseViewModel {

    private Activity activity;
    private FirmwareHistorysBean.VersionHistoriesBean versionHistory;

    public SingleFirmwareHistoryViewModel(Activity activity, FirmwareHistorysBean.VersionHistoriesBean history, ItemFirmwareHistoryBinding binding) {
        super(activity);
        versionHistory = history;
        this.activity = activity;
        // Starts with the up arrow tinted with the theme's t3 attribute, whatever the entry's
        // expanded flag holds.
        Drawable upArrowDrawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_up, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        binding.arrowImg.setImageDrawable(upArrowDrawable);
    }

    @Override
    protected BaseModel createModel() {
        // Returns no model; the row reads everything from versionHistory.
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.activity = null;
        this.versionHistory = null;
    }

    public String getChangeLog() {
        return versionHistory.getChange_log();
    }

    public String getVersionTitle() {
        // Inserts the entry's version into the localized title pattern through String.format.
        return String.format(activity.getString(R.string.firm_update_firmware_history_version_666), versionHistory.getVersion());
    }

    public void toggleExpand(View view) {
        // 切换展开收缩的icon
        boolean currentIsExpand = versionHistory.isIfExpand();
        // The flag is flipped first so the icon below reflects the new state. For example, false
        // becomes true, which picks the down arrow and shows history_content.
        versionHistory.setIfExpand(!currentIsExpand);
        Drawable upArrowDrawable = VectorDrawableUtils.getTintedDrawable(versionHistory.isIfExpand() ? R.drawable.ic_icon_outline_down : R.drawable.ic_icon_outline_up, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        ImageView arrowImg = view.findViewById(R.id.arrow_img);
        arrowImg.setImageDrawable(upArrowDrawable);
        // Uses the old value, so the result matches the new flag: a row that was expanded now
        // hides its content.
        view.findViewById(R.id.history_content).setVisibility(currentIsExpand ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the entry only; the arrow icon set earlier is not updated by this call.
     */
    public void setVersionHistory(FirmwareHistorysBean.VersionHistoriesBean versionHistory) {
        this.versionHistory = versionHistory;
    }
}
