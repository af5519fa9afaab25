/*
 * Shows the chosen webview parse option, looked up in the parse_webview string array by the index
 * stored in Store under parse_webview, 0 when unset.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.wmdz.fm276sg.R;

import callbacks.ParseListener;
import store.Store;

public class SettingCustomActivity extends Activity implements ParseListener {
    public final Binding binding = new Binding();
    public String[] parseWebviewOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWebviewOptions = getResources().getStringArray(R.array.parse_webview);
        binding.parseWebviewText = new TextView(this);
        // A stored index outside the array's range throws ArrayIndexOutOfBoundsException here.
        binding.parseWebviewText.setText(parseWebviewOptions[Store.getInt("parse_webview", 0)]);
        setContentView(binding.parseWebviewText);
    }

    public static class Binding {
        public TextView parseWebviewText;
    }
}
