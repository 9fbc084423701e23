package com.galnolor.component.adapter;

public final class BuildConfig {
}
