package com.dranetor.map.ui;

public final class BuildConfig {
}
