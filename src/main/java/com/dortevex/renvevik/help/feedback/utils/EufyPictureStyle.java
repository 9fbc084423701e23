/*
 * Builds a PictureParameterStyle for the picture selector. createStyle fills a new style object
 * field by field. It sets flags as booleans, some colours parsed from hex strings and others
 * resolved from colour resources through the given context. It also sets drawable resource ids and
 * text from string resources. Each call returns its own object, so nothing is shared between
 * callers.
 */
package com.dortevex.renvevik.help.feedback.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureParameterStyle;
import com.dortevex.renvevik.R;

public class EufyPictureStyle {
    /**
     * The context is needed because ContextCompat.getColor and getString resolve resources at call
     * time, so values follow the context's configuration when the style is built.
     */
    public static PictureParameterStyle createStyle(Context context) {
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.a = false;//设置是否是否在选择图片下方显示勾选数字还是对号
        pictureParameterStyle.b = false;
        pictureParameterStyle.c = true;//true底部默认预览按钮  false底部样式
        // Hex colours are fixed values and do not follow resource or theme changes, unlike the
        // getColor calls below.
        pictureParameterStyle.d = Color.parseColor("#393a3e");
        pictureParameterStyle.e = Color.parseColor("#393a3e");
        //预览页面
        pictureParameterStyle.f = ContextCompat.getColor(context, R.color.mainBlack);//主背景色
        pictureParameterStyle.E = R.drawable.picture_icon_eufy_up;//设置底部上标志
        pictureParameterStyle.F = R.drawable.picture_icon_eufy_down;//设置底部 下标志
        pictureParameterStyle.I = R.drawable.ic_icon_outline_close;
        //预览页
        pictureParameterStyle.g = ContextCompat.getColor(context, R.color.common_disabled_btn_c4);//底部背景色
        pictureParameterStyle.i = ContextCompat.getColor(context, R.color.picture_color_53575e);
        pictureParameterStyle.j = ContextCompat.getColor(context, R.color.picture_color_53575e);//预览界面发送按钮背景色
        pictureParameterStyle.j = ContextCompat.getColor(context, R.color.color_primary_c1);//预览页发送按钮背景色
        pictureParameterStyle.J = R.drawable.picture_eufy_num_selector;
        pictureParameterStyle.L = R.drawable.picture_eufy_select_cb;
        pictureParameterStyle.M = R.drawable.ic_icon_outline_left1;
        pictureParameterStyle.n = ContextCompat.getColor(context, R.color.picture_color_grey);//标题栏背景色
        pictureParameterStyle.Q = R.drawable.picture_num_oval;//相册文件夹列表选中图标
        pictureParameterStyle.v = ContextCompat.getColor(context, R.color.picture_color_white);//标题颜色
        pictureParameterStyle.r = ContextCompat.getColor(context, R.color.picture_color_9b);//预览标题栏背景色
        pictureParameterStyle.o = ContextCompat.getColor(context, R.color.color_primary_c1);//相册父容器背景色
        pictureParameterStyle.p = ContextCompat.getColor(context, R.color.picture_color_53575e);//相册列表底部背景色
        pictureParameterStyle.y = ContextCompat.getColor(context, R.color.picture_color_half_grey);//已选择图片列表选中前景色
        pictureParameterStyle.S = R.drawable.picture_icon_delete;
        pictureParameterStyle.T = R.drawable.picture_original_eufy_checkbox;
        pictureParameterStyle.A = ContextCompat.getColor(context, R.color.common_bg_c8);//PictureSelectorActivity预览页背景色
        pictureParameterStyle.U = true;
        pictureParameterStyle.z = Color.parseColor("#393a3e");//预览底部背景色
        // The string resolves against the context's locale at this call, so a style built earlier
        // keeps its old text.
        pictureParameterStyle.x = context.getString(R.string.picture_preview);//预览文字
        pictureParameterStyle.V = " ";
        return pictureParameterStyle;
    }

}
