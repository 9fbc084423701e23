package com.galnolor.log.core;

public final class BuildConfig {
}
