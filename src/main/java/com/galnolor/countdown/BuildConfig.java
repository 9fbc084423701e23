package com.galnolor.countdown;

public final class BuildConfig {
}
