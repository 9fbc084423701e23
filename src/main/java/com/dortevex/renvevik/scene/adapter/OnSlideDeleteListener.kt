/*
 * Callback for a delete tap on a row; it receives the view, the position and the scene.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View

import com.dortevex.renvevik.scene.bean.SceneWrapper

interface OnSlideDeleteListener {
    fun onDeleteClick(view:View,position:Int,sceneInfoDes: SceneWrapper)
}
