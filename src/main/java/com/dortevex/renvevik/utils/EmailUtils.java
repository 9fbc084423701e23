/*
 * Picks a mail app to compose a share message, limited to three known apps whose package names are
 * mapped to their compose activities. Each entry point asks the PackageManager for activities that
 * handle a mailto: send intent, then compares the resulting package names against those three.
 * startShare is the main path. It first requires at least one known app among the handlers,
 * prefers the app tied to the device brand if that app is installed, and otherwise falls back to
 * the first known app in query order. A null result means none of the three is available.
 */
package com.dortevex.renvevik.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EmailUtils {
    public static final String PHONE_GOOGLE = "google";// 谷歌
    public static final String PHONE_SAMSUNG = "samsung";// 三星
    public static final String PHONE_HTC = "htc";// HTC

    public static final String PHONE_XIAOMI = "xiaomi";// 小米
    public static final String PHONE_LENOVO = "lenovo";// 联想
    public static final String PHONE_SONY = "sony";// 索尼
    public static final String PHONE_LG = "lg";// LG
    public static final String PHONE_NOVA = "nova";// NOVA
    public static final String PHONE_LeMobile = "LeMobile";//乐视
    public static final String PHONE_MEIZU = "Meizu"; //魅族
    public static final String PHONE_OPPO = "OPPO"; //OPPO
    public static final String PHONE_HUAWEI1 = "Huawei";
    public static final String PHONE_HUAWEI2 = "HUAWEI";
    public static final String PHONE_HUAWEI3 = "HONOR";

    public static final String GOOGLE_PACK_NAME = "com.google.android.gm";
    public static final String SAMSUNG_PACK_NAME = "com.samsung.android.email.provider";
    public static final String HUAWEI_PACK_NAME = "com.huawei.email";

    /**
     * @param brand
     * @return null表示不属于特殊品牌
     */
    public static String getBrandPck(String brand) {
        // Matching ignores case, so a brand of "HUAWEI" also maps to the Huawei mail package,
        // while "HONOR" and all other brands fall through to null.
        if (PHONE_GOOGLE.equalsIgnoreCase(brand)) {
            return GOOGLE_PACK_NAME;
        }

        if (PHONE_SAMSUNG.equalsIgnoreCase(brand)) {
            return SAMSUNG_PACK_NAME;
        }

        if (PHONE_HUAWEI1.equalsIgnoreCase(brand)) {
            return HUAWEI_PACK_NAME;
        }

        return null;
    }


    /**
     * 通过分享角度 获取支持的类名
     *
     * @return 如果没有对应的分享邮箱 返回的是null
     */
    private static MailInfo getDefaultMail(@NonNull Context context) {

        // Resolves every activity that can send to a mailto: address; when no mail app is
        // installed both loops below are skipped and null is returned.
        Uri uri = Uri.parse("mailto:");
        PackageManager packageManager;
        packageManager = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> email = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_SENDTO, uri),
                0);
        List<String> packName = new ArrayList<>();
        String brand = Build.BRAND;
        //查询是否是属于那种特殊的品牌
        if (!TextUtils.isEmpty(brand)) {
            // First pass: if the brand has its own mail package and that package is among the
            // handlers, its compose target wins wherever it sits in the list.
            for (ResolveInfo resolveInfo : email) {
                String packageName = resolveInfo.activityInfo.packageName;
                String packName_brand = getBrandPck(brand);
                if (!TextUtils.isEmpty(packName_brand) && packageName.equalsIgnoreCase(packName_brand)) {
                    MailInfo mailInfo = getMailInfo(packName_brand);
                    if (mailInfo != null) {
                        return mailInfo;
                    }
                }
            }
        }


        //没有特殊品牌 返回 分享的顺序
        for (ResolveInfo resolveInfo : email) {
            String packageName = resolveInfo.activityInfo.packageName;
            MailInfo mailInfo = getMailInfo(packageName);
            if (mailInfo != null) {
                return mailInfo;
            }
        }

        return null;
    }

    /**
     * 获取系统中可处理 mailto 的邮件应用包名（去重）
     */
    public static List<String> getEmailIntents(@NonNull Context context) {
        Uri uri = Uri.parse("mailto:");
        PackageManager packageManager;
        packageManager = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_SENDTO, uri),
                0);
        // A package can expose several mailto handlers, so each name is added only once, keeping
        // the order of first appearance.
        List<String> packName = new ArrayList<>();
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (!packName.contains(packageName)) {
                packName.add(packageName);
            }
        }
        return packName;
    }

    /**
     * Maps one of the three known package names, ignoring case, to its compose activity; any other
     * name, or an empty or null one, yields null.
     */
    public static MailInfo getMailInfo(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        if (GOOGLE_PACK_NAME.equalsIgnoreCase(packageName)) {
            MailInfo mailInfo = new MailInfo("com.google.android.gm", "com.google.android.gm.ComposeActivityGmailExternal");

            return mailInfo;
        }

        if (SAMSUNG_PACK_NAME.equalsIgnoreCase(packageName)) {
            return new MailInfo("com.samsung.android.email.provider", "com.samsung.android.email.composer.activity.MessageCompose");
        }

        if (HUAWEI_PACK_NAME.equalsIgnoreCase(packageName)) {
            return new MailInfo("com.huawei.email", "com.huawei.email.activity.MessageCompose");
        }
        return null;
    }

    /**
     * 获取是哪个邮箱
     * (按查询结果的顺序 返回第一个属于 Google、samsung 或华为的邮箱包名)
     *
     * @param context
     * @return 没有匹配的邮箱时返回null
     */
    public static String getOrderEmailPck(@NonNull Context context) {
        Uri uri = Uri.parse("mailto:");
        PackageManager packageManager;
        packageManager = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> email = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_SENDTO, uri),
                0);

        // Returns the first of the three known packages in handler order, not by a fixed
        // preference, so a device listing Samsung mail before Gmail gets the Samsung package.
        for (ResolveInfo resolveInfo : email) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (GOOGLE_PACK_NAME.equalsIgnoreCase(packageName)) {
                return GOOGLE_PACK_NAME;
            }

            if (SAMSUNG_PACK_NAME.equalsIgnoreCase(packageName)) {
                return SAMSUNG_PACK_NAME;
            }

            if (HUAWEI_PACK_NAME.equalsIgnoreCase(packageName)) {
                return HUAWEI_PACK_NAME;
            }
        }

        return null;
    }

    /**
     * 判断安装了指定邮箱吗
     *
     * @param mContext
     * @return
     */
    private static boolean installedSpecifyMailbox(@NonNull Activity mContext) {
        // True as soon as any installed mailto handler is one of the three known packages; an
        // empty handler list gives false.
        List<String> intentPckList = getEmailIntents(mContext);
        if (intentPckList.size() > 0) {
            for (String pk : intentPckList) {
                MailInfo mailInfo = getMailInfo(pk);
                if (mailInfo != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 开启邮件分享流程
     * return 要使用的邮箱信息 没有可用的指定邮箱时返回null
     */
    public static MailInfo startShare(@NonNull Activity mActivity) {
        MailInfo mailInfo = null;
        List<String> list = EmailUtils.getEmailIntents(mActivity);

        //是否安装了指定的邮箱 如果没有特殊品牌 是只有安装指定邮箱支持分享 属于奇葩的机型 如三星 华为
        if (!EmailUtils.installedSpecifyMailbox(mActivity)) {
            return mailInfo;
        }

        String brand = Build.BRAND;
        //优先判断特殊品牌
        String defaultPck = EmailUtils.getBrandPck(brand);
        // Example: a brand of "samsung" gives the Samsung package, and if that package is not
        // among the handlers the order-based lookup is used instead; brands outside the mapping go
        // straight to that lookup.
        if (TextUtils.isEmpty(defaultPck)) {
            defaultPck = EmailUtils.getOrderEmailPck(mActivity);
        } else {//如果特殊品牌不匹配 就走普通的分享逻辑
            if (!list.contains(defaultPck)) {
                defaultPck = EmailUtils.getOrderEmailPck(mActivity);
            }
        }

        if (defaultPck == null) {
            return mailInfo;
        }

        // contains compares exactly, so the chosen name must match a handler's package name
        // character for character before its compose target is returned.
        if (!list.contains(defaultPck)) {
            return mailInfo;
        }

        mailInfo = EmailUtils.getMailInfo(defaultPck);

        return mailInfo;
    }

    /**
     * 邮箱信息
     */
    public static class MailInfo {
        /**
         * Package and fully qualified activity class of the mail app's compose screen.
         */
        public String packName;
        public String className;
        public String brand;

        public MailInfo(String packName, String className) {
            this.packName = packName;
            this.className = className;
        }
    }

}
