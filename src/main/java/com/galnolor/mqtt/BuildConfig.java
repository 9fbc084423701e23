package com.galnolor.mqtt;

public final class BuildConfig {
}
