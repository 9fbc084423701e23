/*
 * Holds one row of a checkable list with an optional icon and text input; isCheck and inputText
 * are the only mutable fields.
 */
package com.dranetor.ui.widget.list.bean

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Implementing MultiItemEntity lets a multi-type adapter choose a layout from itemType, which
 * defaults to 1.
 */
data class SimpleCheckBean(
  val title: String,
  val startIcon: Drawable? = null,
  val checkable: Boolean = true,
  var isCheck: Boolean = false,
  val inputable: Boolean = false,
  var inputText: String = "",
  override val itemType: Int = 1
) : MultiItemEntity {
  companion object
}
