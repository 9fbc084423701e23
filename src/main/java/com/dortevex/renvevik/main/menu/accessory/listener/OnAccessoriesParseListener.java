/*
 * Callback for AccessoriesParseHelper's result: either the built accessory model, or an error
 * message with the device id.
 */
package com.dortevex.renvevik.main.menu.accessory.listener;

import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;

public interface OnAccessoriesParseListener {
    void onParseCompleted(BaseAccessoriesData accessoriesData);

    void onParseFailed(String errMsg, String deviceId);
}
