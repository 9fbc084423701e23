package com.dortevex.config_net;

public final class BuildConfig {
}
