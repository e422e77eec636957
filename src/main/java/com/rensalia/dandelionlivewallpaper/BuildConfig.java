package com.rensalia.dandelionlivewallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
