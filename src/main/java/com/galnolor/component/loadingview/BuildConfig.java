package com.galnolor.component.loadingview;

public final class BuildConfig {
}
