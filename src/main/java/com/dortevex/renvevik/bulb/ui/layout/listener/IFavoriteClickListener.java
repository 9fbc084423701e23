/*
 * Callback with no arguments for a favorite click; IBottomListener also inherits it.
 */
package com.dortevex.renvevik.bulb.ui.layout.listener;

public interface IFavoriteClickListener {

    void onFavoriteClick2();

}
