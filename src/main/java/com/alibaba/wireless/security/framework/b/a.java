/*
 * Provides three logging calls whose bodies are empty, so every call has no effect.
 */
package com.alibaba.wireless.security.framework.b;

// Log calls are discarded.
public class a {
    public static void a(String text) {
    }

    public static void b(String text, Throwable error) {
    }

    public static void c(String text) {
    }
}
