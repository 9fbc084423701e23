/*
 * Main description text, with a Context overload that ignores the context by default.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

import android.content.Context;

public interface IAccessoriesMainDes {

    String getMainDes();

    default String getMainDes(Context context) {
        return getMainDes();
    }
}
