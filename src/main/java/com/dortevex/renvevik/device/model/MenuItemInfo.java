/*
 * Holds one main-menu entry for data binding: an icon resource id, display text and an observable
 * checked flag. getMenuInfoList2 builds the entries by pairing two resource arrays index by index.
 * onClick then routes by the item's icon resource id to a navigation path through Utils.navigate,
 * so the icon id doubles as the item's identity for click handling.
 */
package com.dortevex.renvevik.device.model;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.ObservableBoolean;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.List;

public class MenuItemInfo {

    private String[] textArray = null;

    public MenuItemInfo() {
    }

    public int iconRes = 0;
    public ObservableBoolean checked = new ObservableBoolean(false);
    public String text = null;

    public void onClick(View view) {
        LogUtil.d(this,"iconRes : " + iconRes);
        // The text array is loaded from the view's resources on the first click and then kept for
        // later clicks on the same item.
        if (this.textArray == null) {
            this.textArray = view.getResources().getStringArray(R.array.main_menu_text_list);
        }
        // Dispatch is keyed on the icon resource id. An id not listed here, including 0, leads to
        // no navigation.
        switch (this.iconRes){
            case R.drawable.menu_icon_sharing:
                Utils.navigate("/main/menu/share");
                break;
            case R.drawable.menu_icon_integrations:
                Utils.navigate("/menu/smart_integrations");
                break;
            case R.drawable.menu_icon_widgetsetting:
                Utils.navigate("/menu/widget_settings");
                break;
            case R.drawable.menu_icon_timezone:
                Utils.navigate("/menu/timezone");
                break;
            case R.drawable.menu_icon_notifications:
                Utils.navigate("/menu/notifications");
                break;
            case R.drawable.menu_icon_language:
                Utils.navigate("/menu/language");
                break;
            case R.drawable.menu_icon_help:
                Utils.navigate("/help/faq_main");
                break;
        }
    }

    /**
     * Get the default MenuItemInfo List
     */
    public static List<MenuItemInfo> getMenuInfoList2(Context context){
        TypedArray iconResArray = context.getResources().obtainTypedArray(R.array.main_menu_icon_list);
        String[] textArray = context.getResources().getStringArray(R.array.main_menu_text_list);

        List<MenuItemInfo> menuInfoList = new ArrayList<>(textArray.length);
        // Items are built only when both arrays have the same length. For example, 7 icons and 6
        // texts give an empty list plus a debug log.
        if(iconResArray.length() == textArray.length){
            for (int i = 0; i < textArray.length; i++) {
                MenuItemInfo menuItemInfo = new MenuItemInfo();
                // getResourceId returns the default 0 when the entry is not a resource, so that
                // item's clicks do nothing.
                menuItemInfo.iconRes = iconResArray.getResourceId(i, 0);
                menuItemInfo.text = textArray[i];
                menuItemInfo.checked.set(false);
                menuInfoList.add(menuItemInfo);
            }
        }else{
            LogUtil.d(MenuItemInfo.class,"getMenuInfoList() iconResArray.length != textArray.length");
        }
        // The TypedArray is recycled after reading, on both branches, and must not be used after
        // this.
        iconResArray.recycle();
        return menuInfoList;
    }

}
