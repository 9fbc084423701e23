/*
 * Groups static helpers that pick a themed image and style the window's status bar. The image
 * helper chooses between two resource ids from the dark-mode check on the view's context. The two
 * status bar helpers first set the bar background, then set icon contrast through whichever system
 * API the running SDK level offers.
 */
package com.solnetec.devicesetting.laboratory.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.weldelia.eufycommon.helper.EufySpHelper

object ViewUtil {

    fun setImageViewResourceByTheme(imageView: ImageView?, nightResId: Int, lightResId: Int) {
        // A null view or a zero id on either side leaves the image untouched.
        if (imageView == null || nightResId == 0 || lightResId == 0) {
            return
        }
        imageView.setImageResource(
            if (EufySpHelper.isDarkMode(imageView.context)) nightResId else lightResId
        )
    }

    /**
     * 设置状态栏的颜色
     */
    fun setStatusBarColor(window: Window, @ColorInt statusColor: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusColor

        // On API 30 and above the insets controller clears the light-status-bar appearance, giving
        // light icons; on 23 to 29, resetting systemUiVisibility to visible clears the same flag;
        // below 23 only the background color is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            controller?.let {
                //前景色为浅色（白色）
                it.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0-10.0设置方式
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    fun setStatusBarTextColor(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(window) {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.WHITE // 状态栏背景颜色（白色）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } // android6.0 状态栏文字及图标暗色（这个属性只在android6.0以上才有用）
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
