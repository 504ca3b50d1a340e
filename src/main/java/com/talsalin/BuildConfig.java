package com.talsalin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
