package com.dortevex.green_lantern;

public final class BuildConfig {
}
