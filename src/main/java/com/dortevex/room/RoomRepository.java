/*
 * Declares no members; the annotation only silences the unknown-nullness lint check.
 */
package com.dortevex.room;

import android.annotation.SuppressLint;

@SuppressLint("UnknownNullness")
public class RoomRepository {
}
