/*
 * An open row model with an image and text; @JvmOverloads generates constructors that Java callers
 * can use with the defaults.
 */
package com.dranetor.ui.widget.list.bean

import android.graphics.drawable.Drawable

open class SimpleImgTextBean @JvmOverloads constructor(
  open val img: Drawable? = null,
  open val text: String = "",
  open val clickable: Boolean = true,
  open val tag: String = ""
)
