package com.quasanex.baby.monstertruck;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
