package com.selmetro.smarthome.usercenter;

public final class BuildConfig {
}
