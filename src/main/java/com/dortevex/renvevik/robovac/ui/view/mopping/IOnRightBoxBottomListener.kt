package com.dortevex.renvevik.robovac.ui.view.mopping

/**
 * Right (confirm) button of a bottom dialog; gets the dialog so the listener can close it.
 */
interface IOnRightBoxBottomListener {
    fun onConfirm(dlg: MikotoasterDialog?)
}
