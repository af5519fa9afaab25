/*
 * Shows one full-screen TextView and replaces its text with each string that arrives through the
 * TextReceiver callback.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CacheActivity extends Activity implements TextReceiver {
    public TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
    }

    @Override
    public void onText(String text) {
        // Needs onCreate to have run first, since the view field is null before then.
        this.text.setText(text);
    }
}
