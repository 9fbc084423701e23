/*
 * Callbacks for showing and hiding a loading dialog and refreshing a given view.
 */
package com.dranetor.map.operate.multiple.business

import android.view.View

/**
 * <pre>
 *     @description: 地图管理器状态接口
 * </pre>
 */
interface IManManagerListener {

    fun showLoadingDig()

    fun hideLoadingDig()

    fun updateView(view : View?)
}
