package com.dortevex.schedule;

public final class BuildConfig {
}
