package com.galnolor.eufy.ota;

public final class BuildConfig {
}
