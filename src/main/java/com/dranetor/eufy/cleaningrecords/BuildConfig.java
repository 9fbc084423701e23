package com.dranetor.eufy.cleaningrecords;

public final class BuildConfig {
}
