package com.galnolor.erroredit;

public final class BuildConfig {
}
