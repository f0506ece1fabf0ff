package de.mivoria.voll_treffer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
