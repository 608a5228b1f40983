package com.FenleLin.last15surahQuran;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
