/*
 * Lets the user choose automatic, light or dark appearance from a radio group, saves the choice
 * through SpHelper as type 1, 2 or 3, and applies it at once by switching the SkinEngine theme and
 * the status bar style. initData restores the saved type into the group before attaching the
 * change listener, and each later change runs onCheckedChanged, which saves, tracks and re-themes.
 * refreshDarkModeViews re-reads theme attribute t1, so it runs after every theme switch and
 * configuration change to keep text highlight and icon tint in step with the active theme.
 */
package com.dortevex.renvevik.main.menu.darkmode;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.FontSwitcherUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.DarkModeActivityBinding;
import com.dortevex.renvevik.gcm.GATrackerTools;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/menu/dark_mode")
public class DarkModeActivity extends BaseActivity<DarkModeActivityBinding,
        DarkModeViewModel> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Set in initData before the first refresh: the bare title, and the title plus a newline and
     * description, in which the bare title is highlighted.
     */
    private String automaticTitle;
    private String automaticTitleWithDesc;

    /**
     * One map reused for every analytics event; trackDarkModeClick clears it first so only the
     * current category and action are sent.
     */
    private Map<String, Object> eventParams = new HashMap<>();

    private void trackDarkModeClick(String action) {
        eventParams.clear();
        eventParams.put("category", "DarkMode");
        eventParams.put("action", action);
        GATrackerTools.getInstance().sendEventMap(eventParams);
    }

    /**
     * Reads t1 anew on each call, so the highlighted title, header background and tinted icons
     * take the current theme's color.
     */
    private void refreshDarkModeViews() {
        binding.rbAutomatic.setText(FontSwitcherUtils.highlightText(automaticTitleWithDesc, automaticTitle, ThemeAttrValueUtil.getAttrData(R.attr.t1), SizeUtils.dp2px(16f)));
        binding.getHeaderInfo().backgroundColor.set(R.attr.t1);
        setOptionIcons(binding.rbAutomatic, R.drawable.ic_icon_outline_darkmode, R.drawable.menu_dark_mode_checked, 24, 16);
        setOptionIcons(binding.rbLight, R.drawable.ic_icon_outline_circle, R.drawable.menu_dark_mode_checked, 24, 16);
        setOptionIcons(binding.rbDark, R.drawable.ic_icon_solid_circle, R.drawable.menu_dark_mode_checked, 24, 16);
    }

    /**
     * Puts a t1-tinted icon on the left and the untinted checked mark on the right, converting cw
     * and d from dp to pixels by display density with truncation; at density 1.5, cw 24 gives 36
     * px and d 16 gives 24 px.
     */
    private void setOptionIcons(TextView view, @DrawableRes int iconRes, @DrawableRes int checkedIcon, int cw, int d) {
        Drawable drawable = VectorDrawableUtils.tintDrawable(ContextCompat.getDrawable(this, iconRes), ThemeAttrValueUtil.getAttrData(R.attr.t1));
        Drawable checkedDrawable = ContextCompat.getDrawable(this, checkedIcon);
        int w = (int) (cw * getResources().getDisplayMetrics().density);
        int dr = (int) (d * getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, w, w);//必须设置图片大小，否则不显示
        checkedDrawable.setBounds(0, 0, dr, dr);
        view.setCompoundDrawables(drawable, null, checkedDrawable, null);
    }

    /**
     * Returns true after refreshing the views for the current theme and choosing the status bar
     * style from the supportsDarkMode flag passed in.
     */
    @Override
    protected boolean isConfigChangeHandled(@NonNull Configuration newConfig, boolean supportsDarkMode) {
        refreshDarkModeViews();
        if (supportsDarkMode)
            setDarkModeStatusBar();
        else
            setLightStatusBar();
        return true;
    }

    @Override
    protected DarkModeViewModel createViewModel() {
        return null;
    }

    @Override
    protected void setupBinding(DarkModeActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.endText.set(getString(R.string.sidemenu_dark_mode));

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle bundle) {
        automaticTitle = getString(R.string.dark_mode_automatic);
        automaticTitleWithDesc = automaticTitle + "\n" + getString(R.string.dark_mode_automatic_des);

        // Tells the layout whether the device runs Android 10 (Q) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.setDarkMode(true);
        } else {
            binding.setDarkMode(false);
        }

        refreshDarkModeViews();

        // The listener is attached only after the saved mode is checked, so restoring the
        // selection does not save a type or track a click.
        int themeType = SpHelper.getDarkModeType(this);
        binding.rgDark.check(getCheckedIdForMode(themeType));
        binding.rgDark.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // For Automatic the stored type stays 1 and checkedId is rewritten to the light or dark
        // option only to pick the theme; autoSwitchClick keeps the later branches from overwriting
        // the type with 2 or 3 or sending a second event. Example: Automatic tapped while SpHelper
        // reports dark mode saves 1, tracks AutomaticClick and applies ThemeDarkMode with the dark
        // status bar.
        boolean autoSwitchClick = false;
        if (checkedId == R.id.rb_automatic) {
            autoSwitchClick = true;
            SpHelper.setDarkModeType(this, 1);
            if (SpHelper.isDarkMode(this))
                checkedId = R.id.rb_dark;
            else
                checkedId = R.id.rb_light;

            trackDarkModeClick("AutomaticClick");
        }

        if (checkedId == R.id.rb_light) {
            if (!autoSwitchClick) {
                SpHelper.setDarkModeType(this, 2);
                trackDarkModeClick("LightClick");
            }
            SkinEngine.getInstance().setTheme(R.style.ThemeLightMode);
            setLightStatusBar();
        } else if (checkedId == R.id.rb_dark) {
            if (!autoSwitchClick) {
                SpHelper.setDarkModeType(this, 3);
                trackDarkModeClick("DarkClick");
            }
            SkinEngine.getInstance().setTheme(R.style.ThemeDarkMode);
            setDarkModeStatusBar();
        }

        refreshDarkModeViews();
    }

    /**
     * Maps a stored type to its radio button; any value other than 1, 2 or 3 falls back to the
     * light option.
     */
    private int getCheckedIdForMode(@SpHelper.DarkModeType int type) {
        if (1 == type) {
            return R.id.rb_automatic;
        } else if (2 == type) {
            return R.id.rb_light;
        } else if (3 == type) {
            return R.id.rb_dark;
        }
        return R.id.rb_light;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_dark_mode;
    }

}
