package com.dortevex.renvevik.device;

public final class BuildConfig {
}
