package com.dranetor.map.edit;

public final class BuildConfig {
}
