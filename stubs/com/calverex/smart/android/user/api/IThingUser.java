// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
// Hand-written: a uid login gives the user and the account's home (ThingHomeSdk).
package com.calverex.smart.android.user.api;

public interface IThingUser {
    void loginOrRegisterWithUid(String countryCode, String uid, String passwd, IUidLoginCallback callback);
}
