/*
 * Empty listener interface that declares no connection callbacks at all.
 */
package com.dortevex.renvevik.device;

public interface OnConnectListener {
}
