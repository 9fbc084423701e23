/*
 * A row model for text input; inputText is its only mutable field.
 */
package com.dranetor.ui.widget.list.bean

data class SimpleInputBean(
  val title: String,
  val hintText: String,
  val endText: String,
  val keyboardType: Int = 0,
  var inputText: String = "",
  val actionKey: String = ""
)
