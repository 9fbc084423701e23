package com.galnolor.security;

public final class BuildConfig {
}
