// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, served only by Google's Maven).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
