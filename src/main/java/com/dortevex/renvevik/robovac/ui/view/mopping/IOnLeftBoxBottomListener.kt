package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Left (cancel) button of a bottom dialog: the dialog was dismissed.
 */
interface IOnLeftBoxBottomListener {
    fun onDismiss()
}
