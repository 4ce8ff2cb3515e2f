package ru.solberen.punch52_2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
