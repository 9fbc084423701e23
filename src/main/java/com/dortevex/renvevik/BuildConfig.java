package com.dortevex.renvevik;

public final class BuildConfig {
}
