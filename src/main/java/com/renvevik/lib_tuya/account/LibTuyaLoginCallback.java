/*
 * Gives the Tuya SDK login callback a name inside this library.
 */
package com.renvevik.lib_tuya.account;

import com.tuya.smart.android.user.api.ILoginCallback;

public interface LibTuyaLoginCallback extends ILoginCallback{
}
