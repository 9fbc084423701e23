/*
 * Holds typed handles to every view in the navigation menu layout, plus the MainNavigationView
 * model variable. The generated subclass in this document casts its 49 mapped slots into the
 * constructor by position and keeps the model in mViewModel. It binds values only to title,
 * tvSetting and viewAccountText; the other handles receive nothing from it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.LanguageTextView;
import com.dortevex.renvevik.device.view.menu.MainNavigationView;

/**
 * Exposes the navigation menu's views. Each menu row has a layout, an icon and an arrow. The rows'
 * text views are accepted by the constructor but not kept as fields.
 */
public abstract class MainNavigationViewLayoutBinding extends ViewDataBinding {

    /**
     * Slot 4, found by tag. The subclass writes the model's avatarText here and attaches the
     * account click listener.
     */
    @NonNull
    public final TextView title;
    /**
     * Slot 26, which lies inside the custom row between that row's icon and arrow.
     */
    @NonNull
    public final LanguageTextView customHomepageTips;
    /**
     * Slot 31, inside the dark mode row between its icon and arrow.
     */
    @NonNull
    public final LanguageTextView tipDarkMode;
    /**
     * Slot 1, found by tag. The subclass clears its tag but binds no value to it.
     */
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final View aboutEufyArrow;
    @NonNull
    public final View aboutEufyIcon;
    @NonNull
    public final RelativeLayout aboutEufyLayout;
    @NonNull
    public final RelativeLayout advertLayout;
    /**
     * Slots 8 to 10 hold the advert layout, this cancel Button and the advert image, all mapped by
     * id.
     */
    @NonNull
    public final Button advertCancel;
    @NonNull
    public final ImageView advertImage;
    /**
     * Slot 5, the lowest slot the subclass maps by view id.
     */
    @NonNull
    public final ImageView navigationBack;
    @NonNull
    public final View customArrow;
    @NonNull
    public final View customIcon;
    @NonNull
    public final RelativeLayout customLayout;
    @NonNull
    public final View darkModeArrow;
    @NonNull
    public final View darkModeIcon;
    @NonNull
    public final RelativeLayout darkModeLayout;
    /**
     * Slot 7, mapped by id between the user info block and the advert views.
     */
    @NonNull
    public final View navigationDivider;
    @NonNull
    public final View languageArrow;
    @NonNull
    public final View languageIcon;
    @NonNull
    public final RelativeLayout languageLayout;
    /**
     * Slot 0, the root of the mapped layout. The subclass clears its tag.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View shareArrow;
    @NonNull
    public final View shareIcon;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final View smartIntegrationArrow;
    @NonNull
    public final View smartIntegrationIcon;
    @NonNull
    public final RelativeLayout smartIntegrationLayout;
    @NonNull
    public final View timezoneArrow;
    @NonNull
    public final View timezoneIcon;
    @NonNull
    public final RelativeLayout timezoneLayout;
    @NonNull
    public final View visitEufyArrow;
    @NonNull
    public final View visitEufyIcon;
    @NonNull
    public final RelativeLayout visitEufyLayout;
    @NonNull
    public final View widgetArrow;
    @NonNull
    public final View widgetIcon;
    @NonNull
    public final RelativeLayout widgetLayout;
    /**
     * Slot 2, found by tag. The subclass shows the model's nickName here and attaches the shared
     * account click listener.
     */
    @NonNull
    public final TextView tvSetting;
    /**
     * Slot 6, mapped by id.
     */
    @NonNull
    public final RelativeLayout userInfoRelativeLayout;
    /**
     * Slot 3, found by tag. It carries the account click listener but no bound text.
     */
    @NonNull
    public final LanguageTextView viewAccountText;

    /**
     * Assigned only through setViewModel in the subclass, which also marks bit 1 dirty.
     */
    @Bindable
    protected MainNavigationView mViewModel;

