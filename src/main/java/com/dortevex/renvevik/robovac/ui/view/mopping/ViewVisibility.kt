package com.dortevex.renvevik.robovac.ui.view.mopping

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and keeps its room in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}
