/*
 * Usage description text, whose Context overload defaults to the no-argument version.
 */
package com.dortevex.renvevik.main.menu.caring.model.base;

import android.content.Context;

public interface IAccessoriesUsedDes {

    String getUsedDes();

    default String getUsedDes(Context context) {
        return getUsedDes();
    }
}
