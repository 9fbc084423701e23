package com.dortevex.reflect;

/**
 * 反射工具类
 */
public class ReflectHelper {

    /**
     * Private so that no instance can ever be created.
     */
    private ReflectHelper() {
        // util class no instance
    }
}
