package com.dortevex.renvevik.commonmodule;

public final class BuildConfig {
}