    /**
     * The subclass calls this with casts of its bindings array in exactly this parameter order,
     * and the row text views are consumed here. Many parameters share the View or RelativeLayout
     * type, so a reordering would compile and silently cross views.
     */
    protected MainNavigationViewLayoutBinding(Object _bindingComponent, View _root
        , int _localFieldCount, TextView title, LanguageTextView customHomepageTips,
            LanguageTextView tipDarkMode, LinearLayout userInfoLayout, View aboutEufyArrow,
            View aboutEufyIcon, RelativeLayout aboutEufyLayout, LanguageTextView aboutEufyText,
            RelativeLayout advertLayout, Button advertCancel, ImageView advertImage,
            ImageView navigationBack, View customArrow, View customIcon,
            RelativeLayout customLayout, LanguageTextView customText, View darkModeArrow,
            View darkModeIcon, RelativeLayout darkModeLayout, LanguageTextView darkModeText,
            View navigationDivider, View languageArrow, View languageIcon,
            RelativeLayout languageLayout, LanguageTextView languageText,
            RelativeLayout rootLayout, View shareArrow, View shareIcon,
            RelativeLayout shareLayout, LanguageTextView shareText,
            View smartIntegrationArrow, View smartIntegrationIcon,
            RelativeLayout smartIntegrationLayout, LanguageTextView smartIntegrationText,
            View timezoneArrow, View timezoneIcon, RelativeLayout timezoneLayout,
            LanguageTextView timezoneText, View visitEufyArrow, View visitEufyIcon,
            RelativeLayout visitEufyLayout, LanguageTextView visitEufyText,
            View widgetArrow, View widgetIcon, RelativeLayout widgetLayout,
            LanguageTextView widgetText, TextView tvSetting,
            RelativeLayout userInfoRelativeLayout, LanguageTextView viewAccountText) {
        // The subclass passes 0 here, so no field of the model is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.customHomepageTips = customHomepageTips;
        this.tipDarkMode = tipDarkMode;
        // userInfoLayout is the LinearLayout argument; the RelativeLayout userInfoRelativeLayout
        // is a different view.
        this.userInfoLayout = userInfoLayout;

        // About row: arrow in slot 48, icon in 47 and layout in 45.
        this.aboutEufyArrow = aboutEufyArrow;
        this.aboutEufyIcon = aboutEufyIcon;
        this.aboutEufyLayout = aboutEufyLayout;

        this.advertLayout = advertLayout;
        this.advertCancel = advertCancel;
        this.advertImage = advertImage;
        this.navigationBack = navigationBack;

        // Custom row: arrow in slot 27, icon in 25 and layout in 23.
        this.customArrow = customArrow;
        this.customIcon = customIcon;
        this.customLayout = customLayout;

        // Dark mode row: arrow in slot 32, icon in 30 and layout in 28.
        this.darkModeArrow = darkModeArrow;
        this.darkModeIcon = darkModeIcon;
        this.darkModeLayout = darkModeLayout;

        this.navigationDivider = navigationDivider;

        // Language row: arrow in slot 36, icon in 35 and layout in 33.
        this.languageArrow = languageArrow;
        this.languageIcon = languageIcon;
        this.languageLayout = languageLayout;

        this.rootLayout = rootLayout;

        // Share row: arrow in slot 14, icon in 13 and layout in 11.
        this.shareArrow = shareArrow;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;

        // Smart integration row: arrow in slot 18, icon in 17 and layout in 15.
        this.smartIntegrationArrow = smartIntegrationArrow;
        this.smartIntegrationIcon = smartIntegrationIcon;
        this.smartIntegrationLayout = smartIntegrationLayout;

        // Timezone row: arrow in slot 40, icon in 39 and layout in 37.
        this.timezoneArrow = timezoneArrow;
        this.timezoneIcon = timezoneIcon;
        this.timezoneLayout = timezoneLayout;

        // Visit row: arrow in slot 44, icon in 43 and layout in 41.
        this.visitEufyArrow = visitEufyArrow;
        this.visitEufyIcon = visitEufyIcon;
        this.visitEufyLayout = visitEufyLayout;

        // Widget row: arrow in slot 22, icon in 21 and layout in 19.
        this.widgetArrow = widgetArrow;
        this.widgetIcon = widgetIcon;
        this.widgetLayout = widgetLayout;

        this.tvSetting = tvSetting;
        this.userInfoRelativeLayout = userInfoRelativeLayout;
        this.viewAccountText = viewAccountText;

    }

    /**
     * setVariable routes BR.title here. The subclass's version stores nothing and marks nothing
     * dirty.
     */
    public abstract void setTitle(@Nullable String vmTitle);

    /**
     * setVariable routes id 62 here. The subclass stores the model, sets bit 1 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MainNavigationView vm);

}
