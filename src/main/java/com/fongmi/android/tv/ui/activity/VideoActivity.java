package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import config.DanmakuSettings;
import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoActivity extends Activity {
    public final DanmakuSettings danmakuSettings = new DanmakuSettings();
    public final Binding binding = new Binding();
    public boolean fullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.danmaku = new DanmakuView(this);
        setContentView(binding.danmaku);
    }

    public static class Binding {
        public DanmakuView danmaku;
    }
}
