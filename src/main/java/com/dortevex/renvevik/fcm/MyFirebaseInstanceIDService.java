/*
 * Extends the Firebase instance ID service without adding any behaviour.
 */
package com.dortevex.renvevik.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

}
