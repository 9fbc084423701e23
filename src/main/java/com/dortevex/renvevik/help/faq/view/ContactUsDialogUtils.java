/*
 * Supports the help contact options and an add-device bottom sheet. getLiveChatUrl builds the live
 * chat link by appending user and device details to a base URL from resources; it is static and
 * needs only a Context. showAddDeviceDialog inflates a themed sheet whose one shared listener
 * routes to product setup or group creation and then closes the dialog.
 */
package com.dortevex.renvevik.help.faq.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SystemVersionUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.utils.DimensionUtils;

import java.net.URLEncoder;

/**
 * call us, chat, send feedback Dialog
 */
public class ContactUsDialogUtils {

    /**
     * Starts from the resource URL, so a failure in any later step returns it unchanged. The
     * details are joined as email#userId#model#release#appVersion, URL-encoded in UTF-8 (each '#'
     * becomes %23) and added as enterurl; the resource value needs its own '?' query for the '&'
     * to form a valid URL.
     */
    public static String getLiveChatUrl(Context context){
        String liveChatUrl = context.getString(R.string.help_live_chat_url);
        try {
            UserBean userBean = UserBean.getUserBean();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String email = userBean.realmGet$email();
            String userId = userBean.realmGet$id();
            String deviceModel = SystemVersionUtil.getModel();
            String deviceVersion = SystemVersionUtil.getReleaseVersion();
            String appVersion = packageInfo.versionName;
            String enterUrl = email + "#" + userId + "#" + deviceModel + "#" + deviceVersion + "#" + appVersion;
            liveChatUrl = liveChatUrl + "&enterurl=" + URLEncoder.encode(enterUrl, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.debugClass(ContactUsDialogUtils.class, "getLiveChatUrl() liveChatUrl = " + liveChatUrl);
        return liveChatUrl;
    }



    public void showAddDeviceDialog(Activity context) {
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_transparent)));
        final View popView = LayoutInflater.from(context).inflate(R.layout.add_device_or_group_dialog_layout,
                (ViewGroup)context.findViewById(R.id.root), false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.add_device:
                        Utils.navigate("/confiure/products_page");
                        break;
                    case R.id.add_group:
                        CommonDeviceSwitchClass.entryToGroupIconSelect();
                        break;
                }
                dialog.dismiss();
            }
        };
        // One listener serves all three views; cancel matches no case and only dismisses.
        popView.findViewById(R.id.add_device).setOnClickListener(listener);
        popView.findViewById(R.id.add_group).setOnClickListener(listener);
        popView.findViewById(R.id.cancel_action).setOnClickListener(listener);
        popView.findViewById(R.id.view_divider).setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        ((GradientDrawable)popView.findViewById(R.id.cancel_action).getBackground()).setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        ((GradientDrawable)popView.findViewById(R.id.linear_add_device_group).getBackground()).setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        dialog.setContentView(popView);
        // The window is pinned to the bottom-start corner with zero offset and stretched to the
        // full display width before it is shown.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.START|Gravity.BOTTOM;
        lp.x=0;
        lp.y=0;
        lp.width= DimensionUtils.getDisplayMetrics().widthPixels;
        dialog.show();
    }

}
