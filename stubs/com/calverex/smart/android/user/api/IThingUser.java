// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
// Hand-written: there is no account cloud behind it, so a uid login fails as offline.
package com.calverex.smart.android.user.api;

public interface IThingUser {
    void loginOrRegisterWithUid(String countryCode, String uid, String passwd, IUidLoginCallback callback);
}
