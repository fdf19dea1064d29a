package com.seldenor.home;

import android.net.Uri;

import androidx.lifecycle.Observer;

import b7.k_2;
import b7.p_2;

import com.seldenor.ui.myChats.MyChatActivity;

import java.util.Map;

import k6.p0_2;

import q6.i_2;
import q6.m_2;
import q6.n_2;

import z6.w_2;

/**
 * Each instance acts by its kind: onChanged and c() switch on it, and the static handlers below
 * fix kinds 0, 1, 2, 3, 6, 7, 8 and 9.
 */
public final class HomeDispatcher implements Observer, b8.n_2.a_2, n_2, p_2.g_2 {
    public final int kind;

    public HomeDispatcher(int kind) {
        this.kind = kind;
    }
    public static final HomeDispatcher homeScreenHandler = new HomeDispatcher(0);
    public static final HomeDispatcher chatHandler = new HomeDispatcher(1);

    @Override
    public void onChanged(Object chatResponse) {
        // Only kind 0 goes to the home screen; every other kind goes to chat logging. The value
        // must be a String or the cast throws.
        switch (kind) {
            case 0:
                HomeScreen.handleLiveData2((String) chatResponse);
                break;
            default:
                MyChatActivity.logChatResponse((String) chatResponse);
                break;
        }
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
