package com.dranetor.map.edit.utils;

/**
 * Declares an empty utility class with no fields or methods.
 */
public class DeepCopyUtils {}
