// Stand-in for Fresco fbcore's Preconditions (the part the app calls).
package com.facebook.common.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
