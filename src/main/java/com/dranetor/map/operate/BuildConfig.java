package com.dranetor.map.operate;

public final class BuildConfig {
}
