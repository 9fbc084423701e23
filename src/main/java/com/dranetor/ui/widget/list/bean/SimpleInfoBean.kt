/*
 * An immutable row that pairs a title and subtitle with an actionKey string.
 */
package com.dranetor.ui.widget.list.bean

data class SimpleInfoBean(
  val title: String,
  val subTitle: String,
  val actionKey: String,
)
