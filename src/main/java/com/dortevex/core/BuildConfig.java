package com.dortevex.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
