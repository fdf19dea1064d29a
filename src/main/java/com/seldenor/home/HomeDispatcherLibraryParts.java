/*
 * Decompiled ExoPlayer internals that had been merged into HomeDispatcher (com/seldenor/home/HomeDispatcher.java):
 * a ListenerSet event (b8.n_2.a_2, onSeekProcessed), the default and per-format ExtractorsFactory
 * (q6.n_2: kinds 2, 6, 7, 8, 9) and a MediaCodecUtil codec scorer (b7.p_2.g_2: kind 3). Their
 * interface methods, static instances and imports are kept here line for line, in a nested class of
 * HomeDispatcher's name with its kind field. This file is kept out of the build because the code needs
 * obfuscated library classes that no public API offers. The project itself uses only HomeDispatcher's
 * LiveData Observer (kinds 0 and 1).
 */
package com.seldenor.home;

import android.net.Uri;

import b7.k_2;
import b7.p_2;

import java.util.Map;

import k6.p0_2;

import q6.i_2;
import q6.m_2;
import q6.n_2;

import z6.w_2;

public class HomeDispatcherLibraryParts {

    /** The moved members, inside a class of HomeDispatcher's name so that they keep their lines. */
    public static final class HomeDispatcher implements b8.n_2.a_2, n_2, p_2.g_2 {
    public final int kind;

    public HomeDispatcher(int kind) {
        this.kind = kind;
    }
    @Override
    public void invoke(Object chatListener) {
        ((p0_2.c_2) chatListener).onSeekProcessed();
    }
    public static final HomeDispatcher defaultHandler = new HomeDispatcher(2);

    @Override
    public i_2[] f(Uri uri, Map map) {
        return m_2.a(this, uri, map);
    }
    public static final HomeDispatcher codecNameFilter = new HomeDispatcher(3);

    @Override
    public int e(Object codec) {
        k_2 codecInfo = (k_2) codec;
        // Codecs whose name starts with "OMX.google" get the higher score
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }
    public static final HomeDispatcher audioExtractors = new HomeDispatcher(6);

    @Override
    public i_2[] c() {
        // Kinds 6 and 7 each get their own single extractor; every other kind, including 8 and 9,
        // gets a new w_2.
        switch (kind) {
            case 6:

                return new i_2[]{
                        new s6.b_2(0)
                };
            case 7:
                return new i_2[]{new x6.i_2(0)};
            default:
                return new i_2[]{new w_2()};
        }
    }
    public static final HomeDispatcher videoExtractors = new HomeDispatcher(7);
    public static final HomeDispatcher fallbackExtractors = new HomeDispatcher(8);
    public static final HomeDispatcher optionalExtractors = new HomeDispatcher(9);
    }
}
