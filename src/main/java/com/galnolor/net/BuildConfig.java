package com.galnolor.net;

public final class BuildConfig {
}
