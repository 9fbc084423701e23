package com.solnetec.novice_guidance;

public final class BuildConfig {
}
