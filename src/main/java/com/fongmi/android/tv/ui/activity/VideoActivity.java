/*
 * Extends the player screen with a full-size danmaku view laid over the controls, plus a seek step
 * counter, danmaku settings and a fullscreen flag.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import config.DanmakuSettings;
import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoActivity extends PlayerActivity {
    public final SeekCounter seekCounter = new SeekCounter();
    public final DanmakuSettings danmakuSettings = new DanmakuSettings();
    public final Binding binding = new Binding();
    public boolean fullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.danmaku = new DanmakuView(this);
        // addContentView keeps the superclass's controls and adds the danmaku view on top; -1 is
        // MATCH_PARENT for both sides.
        addContentView(binding.danmaku, new ViewGroup.LayoutParams(-1, -1));
    }

    public static class Binding {
        public DanmakuView danmaku;
    }

    public static class SeekCounter {
        public int steps;
    }
}
