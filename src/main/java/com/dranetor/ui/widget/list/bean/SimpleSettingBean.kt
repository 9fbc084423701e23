/*
 * A row model for settings. The title is an Int that defaults to -1, startTip and isShowDot can
 * change, and onClickAction is an optional click lambda.
 */
package com.dranetor.ui.widget.list.bean

import android.graphics.drawable.Drawable

data class SimpleSettingBean(
  val title: Int = -1,
  val startIcon: Drawable? = null,
  var startTip: String? = null,
  val endTip: String? = null,
  var isShowDot: Boolean = false,
  val clickable: Boolean = true,
  val actionKey: String = "",
  val onClickAction: (() -> Unit)? = null
)
