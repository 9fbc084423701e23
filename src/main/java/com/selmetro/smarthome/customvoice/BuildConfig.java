package com.selmetro.smarthome.customvoice;

public final class BuildConfig {
}
